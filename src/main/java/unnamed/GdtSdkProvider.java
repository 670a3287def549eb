/*
 * Adapts the GDTAdSdk ad library to the AdProvider base: it reports which ad types are video or
 * cacheable, requests missing runtime permissions when an activity starts, and starts the SDK.
 * init picks an app id from the config, applies global privacy and collection settings, then calls
 * initWithoutStart and start. The start listener moves its result to the main thread and passes it
 * to notifyCallbacks. notifyCallbacks clears initStarted and fires the caller's callback plus any
 * callbacks queued in pendingCallbacks by init calls made while the start was running.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广点通sdk实现类
 */
public class GdtSdkProvider extends AdProvider {
    /**
     * Set in init, either from config.getLoaderConfig() or from the first entry of the config's
     * app id list, and read by the start listener and getAppId.
     */
    private String appId;
    /**
     * Flipped by compareAndSet in init and cleared in notifyCallbacks, so it is true only between
     * the winning init call and delivery of its result.
     */
    private final AtomicBoolean initStarted = new AtomicBoolean(false); // 标记是否已开始初始化（防重复）
    /**
     * Holds callbacks from init calls that arrived while a start was running; access is
     * synchronized on the set itself, and notifyCallbacks empties it. Being a HashSet, a callback
     * object queued twice is invoked once.
     */
    private final Set<AdProvider.InitCallback> pendingCallbacks = new HashSet<>();

    @Override
    public boolean canCache(int adType) {
        // Only type 6 is cacheable; isVideoAd also accepts 6, plus 12.
        return adType == 6;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public int getVersionCode() {
        return 30932;
    }

    @Override
    public String getVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context, AdConfig2 config) {
        Logger3.debug(null, StringDecoder.decode(""));
        // With a null callback, the outcome reaches only callbacks queued by other init calls.
        this.init(context, config, null);
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        // Runtime permission checks exist only from API 23 (M); on older releases permissions are
        // granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
    }

    @Override
    public boolean isVideoAd(int adType) {
        return adType == 6 || adType == 12;
    }

