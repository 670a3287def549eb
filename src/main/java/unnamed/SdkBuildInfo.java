package unnamed;

/**
 * sdk构建配置信息
 */
public final class SdkBuildInfo {

    /**
     * debug构建
     */
    public static final boolean IS_DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 当前sdk包名
     *
     */
    public static final String PACKAGE_NAME = "com.sensorsdata.analytics.advert" + "";
}
