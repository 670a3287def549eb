package com.dorvoro.common.component;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.branevan.game.business.config.CommonConfig;
import com.dalvaza.start.lifecycle.YuGuStartAppLifecycle;
import com.dorvoro.common.R;
import com.dorvoro.common.component.notification.NotificationHelper;
import com.dorvoro.common.component.notification.NotificationService;
import com.dorvoro.common.component.start.NotificationActivity;
import com.dorvoro.common.component.widget.MyAppWidgetProvider;
import com.dorvoro.common.component.widget.ShortWidgetProvider;
import com.dorvoro.common.data.ComponentConfigData;
import com.dorvoro.common.data.LocalDataManager;
import com.fenvivia.zycz.code.filler.FillerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import unnamed.ComponentConfigHolder;
import unnamed.PinnedShortcutHelper;
import unnamed.ServiceLauncher;
import unnamed.WidgetRequestManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app notification banner, the ongoing notification and its service, the two
 * home-screen widgets, the pinned and dynamic shortcuts. Their taps send the app's deep link, whose
 * address was erased: the link carries the style's LaunchType (DEFAULT, 0) in its query.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    @Before
    public void setUp() {
        // the holder's parsed styles outlive an earlier test's app, whose remote config filled them: this app has none
        ComponentConfigHolder.INSTANCE.getConfigsByType().clear();
    }

    /** Runs the main looper while Glide decodes on its own threads, until [value] gives something. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing came");
    }

    private static void assertDeepLink(Intent tap) {
        assertNotNull(tap);
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(tap.getData().getQueryParameters("").contains("0"));
    }

    private static void tap(View view, float dx) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f + dx, 10f, 0));
    }

    @Test
    public void bannerSlidesDownOpensTheDeepLinkOnTapAndLeavesAfterFifteenSeconds() {
        NotificationActivity tapped = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(View.VISIBLE, tapped.getBinding().notificationView.getVisibility());
        assertEquals(0f, tapped.getBinding().notificationView.getTranslationY(), 0.01f);
        tap(tapped.getBinding().ivNotification, 0f);
        assertDeepLink(shadowOf(tapped).getNextStartedActivity());
        assertTrue(tapped.isFinishing());

        NotificationActivity swiped = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        tap(swiped.getBinding().ivNotification, 80f);
        assertEquals(null, shadowOf(swiped).getNextStartedActivity());
        assertTrue(swiped.isFinishing());

        NotificationActivity left = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(!left.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(left.isFinishing());
    }

    @Test
    public void ongoingNotificationStartsItsForegroundServiceWithTheStyledViewAndDeepLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.INSTANCE.sendOngoingNotification(app, null);
        Intent start = waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());

        NotificationService service = Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1).get();
        assertTrue(NotificationService.Companion.isRunning());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.layout.layout_ongoing_notification, shown.contentView.getLayoutId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertDeepLink(shadowOf(shown.contentIntent).getSavedIntent());
    }

    @Test
    public void widgetsShowAStyledImageWhoseTapOpensTheDeepLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        for (Class<? extends AppWidgetProvider> provider : java.util.List.of(MyAppWidgetProvider.class, ShortWidgetProvider.class)) {
            int id = shadowOf(manager).createWidget(provider, R.layout.view_appwidget);
            ImageView image = waitFor(() -> {
                ImageView view = shadowOf(manager).getViewFor(id).findViewById(R.id.iv_widget);
                return view.getDrawable() != null ? view : null;
            });
            image.performClick();
            assertDeepLink(shadowOf(app).getNextStartedActivity());
        }

        // a config that arrives later replaces the styles parsed from the one before (the later has none)
        ComponentConfigData.ComponentType widget = ComponentConfigData.ComponentType.WIDGET;
        ComponentConfigHolder.INSTANCE.setComponentConfig(new ComponentConfigData(java.util.List.of(new ComponentConfigData.ConfigVo(widget.getValue(),
                java.util.List.of(new ComponentConfigData.ComponentConfig(0, java.util.List.of(new ComponentConfigData.StyleInfo(0, "old", "", 0))))))));
        assertEquals("old", ComponentConfigHolder.INSTANCE.findStyles(widget).get(0).getStyleName());
        ComponentConfigHolder.INSTANCE.setComponentConfig(new ComponentConfigData(java.util.List.of(new ComponentConfigData.ConfigVo(widget.getValue(),
                java.util.List.of(new ComponentConfigData.ComponentConfig(0, java.util.List.of()))))));
        assertEquals(null, ComponentConfigHolder.INSTANCE.findStyles(widget));
    }

    @Test
    public void pinnedShortcutIsAskedForAndRecordedAndDynamicOnesStopAtTheirErasedLabel() {
        Application app = RuntimeEnvironment.getApplication();
        // after the privacy consent the app starts the wake SDK, which watches the app's foreground
        CommonConfig.INSTANCE.setPrivacyAgree(true);
        ServiceLauncher.INSTANCE.initProxy(app);
        CommonConfig.INSTANCE.setPrivacyAgree(false); // the config object outlives this test's app
        Activity activity = Robolectric.buildActivity(FillerActivity.class).setup().get();
        // the process lifecycle is one per JVM here (attached to the first test's app): it reports the start
        YuGuStartAppLifecycle.Companion.getInstance().onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        assertTrue(ServiceLauncher.INSTANCE.isAppForeground(app));
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);

        // no widget pinning here: the manager asks for the shortcut; the launcher's answer reaches ShortcutProvider
        new WidgetRequestManager(activity).requestShortcutOrWidget();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PinnedShortcutHelper.INSTANCE.hasPinnedShortcut(app));
        assertEquals(1, LocalDataManager.INSTANCE.getShortcutIndex(0));

        // the remote config's dynamic shortcuts: their labels were erased
        IllegalArgumentException noLabel = assertThrows(IllegalArgumentException.class,
                () -> new WidgetRequestManager(activity).startNatureService());
        assertTrue(noLabel.getMessage().contains("label"));
    }
}
