/*
 * Holds repository cache timing in milliseconds: how long entries live and how often cleanup runs.
 * readConfig fills both from the core section, and apply installs the settings globally through
 * RepositoryCache.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class CacheConfig {
    public static final long ZERO_DURATION = 0L;

    public static final long UNLIMITED = -1L;

    /**
     * Defaults to one hour, 3,600,000 ms.
     */
    private long expireAfter = TimeUnit.HOURS.toMillis(1L);

    /**
     * A negative value means the delay is derived from the expiry in getCleanupDelay.
     */
    private long cleanupDelay = -1;

    public CacheConfig() {
    }

    public CacheConfig readConfig(ConfigReader rc) {
        setExpireAfter(rc.getTimeUnit("core", null, "repositoryCacheExpireAfter",
                getExpireAfter(), TimeUnit.MILLISECONDS));
        // The -1 default keeps the delay derived when the key is absent.
        setCleanupDelay(
                rc.getTimeUnit("core", null, "repositoryCacheCleanupDelay",
                        -1L, TimeUnit.MILLISECONDS));
        return this;
    }

    public void setExpireAfter(long expireAfter) {
        this.expireAfter = expireAfter;
    }

    public long getExpireAfter() {
        return expireAfter;
    }

    /**
     * @return cleanup delay in milliseconds; when unset, a tenth of the
     *         expiry time, at most ten minutes.
     */
    public long getCleanupDelay() {
        // Example: expiry 3,600,000 gives 360,000; expiry 7,200,000 gives 720,000, which is capped
        // to 600,000; an UNLIMITED expiry of -1 divides to 0.
        return cleanupDelay < 0
                ? Math.min(expireAfter / 10, TimeUnit.MINUTES.toMillis(10))
                : cleanupDelay;
    }

    public void apply() {
        RepositoryCache.setConfig(this);
    }

    public void setCleanupDelay(long milliseconds) {
        cleanupDelay = milliseconds;
    }
}
