/*
 * Holds a version string and a five-minute timeout in milliseconds.
 */
package unnamed;

public class CacheConstants {
    public static final String VERSION = "1";
    /**
     * 默认5分钟缓存时间，这里是毫秒
     */
    public static final int DEFAULT_TIMEOUT_MS = 5 * 60 * 1000;

}
