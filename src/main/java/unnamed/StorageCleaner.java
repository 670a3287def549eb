package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory entries of the stored strategy items, by store key; CacheStore drops the entry of a key the index no longer holds. */
public class StorageCleaner {
    private static final StorageCleaner INSTANCE = new StorageCleaner();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static StorageCleaner getInstance() {
        return INSTANCE;
    }

    public String entryOf(String key) {
        return key;
    }

    public void remove(String key) {
        if (key != null) {
            entries.remove(key);
        }
    }
}
