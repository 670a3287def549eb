/*
 * Exposes constant build values: debugging off, a release build type, and an application id.
 */
package unnamed;

public final class BuildConfig12 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.component";
  public static final String BUILD_TYPE = "release";
}
