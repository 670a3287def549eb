package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载瀑布流的组织者
 */
public class FallbackAdLoader extends AdWaterfall {

    /**
     * 创建并绑定加载器
     *
     * @param slot   AppSettings
     * @param loader AdLoader
     * @return FallbackAdLoader
     */
    public static FallbackAdLoader createAndLoad(AppSettings slot, AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        FallbackAdLoader loader2 = new FallbackAdLoader(slot);
        loader2.bindLoader(loader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
        return loader2;
    }

    public FallbackAdLoader(AppSettings adSlot) {
        super(adSlot);
        String t1 = StringDecoder.decode("");
        if (interceptor.isFlag8Set()) {
            t1 = StringDecoder.decode("");
        }
        logPrefix = StringDecoder.decode("") + prefix + StringDecoder.decode("") + adSlot.getSummary()
                + StringDecoder.decode("") + loadTag + StringDecoder.decode("") + t1 + StringDecoder.decode("");
    }

    private void loadAd2(AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        if (isFinished()) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        if (loader.loaded) {
            loading3 = true;
            String t1 = "";
            AdLoader t2 = pollLoader();
            if (t2 != null) {
                t1 = StringDecoder.decode("") + t2.getType() + StringDecoder.decode("") + t2.getName()
                        + StringDecoder.decode("") + t2.getPrice() + StringDecoder.decode("");
            }
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                    + loader.getName() + StringDecoder.decode("") + loader.getName(), reportKey);
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + t1, reportKey);
            AsyncExecutorHolder.runOnMainThread(() -> {
                notifyAdLoaded();
            });
        } else {
            loading3 = false;
            AsyncExecutorHolder.runOnMainThread(() -> {
                notifyAdFailed();
            });
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    /**
     * 绑定加载器
     */
    private void bindLoader(AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        currentLoader = loader;
        lastLoader = loader;
        if ((loader.getParent() == null) || !(loader.getParent() instanceof FallbackAdLoader)) {
            chainLog.append(StringDecoder.decode(""));
            detachLoader(loader, false);
            currentLoader = loader;
            lastLoader = loader;
            loader.setParent(this);
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void notifyAdLoaded() {
        long pf_start = System.currentTimeMillis();
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public boolean canShow() {
        long pf_start = System.currentTimeMillis();
        AdLoader loader = pollLoader();

        if (loader != null) {
            boolean t1 = loader.isCached() || loader.isExpired() || loader.isLast();
            boolean t2 = t1 && (loader.isReady() || (TimedLoader.isTimeout(loader)));

            if (t1 && t2) {
                AdLoader t3 = getNextLoader(loader.isLast());
                if (t3 != null) {
                    Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + t3.getName(), reportKey);
                    chainLog.append(StringDecoder.decode(""));
                    dropLoader(loader);
                    insertLoader(t3);
                    boolean t4 = canShow();
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return t4;
                }
                long pf_end = System.currentTimeMillis();
                if (pf_end - pf_start > 1765423698564L) {
                    System.out.println(pf_end - pf_start + "");
                }
                return false;
            }

            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return true;
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
        return false;
    }

    @Override
    public void loadAd(AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        if (loader == null) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode(""), reportKey);
        loadAd2(loader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void show(Activity activity, int offset) {
        long pf_start = System.currentTimeMillis();
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);
        if (!loading3) {
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);
            reportError(new AdError2(-500, StringDecoder.decode("")));
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        AdLoader loader = pollLoader();
        if (loader == null) {
            if (getAdConfig() != null && getAdConfig().isFlag8Set()) {
                if (listener != null) {
                    listener.onError(new AdError2(506, StringDecoder.decode("")));
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return;
                }
            }

            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);
            reportError(new AdError2(509, StringDecoder.decode("")));
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        loader.setParent(this);
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);

        boolean t1 = loader.isReady();
        boolean t2 = TimedLoader.isTimeout(loader);
        boolean t3 = !t1 && !t2
                && AdPreloader3.isPositionEnabled(loader.getConfig().getSourceType(), loader.getPosition(), loader.getIndex() == 0);
        if (!t1 && !t2 && t3) {
            if (checkCache(loader)) {
                t1 = true; // 更新状态
            }
        }

        if (t1 || t2) {
            AdError2 t4 = buildError(loader, t1, t2);
            Logger3.infoFlag(logTag, logPrefix + t4.getMessage() + StringDecoder.decode("") + loader.getName(), reportKey);
            dropLoader(loader);
            AdLoader t5 = findLoaderInConfig(loader.isLast(), true);
            if (t5 == loader) {
                t5 = null;
            }
            if (t5 != null) {
                Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + t5.getName(), reportKey);
                chainLog.append(StringDecoder.decode(""));
                detachLoader(loader, false);
                insertLoader(t5);
                show(activity, offset);
            } else {
                Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode(""), reportKey);
                String t6 = t4.getCode() + StringDecoder.decode("") + t4.getMessage();
                loader.markFailed(getAdConfig(), t6);
                reportError(t4);
            }
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getName());
        boolean t7 = AdCacheManager.hasCache(loader);
        AdLoader t8;
        if (!parallel) {
            t8 = findNextLoader(loader, t7);
            if (t8 != null) {
                chainLog.append(StringDecoder.decode(""));
                dropLoader(loader);
                insertLoader(t8);
                if (!loader.isCached()) {
                    recordLoader(failTask, loader);
                    getAdConfig().removeSlot(failTask);
                }
                Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + t8.getId() + StringDecoder.decode("")
                        + loader.getId() + StringDecoder.decode(""));
            } else {
                if (AdCacheManager.isCacheValid(loader)) {
                    StringDecoder.decode("");
                    Logger3.warn(logTag, logPrefix + StringDecoder.decode(""));
                    if (loader.isCached()) {
                        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                        loader.clearCache();
                    }
                    EventReporter.reportWithCode(loader.getAdInfo(), 1);
                    loading3 = false;
                    if (listener != null) {
                        listener.onError(new AdError2(-500, StringDecoder.decode("")));
                    }
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return;
                }
                Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                t8 = loader;
            }
        } else {
            AdLoader[] t11 = findLoaders(loader, t7);
            t8 = t11[0];
            AdLoader t12 = t11[1];
            if (t8 != null) {
                if (loader.isCached()) {
                    loader.clearCache();
                }
                chainLog.append(StringDecoder.decode(""));
                dropLoader(loader);
                insertLoader(t8);
                if (!loader.isCached()) {
                    recordLoader(failTask, loader);
                    getAdConfig().removeSlot(failTask);
                }
                if (AdCacheManager.isCacheValid(loader)) {
                    EventReporter.reportWithCode(loader.getAdInfo(), 1);
                }
                Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + t8.getId() + StringDecoder.decode("")
                        + loader.getId() + StringDecoder.decode(""));
            } else {
                if (AdCacheManager.isCacheValid(loader)) {
                    StringDecoder.decode("");
                    Logger3.warn(logTag, logPrefix + StringDecoder.decode(""));
                    if (loader.isCached()) {
                        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                        loader.clearCache();
                    }
                    EventReporter.reportWithCode(loader.getAdInfo(), 1);
                    loading3 = false;
                    if (listener != null) {
                        listener.onError(new AdError2(-500, StringDecoder.decode("")));
                    }
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return;
                }
                Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));
                t8 = loader;
            }
            if ((interceptor != null && (!interceptor.checkBidPrice(null, t8)))) {
                AdCacheHelper.onLoaderSwitched(t8, loader, t12);
            }
        }
        if ((interceptor != null && (!interceptor.checkBidPrice(null, t8)))) {
            AdLoader t14 = t8.cloneWith(adSlot, getAdConfig(), retryTask, reporter2, listener);
            t14.setParent(this);
            t14.show(activity, offset);
        } else {
            reportBidLoss(t8);
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void release() {
        long pf_start = System.currentTimeMillis();
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public AdLoader pollAvailable(boolean longChain) {
        long pf_start = System.currentTimeMillis();
        if (loading3 && (currentLoader != null)) {
            AdLoader t1 = currentLoader.getLoaderSlot();
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return t1;
        }
        if (!loading3 || !longChain) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return null;
        }

        AdLoader t1 = getNextLoader(false);
        if (t1 != null) {
            Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + t1.getName(), reportKey);
            insertLoader(t1);
            AdLoader t2 = pollLoader();
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return t2;
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
        return null;
    }


    @Override
    public void startLoad(AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        Logger3.infoFlag(logTag, logPrefix + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode(""), reportKey);
        loadAd2(loader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void retryLoad() {
        long pf_start = System.currentTimeMillis();
        loadAd(currentLoader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void notifyAdFailed() {
        long pf_start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void refresh() {
        long pf_start = System.currentTimeMillis();
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void reset() {
        long pf_start = System.currentTimeMillis();
        if (isFinished()) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        Logger3.info(logTag, logPrefix + StringDecoder.decode("") + currentLoader.getName());
        AsyncExecutorHolder.runOnMainThreadOrPost(() -> retryLoad(), false);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }
}
