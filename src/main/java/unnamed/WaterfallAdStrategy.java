package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class WaterfallAdStrategy extends AdLoadManager {
    public WaterfallAdStrategy(AppSettings provider) {
        super(provider);
        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("")
                + provider.getSummary() + StringDecoder.decode("") + mode + StringDecoder.decode("");
    }

    private AdLoader getAvailableLoader() {
        long startTime = System.currentTimeMillis();
        if (currentLoaderList == null || currentLoaderList.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698563L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        Iterator<AdLoader> iterator;
        AdLoader loader;
        try {
            iterator = currentLoaderList.iterator();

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

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = getCurrentLoader();
        // 检查 currentLoader 是否有效
        if (currentLoader != null) {
            if ((currentLoader.isLoaded() || currentLoader.isFailed() || currentLoader.isBidding())
                    && (currentLoader.isReady() || TimedLoader.isTimeout(currentLoader))) {
                // 获取下一个加载器
                AdLoader nextLoader = getNextLoader(currentLoader.isBidding());
                if (nextLoader != null) {
                    Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("")
                            + nextLoader.getLoaderId(), logEnabled);
                    logBuffer.append(StringDecoder.decode(""));
                    markLoaderUsed(currentLoader);
                    activateLoader(nextLoader);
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

    @Override
    public void show(Activity activity, int requestId) {
        long startTime = System.currentTimeMillis();
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
        AdLoader currentLoad = getCurrentLoader();
        if (currentLoad == null) {
            AdLoader[] sLoaders = AdLoaderSelector.selectLoaders(adType, adConfig, null, true, false);
            if (sLoaders.length > 0) {
                currentLoad = sLoaders[0];
            }
            if (currentLoad != null) {
                preloading = true;
                activateLoader(currentLoad);
            } else {
                Logger3.info(logTag, logPrefix + StringDecoder.decode(""));
            }
        }

        AdLoader tempLoader = getAvailableLoader();
        if (currentLoad != null) {
            currentLoad.setStrategy(this);
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            boolean ready = currentLoad.isReady();
            boolean needExpired = TimedLoader.isTimeout(currentLoad);
            boolean needReload = (!ready && !needExpired &&
                    AdPreloader3.isPositionEnabled(currentLoad.getPlatform().getSourceType(),
                            (currentLoad.getPositionId()), currentLoad.getRetryCount() == 0));
            if (needReload && checkCache(currentLoad)) {
                ready = true;
            }
            if (ready || needExpired) {
                AdError error = reportErrorFor(currentLoad, ready, needExpired);
                Logger3.infoFlag(logTag, logPrefix + error.getMessage()
                        + StringDecoder.decode("") + currentLoad.getLoaderId(), logEnabled);
                if (tempLoader != null) {
                    Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("")
                            + tempLoader.getLoaderId(), logEnabled);
                } else {
                    markLoaderUsed(currentLoad);
                    tempLoader = findLoaderInConfig(currentLoad.isBidding(), true);
                    if (tempLoader == currentLoad) {
                        tempLoader = null;
                    }
                    if (tempLoader != null) {
                        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("")
                                + tempLoader.getLoaderId(), logEnabled);
                    }
                }
                if (tempLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(currentLoad, false);
                    activateLoader(tempLoader);
                    show(activity, requestId);
                } else {
                    Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
                    currentLoad.markFailed(getParent(), error.getCode() + StringDecoder.decode("") + error.getMessage());
                    reportError(new AdError(503, error.getMessage()));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698562L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + currentLoad.getLoaderId());
            boolean necessary = AdCacheManager.hasCache(currentLoad);
            AdLoader nextLoader;
            if (!configEnabled) {
                AdLoader candidate = currentLoad;
                int compare = compareLoaders(currentLoad, tempLoader);
                if (compare < 0) {
                    logBuffer.append(StringDecoder.decode(""));
                    markLoaderUsed(tempLoader);
                    activateLoader(tempLoader);
                    candidate = tempLoader;
                }
                nextLoader = findNextLoader(candidate, necessary);
                if (nextLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    markLoaderUsed(candidate);
                    activateLoader(nextLoader);
                    if (!candidate.isLoaded()) {
                        recordLoader(traceKey, candidate);
                        getParent().removeLoader(traceKey);
                    }
                    Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + nextLoader.getName()
                            + StringDecoder.decode("") + candidate.getName() + StringDecoder.decode(""));
                } else {
                    if (AdCacheManager.isCacheValid(candidate)) {
                        StringDecoder.decode("");
                        Logger3.warn(logTag, logPrefix + StringDecoder.decode(""));
                        preloading = false;
                        EventReporter.reportWithCode(candidate.getEventData(), 1);
                        if (!candidate.isLoaded()) {
                            recordLoader(traceKey, candidate);
                            getParent().removeLoader(traceKey);
                        } else {
                            Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                            candidate.destroy();
                        }
                        AdListener3 adListener = listener;
                        if (adListener != null) {
                            adListener.onError(new AdError(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698562L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                        nextLoader = candidate;
                    }
                }
            } else {
                AdLoader[] loaders = findLoaders(currentLoad, necessary);
                nextLoader = loaders[0];
                AdLoader candidate = loaders[1];
                if (nextLoader != null) {
                    if (currentLoad.isLoaded()) {
                        currentLoad.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    markLoaderUsed(currentLoad);
                    activateLoader(nextLoader);
                    if (!currentLoad.isLoaded()) {
                        recordLoader(traceKey, currentLoad);
                        getParent().removeLoader(traceKey);
                    }
                    if (AdCacheManager.isCacheValid(currentLoad)) {
                        EventReporter.reportWithCode(currentLoad.getEventData(), 1);
                    }
                    Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + nextLoader.getName()
                            + StringDecoder.decode("") + currentLoad.getName() + StringDecoder.decode(""));
                } else {
                    if (AdCacheManager.isCacheValid(currentLoad)) {
                        StringDecoder.decode("");
                        Logger3.warn(logTag, logPrefix + StringDecoder.decode(""));
                        preloading = false;
                        EventReporter.reportWithCode(currentLoad.getEventData(), 1);
                        if (!currentLoad.isLoaded()) {
                            recordLoader(traceKey, currentLoad);
                            getParent().removeLoader(traceKey);
                        } else {
                            Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                            currentLoad.destroy();
                        }
                        AdListener3 adListener = listener;
                        if (adListener != null) {
                            adListener.onError(new AdError(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698562L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                        nextLoader = currentLoad;
                    }
                }
                if (adConfig != null && !adConfig.checkBidPrice(null, nextLoader)) {
                    AdCacheHelper.applyFallback(nextLoader, currentLoad, candidate);
                }
            }

            if (adConfig == null || adConfig.checkBidPrice(null, nextLoader)) {
                showLoader(nextLoader);
            } else {
                AdLoader oClone = nextLoader.createLoader(adSlot, getParent(), reporter, placementId, listener);
                oClone.setStrategy(this);
                oClone.showAd(activity, requestId);
            }
        } else {
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), logEnabled);
            preloading = false;
            if (getParent().hasAvailable(placementId)) {
                reportError(new AdError(509, StringDecoder.decode("")));
            } else {
                reportError(new AdError(500, StringDecoder.decode("")));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698563L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void switchToLoader(AdLoader targetLoader, AdLoader loadOwner) {
        long startTime = System.currentTimeMillis();
        if (loadOwner != null) {
            if (loadOwner.getOwner() != null) {
                logBuffer.append(StringDecoder.decode(""));
                loadOwner.getOwner().markLoaderUsed(loadOwner);
            }
            if (!loadOwner.isLoaded()) {
                recordLoader(traceKey, loadOwner);
            }
        }
        if (!targetLoader.isLoaded()) {
            logBuffer.append(StringDecoder.decode(""));
            markLoaderUsed(targetLoader);
            recordLoader(traceKey, targetLoader);
            activateLoader(targetLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698562L) {
            System.out.println(elapsed + "");
        }
    }
}
