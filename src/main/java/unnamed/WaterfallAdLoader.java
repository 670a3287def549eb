package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class WaterfallAdLoader extends AdLoadManager2 {

    public WaterfallAdLoader(AppSettings appSettings) {
        super(appSettings);
        this.logPrefix = StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + appSettings.getSummary() + StringDecoder.decode("") + this.sessionId + StringDecoder.decode("");
    }

    public static void dispatchLoad(AdLoadManager2 adLoadManager2, Activity activity, int adRank) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
        AdLoader pollAvailable = adLoadManager2.pollAvailable(true);
        AdLoader fallbackLoader = pickBestLoader(adLoadManager2.cachedLoaders);
        if (adLoadManager2.cachedLoaders.size() > 0) {
            adLoadManager2.getChain().removeTrace(adLoadManager2.usedLoaders);
        }
        if (pollAvailable == null) {
            AdLoader[] selectLoaders = AdLoaderSelector.selectLoaders(adLoadManager2.positionId, adLoadManager2.loaderConfig, null, true, false);
            if (selectLoaders.length > 0) {
                pollAvailable = selectLoaders[0];
            }
            if (pollAvailable != null) {
                adLoadManager2.hasPendingLoader = true;
                adLoadManager2.insertLoader(pollAvailable);
            } else {
                Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
            }
        }
        if (pollAvailable != null) {
            pollAvailable.attachTo(adLoadManager2);
            Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
            boolean isShowing = pollAvailable.isShowing();
            boolean timedOut = TimedLoader.isTimeout(pollAvailable);
            if (!isShowing && !timedOut && AdPreloader3.isPositionEnabled(pollAvailable.getItem().getSourceType(), pollAvailable.getPosition(), pollAvailable.getRank() == 0) && adLoadManager2.checkCache(pollAvailable)) {
                isShowing = true;
            }
            if (isShowing || timedOut) {
                AdError2 error = adLoadManager2.buildError(pollAvailable, isShowing, timedOut);
                Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + error.getMessage() + StringDecoder.decode("") + pollAvailable.getLogName());
                if (fallbackLoader != null) {
                    adLoadManager2.cachedLoaders.remove(fallbackLoader);
                    Logger3.infoFlag(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + fallbackLoader.getLogName(), adLoadManager2.logDetail);
                } else {
                    adLoadManager2.dropLoader(pollAvailable);
                    AdLoader findLoaderIn = adLoadManager2.findLoaderIn(pollAvailable.isBidding(), true);
                    if (findLoaderIn == pollAvailable) {
                        findLoaderIn = null;
                    }
                    if (findLoaderIn != null) {
                        Logger3.infoFlag(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + findLoaderIn.getLogName(), adLoadManager2.logDetail);
                    }
                    fallbackLoader = findLoaderIn;
                }
                if (fallbackLoader != null) {
                    Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + fallbackLoader.getLogName());
                    adLoadManager2.loadTrace.append(StringDecoder.decode(""));
                    adLoadManager2.detachLoader(pollAvailable, false);
                    adLoadManager2.insertLoader(fallbackLoader);
                    adLoadManager2.show(activity, adRank);
                } else {
                    Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                    pollAvailable.fail(adLoadManager2.getChain(), error.getCode() + StringDecoder.decode("") + error.getMessage());
                    if (adLoadManager2.listener != null) {
                        adLoadManager2.listener.onError(error);
                    }
                }
            } else {
                Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + pollAvailable.getLogName());
                boolean hasCache = AdCacheManager.hasCache(pollAvailable);
                AdLoader adLoader;
                if (adLoadManager2.configEnabled) {
                    AdLoader[] findLoaders = adLoadManager2.findLoaders(pollAvailable, hasCache);
                    adLoader = findLoaders[0];
                    AdLoader adLoader2 = findLoaders[1];
                    if (adLoader != null) {
                        if (pollAvailable.isReusable()) {
                            pollAvailable.destroy();
                        }
                        adLoadManager2.loadTrace.append(StringDecoder.decode(""));
                        adLoadManager2.dropLoader(pollAvailable);
                        adLoadManager2.insertLoader(adLoader);
                        if (!pollAvailable.isReusable()) {
                            adLoadManager2.recordLoader(adLoadManager2.usedLoaders, pollAvailable);
                            adLoadManager2.getChain().removeTrace(adLoadManager2.usedLoaders);
                        }
                        if (AdCacheManager.isCacheValid(pollAvailable)) {
                            EventReporter.reportWithCode(pollAvailable.getReportInfo(), 1);
                        }
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("") + pollAvailable.getPrice() + StringDecoder.decode(""));
                    } else if (AdCacheManager.isCacheValid(pollAvailable)) {
                        StringDecoder.decode("");
                        Logger3.warn(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                        EventReporter.reportWithCode(pollAvailable.getReportInfo(), 1);
                        if (pollAvailable.isReusable()) {
                            Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                            pollAvailable.destroy();
                        } else {
                            adLoadManager2.loadTrace.append(StringDecoder.decode(""));
                            adLoadManager2.dropLoader(pollAvailable);
                            adLoadManager2.recordLoader(adLoadManager2.usedLoaders, pollAvailable);
                            adLoadManager2.getChain().removeTrace(adLoadManager2.usedLoaders);
                        }
                        adLoadManager2.hasPendingLoader = false;
                        if (adLoadManager2.listener != null) {
                            adLoadManager2.listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1765423698568L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                        adLoader = pollAvailable;
                    }
                    if (adLoadManager2.getChain() != null && !adLoadManager2.getChain().isValid(null, adLoader)) {
                        AdCacheHelper.swapLoaders(adLoader, pollAvailable, adLoader2);
                    }
                } else {
                    AdLoader findNextLoader = adLoadManager2.findNextLoader(pollAvailable, hasCache);
                    if (findNextLoader != null) {
                        adLoadManager2.loadTrace.append(StringDecoder.decode(""));
                        adLoadManager2.dropLoader(pollAvailable);
                        adLoadManager2.insertLoader(findNextLoader);
                        if (!pollAvailable.isReusable()) {
                            adLoadManager2.recordLoader(adLoadManager2.usedLoaders, pollAvailable);
                            adLoadManager2.getChain().removeTrace(adLoadManager2.usedLoaders);
                        }
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode("") + findNextLoader.getPrice() + StringDecoder.decode("") + pollAvailable.getPrice() + StringDecoder.decode(""));
                        adLoader = findNextLoader;
                    } else if (AdCacheManager.isCacheValid(pollAvailable)) {
                        StringDecoder.decode("");
                        Logger3.warn(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                        EventReporter.reportWithCode(pollAvailable.getReportInfo(), 1);
                        if (pollAvailable.isReusable()) {
                            Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                            pollAvailable.destroy();
                        } else {
                            adLoadManager2.loadTrace.append(StringDecoder.decode(""));
                            adLoadManager2.dropLoader(pollAvailable);
                            adLoadManager2.recordLoader(adLoadManager2.usedLoaders, pollAvailable);
                            adLoadManager2.getChain().removeTrace(adLoadManager2.usedLoaders);
                        }
                        adLoadManager2.hasPendingLoader = false;
                        if (adLoadManager2.listener != null) {
                            adLoadManager2.listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1765423698568L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    } else {
                        Logger3.debug(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
                        adLoader = pollAvailable;
                    }
                }
                if (adLoadManager2.getChain() == null || adLoadManager2.getChain().isValid(null, adLoader)) {
                    adLoadManager2.showLoader(adLoader);
                } else {
                    AdLoader nextLoader = adLoader.createNextLoader(adLoadManager2.context, adLoadManager2.getChain(), adLoadManager2.adParams, adLoadManager2.placementId, adLoadManager2.listener);
                    nextLoader.attachTo(adLoadManager2);
                    nextLoader.startShow(activity, adRank);
                }
            }
        } else if (adLoadManager2.waterfall != null) {
            Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
            adLoadManager2.waterfall.show(activity, adRank);
        } else {
            Logger3.info(adLoadManager2.logTag, adLoadManager2.logPrefix + StringDecoder.decode(""));
            adLoadManager2.hasPendingLoader = false;
            int code;
            String message;
            if (adLoadManager2.getChain().hasPlacement(adLoadManager2.placementId)) {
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

    private static AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader target = null;
        for (AdLoader target2 : list) {
            if (target == null) {
                target = target2;
            } else if (target.getPrice() == target2.getPrice()) {
                if (target.getRank() == target2.getRank()) {
                    if (target.getCreatedAt() < target2.getCreatedAt()) {
                        target = target2;
                    }
                } else if (target.getRank() < target2.getRank()) {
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
        AdLoader loader = peekAvailable(true);
        if (loader != null) {
            if ((!loader.isReusable() && !loader.isFinished() && !loader.isBidding()) || (!loader.isShowing() && !TimedLoader.isTimeout(loader))) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423698568L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return true;
            }
            AdLoader adLoader = findReplacement(loader.isBidding());
            if (adLoader != null) {
                Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + adLoader.getLogName(), logDetail);
                loadTrace.append(StringDecoder.decode(""));
                dropLoader(loader);
                insertLoader(adLoader);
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
            return false;
        } else if (waterfall != null) {
            boolean canShow2 = waterfall.canShow();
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
        dispatchLoad(this, activity, adRank);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698568L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
