/*
 * Build-time constants that identify the application as a release build with debugging off, an
 * empty flavor, version code 1 and version name 1.0.
 */
package unnamed;

public final class BuildConfig7 {
    public static final String APPLICATION_ID = "tyrant.explosionfield";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