    @Override
    public void personalEnable(boolean enable) {
        // Forwards the flag to the SDK's global setting, then logs the new value.
        GlobalSetting.setAgreePrivacyStrategy(enable);
        Logger3.warn(null, getSourceType() + StringDecoder.decode("") + enable);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        // Collects whichever of the three checked permissions are not granted and asks for all of
        // them in one request; if all are granted, nothing is requested.
        List<String> lackedPermission = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(""))
                != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(""))
                != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(""))
                != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(StringDecoder.decode(""));
        }
        if (lackedPermission.size() > 0) {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code the activity receives in its permission result callback.
            activity.requestPermissions(requestPermissions,
                    1024);
        }
    }

    @Override
    public void init(final Context context, AdConfig2 config, final AdProvider.InitCallback callback) {
        // Only the first caller flips the flag and continues. Later callers with a callback either
        // queue it while isReady() is false or get an immediate true result.
        if (!initStarted.compareAndSet(false, true)) { // 已启动初始化
            if (callback != null) {
                if (!isReady()) {
                    // 初始化未完成 → 加入等待队列
                    synchronized (pendingCallbacks){
                        pendingCallbacks.add(callback);
                    }
                    Logger3.debug(null, StringDecoder.decode(""));
                } else {
                    // 已初始化完成，直接回调
                    callback.onResult(true, null);
                    Logger3.debug(null, StringDecoder.decode(""));
                }
            }
            return;
        }
        final String appIdKey = StringDecoder.decode("");
        // The config's loader value takes priority. If it is null or empty, the code falls back to
        // the first id listed under appIdKey.
        appId = config.getLoaderConfig();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.getAppIdList(appIdKey);
            if (appIds !=null && appIds.size()>0){
                appId = appIds.get(0);
            }

        }
        // Without an app id the SDK is not started. notifyCallbacks reports failure and clears
        // initStarted, so a later init can try again.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            Logger3.error(null, StringDecoder.decode(""));
            notifyCallbacks(false, StringDecoder.decode(""), callback);
            return;
        }
        // Every map value here is false, so each named setting is switched off, and this happens
        // before initWithoutStart.
        Map<String, Boolean> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(""), false);
        GlobalSetting.setConvOptimizeInfo(hashMap);

        Map<String, Boolean> privacyMap = new HashMap<>();
        privacyMap.put(StringDecoder.decode(""), false);
        privacyMap.put(StringDecoder.decode(""), false);
        // Two further entries are switched off only when AppContext2.isServiceRunning() returns
        // true.
        if (AppContext2.isServiceRunning()) {
            privacyMap.put(StringDecoder.decode(""), false);
            privacyMap.put(StringDecoder.decode(""), false);
        }
        if (AppContext2.isConfigEnabled()) Logger3.info(null, StringDecoder.decode("") + privacyMap.toString());
        GlobalSetting.setAgreeReadPrivacyInfo(privacyMap);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        // Starts in two steps: initWithoutStart registers the app id, then start runs
        // asynchronously and reports through the listener.
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                // The listener may run on any thread. If it is not on the main looper, the result
                // is posted through HandlerUtils so callbacks are delivered on the main thread.
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                String errorMessage = getSourceType() + StringDecoder.decode("") + readAppId(GdtSdkProvider.this) + StringDecoder.decode("") + isMainThread;
                Logger3.error(null, errorMessage);
                Runnable runnable = () -> dispatchFailure(errorMessage, callback);
                if (isMainThread) {
                    runnable.run();
                } else {
                    HandlerUtils.runOnMainThread(runnable);
                }
            }

            @Override
            public void onStartSuccess() {
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                Logger3.info(null, getSourceType() + StringDecoder.decode("") + readAppId(GdtSdkProvider.this) + StringDecoder.decode("") + isMainThread);
                Runnable runnable = () -> dispatchSuccess(callback);
                if (isMainThread) {
                    runnable.run();
                } else {
                    HandlerUtils.runOnMainThread(runnable);
                }
            }

            // Calls initSucceed before notifying, so a callback that checks isReady() sees the
            // provider as ready.
            private void dispatchSuccess(AdProvider.InitCallback callback) {
                initSucceed();
                dispatchCallback(GdtSdkProvider.this, true, null, callback);
            }

            private void dispatchFailure(String errorMessage, InitCallback callback) {
                dispatchCallback(GdtSdkProvider.this, false, errorMessage, callback);
            }
        });
    }

    /**
     * Invokes the direct callback first, then each queued callback under the set's lock, then
     * empties the set, so each queued callback receives exactly one result.
     */
    private void notifyCallbacks(final boolean success,final String errorMessage, AdProvider.InitCallback callback){
        if (AppContext2.isConfigEnabled()) {
            boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            Logger3.info(null, getSourceType() + StringDecoder.decode("") + appId + StringDecoder.decode("") + isMainThread);
        }
        initStarted.set(false);
        if (callback != null) {
            callback.onResult(success, errorMessage);
        }
        // 触发所有等待的回调
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (AdProvider.InitCallback cb : pendingCallbacks) {
                    cb.onResult(success, errorMessage);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Static bridges give the anonymous listener access to notifyCallbacks and appId through an
     * explicit instance.
     */
    public static void dispatchCallback(GdtSdkProvider GdtSdkProvider, boolean b, String errorMessage, InitCallback callback) {
        GdtSdkProvider.notifyCallbacks(b, errorMessage, callback);
    }


    public static String readAppId(GdtSdkProvider GdtSdkProvider) {
        return GdtSdkProvider.appId;
    }

    /**
     * Logs and returns the id chosen by the most recent init; it is null until init assigns it.
     */
    public String getAppId() {
        Logger3.info(null, getSourceType() + StringDecoder.decode("") + appId);
        String appId = this.appId;
        return appId;
    }
}
