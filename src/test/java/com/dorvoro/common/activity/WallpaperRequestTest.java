package com.dorvoro.common.activity;

import android.app.Application;
import android.content.ComponentName;
import android.appwidget.AppWidgetManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.branevan.game.business.api.GameBusinessSdk;
import com.branevan.game.business.config.CommonConfig;
import com.dalvaza.start.lifecycle.YuGuStartAppLifecycle;
import com.dorvoro.common.component.widget.MyAppWidgetProvider;
import com.dorvoro.common.component.widget.ShortWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live wallpaper request (and the widget pin request from MainActivity): the first back press on the game page would ask the
 * system for the app's live wallpaper (BallWallpaperService) and else asks for a widget pin;
 * (MainActivity.onActivityResult asks WallpaperManager for the wallpaper's info, which Robolectric
 * 4.18.1 cannot answer on SDK 35: its shadow needs SDK 36's WallpaperDescription.)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRequestTest {

    @Test
    public void backOnTheGamePageStopsAtTheErasedWallpaperPermissionAndAsksForAWidgetPin() throws Exception {
        BackendServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
        Application app = RuntimeEnvironment.getApplication();
        CommonConfig.INSTANCE.setPrivacyAgree(true);
        // a custom nature channel: the remote config adds no dynamic shortcuts (theirs stop at an erased label)
        CommonConfig.INSTANCE.setCustomNatureChannel(true);
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        // the process lifecycle is one per JVM here (attached to the first test's app): it reports the start
        YuGuStartAppLifecycle.Companion.getInstance().onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // the wallpaper permission's name was erased: utilcode finds it in no manifest, so the live
        // wallpaper is not asked for and the widget pin request follows
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        int pinned = widgets.getAppWidgetIds(new ComponentName(app, MyAppWidgetProvider.class)).length
                + widgets.getAppWidgetIds(new ComponentName(app, ShortWidgetProvider.class)).length;
        assertEquals(1, pinned);

        assertFalse(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
            CommonConfig.INSTANCE.setCustomNatureChannel(false);
            // the config and SDK objects outlive this test's app
            CommonConfig.INSTANCE.setPrivacyAgree(false);
            Field initialized = GameBusinessSdk.class.getDeclaredField("isInitialized");
            initialized.setAccessible(true);
            initialized.setBoolean(GameBusinessSdk.INSTANCE, false);
        }
    }
}
