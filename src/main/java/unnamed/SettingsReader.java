package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device-id reads of the system settings and telephony, in one place (callers catch what they throw). */
public final class SettingsReader {

    private SettingsReader() {
    }

    public static String getString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    @SuppressLint({"MissingPermission", "HardwareIds", "NewApi"})
    public static String getImei(TelephonyManager manager) {
        return manager.getImei();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(TelephonyManager manager) {
        return manager.getDeviceId();
    }
}
