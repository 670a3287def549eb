package unnamed;

public final class BuildInfo3 {
    /**
     * Whether this is a debug build
     */
    public static final boolean DEBUG = false;

    /**
     * The version name
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * The name of the build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The application ID
     */
    public static final String APPLICATION_ID = "me.weishu.freereflection";

    /**
     * The flavor name
     */
    public static final String FLAVOR = "";

    /**
     * The version code
     */
    public static final int VERSION_CODE = 1;
}
