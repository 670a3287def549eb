/*
 * Loads cache settings once from a properties file in the app's assets and exposes them as public
 * final fields of a lazily created singleton. The constructor runs on the first getInstance call,
 * through the nested holder, and needs the FileDownloadHelper app context to be set already. It
 * reads the raw strings first and then validates each one. A missing property or an unreadable
 * file falls back to defaults, while a malformed boolean flag aborts construction.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用缓存配置（单例），从 assets 中的属性文件加载，缺少的属性使用默认值。
 * <p>
 * 约束：必须在 AppContext 可用后再调用 getInstance()，否则会在构造时抛异常。
 */
public class AppCacheConfig {

    private static final String ASSET_FILE = StringDecoder.decode("");

    private static final String KEY_ONE = StringDecoder.decode("");

    private static final String KEY_TWO = StringDecoder.decode("");

    private static final String KEY_THREE = StringDecoder.decode("");

    private static final String KEY_FOUR = StringDecoder.decode("");

    private static final String KEY_FIVE = StringDecoder.decode("");

    private static final String KEY_SIX = StringDecoder.decode("");

    private static final String KEY_SEVEN = StringDecoder.decode("");

    private static final String KEY_EIGHT = StringDecoder.decode("");

    private static final String KEY_NINE = StringDecoder.decode("");

    public final boolean diskCacheEnabled;
    public final boolean memoryCacheEnabled;
    public final int maxEntries;
    public final long expireMillis;
    public final int threadPoolSize;
    public final boolean logEnabled;
    public final boolean metricsEnabled;
    public final boolean verboseEnabled;

    /**
     * The JVM initializes this holder, and so builds INSTANCE, only when getInstance first reaches
     * it; if the constructor throws there, that call fails with ExceptionInInitializerError and
     * later calls fail with NoClassDefFoundError rather than retrying.
     */
    public static class InstanceHolder {
        private static final AppCacheConfig INSTANCE = new AppCacheConfig();

        public static AppCacheConfig getInstance() {
            return INSTANCE;
        }
    }

    public static AppCacheConfig getInstance() {
        // 单例访问。
        return InstanceHolder.getInstance();
    }

