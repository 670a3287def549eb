/*
 * Classifies the device's current connection through the Android ConnectivityManager and
 * TelephonyManager and turns the result into a short lowercase name. getNetworkTypeName chains
 * detectNetworkType and typeToName, while isNetworkAvailable repeats only the availability check.
 * detectNetworkType, isNetworkAvailable and typeToName catch failures and return a fixed fallback
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.vf.s.uv.s.s_2;


public final class NetworkUtil {
    /**
     * Returns NONE when there is no connectivity service or no available active network. A failure
     * anywhere, including a missing telephony service, is caught and reported as MOBILE.
     */
    private static s_2 detectNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return s_2.NONE;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return s_2.NONE;
            }

            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    TelephonyManager tm = (TelephonyManager)
                            context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The listed EVDO, HSPA, UMTS and eHRPD subtypes map to MOBILE_3G, and LTE
                    // maps to MOBILE_4G. Any other subtype, including an unknown one, falls back
                    // to plain MOBILE.
                    switch (tm.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            return s_2.MOBILE_3G;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return s_2.MOBILE_4G;
                        default:
                            return s_2.MOBILE;
                    }
                }
                case ConnectivityManager.TYPE_WIFI: {
                    return s_2.WIFI;
                }
                // Connection types other than mobile and Wi-Fi are also reported as MOBILE.
                default: {
                    return s_2.MOBILE;
                }
            }
        } catch (final Throwable e) {
        }
        return s_2.MOBILE;
    }

    /**
     * True only when an active network exists and reports itself available. A missing service or
     * any exception gives false.
     */
    public static boolean isNetworkAvailable(final Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();

            if (info == null || !info.isAvailable()) {
                return false;
            }
            return true;
        } catch (final Exception e) {
        }
        return false;
    }

    public static String getNetworkTypeName(Context context) {
        s_2 type = detectNetworkType(context);
        return typeToName(type);
    }


    /**
     * Returns the empty string for NONE and for any constant without a case. A null type makes the
     * switch throw NullPointerException, which the catch turns into the same empty result.
     */
    public static String typeToName(s_2 type) {
        String typename = "";
        try {
            switch (type) {
                case WIFI: {
                    return typename = "wifi";
                }
                case MOBILE_2G: {
                    return typename = "2g";
                }
                case MOBILE_3G: {
                    return typename = "3g";
                }
                case MOBILE_4G: {
                    return typename = "4g";
                }
                case MOBILE: {
                    return typename = "mobile";
                }
            }
        } catch (final Exception e) {

        }
        return typename;
    }


}
