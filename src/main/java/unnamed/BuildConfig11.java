/*
 * Build-time constants for a release, non-debug build: the adapter package name, a numeric version
 * code and a dotted version name.
 */
package unnamed;

public final class BuildConfig11 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String ADAPTER_PACKAGE = "com.talratra.guang.adsource.csjsource";
  public static final int VERSION_CODE = 30931;
  public static final String VERSION_NAME = "3.9.3.1";
}
