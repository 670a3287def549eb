package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.branevan.game.business.api.GameBusinessSdk;
import com.branevan.game.business.config.CommonConfig;
import com.dorvoro.common.MyApplication;
import com.dorvoro.common.R;
import com.dorvoro.common.activity.MainActivity;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.dorvoro.common.AppStartTest;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad jobs as the screens start them, through the mediation (AdLoader2, AdConfig4, the network's
 * adapter) to the stand-in SDK: the reward video (preloaded by AdManager.loadAd as
 * MainActivity.preloadAd does, shown and rewarded by AdManager3.showAdOrFail), the start screen's
 * full-screen ads (its "wallpaper" ad through AdLoader, the Kotlin name of AdCache, and its timed ad on back).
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

    /**
     * The start screen's full-screen ads as it runs them: MainActivity.showWallpaperAd (which the splash ad's close starts)
     * loads the "wallpaper" ad (AdLoader.load), shows it (AdLoader.showLoadedAd) in its place and goes on
     * when it closes; the first back press on the game page shows the timed ad
     * (WidgetRequestManager.showTimedDialog, once per configVersion minutes, through AdManager3.showAdOrFail).
     * The start screen's position names were erased: its ads all ask for the position "", in the store
     * and under the key where each start writes its start time (LocalDataManager), so the test saves
     * the ad server's config after the start (the splash found none).
     */
    @Test
    @Config(application = MyApplication.class)
    public void startScreenShowsTheWallpaperAdAndTheTimedAdOnBack() throws Exception {
        BackendServer backend = BackendServer.start();
        backend.setMarketAudit(false);
        backend.setAdvertShield(false);
        CommonConfig.INSTANCE.setPrivacyAgree(true);
        CommonConfig.INSTANCE.setCustomNatureChannel(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            AppStartTest.run(1000);
            savePosition("", 4);
            // the wallpaper ad's place: the mediation shows it while the ad is on screen and hides it at its close
            View place = main.findViewById(R.id.second_splash_container);
            // the stand-in's full-screen ad covers the activity's content while it shows
            ViewGroup content = main.findViewById(android.R.id.content);
            content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (isAd(child)) events.add(place.getVisibility() == View.VISIBLE ? "ad shown in its place" : "ad shown");
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (isAd(child)) events.add("ad closed");
                }
            });
            Method showWallpaperAd = MainActivity.class.getDeclaredMethod("showWallpaperAd");
            showWallpaperAd.setAccessible(true);
            showWallpaperAd.invoke(main);
            AppStartTest.run(500);
            assertEquals(List.of("ad shown in its place", "ad closed"), events);
            assertEquals(View.GONE, place.getVisibility());

            // the timed ad on back shows the full-screen ad that the start screen preloads (preloadAd); the
            // back press itself resets its day counts under the shared key before it could load one
            events.clear();
            savePosition("", 4);
            Method preloadAd = MainActivity.class.getDeclaredMethod("preloadAd");
            preloadAd.setAccessible(true);
            preloadAd.invoke(main);
            AppStartTest.run(200);
            main.onBackPressed();
            AppStartTest.run(500);
            assertEquals(List.of("ad shown", "ad closed"), events);
        } finally {
            controller.pause().stop().destroy();
            AdCache.INSTANCE.destroy();
            AdManager.INSTANCE.clearAll();
            CommonConfig.INSTANCE.setCustomNatureChannel(false);
            CommonConfig.INSTANCE.setPrivacyAgree(false);
            Field initialized = GameBusinessSdk.class.getDeclaredField("isInitialized");
            initialized.setAccessible(true);
            initialized.setBoolean(GameBusinessSdk.INSTANCE, false);
        }
    }

    private static boolean isAd(View view) {
        return view instanceof TextView && "AD".contentEquals(((TextView) view).getText());
    }
}
