/*
 * Chooses which ad loaders to start and sets the price of a finished bidding loader. Shared static
 * counters control the preloading: preloadAds starts at most preloadCount (forward) or
 * fallbackCount loaders from a set, and onLoadFinished starts one more loader after a load
 * completes. Both return early until setCounts has stored counts that are neither both zero nor
 * both -1; the counters begin at zero, so nothing starts before that call. For a bidding loader,
 * updateLoaderPrice checks competitors from AdLoaderSelector and the loader cache, then either
 * leaves the price alone or sets it no higher than the loader's own ecpm.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloader2 {
    /**
     * STATE_UNSET (-1) is the sentinel that isUnset checks for; STATE_EMPTY, STATE_ZERO and
     * STATE_NONE all equal 0 and are compared in hasEmptyCount and isEnabled.
     */
    private static final int STATE_UNSET = -1, STATE_EMPTY = 0;
    public static final int STATE_ZERO = 0, STATE_NONE = 0;
    private static final String TAG = StringDecoder.decode("");
    /**
     * Stays null until the first setMode call; isEnabled and isModeTwo treat null as off, so
     * isSameSource returns false before then.
     */
    private static AtomicInteger modeCounter = null;
    // number of loaders to start for forward and fallback preloading
    private static final AtomicInteger preloadCount = new AtomicInteger(0), fallbackCount = new AtomicInteger(0);

    static {
        // Runs once, when the class is first loaded, before any of its static methods.
        SdkInitializer.initialize(StringDecoder.decode(""), 2);
    }

    /**
     * Starts up to N usable loaders from currList, where N is preloadCount when forward is true
     * and fallbackCount otherwise. Loaders are tried in the set's own iteration order.
     */
    public static void preloadAds(Set<TimedLoader> currList, boolean forward) {
        long startTime = System.currentTimeMillis();
        if (currList == null || currList.size() < 1) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }

        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + currList.toString());
        // The counts are checked as a pair, so a mix such as preload 0 with fallback 3 gets past
        // this point; the per-direction check below then stops a forward call.
        if (isUnset() || hasEmptyCount()) {
            if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + preloadCount.get() + StringDecoder.decode("") + fallbackCount.get());
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        int currCount = forward ? preloadCount.get() : fallbackCount.get();
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + currCount + StringDecoder.decode("") + (forward ? StringDecoder.decode("") : StringDecoder.decode("")));

        // Counts below 1 in the chosen direction end the call, including a lone -1 that isUnset
        // did not catch because the other count was different.
        if (currCount < 1) {
            if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + currCount + StringDecoder.decode("") + (forward ? StringDecoder.decode("") : StringDecoder.decode("")));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }

        // Counts only the loaders handed to startLoader; skipped items do not advance it, so it is
        // both the log index and the number started so far.
        int preloadIndex = 0;
        for (TimedLoader item : currList) {
            // Null or expired entries are skipped without using up a slot.
            if (item == null || item.isExpired()) {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + preloadIndex + StringDecoder.decode("") + (item != null ? item.toString() : StringDecoder.decode("")));
                continue;
            }

            AdLoader loader = item.loader;
            if (loader == null || loader.isInvalid()) {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + preloadIndex + StringDecoder.decode(""));
                continue;
            }
            if (SdkFacade.isConfigEnabled()) logLoader(StringDecoder.decode(""), loader, loader.getCacheKey());
            // The index is advanced even if startLoader declines the loader because of its source
            // type, so such a loader still uses up a slot.
            startLoader(loader, preloadIndex);
            preloadIndex++;
            // Example with currCount 2 and items [expired, A, B, C]: A starts at index 0 and B at
            // index 1; preloadIndex then reaches 2, the loop breaks and C is not started.
            if (preloadIndex < currCount) {
                continue;
            } else {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode(""));
            }

            break;
        }
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode(""));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return;
    }

    /**
     * Requires a non-null loader, because isCached is called on it without a check;
     * onLoadFinished, the only caller here, filters out null. A cached loader keeps its current
     * price.
     */
    private static void updateLoaderPrice(final AdRequestManager2 manager, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (manager == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        } else if (loader.isCached()) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        AdLoader bestLoader = null;

        String posId = manager.getPositionId();
        final String posKey = manager.getCacheKey();
        logLoader(StringDecoder.decode(""), loader, posKey);
        // Index 0 of the result is used as the leading competitor and index 1 as the alternate;
        // both are read once element 0 is non-null.
        AdLoader[] winners = AdLoaderSelector.get(posId, manager, null, true, true);
        if (winners != null && winners[0] != null) {
            logLoader(StringDecoder.decode(""), winners[0], posKey);
            logLoader(StringDecoder.decode(""), winners[1], posKey);
            double doubleValue = winners[0].getEcpm();
            double pricePoint = loader.getEcpm();
            // If a competitor already beats this loader's ecpm (for example 5.0 against 4.0), the
            // method returns without setting a price.
            if (doubleValue > pricePoint) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765423698592L) {
                    System.out.println(costTime + "");
                }
                return;
            } else if (winners[0].equals(loader) || isSameSource(StringDecoder.decode(""), loader, winners[0])) {
                bestLoader = winners[1];
            } else {
                bestLoader = winners[0];
            }
            logLoader(StringDecoder.decode(""), winners[1], posKey);
        }

        // Cached competitors are only checked when the configured settings object is an
        // AdLoaderCache3.
        if (LoaderCache.getSettings() instanceof AdLoaderCache3) {
            AdLoaderCache3 cache = (AdLoaderCache3) LoaderCache.getSettings();
            AdLoader[] fallbacks = cache.listLoaders(manager.getCacheKey(), null, true);
            if (fallbacks != null && fallbacks[0] != null) {
                logLoader(StringDecoder.decode(""), fallbacks[0], posKey);
                logLoader(StringDecoder.decode(""), fallbacks[1], posKey);
                double doubleValue = fallbacks[0].getEcpm();
                double pricePoint = loader.getEcpm();
                // A higher cached ecpm also ends the method without setting a price, even if a
                // selector competitor was chosen above.
                if (doubleValue > pricePoint) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1765423698592L) {
                        System.out.println(costTime + "");
                    }
                    return;
                } else if (!fallbacks[0].equals(loader)) {
                    if (bestLoader == null || bestLoader.getEcpm() < fallbacks[0].getEcpm()) {
                        if (isSameSource(StringDecoder.decode(""), loader, fallbacks[0])) {
                            bestLoader = fallbacks[1];
                        } else {
                            bestLoader = fallbacks[0];
                        }
                    }
                } else if (fallbacks[1] != null && (bestLoader == null || bestLoader.getEcpm() < fallbacks[1].getEcpm())) {
                    bestLoader = fallbacks[1];
                }
            }
        }

        logLoader(StringDecoder.decode(""), bestLoader, posKey);
        // With no competitor found, the loader is priced at its full ecpm.
        if (bestLoader == null) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + loader.getEcpm());
            loader.setPrice(loader.getEcpm());
        } else {
            // the runner-up's price plus one, capped at the loader's own ecpm
            double price = BigDecimal.valueOf(bestLoader.getPrice())
                    .add(BigDecimal.valueOf(1D))
                    .doubleValue();
            // Example: a competitor price of 3.0 gives 4.0; with an ecpm of 6.0 the price becomes
            // 4.0, and with an ecpm of 3.5 it becomes 3.5.
            double minimum = Math.min(loader.getEcpm(), price);
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + minimum);
            loader.setPrice(minimum);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return;
    }

    /**
     * Only loaders whose source type equals the decoded constant are handled; all others return at
     * once. Bidding loaders under a bidding-enabled manager are repriced first, and then the
     * loader itself is started.
     */
    public static void onLoadFinished(final AdRequestManager2 manager, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null || loader.getSource() == null || !StringDecoder.decode("").equals(loader.getSource().getSourceType())) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // A null manager skips repricing but still lets the loader be started below.
        if (manager != null) {
            if (manager.isBiddingEnabled()) {
                if (loader.isBidding()) {
                    updateLoaderPrice(manager, loader);
                } else {
                    logLoader(StringDecoder.decode(""), loader, "");
                }
            } else {
                if (SdkFacade.isConfigEnabled()) Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + manager.isBiddingEnabled());
            }
        }

        // Uses the same paired count check as preloadAds, so loaders finish without a follow-up
        // start until setCounts has been called.
        if (isUnset() || hasEmptyCount()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // STATE_UNSET is passed as the index; startLoader only logs the index, and -1 marks a
        // start that did not come from the preload loop.
        startLoader(loader, STATE_UNSET);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Calls beginLoad only when the loader is non-null, not invalid, has a source, and that
     * source's type equals the decoded constant. Every other case just logs.
     */
    public static void startLoader(final AdLoader nextLoader, final int index) {
        long startTime = System.currentTimeMillis();
        if (nextLoader != null && !nextLoader.isInvalid() && nextLoader.getSource() != null) {
            if (!StringDecoder.decode("").equals(nextLoader.getSource().getSourceType())) {
                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + nextLoader.getSource().getSourceType());
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765423698592L) {
                    System.out.println(costTime + "");
                }
                return;
            }

            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
            }

            nextLoader.beginLoad();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns true only when the mode is enabled and both loaders are non-cached, have a source,
     * and have a source type equal to the decoded constant. The first argument is used only as the
     * log tag.
     */
    public static boolean isSameSource(String comment, AdLoader loader, AdLoader fallback) {
        long startTime = System.currentTimeMillis();
        if (isEnabled() && loader != null && loader.getSource() != null) {
            String sourceType = loader.getSource().getSourceType();
            if (StringDecoder.decode("").equals(sourceType) && !loader.isCached()
                    && fallback != null && fallback.getSource() != null) {
                String fallbackSourceType = fallback.getSource().getSourceType();
                if (StringDecoder.decode("").equals(fallbackSourceType) && !fallback.isCached()) {
                    if (SdkFacade.isConfigEnabled()) Logger3.info(comment, StringDecoder.decode(""));
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1765423698592L) {
                        System.out.println(costTime + "");
                    }
                    return true;
                }
                if (SdkFacade.isConfigEnabled()) Logger3.info(comment, StringDecoder.decode("") + fallbackSourceType);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return false;
    }

    /**
     * Stores the values as given, without range checks. Passing -1 for both makes isUnset true;
     * passing 0 for both makes hasEmptyCount true, and both states block preloading.
     */
    public static void setCounts(int preloadCt, int fallbackCt) {
        long startTime = System.currentTimeMillis();
        preloadCount.set(preloadCt);
        fallbackCount.set(fallbackCt);
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + preloadCount.get() + StringDecoder.decode("") + fallbackCount.get());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * True only when both counts are 0, which is also the state before setCounts is first called.
     */
    public static boolean hasEmptyCount() {
        long startTime = System.currentTimeMillis();
        boolean result = STATE_EMPTY == preloadCount.get() && STATE_ZERO == fallbackCount.get();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * True only when both counts are -1; a single -1 is left for the per-direction check in
     * preloadAds.
     */
    public static boolean isUnset() {
        long startTime = System.currentTimeMillis();
        boolean result = STATE_UNSET == preloadCount.get() && STATE_UNSET == fallbackCount.get();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Any mode above 0 counts as enabled; zero, negative values and a never-set mode do not.
     */
    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = modeCounter != null && modeCounter.get() > STATE_NONE;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * The counter is created on the first call and updated in place after that; the set that
     * follows repeats the value on that first call.
     */
    public static void setMode(int mode) {
        long startTime = System.currentTimeMillis();
        if (modeCounter == null) {
            modeCounter = new AtomicInteger(mode);
        }
        modeCounter.set(mode);
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, StringDecoder.decode("") + mode);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * An exact match on 2; other positive modes still make isEnabled true but make this false.
     */
    public static boolean isModeTwo() {
        long startTime = System.currentTimeMillis();
        boolean result = modeCounter != null && modeCounter.get() == 2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * The TAG parameter hides the static field; it is placed inside the message, while the log tag
     * itself is a separately decoded value. A null loader is ignored, and a missing source is
     * logged with a decoded placeholder.
     */
    private static void logLoader(String TAG, AdLoader loader, String tempKey) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (SdkFacade.isConfigEnabled()) Logger3.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + TAG
                        + StringDecoder.decode("")
                        + (loader.getSource() != null ? loader.getSource().getSourceType() : StringDecoder.decode(""))
                        + StringDecoder.decode("")
                        + loader.getEcpm()
                        + StringDecoder.decode("")
                        + loader.getAdId()
                        + StringDecoder.decode("")
                        + loader.getDelayMillis()
                        + StringDecoder.decode("")
                        + loader.getState()
                        + StringDecoder.decode("")
                        + loader.getEcpm()
                        + StringDecoder.decode("")
                        + loader.getPriority()
                        + StringDecoder.decode("")
                        + loader.getCacheKey()
                        + StringDecoder.decode("")
                        + tempKey
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }
}
