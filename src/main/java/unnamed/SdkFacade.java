package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.branevan.game.utils.net.GameNetSdk;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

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

    /** The app id of the SDK configuration ("" before {@link #init}). */
    public static String getAppId() {
        return config != null && config.getAppId() != null ? config.getAppId() : "";
    }

    public static AdConfig2 getConfig() {
        return config;
    }

    /** The app's channel, as the SDK's reports and the device-id service name it ("" before {@link #init}). */
    public static String getIdentifier() {
        return config != null && config.getChannel() != null ? config.getChannel() : "";
    }

    /** The host's sub-channel, which ServerApi names in place of the channel when there is one ("" for none). */
    public static String getBaseUrl() {
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        return policy != null ? policy.getSubChannel() : "";
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Whether the SDK's service runs: it was started with the app's configuration. */
    public static boolean isServiceRunning() {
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

    /** The SDK's in-app purchase functions: its registered pay service, null while none is registered. */
    public static com.talratra.guang.base.services.function.FunctionInnerBuy getInnerBuy() {
        return ServiceLocator2.get(BuyService.class);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Whether this runs in the app's main process (the one named as the package). */
    public static boolean isMainProcess(Context context) {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return name == null || name.equals(context.getPackageName());
    }

    /** The SDK's privacy consent flow ({@link SwitchManager#checkPrivacy}), which reports to {@code callback}. */
    public static void addListener(Activity activity, StateCallback callback) {
        SwitchManager.getInstance().checkPrivacy(activity, callback);
    }

    /** Asks the backend for the user's attribution; [callback] hears it on the main thread (null on failure). */
    public static void registerStateListener(int type, LoginResultCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
        } catch (JSONException ignored) {
        }
        GameNetSdk.INSTANCE.getClient().postJson(GameNetSdk.INSTANCE.baseUrl() + "/api/attribution", body, new GameNetSdk.Callback() {
            @Override
            public void onFailure(GameNetSdk.Response response) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(GameNetSdk.Response response) {
                try {
                    JSONObject answer = new JSONObject(response.getBody());
                    LoginResponse result = new LoginResponse();
                    result.statusCode = answer.optInt("code", -1);
                    result.natureUser = answer.optBoolean("natureUser", false);
                    result.channel = answer.optString("channel", "");
                    callback.onResult(result);
                } catch (JSONException e) {
                    callback.onResult(null);
                }
            }
        });
    }

    private static final OaidInfo statsHolder = new OaidInfo();

    /** The device ids the SDK collected (the OAID). */
    public static OaidInfo getStatsHolder() {
        return statsHolder;
    }

    /** Reports an event of the SDK to the app's analytics (Sensors). */
    public static void trackEvent(String event, JSONObject params) {
        Logger3.info("SdkFacade", event + " " + params);
        SensorsDataAPI.sharedInstance().track(event, params);
    }

    /** Whether the anti-addiction policy runs: the SDK configuration's switch. */
    public static boolean isPolicyEnabled() {
        return config != null && config.isEnabled();
    }
}
