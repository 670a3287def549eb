/*
 * Compile-time constants describing a non-debug release build of the given application id.
 */
package unnamed;

public final class BuildInfo5 {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String applicationId = "com.example.widget";
}
