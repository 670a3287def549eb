package unnamed;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The record of which network's ad of a position AdPreloader3 keeps cached: saved per network and position with
 * the ad code, dropped when the day turns ({@link #refresh}) or all at once ({@link #clear}).
 */
public class AdCacheManager3 {
    private static final AdCacheManager3 INSTANCE = new AdCacheManager3();

    /** network + position -> when it was saved and the ad code. */
    private final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    public static AdCacheManager3 getInstance() {
        return INSTANCE;
    }

    private static String key(String sourceType, String positionId) {
        return sourceType + "|" + positionId;
    }

    public void save(String sourceType, String positionId, String adType) {
        entries.put(key(sourceType, positionId), new Object[]{System.currentTimeMillis(), adType});
    }

    public boolean contains(String sourceType, String positionId) {
        return entries.containsKey(key(sourceType, positionId));
    }

    public void clear() {
        entries.clear();
    }

    /** Drops what was saved before today. */
    public void refresh() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        entries.values().removeIf(entry -> (Long) entry[0] < start);
    }
}
