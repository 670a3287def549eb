package unnamed;

/**
 * Constant keys.
 */
public final class PushConstants {

    /** Key of the class name. */
    public static final String CLASS_NAME = "className";

    /** Key of the parameter types. */
    public static final String PARAM_TYPES = "paramTypes";

    /** Key of the parameter keys. */
    public static final String PARAM_KEYS = "paramKeys";

    /** Key of the parameter values. */
    public static final String PARAM_VALS = "paramVals";

    /** Key of the package name. */
    public static final String PKG_NAME = "pkgName";

    public static final String TAGS_KEY = "com.vivo.pushservice.app.tags";
    public static final String ALIAS_KEY = "com.vivo.pushservice.app.alias";

}
