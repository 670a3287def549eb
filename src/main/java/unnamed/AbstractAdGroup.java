/*
 * Runs one ad placement as a group: the AdLoadManager2 base keeps the loader chain, and most hooks
 * are forwarded to an AdLoadQueue strategy built around this group. A round starts in reset(),
 * which calls resetState() to notify the strategy and key loadManager, then either stops
 * (isInvalid, isFallbackEnabled) or asks loadManager.loadAds for a list that arrives in
 * handleLoadedAds. That list is stored in adItems, and refreshAds() either releases the round when
 * nothing usable is present or hands the chain head to loaderSlot. The timed methods measure their
 * own run time and print it only when it passes a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdGroup extends AdLoadManager2 {

    /**
     * Shared by every instance through getLogDir(), which refresh() uses as its log tag and
     * resetState() passes to the strategy and to loadManager.
     */
    public static final String logDirName = StringDecoder.decode("");
    /**
     * Built once in the constructor with this group as its argument; the loading, showing,
     * priority and failure hooks below are forwarded to it.
     */
    public final AdControllerCallback strategy;
    /**
     * Not assigned in this class, yet resetState() and reset() dereference it, so it has to be set
     * before reset() runs.
     */
    public AdListProcessor loadManager;
    /**
     * Holds the list last delivered to handleLoadedAds and is set to null by destroy(); null or
     * empty makes isChainEmpty() report true.
     */
    public List<AdSlotState> adItems;
    /**
     * Appears in reset() log lines and is appended to logBuffer by refreshAds(); this class only
     * reads it.
     */
    public String cacheKey;

    public AbstractAdGroup(AppSettings configData, PositionConfigBean placement) {
        super(configData);

        // The flag is set before the strategy is created, and the strategy receives this group
        // while adItems and loadManager are still null.
        this.groupLoader = true;
        this.strategy = new AdLoadQueue(this);
    }

    private void handleLoadedAds(List ads) {
        long start = System.currentTimeMillis();
        // adItems must be stored before refreshAds(), because refreshAds() calls isChainEmpty(),
        // which reads it; the strategy also sees the list before the refresh.
        this.adItems = ads;
        strategy.onAdListLoaded(ads);
        refreshAds();
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this fixed threshold; the same check
        // closes the other timed methods.
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void reportTiming() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isChainEmpty() {
        long start = System.currentTimeMillis();
        // Short-circuits in order: the base check first, then a missing list, then an empty one,
        // so a list of size 0 yields true even when the base chain is not empty.
        boolean result = super.isChainEmpty() || adItems == null || adItems.size() == 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isLoaderValid(AdLoader adc) {
        long start = System.currentTimeMillis();
        // A loader that has already loaded counts as valid even when the base check rejects it.
        boolean result = super.isLoaderValid(adc) || adc.hasLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void clearState() {
        long start = System.currentTimeMillis();
        // Only notifies the strategy; no field of this group is cleared.
        strategy.onAdShow();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadAd(AdLoader adc) {
        long start = System.currentTimeMillis();
        // The strategy is told before and after the base load, with the flag true here where
        // startLoad() passes false.
        strategy.onAdStatusChanged(adc, true);
        super.loadAd(adc);
        strategy.onAdVisibilityChanged(adc, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isPredecessorsDone(AdLoader adc) {
        long start = System.currentTimeMillis();
        // The decision is taken entirely from the strategy.
        boolean result = strategy.canShow(adc);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Always returns false, so reset() never stops at its isInvalid() check.
     */
    public boolean isInvalid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public void clearChain(boolean immediate) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean hasAlternativeLoader() {
        long start = System.currentTimeMillis();
        // Both conditions must hold: with timeoutSeconds 1 the result is false even if isReady()
        // is true; with 2 it follows isReady().
        boolean result = strategy.isReady() && timeoutSeconds > 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void startLoad(AdLoader adc) {
        long start = System.currentTimeMillis();
        strategy.onAdStatusChanged(adc, false);
        super.startLoad(adc);
        strategy.onAdVisibilityChanged(adc, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void refreshAds() {
        long start = System.currentTimeMillis();
        // After destroy() this returns before touching candidates or releasing, though
        // handleLoadedAds has already stored the list by then.
        if (destroyed) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Candidates are cleared before the emptiness check, so they are empty on both the release
        // path and the success path.
        candidates.clear();
        // Nothing usable was loaded: release this round
        if (this.isChainEmpty()) {
            Logger3.debug(logTag, placementId + StringDecoder.decode(""));
            release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        logBuffer.append(cacheKey).append(StringDecoder.decode(""));
        strategy.onAdComplete();
        // Runs after the strategy is told the round completed; the head of the loader chain
        // becomes the slot's secondary loader.
        loaderSlot.secondaryLoader = head;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void scheduleLoad() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public String getLogDir() {
        long start = System.currentTimeMillis();
        String result = logDirName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isHigherPriority(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        // The ordering decision is whatever strategy.isSameAd reports for the pair.
        boolean result = strategy.isSameAd(a, b);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base teardown runs first, then the strategy's; clearing adItems afterwards makes
        // isChainEmpty() report true from then on.
        super.destroy();
        strategy.destroy();
        adItems = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isDebugEnabled() {
        long start = System.currentTimeMillis();
        boolean result = Logger3.isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        Logger3.debug(logTag, placementId + StringDecoder.decode("") + cacheKey + StringDecoder.decode(""));
        // resetState() always runs first, even when the round then stops early.
        resetState();
        if (isInvalid()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // When fallback is enabled the round is released without calling loadManager at all.
        if (isFallbackEnabled()) {
            Logger3.warn(logTag, cacheKey + StringDecoder.decode(""));
            reportTiming();
            release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The result comes back through handleLoadedAds, which stores it and runs refreshAds().
        loadManager.loadAds((callbackList) -> handleLoadedAds(callbackList));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void refresh() {
        long start = System.currentTimeMillis();
        // The debug dump walks the chain from head through getNext() until null, logging each
        // loader's position id, priority and strategy key, then the current loader if any;
        // super.refresh() runs whether or not debug is enabled.
        if (isDebugEnabled()) {
            Logger3.debug(getLogDir(), placementId + StringDecoder.decode(""));
            AdLoader loader = head;
            while (loader != null) {
                String key = strategy.getAdKey(loader);
                Logger3.debug(getLogDir(), placementId + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPriority() + StringDecoder.decode("") + key);
                loader = loader.getNext();
            }
            if (currentLoader != null) {
                Logger3.info(getLogDir(), placementId + StringDecoder.decode("") + currentLoader.getPositionId() + StringDecoder.decode("") + currentLoader.getPriority() + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode(""));
            }
            Logger3.debug(getLogDir(), placementId + StringDecoder.decode(""));
        }
        super.refresh();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void handleWaterfall(AdLoader adc) {
        long start = System.currentTimeMillis();
        // Each branch requires verifyChain(), which may be called up to three times. With
        // timeoutSeconds 3, version 2 takes the first branch and reports onLoadFailed(adc, 2),
        // while version 3 takes the second and only logs. With timeoutSeconds 1, version 0 takes
        // the first branch and version 1 the third. Only the first branch notifies the strategy.
        if (requestInfo.getVersion() < timeoutSeconds && verifyChain()) {
            Logger3.infoBlock(logTag, placementId + StringDecoder.decode("")
                + requestInfo.getVersion()
                + StringDecoder.decode("")
                + timeoutSeconds + StringDecoder.decode("")
            );
            strategy.onLoadFailed(adc, requestInfo.getVersion());
        } else if (verifyChain() && timeoutSeconds > 1 && requestInfo.getVersion() >= timeoutSeconds) {
            Logger3.infoBlock(logTag, placementId + StringDecoder.decode("")
                + requestInfo.getVersion()
                + StringDecoder.decode("")
                + timeoutSeconds + StringDecoder.decode("")
            );
        } else if (verifyChain() && timeoutSeconds <= 1) {
            Logger3.info(logTag, placementId + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void resetState() {
        long start = System.currentTimeMillis();
        // Notifies the strategy, then keys loadManager by log dir and placement id, which throws
        // NullPointerException if loadManager is still null.
        strategy.onAdExposed();
        strategy.onReport(logTag, placementId, getLogDir());
        loadManager.setPlacementKey(getLogDir(), placementId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public abstract boolean isCacheEnabled();

    /**
     * When true, reset() logs, calls reportTiming() and releases instead of loading.
     */
    public abstract boolean isFallbackEnabled();


}
