/*
 * Compile-time constants describing this ad source module's release build, package, SDK version
 * and module version.
 */
package unnamed;

public final class SourceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String ADSOURCE_PACKAGE = "com.talratra.guang.adsource.sigmobsource";
  public static final String SDK_VERSION = "4.19.7";
  public static final int VERSION_CODE = 30923;
  public static final String VERSION_NAME = "3.9.2.3";
}
