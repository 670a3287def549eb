package unnamed;

/**
 * Fixed build constants: a release, non-debug flag, build type, a support package name, and
 * version code and name.
 */
public final class BuildConfig9 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String SUPPORT_DEBUG_PACKAGE = "com.talratra.guang.support.debug";
  public static final int VERSION_CODE = 30920;
  public static final String VERSION_NAME = "3.9.2.0";
}
