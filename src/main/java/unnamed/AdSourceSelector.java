/*
 * Maps an ad loader's source type to an AdChannel whose max count comes from the server's
 * waterfall parallel settings. getSource compares the type against decoded keys in a fixed order,
 * and the first match picks one of five nested factories; a type matching no key falls through to
 * the parallel-priority factory. Each factory's lookup builds a TimedChannel, asks its subclass
 * for a count read through the shared findConfig, and sets that count as the channel's max count.
 * The selector stores each built channel in its own field and returns it again on later calls
 * instead of building a new one.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceSelector {
    /**
     * Filled lazily, one per branch of getSource. Once a field is set, later calls reuse that
     * channel, so config changes made after it was built are not applied to it by this selector.
     */
    private AdChannel parallelPriorityChannel;
    private AdChannel parallelRetryChannel;
    private AdChannel maxParallelChannel;
    private AdChannel parallelTimeoutChannel;
    private AdChannel minParallelChannel;

    // Picks the channel for the loader's source type, creating and caching it on first use.
    public AdChannel getSource(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String sourceType = adLoader.getSource().getSourceType();
        // The keys are tested in order, and the first one equal to the source type wins; if two
        // keys decode to the same text, only the earlier branch can ever be reached.
        if (StringDecoder.decode("").equals(sourceType)) {
            if (this.minParallelChannel == null) {
                // The loader's own source type becomes the channel's name, so the first matching
                // loader decides the name that later loaders of this branch share.
                this.minParallelChannel = new MinParallelFactory().lookup(sourceType);
            }
            AdChannel adChannel = this.minParallelChannel;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698631L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return adChannel;
        }
        if (StringDecoder.decode("").equals(sourceType)) {
            if (this.parallelTimeoutChannel == null) {
                this.parallelTimeoutChannel = new ParallelTimeoutFactory().lookup(sourceType);
            }
            AdChannel adChannel2 = this.parallelTimeoutChannel;
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis3 > 1765423698631L) {
                System.out.println(jCurrentTimeMillis3 + "");
            }
            return adChannel2;
        }
        if (StringDecoder.decode("").equals(sourceType)) {
            if (this.parallelRetryChannel == null) {
                this.parallelRetryChannel = new ParallelRetryFactory().lookup(sourceType);
            }
            AdChannel adChannel3 = this.parallelRetryChannel;
            long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis4 > 1765423698631L) {
                System.out.println(jCurrentTimeMillis4 + "");
            }
            return adChannel3;
        }
        if (StringDecoder.decode("").equals(sourceType)) {
            if (this.maxParallelChannel == null) {
                this.maxParallelChannel = new MaxParallelFactory().lookup(sourceType);
            }
            AdChannel adChannel4 = this.maxParallelChannel;
            long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis5 > 1765423698631L) {
                System.out.println(jCurrentTimeMillis5 + "");
            }
            return adChannel4;
        }
        // Default branch: every type that matches none of the keys lands here and shares this one
        // channel, which is named with a decoded constant rather than the loader's type.
        if (this.parallelPriorityChannel == null) {
            this.parallelPriorityChannel = new ParallelPriorityFactory().lookup(StringDecoder.decode(""));
        }
        AdChannel adChannel5 = this.parallelPriorityChannel;
        long jCurrentTimeMillis6 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis6 > 1765423698631L) {
            System.out.println(jCurrentTimeMillis6 + "");
        }
        return adChannel5;
    }

    /**
     * Supplies the parallelPriority setting as the count, or 1 when findConfig finds no config.
     */
    public static final class ParallelPriorityFactory extends SourceFactory {
        private ParallelPriorityFactory() {
        }

        @Override
        public int getCode(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            int i = findConfig() != null ? findConfig().parallelPriority : 1;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698630L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return i;
        }
    }

    /**
     * Supplies the parallelRetry setting as the count, or 1 when findConfig finds no config.
     */
    public static final class ParallelRetryFactory extends SourceFactory {
        private ParallelRetryFactory() {
        }

        @Override
        public int getCode(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            int i = findConfig() != null ? findConfig().parallelRetry : 1;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698630L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return i;
        }
    }

    /**
     * Supplies the maxParallel setting as the count, or 1 when findConfig finds no config.
     */
    public static final class MaxParallelFactory extends SourceFactory {
        private MaxParallelFactory() {
        }

        @Override
        public int getCode(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            int i = findConfig() != null ? findConfig().maxParallel : 1;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698629L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return i;
        }
    }

    /**
     * Supplies the parallelTimeout setting as the count, or 1 when findConfig finds no config.
     */
    public static final class ParallelTimeoutFactory extends SourceFactory {
        private ParallelTimeoutFactory() {
        }

        @Override
        public int getCode(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            int i = findConfig() != null ? findConfig().parallelTimeout : 1;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698630L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return i;
        }
    }

    /**
     * Supplies the minParallel setting as the count, or 1 when findConfig finds no config.
     */
    public static final class MinParallelFactory extends SourceFactory {
        private MinParallelFactory() {
        }

        @Override
        public int getCode(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            int i = findConfig() != null ? findConfig().minParallel : 1;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698629L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return i;
        }
    }

    /**
     * Template for the factories: lookup is the fixed sequence, and getCode is the one step a
     * subclass changes.
     */
    public static abstract class SourceFactory implements Lookup {
        public static final int DEFAULT_PRIORITY = 1;

        /**
         * A private constructor means only classes nested in AdSourceSelector can extend this.
         */
        private SourceFactory() {
        }

        @Override
        public AdChannel lookup(String str) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Example: with a config whose selected field is 3, the channel gets a max count of 3;
            // with no cached config or no waterfallParallelNum section, it gets 1. The debug line
            // logs the name and the count.
            AdChannel adChannel = new TimedChannel(str);
            int code = getCode(str);
            adChannel.setMaxCount(code);
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + code);
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698629L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return adChannel;
        }

        /**
         * Returns null when the cached server config or its waterfallParallelNum section is
         * missing, and getCode then uses 1. The cache is read again on every call, so each call
         * sees its current state.
         */
        public AdServerConfig.WaterfallParallelConfig findConfig() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            AdServerConfig adServerConfigLoadAdConfig = AdPositionCache.loadAdConfig();
            if (adServerConfigLoadAdConfig != null) {
                AdServerConfig.WaterfallParallelConfig waterfallParallelConfig = adServerConfigLoadAdConfig.waterfallParallelNum;
                if (waterfallParallelConfig != null) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1765423698629L) {
                        System.out.println(jCurrentTimeMillis2 + "");
                    }
                    return waterfallParallelConfig;
                }
            }
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis3 > 1765423698629L) {
                System.out.println(jCurrentTimeMillis3 + "");
            }
            return null;
        }
    }
}
