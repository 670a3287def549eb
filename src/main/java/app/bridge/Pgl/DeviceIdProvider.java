/*
 * Command handler that returns the device id DeviceInfo.getDeviceId gives for the shared context,
 * or an empty string if that call throws.
 */
package app.bridge.Pgl;

import com.volcengine.mobsecBiz.matrix.pgla;

public final class DeviceIdProvider extends CommandRegistry.Handler {

    @Override
    public final Object invoke(long handle, String name, Object arg) throws Throwable {
        String result = "";
        try {
            result = DeviceInfo.getDeviceId(ContextHolder.getInstance().getContext());
        } catch (Throwable e) {
            pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
        return result;
    }
}
