/*
 * Compile-time constants for a release build with debugging turned off.
 */
package unnamed;

public final class BuildConfig10 {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.example.app";

}
