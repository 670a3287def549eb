package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad jobs as the screens start them, through the mediation (AdLoader2, AdConfig4, the network's
 * adapter) to the stand-in SDK: C3 the reward video (preloaded by AdManager.loadAd as
 * MainActivity.preloadAd does, shown and rewarded by AdManager3.showAdOrFail), C4 the full-screen ad
 * ("wallpaper" ad: AdLoader.load, then showLoadedAd; AdLoader is the Kotlin name of AdCache).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFillJobsTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StandInAds.reset();
        // The network's SDK started, as its start-up initializer does.
        AdConfig2 config = new AdConfig2();
        config.setAppKey("iqiyi-app");
        new PlatformAdSource().init(app, config, (ok, message) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The ad server's config of the position, as the SDK keeps it: one iQiyi source of [adType]. */
    public static void savePosition(String positionId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("iqiyi");
        item.setAdId("code-" + positionId);
        item.setAdType(adType);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(List.of(item)));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
    }

    private AdManager3.AdCallback recorder() {
        return new AdManager3.AdCallback() {
            @Override
            public void onShown(Integer ecpm) {
                events.add("shown " + ecpm);
            }

            @Override
            public void onReward(Integer ecpm) {
                events.add("reward " + ecpm);
            }

            @Override
            public void onClosed(Integer ecpm) {
                events.add("closed " + ecpm);
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        };
    }

    @Test
    public void rewardVideoPreloadedThenShownAndRewarded() {
        StandInAds.setPrice(StandInAds.IQIYI, 320);
        savePosition("c3-reward", 2);
        AdManager.INSTANCE.loadAd("c3-reward", activity, ecpm -> events.add("preloaded " + ecpm));
        shadowOf(Looper.getMainLooper()).idle();

        AdManager3.INSTANCE.showAdOrFail(activity, "c3-reward", recorder());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("preloaded 320", "shown 320", "reward 320", "closed 320"), events);
    }

    @Test
    public void fullScreenAdLoadedThenShown() {
        savePosition("c4-full-screen", 4);
        FrameLayout container = new FrameLayout(activity);
        AdCache.INSTANCE.load("c4-full-screen", activity, container, ecpm -> {
            events.add("loaded " + ecpm);
            AdCache.INSTANCE.showLoadedAd("c4-full-screen", activity, container, recorder());
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded 100", "shown 100", "closed null"), events);
    }
}
