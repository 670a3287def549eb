/*
 * Compile-time constants for a release build with debugging off and an extractor package name.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String EXTRACTOR_PACKAGE = "com.google.android.exoplayer2.extractor";
  public static final String BUILD_TYPE = "release";
}
