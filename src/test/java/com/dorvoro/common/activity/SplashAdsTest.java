package com.dorvoro.common.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branevan.game.business.config.CommonConfig;
import com.dorvoro.common.AppStartTest;
import com.dorvoro.common.R;

import com.fenvivia.zycz.code.filler.FillerActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;
import stubs.backend.BackendServer;
import unnamed.AdCache;
import unnamed.AdConfig2;
import unnamed.AdFillJobsTest;
import unnamed.AdManager;
import unnamed.AppInfo2;
import unnamed.BannerAdManager;
import unnamed.JsonCallback;
import unnamed.MessageEvent;
import unnamed.PlatformAdSource;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start screen's splash (MainActivity.loadSplashAd), the warm-start splash that
 * MyApplication's lifecycle callbacks show when the app comes back, and the game's splash ad with its
 * status callback: filled through the mediation by iQiyi's splash adapter (SplashAdSource) from the
 * stand-in SDK, shown, and closed when its time is over; and each splash's fail path without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void startNetwork() {
        StandInAds.reset();
        StandInAds.setPrice(StandInAds.IQIYI, 410);
        // the network's SDK started, as its start-up initializer does
        AdConfig2 config = new AdConfig2();
        config.setAppKey("iqiyi-app");
        new PlatformAdSource().init(RuntimeEnvironment.getApplication(), config, (ok, message) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // the loaded ads of the former test are gone, as with a new start of the app
        AdCache.INSTANCE.destroy();
        BannerAdManager.INSTANCE.destroyAll();
    }

    @After
    public void closeStartScreens() {
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    /** The start screen from the launcher, without the second launch ad (the launch's erased extra). */
    private static ActivityController<MainActivity> launch() throws InterruptedException {
        BackendServer backend = BackendServer.start();
        backend.setMarketAudit(false);
        backend.setAdvertShield(false);
        CommonConfig.INSTANCE.setPrivacyAgree(false);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        started.add(controller);
        controller.setup();
        AppStartTest.run(1000);
        // the splash positions' ids are erased: their config is kept under "", where the start time
        // of the launch (an erased key too) overwrote it
        AdFillJobsTest.savePosition(StringDecoder.decode(""), 5);
        return controller;
    }

    private static String shownText(ViewGroup container) {
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof TextView
                ? ((TextView) container.getChildAt(0)).getText().toString() : null;
    }

    @Test
    public void startScreenSplashIsFilledShownAndClosedThenTheGameLoads() throws Exception {
        MainActivity activity = launch().get();
        String game = shadowOf(engine(activity)).getLastLoadedUrl();
        // a deep link while the screen runs shows the splash again, as the start does
        EventBus.getDefault().post(new MessageEvent(10002, new Intent(Intent.ACTION_VIEW, Uri.parse("zycz://start"))));
        AppStartTest.run(500);
        ViewGroup splash = activity.findViewById(R.id.splash_container);
        assertEquals("AD", shownText(splash));
        assertEquals(game, shadowOf(engine(activity)).getLastLoadedUrl());

        AppStartTest.run(StandInAds.SPLASH_MILLIS);
        assertEquals(0, splash.getChildCount());
        assertEquals(android.view.View.GONE, splash.getVisibility());
        assertFalse(game.equals(shadowOf(engine(activity)).getLastLoadedUrl()));
    }

    private static android.webkit.WebView engine(MainActivity activity) {
        return (android.webkit.WebView) ((com.branevan.game.business.fragment.GameWebFragment) activity
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getGameWebView().getView();
    }

    @Test
    public void appBackFromBackgroundShowsThePreloadedSplashWhichClosesByItself() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> screen = launch();
        screen.pause().stop();
        // in the background the splash is loaded into the screen's bid container; after the wait the app may show it
        AppStartTest.run(11000);
        screen.restart().resume();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(BidSplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(BidSplashActivity.class, splash).setup().get();
        AppStartTest.run(500);
        assertEquals("AD", shownText(shown.findViewById(R.id.ad_container)));
        assertFalse(shown.isFinishing());
        AppStartTest.run(StandInAds.SPLASH_MILLIS);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void gameSplashIsFilledShownAndReportsEachStatus() {
        AdFillJobsTest.savePosition("game_splash", 5);
        List<Integer> statuses = new ArrayList<>();
        JsonCallback callback = json -> statuses.add(json.optInt(""));
        Activity game = Robolectric.buildActivity(FillerActivity.class).setup().get();
        // a load still asked for when the ads are destroyed does not hold back the next one
        BannerAdManager.INSTANCE.loadAd("game_splash", game, new android.widget.FrameLayout(game), null);
        BannerAdManager.INSTANCE.destroyAll();
        com.branevan.game.business.activity.BidSplashActivity.Companion.start(game, "game_splash", callback);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(com.branevan.game.business.activity.BidSplashActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AD", shownText(shown.findViewById(R.id.ad_container)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAds.SPLASH_MILLIS));
        // loaded (status 1), shown, closed: the status key was erased, so the price, source and
        // validity put after it under the same key overwrite the shown and closed statuses
        assertEquals(3, statuses.size());
        assertEquals(1, (int) statuses.get(0));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void appBackFromBackgroundChecksForTheSplashAndTheSplashClosesWithoutAnAd() {
        StandInAds.setNoFill(StandInAds.IQIYI, true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<FillerActivity> screen = Robolectric.buildActivity(FillerActivity.class).setup();
        assertFalse(AppInfo2.INSTANCE.isEnabled());
        screen.pause().stop();
        assertTrue("the last stopped activity sends the app to the background", AppInfo2.INSTANCE.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        screen.restart().resume();
        assertFalse(AppInfo2.INSTANCE.isEnabled());
        // no splash ad was loaded in the background for the (erased) position: no splash
        assertNull(shadowOf(app).getNextStartedActivity());

        // the splash that MyApplication starts when one is ready: without an ad it tells its caller and closes
        boolean[] failed = {false};
        BidSplashActivity.Companion.start(screen.get(), "", new AdManager.AdCallback() {
            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(BidSplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(BidSplashActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(failed[0]);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void gameSplashReportsItsStatusAndCloses() {
        StandInAds.setNoFill(StandInAds.IQIYI, true);
        Application app = RuntimeEnvironment.getApplication();
        List<JSONObject> reports = new ArrayList<>();
        JsonCallback callback = reports::add;
        Activity game = Robolectric.buildActivity(FillerActivity.class).setup().get();
        com.branevan.game.business.activity.BidSplashActivity.Companion.start(game, "game_splash", callback);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(com.branevan.game.business.activity.BidSplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(com.branevan.game.business.activity.BidSplashActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // status 2: the ad failed (the status key was erased)
        assertEquals(1, reports.size());
        assertEquals(2, reports.get(0).optInt(""));
        assertTrue(shown.isFinishing());
    }
}
