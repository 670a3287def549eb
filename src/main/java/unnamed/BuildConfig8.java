/*
 * Compile-time constants for a release build with debugging switched off.
 */
package unnamed;

public final class BuildConfig8 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.branevan.game.utils";
  public static final String BUILD_TYPE = "release";
}
