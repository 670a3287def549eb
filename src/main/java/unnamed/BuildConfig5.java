/*
 * Fixed release-build constants: debugging off, build type and package name.
 */
package unnamed;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.example.channel.library";
}
