package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The process-wide pack window cache settings ({@link PackedGitConfig#install()}) and the
 * statistics of that cache.
 */
public final class StatsRegistry {
    private static volatile StatsRegistry instance = new StatsRegistry(new PackedGitConfig());

    private final PackedGitConfig config;
    private final Stats stats = new Stats();

    private StatsRegistry(PackedGitConfig config) {
        this.config = config;
    }

    public static StatsRegistry getInstance() {
        return instance;
    }

    /** Installs new settings; the statistics start again from zero. */
    public static synchronized void reconfigure(PackedGitConfig config) {
        instance = new StatsRegistry(config);
    }

    public PackedGitConfig getConfig() {
        return config;
    }

    public CacheStatsMXBean getCacheStats() {
        return stats;
    }

    /** Counts of the cache's requests, loads and evictions, and the bytes it holds. */
    public final class Stats implements CacheStatsMXBean {
        final AtomicLong hits = new AtomicLong();
        final AtomicLong misses = new AtomicLong();
        final AtomicLong loadSuccesses = new AtomicLong();
        final AtomicLong loadExceptions = new AtomicLong();
        final AtomicLong loadTime = new AtomicLong();
        final AtomicLong evictions = new AtomicLong();
        final AtomicLong size = new AtomicLong();

        @Override
        public long hitCount() {
            return hits.get();
        }

        @Override
        public long missCount() {
            return misses.get();
        }

        @Override
        public long loadExceptionCount() {
            return loadExceptions.get();
        }

        @Override
        public long totalLoadTime() {
            return loadTime.get();
        }

        @Override
        public long loadSuccessCount() {
            return loadSuccesses.get();
        }

        @Override
        public long evictionCount() {
            return evictions.get();
        }

        @Override
        public long getMaxSize() {
            return config.getPackedGitLimit();
        }

        @Override
        public long getCacheSize() {
            return size.get();
        }

        @Override
        public Map<String, Long> toMap() {
            Map<String, Long> map = new LinkedHashMap<>();
            map.put("hitCount", hitCount());
            map.put("missCount", missCount());
            map.put("loadSuccessCount", loadSuccessCount());
            map.put("loadExceptionCount", loadExceptionCount());
            map.put("totalLoadTime", totalLoadTime());
            map.put("evictionCount", evictionCount());
            map.put("maxSize", getMaxSize());
            map.put("cacheSize", getCacheSize());
            return map;
        }

        @Override
        public void reset() {
            hits.set(0);
            misses.set(0);
            loadSuccesses.set(0);
            loadExceptions.set(0);
            loadTime.set(0);
            evictions.set(0);
        }
    }
}
