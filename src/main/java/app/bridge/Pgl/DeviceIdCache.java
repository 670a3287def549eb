package app.bridge.Pgl;

/** Whether the device id may be collected, and the id the host shares in its place when not. */
public final class DeviceIdCache {
    public static volatile boolean enabled = true;
    public static volatile String sharedId;

    private DeviceIdCache() {
    }
}
