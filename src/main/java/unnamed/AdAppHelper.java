package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app around the in-house ads: its context, identity, and whether WeChat is installed. */
public final class AdAppHelper {

    /** WeChat's package: the in-house ads are shown and requested only where it is installed. */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int MESSAGE_LIMIT = 200;

    private AdAppHelper() {
    }

    public static Context getAppContext() {
        return SdkFacade.getContext();
    }

    public static Context getNonNullContext(Context context) {
        return context != null ? context : getAppContext();
    }

    public static boolean isWeChatInstalled(Context context) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The prefix followed by the detail, cut to a length that fits a report. */
    public static String buildLimitedString(String prefix, String detail) {
        String text = (prefix == null ? "" : prefix) + (detail == null ? "" : detail);
        return text.length() > MESSAGE_LIMIT ? text.substring(0, MESSAGE_LIMIT) : text;
    }

    /** Whether the ad server's config lets the SDK log and upload its marks (the host's AdRiskPolicy says). */
    public static boolean isPrivacyAccepted() {
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        return policy != null && policy.isPrivacyAccepted();
    }

    public static String getDeviceId() {
        return DeviceInfo.getDeviceId(getAppContext());
    }

    public static String getProductId() {
        return SdkFacade.getAppId();
    }

    public static String getChannel() {
        return SdkFacade.getConfig() != null ? SdkFacade.getConfig().getChannel() : "";
    }

    public static String getAppVersion() {
        Context context = getAppContext();
        return PackageUtils.getVersionName(context, context.getPackageName());
    }
}
