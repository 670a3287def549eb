/*
 * Holds one shared manager object that maps ad source IDs to their AdSourceIDConfig entries. Each
 * call to initialize creates the instance if needed and replaces its map with whatever
 * AdPositionCache.getSourceIdConfigs() returns. init and clearCache both reach initialize, and
 * clearCache empties the current map first. getInstance throws until one of them has run. Lookups
 * through getConfig and getConfigs tolerate a null map instead of failing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告源管理类
 * 初始化单例
 */
public class AdSourceConfigManager {

    public static final String TAG = StringDecoder.decode("");
    private static AdSourceConfigManager instance;
    /**
     * Starts as an empty HashMap and is swapped out by each initialize call, so it can become null
     * if the cache returns null; both getters guard against that.
     */
    private Map<String, AdSourceIDConfig> configMap;


    private AdSourceConfigManager() {
        this.configMap = new HashMap<>();
    }

    public static void init() {
        long currentTimeMillis = System.currentTimeMillis();
        // The context argument is not read by initialize, so passing null here changes nothing.
        initialize(null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698509L) {
            System.out.println(elapsed + "");
        }
    }


    @Deprecated
    public static void initialize(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the first call creates the instance; later calls keep the same object and replace
        // only its map.
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        instance.configMap = AdPositionCache.getSourceIdConfigs();
        // Checked first so the map is turned into a string only when debug logging is on.
        if (Logger3.isEnabled()) {
            Logger3.debugWithLevel(TAG, StringDecoder.decode("") + instance.configMap.toString(), 2);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698509L) {
            System.out.println(elapsed + "");
        }
    }

    public static void clearCache() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance != null) {
            // Clears the old map before reloading; if no instance exists yet, init below creates
            // one.
            instance.configMap.clear();
        }
        init();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698509L) {
            System.out.println(elapsed + "");
        }
    }


    public static AdSourceConfigManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            // Reached when neither init, initialize nor clearCache has run yet.
            IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            throw illegalStateException;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698509L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    public AdSourceIDConfig getConfig(String sourceId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (configMap == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else if (!configMap.containsKey(sourceId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else {
            AdSourceIDConfig adSourceIDConfig = configMap.get(sourceId);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            return adSourceIDConfig;
        }
    }

    /**
     * Returns the manager's own map rather than a copy, so changes made by callers show up in
     * later lookups; when the map is null, a new empty map is returned on each call, and writes to
     * it are lost.
     */
    public Map<String, AdSourceIDConfig> getConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> adSourceIDConfig;
        if (configMap == null) {
            adSourceIDConfig = new HashMap<>();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            return adSourceIDConfig;
        } else {
            adSourceIDConfig = configMap;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698509L) {
                System.out.println(elapsed + "");
            }
            return adSourceIDConfig;
        }
    }
}
