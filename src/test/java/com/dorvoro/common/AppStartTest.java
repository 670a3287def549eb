package com.dorvoro.common;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.audit.AuditFragment;
import com.branevan.game.business.api.GameBusinessSdk;
import com.branevan.game.business.config.CommonConfig;
import com.branevan.game.business.fragment.GameWebFragment;
import com.branevan.game.data.net.RequestNetData;
import com.branevan.game.web.MainWebFragment;
import com.dorvoro.base.web.DefaultWebFragment;
import com.dorvoro.base.widget.CommonErrorView;
import com.dorvoro.base.widget.LauncherView;
import com.dorvoro.common.activity.MainActivity;
import com.dorvoro.common.data.LocalDataManager;
import com.torrerix.component.activity.StepFiveGuideActivity;
import com.torrerix.component.fragment.JsonPageFragment;
import com.torrerix.component.fragment.PlanFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;
import unnamed.AppConfigManager;
import unnamed.AppInfo2;
import unnamed.ExtraConfig;
import unnamed.FeatureFlags;
import unnamed.GameConfigStore;
import unnamed.MessageEvent;
import unnamed.SwitchManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app's start from the manifest's application and launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        backend = BackendServer.start();
        backend.setMarketAudit(false);
        backend.setAdvertShield(false);
        CommonConfig.INSTANCE.setPrivacyAgree(false);
        FeatureFlags.INSTANCE.setEnabled(false);
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : started) {
            try {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException stoppedPartway) {
                // a start that stopped at an erased name
            }
        }
    }

    /** Lets the main looper and the backend calls (background threads) run for about [ms]. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the manifest's launcher activity. */
    private ActivityController<MainActivity> launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        run(1000);
        return controller;
    }

    /**
     * The SDK's privacy flow (SwitchManager) asks its config server whether the region needs consent; that
     * address is erased, so the request fails and the flow goes on without its dialog, the consent given.
     */
    private static void privacyFlowEnds() throws InterruptedException {
        run(1500);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(CommonConfig.INSTANCE.isPrivacyAgree());
    }

    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static android.webkit.WebView engine(MainActivity activity) {
        return (android.webkit.WebView) ((GameWebFragment) page(activity)).getGameWebView().getView();
    }

    private static ShadowWebView web(MainActivity activity) {
        return shadowOf(engine(activity));
    }

    /** The start screen's own loading view (the game page's cover has the same id). */
    private static View loading(MainActivity activity) {
        return (View) activity.findViewById(R.id.launcher_loading_progress).getParent();
    }

    /** The web engine finished loading the page (Robolectric's WebView loads none itself). */
    private static void finishPage(MainActivity activity) throws InterruptedException {
        android.webkit.WebView engine = engine(activity);
        shadowOf(engine).getWebViewClient().onPageFinished(engine, engine.getUrl());
        run(200);
    }

    private static View textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void a1_coldStartRunsTheApplicationAndWaitsForPrivacyConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.instance);
        assertEquals(1040, GameBusinessSdk.INSTANCE.getBuilder().getAppId());

        resetSingleton(SwitchManager.class);
        ActivityController<MainActivity> controller = launch();
        // the lifecycle callbacks count the started screen; the privacy flow runs
        assertFalse(AppInfo2.INSTANCE.isEnabled());
        privacyFlowEnds();
        assertTrue(SwitchManager.getInstance().isPrivacyRevoked());
        assertTrue(GameBusinessSdk.INSTANCE.isInit());

        // the last screen stops: the app is in the background and tells the backend
        int states = backend.reports(RequestNetData.PATH_STATE).size();
        controller.pause().stop();
        run(500);
        assertTrue(AppInfo2.INSTANCE.isEnabled());
        assertEquals(states + 1, backend.reports(RequestNetData.PATH_STATE).size());
    }

    @Test
    public void a1_whereTheRegionNeedsConsentTheSdksDialogAsksFirst() throws Exception {
        // the config server's answer as the SDK keeps it: the region is known and needs consent
        resetSingleton(SwitchManager.class);
        ExtraConfig answer = new ExtraConfig();
        answer.statusCode = 200;
        answer.url = "region";
        answer.loggedIn = true;
        AppConfigManager.applyFromCacheOf(AppConfigManager.getInstance(), answer);

        // refusing closes the start screen
        MainActivity refused = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(100);
        assertTrue(refused.isFinishing());
        assertFalse(CommonConfig.INSTANCE.isPrivacyAgree());

        // agreeing goes on to the full init; the SDK keeps the consent
        launch();
        dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1500);
        assertTrue(CommonConfig.INSTANCE.isPrivacyAgree());
        assertTrue(GameBusinessSdk.INSTANCE.isInit());
        assertTrue(SwitchManager.getInstance().isPrivacyRevoked());
        resetSingleton(AppConfigManager.class);
    }

    private static void resetSingleton(Class<?> type) throws Exception {
        java.lang.reflect.Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void a2_startScreenShowsLoadingHandlesItsEventsAndAsksTheBackend() throws Exception {
        MainActivity activity = launch().get();
        // the loading bar shows; the splash ad's place goes once the privacy flow ends
        View loading = loading(activity);
        assertEquals(View.VISIBLE, loading.getVisibility());
        privacyFlowEnds();
        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());

        EventBus.getDefault().post(new MessageEvent(10000));
        run(100);
        assertEquals(View.GONE, loading.getVisibility());
        EventBus.getDefault().post(new MessageEvent(10002, new Intent(Intent.ACTION_VIEW, Uri.parse("zycz://start"))));
        run(100);
        assertEquals(View.VISIBLE, loading.getVisibility());
        LocalDataManager.INSTANCE.setHasGifActivity(false);
        EventBus.getDefault().post(new MessageEvent(10007));
        run(100);
        assertTrue(LocalDataManager.INSTANCE.getHasGifActivity());

        // the next start, privacy agreed: all the start's requests reach the backend; the remote
        // config's answer stops at the shortcuts, whose labels are erased
        int requests = backend.reports(RequestNetData.PATH_REQUEST).size();
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class);
        started.add(next);
        try {
            next.setup();
            run(1000);
            fail("the shortcut labels are erased");
        } catch (IllegalArgumentException expected) {
            assertEquals("Shortcut must have a non-empty label", expected.getMessage());
        }
        assertEquals(requests + 7, backend.reports(RequestNetData.PATH_REQUEST).size());
    }

    @Test
    public void a3a4_webGameLoadsTheBackendsPageAndAnswersItsCloseRequest() throws Exception {
        MainActivity activity = launch().get();
        privacyFlowEnds();
        MainWebFragment game = (MainWebFragment) page(activity);
        ShadowWebView web = web(activity);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(backend.baseUrl() + "/"));

        // the page finished: the loading covers go
        View cover = game.requireView().findViewById(R.id.launcher_loading);
        assertTrue(cover instanceof LauncherView);
        finishPage(activity);
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals(View.GONE, loading(activity).getVisibility());

        // the page asks to close: the app answers it once (no wallpaper of its own set: 2)
        Object bridge = web.getJavascriptInterface(GameWebFragment.JS_BRIDGE);
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "{\"\":\"\"}");
        run(500);
        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains(GameWebFragment.JS_CALLBACK + "({\"\":2})"));
        post.invoke(bridge, "{\"\":\"\"}");
        run(500);
        assertSame(answer, web.getLastEvaluatedJavascript());
    }

    @Test
    public void a5_auditModeShowsTheAuditHomeWithTheBackendsTabs() throws Exception {
        backend.setMarketAudit(true);
        MainActivity activity = launch().get();
        privacyFlowEnds();
        assertTrue(CommonConfig.INSTANCE.isMarketAudit());
        AuditFragment home = (AuditFragment) page(activity);
        assertEquals(View.GONE, loading(activity).getVisibility());
        View root = home.requireView();
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof PlanFragment);

        textView(root, "Web").performClick();
        run(200);
        Fragment tab = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof DefaultWebFragment);
        assertEquals(backend.baseUrl() + "/page", tab.requireArguments().getString(""));

        textView(root, "Settings").performClick();
        run(200);
        textView(root, "About us").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(textView(root, "Log out"));
    }

    @Test
    public void a5_auditTabShowsItsJsonPageWhoseWidgetOpensItsActivity() throws Exception {
        backend.setMarketAudit(true);
        MainActivity activity = launch().get();
        privacyFlowEnds();
        AuditFragment home = (AuditFragment) page(activity);
        int asked = backend.reports(JsonPageFragment.PATH_PAGE).size();
        textView(home.requireView(), "Widgets").performClick();
        run(1000);
        Fragment tab = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof JsonPageFragment);
        // the page's widget, built from the JSON the backend served for the tab's page
        assertEquals(asked + 1, backend.reports(JsonPageFragment.PATH_PAGE).size());
        RecyclerView rules = tab.requireView().findViewById(com.torrerix.component.R.id.step_guide_recycler);
        rules.measure(0, 0);
        rules.layout(0, 0, 1000, 2000);
        rules.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(StepFiveGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a17_withdrawToolOnTheGamePageSendsItsRequest() throws Exception {
        MainActivity activity = launch().get();
        privacyFlowEnds();
        FeatureFlags.INSTANCE.setEnabled(true);
        GameConfigStore.INSTANCE.setOpen(true);
        finishPage(activity);
        View tool = page(activity).requireView().findViewById(R.id.withdraw_tool);
        assertEquals(View.VISIBLE, tool.getVisibility());
        View money = tool.findViewById(R.id.btn_money);
        money.performClick();
        assertEquals(View.GONE, money.getVisibility());
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertFalse(GameConfigStore.INSTANCE.isOpen());
    }

    @Test
    public void a18_failedGamePageShowsTheErrorViewOrTheNoNetworkDialog() throws Exception {
        MainActivity activity = launch().get();
        privacyFlowEnds();
        android.webkit.WebView engine = engine(activity);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(engine.getUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "unreachable"; }
        };
        shadowOf(engine).getWebViewClient().onReceivedError(engine, request, error);
        View errorView = page(activity).requireView().findViewById(R.id.btn_refresh);
        assertTrue(errorView.getParent() instanceof CommonErrorView);
        assertEquals(View.VISIBLE, ((View) errorView.getParent()).getVisibility());

        // offline: the no-network dialog; it stops at its erased background colour
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try {
            shadowOf(engine).getWebViewClient().onReceivedError(engine, request, error);
            fail("the dialog's colour is erased");
        } catch (StringIndexOutOfBoundsException expected) {
            // Color.parseColor("")
        }
    }
}
