/*
 * Holds fixed build values: a release build type with debugging off, plus application id and
 * version numbers.
 */
package unnamed;

/**
 * 打包的东东
 */
public final class BuildConstants {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.talratra.guang.statistics";

  public static final int VERSION_CODE = 31002;

  public static final String VERSION_NAME = "3.10.0.2.3";

}
