/*
 * Wraps an ad loader with a start time read from SystemClock.elapsedRealtime, which is also pushed
 * into the loader, and uses it to decide expiry, remaining lifetime and sort order. isExpired
 * picks a timeout in minutes and compares the elapsed time against it. For priority-0 loaders
 * still held by their request, it then rechecks against the loader's own timeout. compareWith
 * defines the ordering behind compareTo, grouping loaders by bidding, priority 0 or fallback
 * strategy before comparing price, priority or slot. Every method except the constructor times its
 * own body and prints the duration only when it exceeds a fixed constant.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class TimedLoader implements Comparable {
    public final AdLoader loader;
    /**
     * Milliseconds on the elapsedRealtime clock, which wall-clock changes do not move; isExpired
     * and remainingTime both subtract it from the current reading.
     */
    private final long timestamp;
    private final String tag;
    /**
     * Set only through setPending and read only through isPending; nothing else here consults it.
     */
    private boolean pending;

    private TimedLoader(AdLoader loader, long timestamp) {
        this.loader = loader;
        this.timestamp = timestamp;
        // Writes the same start time into the wrapped loader, so creating a wrapper overwrites
        // whatever timestamp the loader held.
        loader.setTimestamp(timestamp);
        this.pending = false;
        this.tag = StringDecoder.decode("") + loader.getSourceType();
    }

    public static boolean isTimeout(AdLoader loader) {
        long funcStart = System.currentTimeMillis();
        // A null loader or a zero delay is never timed out; otherwise the delay value itself
        // becomes the start time and, through the constructor, the loader's timestamp.
        if (loader != null && loader.getDelayMillis() != 0L) {
            boolean expired = TimedLoader.createAt(loader, loader.getDelayMillis()).isExpired();
            long duration = System.currentTimeMillis() - funcStart;
            if (duration > 1765423698607L) {
                System.out.println(duration + "");
            }
            return expired;
        }
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return false;
    }

    private boolean isIdle(AdLoader loader) {
        long funcStart = System.currentTimeMillis();
        // Priority 0 marks the group ordered by price in compareWith and eligible for the cache
        // time in isExpired; a null loader counts as not priority 0.
        boolean priority = loader != null && loader.getPriority() == 0;
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return priority;
    }

    public static TimedLoader create(AdLoader loader) {
        long funcStart = System.currentTimeMillis();
        // Starts the clock at the current elapsedRealtime reading.
        TimedLoader result = TimedLoader.createAt(loader, SystemClock.elapsedRealtime());
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static TimedLoader createAt(AdLoader loader, long timestamp) {
        long funcStart = System.currentTimeMillis();
        TimedLoader result = new TimedLoader(loader, timestamp);
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    // 判断是否超时
    public boolean isExpired() {
        long funcStart = System.currentTimeMillis();
        boolean isIdle = this.isIdle(this.loader);
        int timeoutMinutes;

        // Only a priority-0 loader in cache-only mode uses bidCacheTime from the stored position
        // config; without that config, or in any other case, the loader's own timeout applies.
        if (isIdle && AdConfigManager2.getInstance().isCacheOnly()) {
            if (AdPositionCache.loadAdConfig() != null) {
                timeoutMinutes = AdPositionCache.loadAdConfig().bidCacheTime;
            } else {
                timeoutMinutes = this.loader.getTimeoutMinutes();
            }
        } else {
            timeoutMinutes = this.loader.getTimeoutMinutes();
        }

        long elapsed = SystemClock.elapsedRealtime() - this.timestamp;
        TimeUnit unit = TimeUnit.MINUTES;
        // Minutes become milliseconds, e.g. 30 minutes gives 1,800,000, so an elapsed time of
        // 1,900,000 counts as expired.
        long expiredDuration = unit.toMillis((long) timeoutMinutes);
        boolean expiredByLoader = false;
        boolean isExpired = elapsed >= expiredDuration;

        Logger3.debugWithLevel(this.tag, StringDecoder.decode("") + this.loader.getSourceType() + StringDecoder.decode("") + this.loader.getUnitId() + StringDecoder.decode("") + Integer.toHexString(this.hashCode()) + StringDecoder.decode("") + isIdle + StringDecoder.decode("") + elapsed / 1000L + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""), 2);

        AdConfig4 adConfig = this.loader.getRequest();
        // An expired priority-0 loader gets a second check only if its request still contains it.
        if (isExpired && isIdle) {
            boolean containsLoader;
            if (adConfig == null || adConfig.isFlag2Set() || adConfig.isFlag256Set() || adConfig.isFeed()
                    || adConfig.isRewardVideo() || adConfig.isBanner() || adConfig.isFlag128Set()) {
                containsLoader = this.loader.getRequest() != null && this.loader.getRequest().containsLoader(this.loader);
                Logger3.debugWithLevel(this.tag, StringDecoder.decode("") + containsLoader, 2);
            } else {
                AdConfig4 bidConfig;
                if (this.loader.getRequest() != null) {
                    bidConfig = this.loader.getRequest();
                } else {
                    bidConfig = this.loader.getRequest();
                }
                containsLoader = bidConfig != null && bidConfig.containsLoader(this.loader);
                Logger3.debugWithLevel(this.tag, StringDecoder.decode("") + containsLoader, 2);
            }

            // The loader's own timeout replaces the first verdict and can reverse it: with a
            // 10-minute cache time, a 30-minute loader timeout and 15 minutes elapsed, the result
            // turns back to false.
            if (containsLoader) {
                int loaderTimeout = this.loader.getTimeoutMinutes();
                if (elapsed >= unit.toMillis(loaderTimeout)) {
                    expiredByLoader = true;
                }
                Logger3.debug(this.tag, StringDecoder.decode("") + this.loader.getSourceType() + StringDecoder.decode("") + this.loader.getUnitId() + StringDecoder.decode("") + loaderTimeout + StringDecoder.decode("") + expiredByLoader);
                isExpired = expiredByLoader;
            } else {
                // A loader its request no longer holds stays expired.
                Logger3.debug(this.tag, StringDecoder.decode("") + this.loader.getSourceType() + StringDecoder.decode("") + this.loader.getUnitId() + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));
            }
        } else if (isExpired) {
            Logger3.debug(this.tag, StringDecoder.decode("") + this.loader.getSourceType() + StringDecoder.decode("") + this.loader.getUnitId() + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));
        }

        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }

        return isExpired;
    }

    @Override
    public int compareTo(Object other) {
        long funcStart = System.currentTimeMillis();
        // The cast throws ClassCastException for anything other than a TimedLoader.
        int result = this.compareWith((TimedLoader) other);
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String toString() {
        long funcStart = System.currentTimeMillis();
        // The request's ad unit id is left empty when the loader has no request.
        String result = new StringBuilder().append(StringDecoder.decode("") + this.loader.getPositionId() + StringDecoder.decode("") + this.loader.getPriority() + StringDecoder.decode("") + this.loader.slotIndex + StringDecoder.decode("") + this.loader.getUnitId() + StringDecoder.decode("") + this.loader.getSourceItem().getAdPlatform() + StringDecoder.decode("")
                + this.loader.getPrice() + StringDecoder.decode("") + this.loader.getTag() + '}' + StringDecoder.decode("") + (this.loader.getRequest() == null ? "" : this.loader.getRequest().getAdUnitId()) + StringDecoder.decode("")).toString();

        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }

        return result;
    }

    public void setPending(boolean isPending) {
        long funcStart = System.currentTimeMillis();
        this.pending = isPending;
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
    }

    public long getTimestamp() {
        long funcStart = System.currentTimeMillis();
        long result = this.timestamp;
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public int compareWith(TimedLoader other) {
        long funcStart = System.currentTimeMillis();
        AdLoader thisLoader = this.loader;
        AdLoader otherLoader = other.loader;
        // The same loader instance compares equal before any of its fields are read.
        if (thisLoader == otherLoader) {
            long duration = System.currentTimeMillis() - funcStart;
            if (duration > 1765423698607L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        int result;
        // When both loaders are bidding, both priority 0, or both fallback strategies, the higher
        // price sorts first, e.g. 5.0 before 3.0, and equal prices put the earlier start time
        // first.
        if (thisLoader.isBidding() && otherLoader.isBidding() || this.isIdle(thisLoader) && this.isIdle(otherLoader) || thisLoader instanceof WaterfallFallbackStrategy && otherLoader instanceof WaterfallFallbackStrategy) {
            if (thisLoader.getPrice() > otherLoader.getPrice()) {
                result = -1;
            } else if (thisLoader.getPrice() < otherLoader.getPrice()) {
                result = 1;
            } else {
                result = this.timestamp <= other.getTimestamp() ? -1 : 1;
            }
        } else if (!this.isIdle(thisLoader) && !this.isIdle(otherLoader)) {
            // Two loaders with nonzero priority sort by ascending priority, then ascending
            // slotIndex, then identity hash code as the last tie-breaker.
            if (thisLoader.getPriority() < otherLoader.getPriority()) {
                result = -1;
            } else if (thisLoader.getPriority() > otherLoader.getPriority()) {
                result = 1;
            } else if (thisLoader.slotIndex < otherLoader.slotIndex) {
                result = -1;
            } else if (thisLoader.slotIndex > otherLoader.slotIndex) {
                result = 1;
            } else {
                result = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
            }
        } else {
            // Reached when exactly one loader has priority 0 and they share no group above; price
            // alone decides, and equal prices put this loader first.
            result = thisLoader.getPrice() >= otherLoader.getPrice() ? -1 : 1;
        }
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public boolean isPending() {
        long funcStart = System.currentTimeMillis();
        boolean result = this.pending;
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public long remainingTime() {
        long funcStart = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - this.timestamp;
        // Always uses the loader's own timeout, never the cache time isExpired may pick; e.g. 2
        // minutes with 90,000 ms elapsed leaves 30,000, and an overdue loader returns 0 rather
        // than a negative value.
        long remaining = Math.max(0L, this.loader.getTimeoutMinutes() * 60L * 1000L - elapsed);
        long duration = System.currentTimeMillis() - funcStart;
        if (duration > 1765423698607L) {
            System.out.println(duration + "");
        }
        return remaining;
    }

}
