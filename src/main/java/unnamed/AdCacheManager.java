/*
 * Keeps two static tables for ad loaders: the moment each loader last loaded, keyed by its name,
 * and per-position, per-platform limits rebuilt from server config. loadConfig fills the limit
 * table. getCachedPrice walks the position type, then the source type, then the bidding flag to
 * pick a limit time. isCacheValid combines that time, in seconds, with the recorded load moment.
 * recordLoadTime must run for a loader before isCacheValid, or the check reports invalid. Every
 * method wraps its work in the same timing block, which prints the duration only when it passes a
 * fixed limit.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {
    private static final String TAG = StringDecoder.decode("");
    /**
     * Maps a loader name to SystemClock.elapsedRealtime() at its last recorded load; a later
     * record under the same name replaces the earlier one.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();

    /**
     * Stores the current boot-relative time under the loader's name; elapsedRealtime keeps
     * counting through wall-clock changes, so the age computed in isCacheValid is not thrown off
     * by them.
     */
    public static void recordLoadTime(final AdLoader iAdFetcher) {
        long currentTimeMillis0 = System.currentTimeMillis();
        String k = iAdFetcher.getName();
        final long nowTime = SystemClock.elapsedRealtime();
        loadTimes.put(k, nowTime);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }
    }

    /**
     * Reports whether a limit time applies to this loader, using the same lookup as getCachedPrice
     * but with logging turned off.
     */
    public static boolean hasCache(AdLoader iAdFetcher) {
        long currentTimeMillis0 = System.currentTimeMillis();
        boolean result = getCachedPrice(iAdFetcher, false) != null;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }
        return result;
    }

    /**
     * Maps a position type, as a string, to a map from platform name to its limit; only loadConfig
     * empties and refills it.
     */
    private static final Map<String, Map<String, AdServerConfig.PlatformLimit>> cache = new HashMap<>();

    /**
     * 判空
     *
     * @return true 缓存为空
     */
    private static boolean isCacheEmpty() {
        long currentTimeMillis0 = System.currentTimeMillis();

        boolean result = cache.size() == 0;

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }
        return result;
    }

    /**
     * Returns the limit time for the loader's position and source type. It returns null when the
     * table is empty, when the position has no entries or the platform has no entry, or when the
     * loader bids (isBidding or isBiddingSupported) while the limit's limitedBidding is false.
     * printLog only controls the debug lines.
     */
    public static Integer getCachedPrice(AdLoader iAdFetcher, boolean printLog) {
        long currentTimeMillis0 = System.currentTimeMillis();

        if (isCacheEmpty()) {
            if (printLog) {
                Logger3.debug(TAG, StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName());
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
            if (currentTimeMillis1 > 1765423698574L) {
                String message = currentTimeMillis1 + "";
                System.out.println(message);
            }

            return null;
        }
        // The numeric position id is turned into a string to match the keys loadConfig stored,
        // e.g. position 5 looks up "5".
        String adPositionType = String.valueOf(iAdFetcher.getPositionId());
        String platform = iAdFetcher.getSourceType();
        boolean isBidding = iAdFetcher.isBidding() || iAdFetcher.isBiddingSupported();
        Map<String, AdServerConfig.PlatformLimit> limitMap = cache.get(adPositionType);
        if (limitMap == null || limitMap.size() == 0) {
            if (printLog) {
                Logger3.debug(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName());
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
            if (currentTimeMillis1 > 1765423698574L) {
                String message = currentTimeMillis1 + "";
                System.out.println(message);
            }

            return null;
        }
        AdServerConfig.PlatformLimit limit = limitMap.get(platform);
        if (limit == null) {
            if (printLog) {
                Logger3.debug(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + platform + StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName());
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
            if (currentTimeMillis1 > 1765423698574L) {
                String message = currentTimeMillis1 + "";
                System.out.println(message);
            }

            return null;
        }
        // A bidding loader is served only by limits that set limitedBidding; non-bidding loaders
        // pass this check regardless.
        if (!limit.limitedBidding && isBidding) {
            if (printLog) {
                Logger3.debug(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + platform + StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName());
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
            if (currentTimeMillis1 > 1765423698574L) {
                String message = currentTimeMillis1 + "";
                System.out.println(message);
            }

            return null;
        }
        if (printLog) {
            Integer limitedTime = limit.limitedTime;
            Logger3.log(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + platform + StringDecoder.decode("") + limitedTime + StringDecoder.decode("") + iAdFetcher.getLoaderName(), 1);
        }
        Integer time = limit.limitedTime;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }

        return time;
    }

    /**
     * Clears the table first, so a null config or null impressionLimits leaves it empty and every
     * later lookup returns null.
     */
    public static void loadConfig(AdServerConfig config) {
        long currentTimeMillis0 = System.currentTimeMillis();

        Logger3.debug(TAG, StringDecoder.decode(""));
        cache.clear();
        if (config != null && config.impressionLimits != null) {
            for (AdServerConfig.PositionLimit limit : config.impressionLimits) {
                Map<String, AdServerConfig.PlatformLimit> itemMap = new HashMap<>();
                for (AdServerConfig.PlatformLimit limit0 : limit.platformLimits) {
                    // A platform repeated within one position keeps its last entry; a repeated
                    // position type likewise replaces the earlier map at the put below.
                    itemMap.put(limit0.limitedPlatform, limit0);
                }
                Logger3.debug(TAG, StringDecoder.decode("") + limit.adPositionType);
                cache.put(limit.adPositionType, itemMap);
            }
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }
    }

    /**
     * True only if a load was recorded under this name and the time since then does not exceed the
     * limit time.
     */
    public static boolean isCacheValid(AdLoader iAdFetcher) {
        long currentTimeMillis0 = System.currentTimeMillis();

        Long loadTime = loadTimes.get(iAdFetcher.getName());
        if (loadTime == null) {
            Logger3.debug(TAG, StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName() + StringDecoder.decode("") + iAdFetcher.getPositionId() + StringDecoder.decode(""));

            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
            if (currentTimeMillis1 > 1765423698574L) {
                String message = currentTimeMillis1 + "";
                System.out.println(message);
            }

            return false;
        }
        Integer cacheTimeoutSeconds = getCachedPrice(iAdFetcher, true);
        // With no limit time the timeout stays 0 ms, so the result is true only when no time has
        // passed since the recorded load.
        long timeoutMillis = 0L;
        if (cacheTimeoutSeconds != null) {
            // Multiplying by 1000L makes this long arithmetic, so large second values do not
            // overflow int; for example, 3 s gives 3000 ms.
            timeoutMillis = cacheTimeoutSeconds * 1000L;
        }
        // Example: recorded at 10,000 ms and now at 12,500 ms gives an age of 2500 ms, within a
        // 3000 ms limit; at 13,001 ms the age is 3001 ms and the result is false.
        long time = SystemClock.elapsedRealtime() - loadTime;
        boolean isValid = (time <= timeoutMillis);
        Logger3.debug(TAG, StringDecoder.decode("") + iAdFetcher.getLoaderName() + StringDecoder.decode("") + iAdFetcher.getName() + StringDecoder.decode("") + iAdFetcher.getPositionId() + StringDecoder.decode("") + time + StringDecoder.decode("") + timeoutMillis + StringDecoder.decode("") + isValid);

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698574L) {
            String message = currentTimeMillis1 + "";
            System.out.println(message);
        }

        return isValid;
    }

}
