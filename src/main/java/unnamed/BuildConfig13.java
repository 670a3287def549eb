/*
 * Constant build flags: debug off, release build type, library package name.
 */
package unnamed;

public final class BuildConfig13 {
  public static final boolean DEBUG_ENABLED = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.dhaval2404.colorpicker";
  public static final String BUILD_TYPE = "release";
}
