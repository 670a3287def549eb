package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's entry state: the application and the SDK configuration it was started with.
 * The app's start hands both in through {@link #init}; everything else reads them here.
 */
public class SdkFacade {

    private static Application application;
    private static AdConfig2 config;
    private static volatile boolean initializing;
    private static volatile boolean initialized;

    /** Starts the SDK with the app's configuration. */
    public static synchronized void init(Application app, AdConfig2 adConfig) {
        application = app;
        config = adConfig;
        initializing = true;
        config.setReady(true);
        initializing = false;
        initialized = true;
    }

    public static Application getApplication() {
        return application != null ? application : Utils.getApp();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static AdConfig2 getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isInitializing() {
        return initializing;
    }

    /** Whether the SDK's debug logs are on. */
    public static boolean isConfigEnabled() {
        return config != null && config.isLogEnabled();
    }

    /** Whether the SDK runs against the test environment. */
    public static boolean isTestMode() {
        return config != null && config.isDebugEnv();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Whether the anti-addiction policy runs: the SDK configuration's switch. */
    public static boolean isPolicyEnabled() {
        return config != null && config.isEnabled();
    }

    /** Reports an SDK event with its parameters (to the SDK log until the event reporter, RequestParams, joins the build). */
    public static void trackEvent(String event, org.json.JSONObject params) {
        Logger3.info(event, String.valueOf(params));
    }
}
