/*
 * Connects the ad SDK to the app's AdProvider framework. init rejects an empty app key. On API 28
 * and later it gives WebView a per-process data directory suffix outside the main process. It
 * builds and starts the SDK config, then reports success only in processes whose name begins with
 * the package name. Separately it starts the device-identifier helper, whose callback only logs.
 * initWhenActivityStart runs the permission setup while enabled is set, then clears enabled so
 * later starts skip it unless something sets it again.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class BaiduAdProvider extends AdProvider {


    private static final String sourceTypeName = StringDecoder.decode("");
    private static final String appListKey =StringDecoder.decode("");

    /**
     * Finds this process's name by matching its own pid against the running-process list. Returns
     * null for a null context or when no entry matches.
     */
    private String findCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();

        for (ActivityManager.RunningAppProcessInfo procInfo : ((ActivityManager) context.getSystemService(StringDecoder.decode(""))).getRunningAppProcesses()) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;

    }

    /**
     * Each check that finds a permission not granted sets the matching SDK permission flag.
     * Location is flagged when either of its two permissions is missing.
     */
    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)
            MobadsPermissionSettings.setPermissionReadDeviceID(true);

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)
            MobadsPermissionSettings.setPermissionStorage(true);

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // The app-list flag is stored in a named key-value store, so the app-list setting is
        // applied only the first time the flag is found unset.
        KeyValueStore2 sp = new KeyValueStore2(activity,StringDecoder.decode(""));
        if (!sp.getBoolean(appListKey, false)) {
            sp.putBoolean(appListKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }


    /**
     * The config takes the ad config's title as the app name and its app key as the app id, and is
     * built with the application context. The device-ID permission flag is set after init.
     */
    private void initBaiduSdk(Context context, AdConfig2 adConfig) {
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName(adConfig.getTitle())
                .setAppsid(adConfig.getAppKey())
                .build(context.getApplicationContext());
        BDAdConfig adconfig = config;
        adconfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    /**
     * Every ad type is reported as cacheable.
     */
    @Override
    public boolean canCache(int adObject) {
        return true;
    }

    @Override
    public String getSourceType() {
        return sourceTypeName;
    }


    @Override
    public void init(Context context, AdConfig2 adConfig) {

        // TextUtils.isEmpty treats null and "" alike. Either one logs an error and returns before
        // any SDK setup, so initSucceed is never reached.
        if (TextUtils.isEmpty(adConfig.getAppKey())) {
            Logger3.error(
                    null,
                    StringDecoder.decode(""));
            return;
        }


        String currentProcName = PackageUtils.getCurrentProcessName(context);

        // On API 28 and later WebView does not allow several processes to share one data
        // directory, so each non-main process uses its own name as a suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            if (!context.getPackageName().equals(currentProcName)) {
                android.webkit.WebView.setDataDirectorySuffix(currentProcName);
            }
        }

        // startsWith accepts the main process and its ":name" subprocesses. A null process name
        // skips both SDK init and initSucceed.
        if (currentProcName != null && currentProcName.startsWith(context.getPackageName())) {
            initBaiduSdk(context, adConfig);
            initSucceed();
        }

        // This runs whether or not SDK init happened. Catching Throwable also covers linkage
        // errors, so a failure here never escapes init.
        try {
            int supportOaid = MdidSdkHelper.InitSdk(AppContext2.getApplication(), true, (boolean isSupported, IdSupplier supplier) ->
            {
                // 回调结果 ，下面方法为获取oaid
                String oaid = null;
                if (supplier != null) {
                    oaid = supplier.getOAID();
                    Logger3.warn(null, StringDecoder.decode("") + oaid);
                }
            });
            Logger3.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + supportOaid);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(activity);
            }
        }
        enabled = false;

    }


    /**
     * Every value other than 5 and 6 returns false.
     */
    @Override
    public boolean isVideoAd(int adObject) {
        // ad types 6 and 5 are the video formats
        return adObject == 6 || adObject == 5;
    }
}
