package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.NetworkUtils;

import org.json.JSONObject;

public class AppContext2 extends SdkFacade {

    /** The device and app data that requests and web pages carry. */
    public static JSONObject buildDeviceInfo() {
        return DeviceInfo.buildDeviceInfo(getApplication());
    }

    public static SdkAppInfo getAppInfo() {
        return new SdkAppInfo(getApplication());
    }

    /** The SDK configuration's privacy mode (0, its default, before init). */
    public static int getPrivacyMode() {
        return getConfig() != null ? getConfig().getPrivacyMode() : 0;
    }

    /** The SDK configuration's version name ("" before init). */
    public static String getSdkVersionName() {
        return getConfig() != null && getConfig().getVersionName() != null ? getConfig().getVersionName() : "";
    }

    /** Whether the SDK may upload its reports: it was started. */
    public static boolean isUploadEnabled() {
        return isInitialized();
    }

    public static String getAndroidId() {
        return DeviceInfo2.getSecureSettingId(getApplication());
    }

    /** The device's brand. */
    public static String getStatus() {
        return DeviceUtils.getBrand();
    }

    /** Whether a host risk control holds the SDK's events back: none is handed in here. */
    public static boolean isAllowed() {
        return false;
    }

    /** The type of the active network (ConnectivityManager.TYPE_*), -1 when offline. */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static boolean isOnline() {
        return NetworkUtils.isConnected();
    }
}
