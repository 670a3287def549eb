/*
 * Holds compile-time build constants for a release build with debugging switched off.
 */
package unnamed;

public final class AppBuildConfig {

    public static final boolean DEBUG = false;
    
    public static final String APPLICATION_ID = "com.ju.lang.audit";

    public static final String BUILD_TYPE = "release";
}
