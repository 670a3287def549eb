/*
 * Compile-time constants describing a release, non-debug build: application id, version name,
 * version code and build type.
 */
package unnamed;

public final class BuildInfo2 {
    public static final String applicationId = "com.example.business";
    public static final boolean debug = false;
    public static final String versionName = "3.10.0.2.3";
    public static final String buildType = "release";
    public static final int versionCode = 31002;
}
