package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Helps a waterfall show a loader that its position's bid check turned down. */
public final class AdCacheHelper {

    private AdCacheHelper() {
    }

    /**
     * [chosen] is below the position's bid: the waterfall's [candidate] (else the [current] loader it
     * replaced) stands behind it, to be shown where [chosen] can't be.
     */
    public static void applyFallback(AdLoader chosen, AdLoader current, AdLoader candidate) {
        if (chosen != null) chosen.setPairedLoader(candidate != null ? candidate : current);
    }
}
