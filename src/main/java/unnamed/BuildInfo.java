/*
 * Compile-time build constants: package name, a debug build type with debugging and logging
 * switched on, and version 3.1.0 with code 3100.
 */
package unnamed;

/**
 * The build config.
 */
public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.pushsdk";

    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = true;
    public static final int VERSION_CODE = 3100;
    public static final String VERSION_NAME = "3.1.0";

    public static final boolean LOG_ENABLED = true;
}
