/*
 * Picks and shows one ad from a waterfall of loaders held by an AdLoadManager2. show hands itself
 * to the static dispatchLoad, which takes the available loader (or one from AdLoaderSelector) and
 * checks whether it is ready or timed out. From that it either switches to a fallback and calls
 * show again, shows the current or a replacement loader, or reports an error to the listener.
 * canShow inspects the same head loader, swapping a spent head for the next selected one. Both
 * methods fall back to parent when there is no loader, and they share the manager's candidates,
 * head, loading flag, logBuffer, traceKey and adConfig.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class WaterfallAdLoader extends AdLoadManager2 {

    /**
     * adType and mode are read after super returns, so the tag reflects whatever values the
     * superclass constructor left in them.
     */
    public WaterfallAdLoader(AppSettings appSettings) {
        super(appSettings);
        this.tag = StringDecoder.decode("") + this.adType + StringDecoder.decode("") + appSettings.getSummary() + StringDecoder.decode("") + this.mode + StringDecoder.decode("");
    }

    /**
     * Takes the manager as a parameter rather than using this, so the same waterfall walk can run
     * for any AdLoadManager2. It may re-enter show on the manager itself or on its parent.
     */
    public static void dispatchLoad(AdLoadManager2 adLoadManager2, Activity activity, int adRank) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
        AdLoader pollAvailable = adLoadManager2.pollAvailable(true);
        // The best candidate is chosen before candidates or adConfig are changed below, so it
        // reflects the list as it stood on entry.
        AdLoader fallbackLoader = pickBestLoader(adLoadManager2.candidates);
        // Clears the traceKey entry from adConfig only when at least one candidate exists; with an
        // empty list adConfig is left alone.
        if (adLoadManager2.candidates.size() > 0) {
            adLoadManager2.adConfig.removeLoader(adLoadManager2.traceKey);
        }
        if (pollAvailable == null) {
            // Fallback when nothing was available: the selector's first result is used, and the
            // manager is marked as loading with that loader moved to the head.
            AdLoader[] selectLoaders = AdLoaderSelector.get(adLoadManager2.adType, adLoadManager2.adConfig, null, true, false);
            if (selectLoaders.length > 0) {
                pollAvailable = selectLoaders[0];
            }
            if (pollAvailable != null) {
                adLoadManager2.loading = true;
                adLoadManager2.moveToHead(pollAvailable);
            } else {
                Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
            }
        }
        if (pollAvailable != null) {
            pollAvailable.attach(adLoadManager2);
            Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
            // The flag starts as the loader's own ready state. It is also forced true when the
            // loader has not timed out, its position is enabled for its source and ad type, and
            // checkCachedUnit accepts it. For example, a non-ready loader in slot 0 with an
            // enabled position and an accepted cached unit takes the error branch below instead of
            // being shown.
            boolean isShowing = pollAvailable.isReady();
            boolean timedOut = TimedLoader.isTimeout(pollAvailable);
            if (!isShowing && !timedOut && AdPreloader3.isPositionEnabled(pollAvailable.getSource().getSourceType(), pollAvailable.getAdType(), pollAvailable.slotIndex == 0) && adLoadManager2.checkCachedUnit(pollAvailable)) {
                isShowing = true;
            }
            // A ready or timed-out loader is not shown here; an error describing which case
            // applied is built first, then a replacement is sought.
            if (isShowing || timedOut) {
                AdError2 error = adLoadManager2.buildError(pollAvailable, isShowing, timedOut);
                Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + error.getMessage() + StringDecoder.decode("") + pollAvailable.getLoaderId());
                if (fallbackLoader != null) {
                    // Removing the fallback from candidates stops pickBestLoader from returning it
                    // again if show re-enters this method.
                    adLoadManager2.candidates.remove(fallbackLoader);
                    Logger3.infoFlag(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + fallbackLoader.getLoaderId(), adLoadManager2.pending);
                } else {
                    // Without a candidate, the current loader is dropped and the manager selects
                    // another of the same bidding kind. A result identical to the current loader
                    // counts as no replacement.
                    adLoadManager2.dropLoader(pollAvailable);
                    AdLoader findLoaderIn = adLoadManager2.selectLoader(pollAvailable.isBidding(), true);
                    if (findLoaderIn == pollAvailable) {
                        findLoaderIn = null;
                    }
                    if (findLoaderIn != null) {
                        Logger3.infoFlag(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + findLoaderIn.getLoaderId(), adLoadManager2.pending);
                    }
                    fallbackLoader = findLoaderIn;
                }
                if (fallbackLoader != null) {
                    Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + fallbackLoader.getLoaderId());
                    adLoadManager2.logBuffer.append(StringDecoder.decode(""));
                    // The old loader is detached before the fallback becomes head, then show runs
                    // the whole dispatch again with the fallback in place.
                    adLoadManager2.detachLoader(pollAvailable, false);
                    adLoadManager2.moveToHead(fallbackLoader);
                    adLoadManager2.show(activity, adRank);
                } else {
                    Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                    // With no replacement, the loader receives the error code and message joined
                    // into one string, and the listener gets the error object itself.
                    pollAvailable.handleError(error.getCode() + StringDecoder.decode("") + error.getMessage());
                    if (adLoadManager2.listener != null) {
                        adLoadManager2.listener.onError(error);
                    }
                }
            } else {
                Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + pollAvailable.getLoaderId());
                // Whether the current loader has a cache is computed once and passed to
                // collectLoaders or findNextLoader, which decide whether a replacement should win.
                boolean hasCache = AdCacheManager.hasCache(pollAvailable);
                AdLoader adLoader;
                if (adLoadManager2.configEnabled) {
                    // collectLoaders returns a pair: index 0 is the loader to show instead, and
                    // index 1 is only used later by applyFallback.
                    AdLoader[] findLoaders = adLoadManager2.collectLoaders(pollAvailable, hasCache);
                    adLoader = findLoaders[0];
                    AdLoader adLoader2 = findLoaders[1];
                    if (adLoader != null) {
                        // A loaded current loader is destroyed before it is dropped. An unloaded
                        // one is kept under traceKey through putLoader, and its adConfig entry is
                        // then removed.
                        if (pollAvailable.hasLoaded()) {
                            pollAvailable.destroy();
                        }
                        adLoadManager2.logBuffer.append(StringDecoder.decode(""));
                        adLoadManager2.dropLoader(pollAvailable);
                        adLoadManager2.moveToHead(adLoader);
                        if (!pollAvailable.hasLoaded()) {
                            adLoadManager2.putLoader(adLoadManager2.traceKey, pollAvailable);
                            adLoadManager2.adConfig.removeLoader(adLoadManager2.traceKey);
                        }
                        if (AdCacheManager.isCacheValid(pollAvailable)) {
                            EventReporter.reportWithCode(pollAvailable.adInfoReporter, 1);
                        }
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("") + pollAvailable.getPrice() + StringDecoder.decode(""));
                    } else if (AdCacheManager.isCacheValid(pollAvailable)) {
                        StringDecoder.decode("");
                        Logger3.warn(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                        EventReporter.reportWithCode(pollAvailable.adInfoReporter, 1);
                        if (pollAvailable.hasLoaded()) {
                            Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                            pollAvailable.destroy();
                        } else {
                            adLoadManager2.logBuffer.append(StringDecoder.decode(""));
                            adLoadManager2.dropLoader(pollAvailable);
                            adLoadManager2.putLoader(adLoadManager2.traceKey, pollAvailable);
                            adLoadManager2.adConfig.removeLoader(adLoadManager2.traceKey);
                        }
                        adLoadManager2.loading = false;
                        if (adLoadManager2.listener != null) {
                            adLoadManager2.listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1765423698568L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        // No replacement and no valid cache, so the current loader itself is
                        // shown.
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                        adLoader = pollAvailable;
                    }
                    // When adConfig rejects the chosen loader's bid price, applyFallback receives
                    // the chosen loader, the original one and the second entry from
                    // collectLoaders.
                    if (adLoadManager2.adConfig != null && !adLoadManager2.adConfig.checkBidPrice(null, adLoader)) {
                        AdCacheHelper.applyFallback(adLoader, pollAvailable, adLoader2);
                    }
                } else {
                    // The non-configured path mirrors the branch above but asks findNextLoader for
                    // a single replacement and skips the bid price fallback step.
                    AdLoader findNextLoader = adLoadManager2.findNextLoader(pollAvailable, hasCache);
                    if (findNextLoader != null) {
                        adLoadManager2.logBuffer.append(StringDecoder.decode(""));
                        adLoadManager2.dropLoader(pollAvailable);
                        adLoadManager2.moveToHead(findNextLoader);
                        if (!pollAvailable.hasLoaded()) {
                            adLoadManager2.putLoader(adLoadManager2.traceKey, pollAvailable);
                            adLoadManager2.adConfig.removeLoader(adLoadManager2.traceKey);
                        }
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode("") + findNextLoader.getPrice() + StringDecoder.decode("") + pollAvailable.getPrice() + StringDecoder.decode(""));
                        adLoader = findNextLoader;
                    } else if (AdCacheManager.isCacheValid(pollAvailable)) {
                        StringDecoder.decode("");
                        Logger3.warn(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                        EventReporter.reportWithCode(pollAvailable.adInfoReporter, 1);
                        if (pollAvailable.hasLoaded()) {
                            Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                            pollAvailable.destroy();
                        } else {
                            adLoadManager2.logBuffer.append(StringDecoder.decode(""));
                            adLoadManager2.dropLoader(pollAvailable);
                            adLoadManager2.putLoader(adLoadManager2.traceKey, pollAvailable);
                            adLoadManager2.adConfig.removeLoader(adLoadManager2.traceKey);
                        }
                        adLoadManager2.loading = false;
                        if (adLoadManager2.listener != null) {
                            adLoadManager2.listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1765423698568L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
                        adLoader = pollAvailable;
                    }
                }
                // A missing adConfig or an accepted bid price shows the chosen loader directly.
                // Otherwise a fresh loader is created from it with the manager's context, config,
                // reporter, placement and listener, attached to the manager and shown.
                if (adLoadManager2.adConfig == null || adLoadManager2.adConfig.checkBidPrice(null, adLoader)) {
                    adLoader.showAd(activity);
                } else {
                    AdLoader nextLoader = adLoader.createLoader(adLoadManager2.context, adLoadManager2.adConfig, adLoadManager2.reporter, adLoadManager2.placementId, adLoadManager2.listener);
                    nextLoader.attach(adLoadManager2);
                    nextLoader.showAd(activity);
                }
            }
        } else if (adLoadManager2.parent != null) {
            Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
            adLoadManager2.parent.show(activity, adRank);
        } else {
            Logger3.info(adLoadManager2.logTag, adLoadManager2.tag + StringDecoder.decode(""));
            adLoadManager2.loading = false;
            int code;
            String message;
            // With no parent, loading is cleared and the error code depends on adConfig: 509 when
            // it reports the placement as ready to show, otherwise 500.
            if (adLoadManager2.adConfig.isReadyToShow(adLoadManager2.placementId)) {
                code = 509;
                message = StringDecoder.decode("");
            } else {
                code = 500;
                message = StringDecoder.decode("");
            }
            if (adLoadManager2.listener != null) {
                adLoadManager2.listener.onError(new AdError2(code, message));
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698568L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the loader with the highest price, breaking ties by higher priority and then by
     * larger delay. A loader equal on all three keeps the earlier one. Example: A (price 5,
     * priority 1, delay 100) and B (price 5, priority 1, delay 200) yield B. An empty list yields
     * null.
     */
    private static AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader target = null;
        for (AdLoader target2 : list) {
            if (target == null) {
                target = target2;
            } else if (target.getPrice() == target2.getPrice()) {
                if (target.getPriority() == target2.getPriority()) {
                    if (target.getDelayMillis() < target2.getDelayMillis()) {
                        target = target2;
                    }
                } else if (target.getPriority() < target2.getPriority()) {
                    target = target2;
                }
            } else if (target.getPrice() < target2.getPrice()) {
                target = target2;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698568L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return target;
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        // head is read into a local so every check below looks at one loader, even though
        // moveToHead further down replaces the head.
        AdLoader loader = head;
        if (loader != null) {
            // The head counts as showable if it is still pending (not loaded, not failed, not
            // bidding) or is not yet ready and has not timed out. For example, a loaded, non-ready
            // loader that has not timed out returns true through the second clause.
            if ((!loader.hasLoaded() && !loader.isFailed() && !loader.isBidding()) || (!loader.isReady() && !TimedLoader.isTimeout(loader))) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423698568L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return true;
            }
            // Otherwise the head is spent, so a loader of the same bidding kind is selected,
            // swapped in as the new head, and canShow re-runs on it.
            AdLoader adLoader = selectLoader(loader.isBidding());
            if (adLoader != null) {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + adLoader.getLoaderId(), pending);
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
                moveToHead(adLoader);
                boolean canShow = canShow();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1765423698568L) {
                    System.out.println(currentTimeMillis3 + "");
                }
                return canShow;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1765423698568L) {
                System.out.println(currentTimeMillis4 + "");
            }
            // A spent head with no replacement means nothing can be shown, and the parent is not
            // consulted in this case.
            return false;
        } else if (parent != null) {
            // The parent is asked only when there is no head loader at all.
            boolean canShow2 = parent.canShow();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1765423698568L) {
                System.out.println(currentTimeMillis5 + "");
            }
            return canShow2;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1765423698568L) {
                System.out.println(currentTimeMillis6 + "");
            }
            return false;
        }
    }

    @Override
    public void show(Activity activity, int adRank) {
        long currentTimeMillis = System.currentTimeMillis();
        // All showing logic lives in dispatchLoad; passing this lets the fallback paths there call
        // back into this show method.
        dispatchLoad(this, activity, adRank);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698568L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
