/*
 * Serves ad loaders through the AdLoaderCache3 interface by forwarding nearly every call to an
 * inherited LoaderCache method. Where the base method takes a config, it builds an AdConfig8
 * request first. peekLoader, getLoader and obtainLoader all go through takeLoader with preload on
 * and differ only in the loader, closeable and cache flags they pass, while listLoaders goes
 * through requestLoaders. addChild has its own logic: it picks loaders from another registry's set
 * that are ready, or unstopped and priced at or above a configured ratio. It registers the priced
 * ones in the shared registry, preloads them and stores the split with storeEntries.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager4 extends LoaderCache implements AdLoaderCache3 {

    /**
     * Appends a decoded suffix to the inherited tag used in log calls.
     */
    public AdLoaderManager4() {
        tag = tag + StringDecoder.decode("");
    }

    public AdLoaderManager4(String str) {
        super(str);
    }

    /**
     * z sets the inherited disabled flag.
     */
    public AdLoaderManager4(String str, boolean z) {
        super(str);
        this.disabled = z;
    }

    /**
     * Forwards to addLoader2; registerLoader also ends up here.
     */
    @Override
    public void putLoader(String str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        addLoader2(str, loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same as obtainLoader with no loader and both flags false.
     */
    @Override
    public AdLoader peekLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader obtainLoader = obtainLoader(str, null, false, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return obtainLoader;
    }

    /**
     * Builds a preload config for key str that carries the optional loader, with z as the
     * closeable flag and z2 as the cache flag, and lets takeLoader pick the result.
     */
    @Override
    public AdLoader obtainLoader(String str, @Nullable AdLoader loader,
                                 boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader2 = takeLoader(AdConfig8.AdConfigBuilder.create(str).withPreload(true)
                .withLoader(loader).withCloseable(z).withCacheEnabled(z2).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return loader2;
    }

    /**
     * Forwards to findLoader with the three identifiers unchanged.
     */
    @Override
    public AdLoader createLoader(String adUnitCode, String sourceCode, int tradingMode) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader findLoader = findLoader(adUnitCode,
                sourceCode, tradingMode);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return findLoader;
    }

    /**
     * Forwards to getSlot, passing the flag through as given.
     */
    @Override
    public Set<TimedLoader> getLoadersByName(String name, boolean
            z) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<TimedLoader> slot = getSlot(name, z);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    /**
     * Unlike obtainLoader, this always requests with the cache flag on, sets title and description
     * to null, and returns every loader that requestLoaders gives back.
     */
    @Override
    public AdLoader[] listLoaders(String str, @Nullable AdLoader loader,
                                  boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] requestLoaders = requestLoaders(AdConfig8.AdConfigBuilder.create(str)
                .withPreload(true).withTitle(null)
                .withDescription(null).withLoader(loader).withCloseable(z).withCacheEnabled(true)
                .build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return requestLoaders;
    }

    /**
     * Forwards to clearSlot for the whole key.
     */
    @Override
    public void removeLoader(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        clearSlot(name);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Equivalent to obtainLoader(str, null, false, z).
     */
    @Override
    public AdLoader getLoader(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = takeLoader(AdConfig8.AdConfigBuilder.create(str).withPreload(true)
                .withLoader(null).withCloseable(false).withCacheEnabled(z).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    /**
     * Returns whatever getSlotSets returns.
     */
    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<? extends SortedSet<TimedLoader>> slotSets = getSlotSets();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return slotSets;
    }

    /**
     * Forwards to hasAvailable.
     */
    @Override
    public boolean hasLoader(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasAvailable = hasAvailable(adUnitId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return hasAvailable;
    }

    /**
     * Forwards to putLoader, so both names store through addLoader2.
     */
    @Override
    public void registerLoader(String
                                       str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoader(str, loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only calls the base version and returns its result.
     */
    @Override
    public ConcurrentSkipListSet<TimedLoader> filterValid(
            ConcurrentSkipListSet<TimedLoader> collection) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentSkipListSet<TimedLoader> filterValid = super.filterValid(collection);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return filterValid;
    }

    /**
     * Returns the set that getEntries gives back for the key.
     */
    @Override
    public Set<TimedLoader> getLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<TimedLoader> entries = getEntries(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
        return entries;
    }

    /**
     * Only calls removeLoader2 with the key and loader.
     */
    @Override
    public void replaceLoader(String
                                      str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader2(str, loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Selects loaders from the set that registry holds under baseLevelKey, removes them from that
     * set, and hands both parts to storeEntries under the same key.
     */
    @Override
    public void addChild(
            String baseLevelKey, AdLoaderRegistry registry) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty set selects nothing and only writes a log line.
        Set<TimedLoader> loaders = registry.getLoaders(baseLevelKey);
        if (loaders != null && !loaders.isEmpty()) {
            Set<TimedLoader> sortedSet = new HashSet<>();
            // When caching is off or no ratio is set, nothing is selected, but storeEntries still
            // runs with an empty selection.
            if (AdConfigManager2.isCacheEnabled()) {
                Double ratio = AdConfigManager2.getRatio();
                if (ratio != null) {
                    double doubleValue = ratio;
                    if (doubleValue > 0) {
                        Logger3.debug(tag,
                                StringDecoder.decode("") + doubleValue);
                    }
                    // Holds the ad position type of the last non-ready loader seen, or -1 if every
                    // loader was ready. That single value picks which registry slot gets
                    // preloaded, even if loaders of several types were registered.
                    int cycleLevel = -1;
                    for (TimedLoader loader : loaders) {
                        AdLoader loader2 = loader.loader;
                        // Ready loaders are selected without a price check and are not registered
                        // again.
                        if (loader2.isReady()) {
                            sortedSet.add(loader);
                        } else {
                            cycleLevel = loader2.getSourceItem().getAdPositionType();
                            // Stopped loaders are skipped whatever their price. Example: with
                            // ratio 2.0, a ready X, an unstopped Y at price 3.0 with position type
                            // 4, and a Z at 1.0, the loop selects X and Y, registers Y under "4",
                            // and leaves Z in the set.
                            if (!loader2.stopped && loader2.getPrice() >= doubleValue) {
                                if (doubleValue > 0) {
                                    Logger3.debug(tag,
                                            loader2.getName()
                                                    + StringDecoder.decode("")
                                                    + loader2.getPrice()
                                                    + StringDecoder.decode("")
                                                    + doubleValue);
                                }
                                // The registry key is the position type as a string, the same key
                                // the preload below reads.
                                LoaderCache.getRegistry().registerLoader(String.valueOf(cycleLevel), loader.loader);
                                sortedSet.add(loader);
                            } else if (loader2.stopped) {
                                Logger3.debug(tag,
                                        StringDecoder.decode("")
                                                + loader2.getSourceType()
                                                + StringDecoder.decode("") + loader2.getName() + StringDecoder.decode(""));
                            }
                        }
                    }
                    if (!sortedSet.isEmpty()) {
                        // removeAll returns false only when nothing was removed; in that case each
                        // selected loader is removed one at a time.
                        if (!loaders.removeAll(sortedSet)) {
                            for (TimedLoader timedLoader : sortedSet) {
                                loaders.remove(timedLoader);
                            }
                        }
                        // Runs only when something was selected, and passes true through to
                        // AdPreloader2.preloadAds unchanged.
                        AdPreloader2.preloadAds(LoaderCache.getRegistry().getLoaders(String.valueOf(cycleLevel)), true);
                    }
                    Logger3.debugWithLevel(tag,
                            StringDecoder.decode("") + loaders.size() + StringDecoder.decode(""), 2);
                } else {
                    Logger3.debug(tag, StringDecoder.decode(""));
                }
            } else {
                Logger3.debug(tag, StringDecoder.decode(""));
            }
            // Stores the remaining loaders and the selected ones under the key the set was read
            // from.
            storeEntries(baseLevelKey, loaders, sortedSet);
        } else {
            Logger3.infoWithLevel(tag,
                    StringDecoder.decode("") + baseLevelKey + StringDecoder.decode(""), 2);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698596L) {
            System.out.println(elapsed + "");
        }
    }
}
