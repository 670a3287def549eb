package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A network's feed (self-rendered) ad shown in the mediation's ad templates: the stand-in GDT SDK
 * loads the ad, the app's NativeUnifiedAdItem wraps it, a template binds it in a screen's container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdTemplatesTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout screen;

    @Before
    public void start() {
        StandInAds.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
    }

    /** The network's feed ad, loaded through its SDK and wrapped as the GDT adapter does. */
    private NativeUnifiedAdItem loadFeedAd() {
        List<NativeUnifiedADData> loaded = new ArrayList<>();
        new NativeUnifiedAD(activity, "feed-pos", new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                loaded.addAll(ads);
            }

            @Override
            public void onNoAD(AdError error) {
                events.add("no fill");
            }
        }).loadData(1);
        shadowOf(Looper.getMainLooper()).idle();
        return new NativeUnifiedAdItem(loaded.get(0), "gdt-app", "feed-pos", "scene", new AdCallback3() {
            public void onAdLoaded() { }
            public void onAdShown() { events.add("shown"); }
            public void onAdOpened() { }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { }
            public void onAdFailed(String error) { }
            public void onAdStarted() { }
            public void onAdDismissed() { }
            public void onVideoCompleted() { }
            public void onSkippedVideo() { }
        });
    }

    @Test
    public void feedAdShowsInItsNewsTemplateAndReportsExposureAndClick() {
        NativeUnifiedAdItem ad = loadFeedAd();
        NewsAdView template = new NewsAdView(activity, screen);
        template.setNativeDate(ad);
        screen.addView(template.getRootView());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("AD", template.getTitleView().getText().toString());
        // the news template's click view is its info line
        template.getInfoView().performClick();
        assertEquals(List.of("shown", "clicked"), events);
    }

    /** A network's native ad with the given images (none: neither images nor video). */
    private static NativeAdData<Object> adWithImages(String... urls) {
        return new NativeAdData<Object>(null, null) {
            @Override
            public List<String> getImageUrlList() {
                return urls.length == 0 ? null : List.of(urls);
            }
        };
    }

    @Test
    public void factoryPicksTheTemplateByStyleAndTheAdsImages() {
        // an ad with neither images nor video gets the no-banner template, whatever its style
        assertEquals(NativeNoBannerAdView.class, AdViewFactory.createBannerStyledView(3, activity, screen, adWithImages()).getClass());
        assertEquals(InteractionStyle6Holder.class, AdViewFactory.createStyledView(17, activity, screen, adWithImages()).getClass());
        // without the check, the style alone decides
        assertEquals(InteractionAdView.class, AdViewFactory.createViewByType(17, activity, screen, adWithImages(), false).getClass());
        // style 4 is the multi-image template only for two images or more
        assertEquals(NewsAdView.class, AdViewFactory.createBannerStyledView(4, activity, screen, adWithImages("a")).getClass());
        assertEquals(NativeStyle4Holder.class, AdViewFactory.createBannerStyledView(4, activity, screen, adWithImages("a", "b")).getClass());
        assertEquals(MarqueeNativeAdView.class, AdViewFactory.createBannerStyledView(21, activity, screen, adWithImages("a")).getClass());
        assertEquals(DefaultNativeStyleHolder.class, AdViewFactory.createBannerStyledView(2, activity, screen, adWithImages("a")).getClass());
    }

    @Test
    public void interactionTemplateCountsDownThenHidesItsCountdown() {
        StyledAdView template = AdViewFactory.createStyledView(17, activity, screen, loadFeedAd());
        screen.addView(template.getRootView());
        template.setNativeDate(loadFeedAd());
        TextView countdown = template.getCountdownView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(StyledAdView.COUNTDOWN_SECONDS));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, countdown.getVisibility());
    }
}
