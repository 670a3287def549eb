/*
 * Compile-time build flags: debug disabled, release build type and a fixed application id.
 */
package unnamed;

public final class AppConstants2 {
  public static final boolean DEBUG_ENABLED = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.active";
}
