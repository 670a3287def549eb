/*
 * Supplies device identifiers to the QyCustomMade hook of the ad SDK. It reports that phone IMEI
 * use is not allowed, yet still returns values from DeviceInfo.getDeviceId and
 * DeviceInfo2.getImei. It takes the OAID from the holder returned by AppContext2, falling back to
 * the superclass value. Each override times itself in a finally block and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.QyCustomMade;

public final class DeviceInfoProvider extends QyCustomMade {

    private final Context appContext;

    public DeviceInfoProvider(@NonNull Context context) {
        // Stores the application context rather than the passed one, so an Activity handed in is
        // not held for the provider's lifetime.
        this.appContext = context.getApplicationContext();
    }
    @Override
    public boolean isCanUsePhoneIMEI() {
        long started = System.currentTimeMillis();
        try {
            return false;
        } finally {
            // Computed in finally, so the timing covers the call whether the body returns normally
            // or throws.
            long cost = System.currentTimeMillis() - started;
            if (cost > 1765423705543L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public String getDevAndroidId() {
        long started = System.currentTimeMillis();
        try {
            return DeviceInfo.getDeviceId(appContext);
        } finally {
            long cost = System.currentTimeMillis() - started;
            if (cost > 1765423705543L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public String getDevImei() {
        long started = System.currentTimeMillis();
        try {
            String androidId = DeviceInfo2.getImei(appContext);
            return androidId;
        } finally {
            long cost = System.currentTimeMillis() - started;
            if (cost > 1765423705543L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public String getOaid() {
        long started = System.currentTimeMillis();
        try {
            OaidInfo oaidUtils = AppContext2.getStatsHolder();
            // Prefers the holder's OAID; when the holder is null the QyCustomMade default is
            // returned instead.
            String androidId = "";
            if (null != oaidUtils) {
                androidId = oaidUtils.getOaid();
            } else {
                androidId = super.getOaid();
            }
            return androidId;
        } finally {
            long cost = System.currentTimeMillis() - started;
            if (cost > 1765423705543L) {
                System.out.println(cost + "ms)");
            }
        }
    }
}
