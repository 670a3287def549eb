package unnamed;

/**
 * The price strategy of the preloaded sources' pool, as the ad config gives it: ask directly, keep
 * sources up to a highest price, fall back, or keep sources below a lowest price. None is set
 * until the config sets one.
 */
public final class AdStrategyConfig {

    public static final int MODE_DIRECT = 1;
    public static final int MODE_MAX_PRICE = 2;
    public static final int MODE_FALLBACK = 3;
    public static final int MODE_MIN_PRICE = 4;

    static volatile int mode;
    static volatile Double maxPrice;
    static volatile Double minPrice;

    private AdStrategyConfig() {
    }

    public static boolean isDirectMode() {
        return mode == MODE_DIRECT;
    }

    public static boolean isMaxPriceEnabled() {
        return mode == MODE_MAX_PRICE;
    }

    public static boolean isFallbackEnabled() {
        return mode == MODE_FALLBACK;
    }

    public static boolean isMinPriceEnabled() {
        return mode == MODE_MIN_PRICE;
    }

    /** The highest price a pooled source may have, or null. */
    public static Double getMaxPrice() {
        return maxPrice;
    }

    /** The price a pooled source must stay below, or null. */
    public static Double getMinPrice() {
        return minPrice;
    }
}
