package unnamed;

import java.util.HashMap;

/** Hears the cached ads that AdCacheManager4 found, one per position type. */
public interface AdCacheListener {
    void onCacheUpdated(HashMap<Integer, TimedLoader> ads);
}
