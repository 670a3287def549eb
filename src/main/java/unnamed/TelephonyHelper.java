package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device ids the system hands out: IMEI (before and from Android O) and a secure setting. */
public class TelephonyHelper {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiFromO(TelephonyManager tm) {
        if (tm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        try {
            return tm.getImei();
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getDeviceIdLegacy(TelephonyManager tm) {
        if (tm == null) return null;
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getSecureSetting(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
