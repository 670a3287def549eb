package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Counts the user's operations (screens resumed) that the ad server's config requests carry, and the
 * app's time in use since its first counted operation.
 */
public class UsageTracker {
    private static final UsageTracker INSTANCE = new UsageTracker();
    private static final String STORE = "usage_tracker";
    private static final String KEY_COUNT = "operation_count";
    private static final String KEY_SYNCED = "synced_count";
    private static final String KEY_FIRST = "first_operation";

    public static UsageTracker getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return MmkvProvider.getMmkv(STORE);
    }

    /** Counts one operation. */
    public synchronized void recordSecondary() {
        MMKV store = store();
        if (store.decodeLong(KEY_FIRST) == 0L) {
            store.encode(KEY_FIRST, System.currentTimeMillis());
        }
        store.encode(KEY_COUNT, store.decodeLong(KEY_COUNT) + 1);
    }

    /** The operations counted since the server last took the count. */
    public synchronized long getPrimaryCount() {
        MMKV store = store();
        return store.decodeLong(KEY_COUNT) - store.decodeLong(KEY_SYNCED);
    }

    /** The server has the count (its algorithm strategy answered): later requests count from here. */
    public synchronized void syncWithServer() {
        MMKV store = store();
        store.encode(KEY_SYNCED, store.decodeLong(KEY_COUNT));
    }

    /** Milliseconds since the first counted operation. */
    public long getTotalUsageTime() {
        long first = store().decodeLong(KEY_FIRST);
        return first == 0L ? 0L : System.currentTimeMillis() - first;
    }
}
