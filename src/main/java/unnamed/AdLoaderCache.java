/*
 * Most methods turn an ad position id into a slot key by prepending a decoded string, then
 * delegate to a LoaderCache method or read the inherited slots map, and return that result
 * unchanged. The get methods differ only in the flags they set on the AdConfig8 request passed to
 * takeLoader or requestLoaders. Every method times itself and prints the elapsed time only when it
 * passes a large fixed threshold. registerLoader goes through putLoader, so both mark a loader
 * cached before adding it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends LoaderCache implements Stats {

    /**
     * Adds a decoded suffix to the inherited tag; the constructor that takes a tag keeps it as
     * passed.
     */
    public AdLoaderCache() {
        super();
        tag = tag + StringDecoder.decode("");
    }

    @Override
    public int countAds(String adPositionId, boolean isClosedRing) {
        // Every method here follows this timing pattern: milliseconds from currentTimeMillis,
        // printed only when above the constant in the following if, otherwise discarded.
        long begin = System.currentTimeMillis();
        int count = countLoaders2(StringDecoder.decode("") + adPositionId, isClosedRing);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return count;
    }

    @Override
    public void logPoolEmpty(int adPositionId) {
        long begin = System.currentTimeMillis();
        // Ids of zero or below are neither logged nor sent to the position manager; only the
        // timing runs for them.
        if (adPositionId > 0) {
            Logger3.debug(tag, StringDecoder.decode("") + adPositionId + StringDecoder.decode(""));
            // The manager receives the id as its decimal string, without the slot-key prefix the
            // other methods add.
            PositionAdCacheManager.getInstance().loadPositionIfNeeded(String.valueOf(adPositionId), "");
        }
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698604L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader getLoader(String adPositionId) {
        long begin = System.currentTimeMillis();
        // Requests a loader with preloading and closing off and no existing loader; the cache flag
        // is not set, so it keeps whatever the builder starts with.
        AdLoader adLoader = takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + adPositionId)
                .withPreload(false)
                .withLoader(null)
                .withCloseable(false)
                .build());
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return adLoader;
    }

    @Override
    public Set<TimedLoader> getLoadersByName(String adPositionId, boolean isClosedRing) {
        long begin = System.currentTimeMillis();
        // isClosedRing goes to getSlot unchanged, next to the prefixed key.
        Set<TimedLoader> loaders = getSlot(StringDecoder.decode("") + adPositionId, isClosedRing);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return loaders;
    }

    @Override
    public void evict(String adPositionId) {
        long begin = System.currentTimeMillis();
        clearSlot(StringDecoder.decode("") + adPositionId);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void putLoader(String adPositionId, AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        // The cached mark is set before the loader is added, so it is already set even if
        // addLoader2 throws.
        adLoader.markCached();
        addLoader2(StringDecoder.decode("") + adPositionId, adLoader);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String adPositionId, @Nullable AdLoader existsAdLoader, boolean isClosedRing, boolean preload) {
        long begin = System.currentTimeMillis();
        // withPreload is always true here; the caller's preload argument drives withCacheEnabled
        // instead. With a null existsAdLoader and preload true this builds the same request as
        // getOrCreate.
        AdLoader adLoader = takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + adPositionId)
                .withPreload(true)
                .withLoader(existsAdLoader)
                .withCloseable(isClosedRing)
                .withCacheEnabled(preload)
                .build());
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return adLoader;
    }

    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllLoaders() {
        long begin = System.currentTimeMillis();
        // No prefix is needed because the sets of all slots are returned.
        Collection<? extends SortedSet<TimedLoader>> sets = getSlotSets();
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return sets;
    }

    @Override
    public void registerLoader(String adPositionId, AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        // Goes through putLoader, so the loader is marked cached, and the call is timed twice:
        // once inside putLoader and once here.
        putLoader(adPositionId, adLoader);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String describeSlot(String adPositionId) {
        long begin = System.currentTimeMillis();
        String adPositionIdWithPrefix = StringDecoder.decode("") + adPositionId;
        // The builder starts with a decoded header; when the slot is absent, only that header is
        // returned.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        // Reads the inherited slots map directly, keyed by the prefixed id, rather than through a
        // base-class method.
        ConcurrentSkipListSet<TimedLoader> timedLoaders = slots.get(adPositionIdWithPrefix);
        if (timedLoaders != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(adPositionIdWithPrefix);
            builder.append(StringDecoder.decode(""));
            // Loader ids are appended in the set's sort order, each followed by a decoded
            // separator. ConcurrentSkipListSet iteration is weakly consistent, so loaders added or
            // removed during the loop may or may not appear.
            for (TimedLoader loader : timedLoaders) {
                builder.append(loader.loader.getLoaderId());
                builder.append(StringDecoder.decode(""));
            }
        }

        String description = builder.toString();
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698604L) {
            System.out.println(duration + "");
        }
        return description;
    }

    @Override
    public boolean containsKey(String adPositionId) {
        long begin = System.currentTimeMillis();
        // The answer comes from hasAvailable on the prefixed key, not from a plain lookup in the
        // slots map.
        boolean available = hasAvailable(StringDecoder.decode("") + adPositionId);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return available;
    }

    @Override
    public Set<TimedLoader> getLoaders(String adPositionId) {
        long begin = System.currentTimeMillis();
        Set<TimedLoader> loaders = getEntries(StringDecoder.decode("") + adPositionId);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return loaders;
    }

    @Override
    public AdLoader getOrCreate(String adPositionId, boolean isClosedRing) {
        long begin = System.currentTimeMillis();
        // Preload and cache are always on and there is no existing loader; only the closeable flag
        // comes from the caller.
        AdLoader adLoader = takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + adPositionId)
                .withPreload(true)
                .withLoader(null)
                .withCloseable(isClosedRing)
                .withCacheEnabled(true)
                .build());
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return adLoader;
    }

    @Override
    public void addChild(String adPositionId, AdLoaderRegistry registry) {
        long begin = System.currentTimeMillis();
        // The registry is asked with the raw id, while the entries are stored here under the
        // prefixed key.
        addEntries(StringDecoder.decode("") + adPositionId, registry.getLoaders(adPositionId));
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void store(String adPositionId, AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        // Passes the prefixed key and the given loader to removeLoader2.
        removeLoader2(StringDecoder.decode("") + adPositionId, adLoader);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader[] getLoaderArray(String adPositionId, @Nullable AdLoader existsAdLoader, boolean isClosedRing) {
        long begin = System.currentTimeMillis();
        // Uses the same flags as getOrCreateLoader with cache forced on, plus an explicit null
        // title and description. It goes through requestLoaders, which returns an array rather
        // than one loader.
        AdLoader[] adLoader = requestLoaders(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + adPositionId)
                .withPreload(true)
                .withTitle(null)
                .withDescription(null)
                .withLoader(existsAdLoader)
                .withCloseable(isClosedRing)
                .withCacheEnabled(true)
                .build());
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return adLoader;
    }

    @Override
    public AdLoader createLoader(String adPositionId, String pendingBiddingId, int index) {
        long begin = System.currentTimeMillis();
        // The bidding id and index pass through unchanged; only the position id gets the prefix.
        AdLoader adLoader = findLoader(StringDecoder.decode("") + adPositionId, pendingBiddingId, index);
        long end = System.currentTimeMillis();
        long duration = end - begin;
        if (duration > 1765423698603L) {
            System.out.println(duration + "");
        }
        return adLoader;
    }

    public AdLoaderCache(String tag) {
        super(tag);
    }
}
