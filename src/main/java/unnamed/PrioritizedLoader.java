/*
 * Orders ad loaders by eCPM for sorting. compareTo casts its argument and delegates to
 * compareEcpm, and toString builds a one-line description from the wrapped loader's fields.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Wraps an {@link AdLoader} so that loaders sort by descending eCPM.
 * Each call logs its duration past a fixed threshold.
 */
public class PrioritizedLoader implements Comparable {

    public final AdLoader loader;

    public PrioritizedLoader(AdLoader adLoader) {
        this.loader = adLoader;
    }

    public int compareEcpm(PrioritizedLoader o) {
        long startTime = System.currentTimeMillis();
        try {
            // Returns 0 only when both wrap the same loader object. Otherwise the higher eCPM
            // orders first, so 2.5 against 1.0 gives -1, and equal eCPMs give 1.
            if (loader == o.loader) {
                return 0;
            }
            double ecpm1 = loader.getEcpm();
            double ecpm2 = o.loader.getEcpm();
            if (ecpm1 > ecpm2) {
                return -1;
            } else if (ecpm1 < ecpm2) {
                return 1;
            } else {
                return 1;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698611L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        try {
            // An argument that is not a PrioritizedLoader throws ClassCastException.
            return compareEcpm((PrioritizedLoader) o);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698611L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the name, slot id, state, source type and slotIndex from the loader; a null
            // getSource() result would throw NullPointerException here.
            return StringDecoder.decode("") + loader.getLoaderName() +
                    StringDecoder.decode("") + loader.getSlotId() +
                    StringDecoder.decode("") + loader.getState() +
                    StringDecoder.decode("") + loader.getSource().getSourceType() +
                    StringDecoder.decode("") + loader.slotIndex +
                    '}';
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698611L) {
                System.out.println(cost + "");
            }
        }
    }
}
