package com.dorvoro.common.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenvivia.zycz.code.filler.FillerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppInfo2;
import unnamed.JsonCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A6, A7: the warm-start splash that MyApplication's lifecycle callbacks show when the app comes
 * back, and the game's splash ad with its status callback. The mediation has no ad for these
 * positions here, so each splash closes through its fail path.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    @Test
    public void appBackFromBackgroundChecksForTheSplashAndTheSplashClosesWithoutAnAd() {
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
