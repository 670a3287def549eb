/*
 * Holds build settings as public static final constants, so they are read without an instance and
 * the compiler inlines their values into any code that uses them.
 */
package unnamed;

/**
 * <strong>Build information about this library.</strong>
 */
public final class LibraryInfo {

	/**
	 * <strong>Library version.</strong>
	 */
	public static final String VERSION = "1.9.5";
	public static final String BUILD_TYPE = "release";
	public static final String LIBRARY_PACKAGE = "com.nostra13.universalimageloader";
	public static final String EMPTY_SUFFIX = "";

	public static final int DEFAULT_LIMIT = 40;
	public static final boolean DEBUG = false;
}