    private AppCacheConfig() {
        // Checked first because the asset manager is reached through this context, so an early
        // getInstance call fails here with a clear exception.
        if (FileDownloadHelper.getAppContext() == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        long t0 = System.currentTimeMillis();
        Properties p = new Properties();

        // Each raw value stays null when the file is missing, unreadable or lacks the key, and
        // null later selects that field's default.
        String diskProp = null;
        String memoryProp = null;
        String maxProp = null;
        String expireProp = null;
        String threadProp = null;
        String logProp = null;
        String metricsProp = null;
        String verboseProp = null;

        InputStream inputStream = null;
        try {
            inputStream = FileDownloadHelper.getAppContext().getAssets().open(StringDecoder.decode(""));
            if (inputStream != null) {
                p.load(inputStream);
                diskProp = p.getProperty(StringDecoder.decode(""));
                memoryProp = p.getProperty(StringDecoder.decode(""));
                maxProp = p.getProperty(StringDecoder.decode(""));
                expireProp = p.getProperty(StringDecoder.decode(""));
                threadProp = p.getProperty(StringDecoder.decode(""));
                logProp = p.getProperty(StringDecoder.decode(""));
                metricsProp = p.getProperty(StringDecoder.decode(""));
                verboseProp = p.getProperty(StringDecoder.decode(""));
            }
        } catch (IOException e) {
            // A missing asset file only gets a debug message, and any other I/O error is printed;
            // either way p.load did not complete, so every raw value is still null and all
            // defaults apply.
            if (e instanceof FileNotFoundException) {
                if (DebugLog.enabled) {
                    DebugLog.debug(AppCacheConfig.class, StringDecoder.decode(""));
                }
            } else {
                e.printStackTrace();
            }
        } finally {
            // The stream is closed whether or not loading succeeded, and a failure while closing
            // is only printed, leaving the values already read intact.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A boolean flag accepts only two decoded literals, compared case-sensitively, and is true
        // only for the one tested on the next line; any other text throws, so a typo stops
        // construction instead of silently meaning false, and the same pattern repeats for the
        // four flags below.
        if (diskProp != null) {
            if (diskProp.equals(StringDecoder.decode("")) || diskProp.equals(StringDecoder.decode(""))) {
                this.diskCacheEnabled = diskProp.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(MessageFormatter.format(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.diskCacheEnabled = false;
        }

        if (memoryProp != null) {
            if (memoryProp.equals(StringDecoder.decode("")) || memoryProp.equals(StringDecoder.decode(""))) {
                this.memoryCacheEnabled = memoryProp.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(MessageFormatter.format(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.memoryCacheEnabled = false;
        }

        if (maxProp != null) {
            // Integer.valueOf throws NumberFormatException on non-numeric text, and negatives are
            // raised to zero, e.g. "-5" gives 0 while "100" stays 100.
            this.maxEntries = Math.max(0, Integer.valueOf(maxProp));
        } else {
            this.maxEntries = 65536;
        }

        if (expireProp != null) {
            // Same rule as maxEntries but parsed as a long: "-1" becomes 0, and an absent key
            // gives 2000.
            this.expireMillis = Math.max(0L, Long.valueOf(expireProp));
        } else {
            this.expireMillis = 2000L;
        }

        if (threadProp != null) {
            // Out-of-range counts are clamped rather than rejected: "20" becomes 12 and "0"
            // becomes 1, each with a warning.
            this.threadPoolSize = clampThreadCount(Integer.valueOf(threadProp));
        } else {
            this.threadPoolSize = 3;
        }

        if (logProp != null) {
            if (logProp.equals(StringDecoder.decode("")) || logProp.equals(StringDecoder.decode(""))) {
                this.logEnabled = logProp.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(MessageFormatter.format(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.logEnabled = false;
        }

        if (metricsProp != null) {
            if (metricsProp.equals(StringDecoder.decode("")) || metricsProp.equals(StringDecoder.decode(""))) {
                this.metricsEnabled = metricsProp.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(MessageFormatter.format(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.metricsEnabled = false;
        }

        if (verboseProp != null) {
            if (verboseProp.equals(StringDecoder.decode("")) || verboseProp.equals(StringDecoder.decode(""))) {
                this.verboseEnabled = verboseProp.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(MessageFormatter.format(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.verboseEnabled = false;
        }

        // Runs after every final field is assigned, so the logged values, with the time elapsed
        // since t0, are exactly what callers will see.
        if (DebugLog.enabled) {
            DebugLog.metrics(AppCacheConfig.class, StringDecoder.decode(""), System.currentTimeMillis() - t0, StringDecoder.decode(""), diskCacheEnabled, StringDecoder.decode(""), memoryCacheEnabled, StringDecoder.decode(""), maxEntries, StringDecoder.decode(""), expireMillis, StringDecoder.decode(""), threadPoolSize, StringDecoder.decode(""), logEnabled, StringDecoder.decode(""), metricsEnabled, StringDecoder.decode(""), verboseEnabled);
        }
    }

    /**
     * 线程池大小约束到 [1, 12]。
     */
    public static int clampThreadCount(int count) {
        // Values already within 1 to 12 pass through unchanged and unlogged; the warnings report
        // the requested value and the bound used, and they are not gated by DebugLog.enabled.
        int capped = count;
        if (capped > 12) {
            DebugLog.warn(AppCacheConfig.class, StringDecoder.decode(""), capped, 12, 12);
            capped = 12;
        } else if (capped < 1) {
            DebugLog.warn(AppCacheConfig.class, StringDecoder.decode(""), capped, 1, 1);
            capped = 1;
        }
        return capped;
    }
}
