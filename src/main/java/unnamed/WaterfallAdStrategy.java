/*
 * Runs a waterfall of ad loaders in which the head loader is the one to show and a candidates list
 * holds alternatives. canShow() and show() both inspect the head and, when it is ready or timed
 * out, swap in a replacement and recurse on the new head. show() then picks the loader to display
 * through findNextLoader() or collectLoaders(), depending on configEnabled, and shows either that
 * loader or a fresh copy when the bid price check fails. Loaders that leave the head without
 * having loaded are parked under traceKey via putLoader(), and failures reach callers through
 * notifyError() or the listener's onError().
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class WaterfallAdStrategy extends AdLoadManager {
    public WaterfallAdStrategy(AppSettings provider) {
        super(provider);
        // The tag prefixes each log line this class writes; it reads adType and mode only after
        // super(provider) has run, so it holds whatever the parent constructor left in them.
        tag = StringDecoder.decode("") + adType + StringDecoder.decode("")
                + provider.getSummary() + StringDecoder.decode("") + mode + StringDecoder.decode("");
    }

    /**
     * Walks candidates from the front, removing each loader that is ready or timed out, and
     * returns the first one that is neither, leaving it in the list. For [A ready, B timed out, C
     * loading] it removes A and B and returns C, so candidates becomes [C]. Returns null when the
     * list is null, empty, emptied by the walk, or the walk throws; callers must expect the list
     * to shrink as a side effect.
     */
    private AdLoader getAvailableLoader() {
        long startTime = System.currentTimeMillis();
        if (candidates == null || candidates.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698563L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        Iterator<AdLoader> iterator;
        AdLoader loader;
        try {
            iterator = candidates.iterator();

            while (iterator.hasNext()) {
                loader = iterator.next();
                if (loader.isReady() || TimedLoader.isTimeout(loader)) {
                    iterator.remove();
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423698563L) {
                        System.out.println(elapsed + "");
                    }
                    return loader;
                }
            }
        } catch (Exception e) {
            // Treated as no available loader
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698563L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Returns true while the head is still in play: it has not loaded, failed or entered bidding,
     * or it has but is neither ready nor timed out. Otherwise the loader from selectLoader()
     * replaces the head and the check repeats on it; false comes back when there is no head or no
     * replacement.
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = head;
        // 检查 currentLoader 是否有效
        if (currentLoader != null) {
            if ((currentLoader.hasLoaded() || currentLoader.isFailed() || currentLoader.isBidding())
                    && (currentLoader.isReady() || TimedLoader.isTimeout(currentLoader))) {
                // 获取下一个加载器
                AdLoader nextLoader = selectLoader(currentLoader.isBidding());
                if (nextLoader != null) {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode("")
                            + nextLoader.getLoaderId(), pending);
                    logBuffer.append(StringDecoder.decode(""));
                    // The old head leaves the waterfall before the replacement is moved in, so the
                    // recursive call reads the new head.
                    dropLoader(currentLoader);
                    moveToHead(nextLoader);
                    boolean c = canShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423698563L) {
                        System.out.println(elapsed + "");
                    }
                    return c;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698563L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698563L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698563L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Shows the head loader, first filling an empty head with the first loader AdLoaderSelector
     * offers. A head that is ready or timed out is replaced, by the first pruned candidate or else
     * by selectLoader(), and show() runs again on the replacement; with no replacement it fails
     * with code 503.
     */
    @Override
    public void show(Activity activity, int requestId) {
        long startTime = System.currentTimeMillis();
        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
        AdLoader currentLoad = head;
        if (currentLoad == null) {
            // Only the first returned loader is used, and loading is set to true only when one is
            // found.
            AdLoader[] sLoaders = AdLoaderSelector.get(adType, adConfig, null, true, false);
            if (sLoaders.length > 0) {
                currentLoad = sLoaders[0];
            }
            if (currentLoad != null) {
                loading = true;
                moveToHead(currentLoad);
            } else {
                Logger3.info(logTag, tag + StringDecoder.decode(""));
            }
        }

        // Called before the head is checked, so candidates are pruned on every show() even when
        // the head is fine; the result serves below both as the replacement for a stale head and
        // as the rival in compareLoaders().
        AdLoader tempLoader = getAvailableLoader();
        if (currentLoad != null) {
            currentLoad.attach(this);
            Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            boolean ready = currentLoad.isReady();
            boolean needExpired = TimedLoader.isTimeout(currentLoad);
            // needReload holds only for a head that is neither ready nor timed out and whose
            // source type, ad type and first-slot flag (slotIndex == 0) pass isPositionEnabled();
            // if checkCachedUnit() then succeeds, the head counts as ready and takes the
            // replacement path.
            boolean needReload = (!ready && !needExpired &&
                    AdPreloader3.isPositionEnabled(currentLoad.getSource().getSourceType(),
                            currentLoad.getAdType(), currentLoad.slotIndex == 0));
            if (needReload && checkCachedUnit(currentLoad)) {
                ready = true;
            }
            if (ready || needExpired) {
                AdError2 error = buildError(currentLoad, ready, needExpired);
                Logger3.infoFlag(logTag, tag + error.getMessage()
                        + StringDecoder.decode("") + currentLoad.getLoaderId(), pending);
                if (tempLoader != null) {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode("")
                            + tempLoader.getLoaderId(), pending);
                } else {
                    dropLoader(currentLoad);
                    // selectLoader() may hand back the loader just dropped; that result is
                    // discarded so show() does not recurse onto the loader it is replacing.
                    tempLoader = selectLoader(currentLoad.isBidding(), true);
                    if (tempLoader == currentLoad) {
                        tempLoader = null;
                    }
                    if (tempLoader != null) {
                        Logger3.infoFlag(logTag, tag + StringDecoder.decode("")
                                + tempLoader.getLoaderId(), pending);
                    }
                }
                if (tempLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(currentLoad, false);
                    moveToHead(tempLoader);
                    show(activity, requestId);
                } else {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                    // With nothing to switch to, the head records the error as code plus message,
                    // while the caller gets a 503 carrying only the message.
                    currentLoad.handleError(error.getCode() + StringDecoder.decode("") + error.getMessage());
                    notifyError(new AdError2(503, error.getMessage()));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698562L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger3.debug(logTag, tag + StringDecoder.decode("") + currentLoad.getLoaderId());
            boolean necessary = AdCacheManager.hasCache(currentLoad);
            AdLoader nextLoader;
            // Without configEnabled the pruned candidate competes with the head: when
            // compareLoaders() returns a negative value it takes over as head and becomes the
            // candidate passed on.
            if (!configEnabled) {
                AdLoader candidate = currentLoad;
                int compare = compareLoaders(currentLoad, tempLoader);
                if (compare < 0) {
                    logBuffer.append(StringDecoder.decode(""));
                    dropLoader(tempLoader);
                    moveToHead(tempLoader);
                    candidate = tempLoader;
                }
                nextLoader = findNextLoader(candidate, necessary);
                if (nextLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    dropLoader(candidate);
                    moveToHead(nextLoader);
                    if (!candidate.hasLoaded()) {
                        // A candidate leaving the head without having loaded is parked under
                        // traceKey and then removed from adConfig under the same key.
                        putLoader(traceKey, candidate);
                        adConfig.removeLoader(traceKey);
                    }
                    Logger3.debug(logTag, tag + StringDecoder.decode("") + nextLoader.getName()
                            + StringDecoder.decode("") + candidate.getName() + StringDecoder.decode(""));
                } else {
                    // With no next loader, a valid cache for the candidate ends the call: loading
                    // clears, event code 1 is reported, the candidate is parked if unloaded or
                    // destroyed if loaded, and the listener gets error -500 instead of an ad.
                    // Otherwise the candidate itself is shown.
                    if (AdCacheManager.isCacheValid(candidate)) {
                        StringDecoder.decode("");
                        Logger3.warn(logTag, tag + StringDecoder.decode(""));
                        loading = false;
                        EventReporter.reportWithCode(candidate.adInfoReporter, 1);
                        if (!candidate.hasLoaded()) {
                            putLoader(traceKey, candidate);
                            adConfig.removeLoader(traceKey);
                        } else {
                            Logger3.debug(logTag, tag + StringDecoder.decode(""));
                            candidate.destroy();
                        }
                        AdListener3 adListener = listener;
                        if (adListener != null) {
                            adListener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698562L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(logTag, tag + StringDecoder.decode(""));
                        nextLoader = candidate;
                    }
                }
            } else {
                // collectLoaders() returns a pair: index 0 is the loader to show, index 1 the one
                // handed to applyFallback() when the bid price check fails.
                AdLoader[] loaders = collectLoaders(currentLoad, necessary);
                nextLoader = loaders[0];
                AdLoader candidate = loaders[1];
                if (nextLoader != null) {
                    if (currentLoad.hasLoaded()) {
                        currentLoad.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    dropLoader(currentLoad);
                    moveToHead(nextLoader);
                    if (!currentLoad.hasLoaded()) {
                        putLoader(traceKey, currentLoad);
                        adConfig.removeLoader(traceKey);
                    }
                    if (AdCacheManager.isCacheValid(currentLoad)) {
                        EventReporter.reportWithCode(currentLoad.adInfoReporter, 1);
                    }
                    Logger3.debug(logTag, tag + StringDecoder.decode("") + nextLoader.getName()
                            + StringDecoder.decode("") + currentLoad.getName() + StringDecoder.decode(""));
                } else {
                    if (AdCacheManager.isCacheValid(currentLoad)) {
                        StringDecoder.decode("");
                        Logger3.warn(logTag, tag + StringDecoder.decode(""));
                        loading = false;
                        EventReporter.reportWithCode(currentLoad.adInfoReporter, 1);
                        if (!currentLoad.hasLoaded()) {
                            putLoader(traceKey, currentLoad);
                            adConfig.removeLoader(traceKey);
                        } else {
                            Logger3.debug(logTag, tag + StringDecoder.decode(""));
                            currentLoad.destroy();
                        }
                        AdListener3 adListener = listener;
                        if (adListener != null) {
                            adListener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698562L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(logTag, tag + StringDecoder.decode(""));
                        nextLoader = currentLoad;
                    }
                }
                // A failing bid price check here only adjusts loaders through applyFallback(); the
                // same check is repeated below to choose how the ad is shown.
                if (adConfig != null && !adConfig.checkBidPrice(null, nextLoader)) {
                    AdCacheHelper.applyFallback(nextLoader, currentLoad, candidate);
                }
            }

            // A null adConfig or a passing bid price check shows nextLoader itself; otherwise a
            // new loader built by createLoader() from this manager's context, config, reporter,
            // placement and listener is attached and shown in its place.
            if (adConfig == null || adConfig.checkBidPrice(null, nextLoader)) {
                nextLoader.showAd(activity);
            } else {
                AdLoader oClone = nextLoader.createLoader(context, adConfig, reporter, placementId, listener);
                oClone.attach(this);
                oClone.showAd(activity);
            }
        } else {
            // No loader could be found at all: the error code is 509 when adConfig reports the
            // placement ready to show, else 500.
            Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            loading = false;
            if (adConfig.isReadyToShow(placementId)) {
                notifyError(new AdError2(509, StringDecoder.decode("")));
            } else {
                notifyError(new AdError2(500, StringDecoder.decode("")));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698563L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Makes targetLoader the head. loadOwner, when given, is first removed from its own waterfall
     * and parked under traceKey if it has not loaded. An already loaded target is left where it
     * is; an unloaded one is dropped, parked and moved to head, the same drop-then-move order used
     * in show().
     */
    @Override
    public void switchToLoader(AdLoader targetLoader, AdLoader loadOwner) {
        long startTime = System.currentTimeMillis();
        if (loadOwner != null) {
            if (loadOwner.getWaterfall() != null) {
                logBuffer.append(StringDecoder.decode(""));
                ((AdWaterfall) loadOwner.getWaterfall()).dropLoader(loadOwner);
            }
            if (!loadOwner.hasLoaded()) {
                putLoader(traceKey, loadOwner);
            }
        }
        if (!targetLoader.hasLoaded()) {
            logBuffer.append(StringDecoder.decode(""));
            dropLoader(targetLoader);
            putLoader(traceKey, targetLoader);
            moveToHead(targetLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698562L) {
            System.out.println(elapsed + "");
        }
    }
}
