/*
 * Polls for a device id. A non-empty id other than "0" goes to the request queue; otherwise the
 * task reschedules itself after getInterval(), repeating until a usable id appears.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

public class DeviceIdCheckTask extends DelayedHandlerTask {

    public DeviceIdCheckTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void run() {
        String deviceId = AdSdkState.getAdManager().getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !("0".equals(deviceId))) {
            AdSdkState.getRequestQueue().setDeviceId(deviceId);
            NpthErrorLogger.logMessage("[DeviceIdTask] did is " + deviceId);
        } else {
            startAfter(getInterval());
            NpthErrorLogger.logMessage("[DeviceIdTask] did is null, continue check.");
        }
    }
}
