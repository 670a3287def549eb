/*
 * Compile-time constants for a release build: debugging off, version code 1 with name 1.0, a
 * device-id property key and an empty string.
 */
package unnamed;

public final class DeviceConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String DEVICE_ID_PROPERTY = "com.miui.deviceid";
    public static final String EMPTY = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION = "1.0";
}
