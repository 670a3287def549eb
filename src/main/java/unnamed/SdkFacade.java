package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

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

    /** The configured app id (null before init). */
    public static String getAppId() {
        return config == null ? null : config.getAppId();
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

    /** Reports an event of the SDK to the app's analytics (Sensors). */
    public static void trackEvent(String event, JSONObject params) {
        Logger3.info("SdkFacade", event + " " + params);
        SensorsDataAPI.sharedInstance().track(event, params);
    }
}
