/*
 * Captures an ad loader's price, slot, URL, priority and state, and works out how long the ad may
 * stay cached. The loader constructor maps the first true of three state checks to STATE_ONE,
 * STATE_TWO or STATE_THREE, or else STATE_NONE, and turns a minute count into cacheMillis and
 * expireTime. The config constructor takes state and priority directly. Each getter wraps its read
 * in a try/finally that times the call and prints the duration only when it is past a fixed
 * threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class AdCacheInfo {

    /**
     * State codes stored in state; getStateName tests them in the order one, two, three, none
     * rather than by numeric value.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_TWO = 2;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;

    public final double price;
    public final String slotId;
    public final String url;
    public final int priority;
    /**
     * Public and mutable; the config constructor stores any int, so a value outside 0 to 3 matches
     * none of the state checks.
     */
    public int state;
    public long cacheMillis;
    public long expireTime;

    public AdCacheInfo(AdLoader adLoader) {
        price = adLoader.getPrice();
        slotId = adLoader.getSlotId();
        url = adLoader.getAdConfig().getUrl();
        if (adLoader.isStateOne()) {
            state = STATE_ONE;
        } else if (adLoader.isStateTwo()) {
            state = STATE_TWO;
        } else if (adLoader.isStateThree()) {
            state = STATE_THREE;
        } else {
            state = STATE_NONE;
        }
        priority = adLoader.getPriority();
        int cacheTimeMinutes;
        // The override applies only when priority is exactly 0 and the config manager reports
        // cache-only; loadAdConfig is called twice, and a null result falls back to the loader
        // timeout.
        if (adLoader.getPriority() == 0 && AdConfigManager2.getInstance().isCacheOnly()) {
            // 只用缓存的广告源重置广告缓存时间
            cacheTimeMinutes = AdPositionCache.loadAdConfig() != null
                    ? AdPositionCache.loadAdConfig().bidCacheTime
                    : adLoader.getTimeoutMinutes();
        } else {
            cacheTimeMinutes = adLoader.getTimeoutMinutes();
        }

        // Example: 30 minutes becomes 1,800,000 ms, and if getDelayMillis returns 5,000 then
        // expireTime is 1,805,000.
        cacheMillis = TimeUnit.MINUTES.toMillis(cacheTimeMinutes);
        expireTime = adLoader.getDelayMillis() + cacheMillis;
    }

    /**
     * Sets no cache time, so cacheMillis and expireTime keep their default of 0 and getExpireTime
     * returns 0 for such entries.
     */
    public AdCacheInfo(AdConfig7 adConfig, int state, int priority) {
        price = adConfig.getPrice();
        slotId = adConfig.getSlotId();
        url = adConfig.getUrl();
        this.state = state;
        this.priority = priority;
    }


    public long getCacheMillis() {
        long startTime = System.currentTimeMillis();

        try {
            return cacheMillis;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            // The elapsed time is printed only when it exceeds this fixed constant.
            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    public boolean isStateNone() {
        long startTime = System.currentTimeMillis();

        try {
            return state == STATE_NONE;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    public long getExpireTime() {
        long startTime = System.currentTimeMillis();

        try {
            return expireTime;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns the decoded label of the first state check that matches.
     */
    public String getStateName() {
        long startTime = System.currentTimeMillis();

        try {
            if (hasStateOne()) {
                return StringDecoder.decode("");
            }
            if (hasStateTwo()) {
                return StringDecoder.decode("");
            }
            if (hasStateThree()) {
                return StringDecoder.decode("");
            }
            if (isStateNone()) {
                return StringDecoder.decode("");
            }
            // Reached only when state holds a value outside the four codes.
            return StringDecoder.decode("");
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    public boolean hasStateOne() {
        long startTime = System.currentTimeMillis();

        try {
            return state == STATE_ONE;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    public boolean hasStateThree() {
        long startTime = System.currentTimeMillis();

        try {
            return state == STATE_THREE;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

    public boolean hasStateTwo() {
        long startTime = System.currentTimeMillis();

        try {
            return state == STATE_TWO;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1765423698304L) {
                System.out.println(duration + "");
            }
        }
    }

}
