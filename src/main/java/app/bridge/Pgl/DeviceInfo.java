package app.bridge.Pgl;

import android.content.Context;
import android.provider.Settings;

/** The device data the handlers read: the engine's context, and the device id when it may be collected. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The context the engine was set up with; null before {@link PglBridge#initialize}. */
    public static Context getCurrent() {
        return ContextHolder.getInstance().getContext();
    }

    public static String getDeviceId(Context context) {
        if (!DeviceIdCache.enabled) {
            return DeviceIdCache.sharedId == null ? "" : DeviceIdCache.sharedId;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
