/*
 * Organizes a fallback chain of AdLoader objects: it holds a head and tail pointer inherited from
 * AdWaterfall and binds one loader at creation. loadAd and startLoad pass through loadAd2, which
 * sets the shared loading flag and posts loaded or failed callbacks to the main thread;
 * pollAvailable, canShow and show return or display nothing until that flag is set. canShow and
 * show walk the chain, dropping a head whose state disqualifies it and moving the next loader to
 * the head, then calling themselves again. Each method also times itself and prints the elapsed
 * milliseconds only above a fixed threshold, which never changes a result.
 */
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
        // No load request is issued here; the new instance only receives the given loader as the
        // single head and tail of its chain.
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
        // t1 picks a suffix by adConfig flag 8, and tag joins adType, the slot summary, mode and
        // that suffix; every log line of this class is prefixed with tag.
        String t1 = StringDecoder.decode("");
        if (adConfig.isFlag8Set()) {
            t1 = StringDecoder.decode("");
        }
        tag = StringDecoder.decode("") + adType + StringDecoder.decode("") + adSlot.getSummary()
                + StringDecoder.decode("") + mode + StringDecoder.decode("") + t1 + StringDecoder.decode("");
    }

    /**
     * Returns at once once finished is set; otherwise the loader's readiness alone decides between
     * the loaded and failed paths, with no retry here.
     */
    private void loadAd2(AdLoader loader) {
        long pf_start = System.currentTimeMillis();
        if (finished) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        if (loader.isReady()) {
            // loading must be true before the pollAvailable call below, because pollAvailable
            // returns null while loading is false.
            loading = true;
            String t1 = "";
            AdLoader t2 = pollAvailable(false);
            if (t2 != null) {
                t1 = StringDecoder.decode("") + t2.getSourceType() + StringDecoder.decode("") + t2.getName()
                        + StringDecoder.decode("") + t2.getPrice() + StringDecoder.decode("");
            }
            // loader.getName() is concatenated twice, so the same name appears twice in this line.
            Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                    + loader.getName() + StringDecoder.decode("") + loader.getName(), pending);
            Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + t1, pending);
            // Listener callbacks are posted to the main thread through HandlerUtils rather than
            // run on the calling thread.
            HandlerUtils.runOnMainThread(() -> {
                notifyAdLoaded();
            });
        } else {
            // Clearing loading makes pollAvailable return null, so canShow then answers false and
            // show reports error -500.
            loading = false;
            HandlerUtils.runOnMainThread(() -> {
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
        // Assigns head and tail before the waterfall check, so a loader that already belongs to a
        // FallbackAdLoader stays attached there while still being this chain's only entry.
        long pf_start = System.currentTimeMillis();
        head = loader;
        tail = loader;
        // Runs when the loader has no waterfall or its waterfall is some other type: the loader is
        // detached, head and tail are set to it again after detachLoader returns, and it is
        // attached to this instance.
        if ((loader.<Object>getWaterfall() == null) || !(loader.<Object>getWaterfall() instanceof FallbackAdLoader)) {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(loader, false);
            head = loader;
            tail = loader;
            loader.attach(this);
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void notifyAdLoaded() {
        long pf_start = System.currentTimeMillis();
        // Logs even when no listener is set; the callback is skipped on a null listener.
        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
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
        // Starts from head.getReadyNext() through pollAvailable(false), so the answer is false
        // whenever loading is false or head is null.
        long pf_start = System.currentTimeMillis();
        AdLoader loader = pollAvailable(false);

        if (loader != null) {
            boolean t1 = loader.isCached() || loader.isExpired() || loader.isBidding();
            // t2 already includes t1, so the test below reduces to t2: cached, expired or bidding,
            // and also ready or timed out.
            boolean t2 = t1 && (loader.isReady() || (TimedLoader.isTimeout(loader)));

            // Example: a cached loader that is ready, with a next loader found, is dropped and the
            // next becomes head before the check repeats; the same loader with no next loader
            // gives false; a cached loader neither ready nor timed out gives true.
            if (t1 && t2) {
                AdLoader t3 = getNextLoader(loader.isBidding());
                if (t3 != null) {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + t3.getName(), pending);
                    logBuffer.append(StringDecoder.decode(""));
                    dropLoader(loader);
                    moveToHead(t3);
                    // Each recursive step drops the previous head before checking again.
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
        // A null loader is ignored without any callback, so the listener hears nothing in that
        // case.
        long pf_start = System.currentTimeMillis();
        if (loader == null) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode(""), pending);
        loadAd2(loader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void show(Activity activity, int offset) {
        // Requires a prior successful loadAd2: with loading false it reports error -500 and shows
        // nothing.
        long pf_start = System.currentTimeMillis();
        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
        if (!loading) {
            Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            notifyError(new AdError2(-500, StringDecoder.decode("")));
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        AdLoader loader = pollAvailable(false);
        if (loader == null) {
            // Only when flag 8 is set and a listener exists does error 506 go straight to
            // listener.onError; otherwise, including flag 8 with a null listener, error 509 goes
            // through notifyError.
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

            Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            notifyError(new AdError2(509, StringDecoder.decode("")));
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        // The loader is attached to this waterfall before its state is checked.
        loader.attach(this);
        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);

        boolean t1 = loader.isReady();
        boolean t2 = TimedLoader.isTimeout(loader);
        // t3 can be true only when t1 and t2 are both false, so the following test is just t3:
        // preloading enabled for this source type, ad type and a slotIndex of 0.
        boolean t3 = !t1 && !t2
                && AdPreloader3.isPositionEnabled(loader.getSource().getSourceType(), loader.getAdType(), loader.slotIndex == 0);
        if (!t1 && !t2 && t3) {
            // A cached unit found by checkCachedUnit marks the loader as ready, which sends it
            // down the drop path below.
            if (checkCachedUnit(loader)) {
                t1 = true; // 更新状态
            }
        }

        // A ready or timed-out loader is not shown: it is dropped and a replacement of the same
        // bidding kind is sought.
        if (t1 || t2) {
            AdError2 t4 = buildError(loader, t1, t2);
            Logger3.infoFlag(logTag, tag + t4.getMessage() + StringDecoder.decode("") + loader.getName(), pending);
            dropLoader(loader);
            AdLoader t5 = selectLoader(loader.isBidding(), true);
            // selectLoader may hand back the loader just dropped; that is treated as no
            // replacement so show does not recurse on it.
            if (t5 == loader) {
                t5 = null;
            }
            if (t5 != null) {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + t5.getName(), pending);
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(loader, false);
                moveToHead(t5);
                // The replacement is now head, so this recursive call starts over with it; no
                // other caller state is carried over.
                show(activity, offset);
            } else {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                // The loader receives the code and message joined into one string, while the
                // listener side receives the AdError2 itself through notifyError.
                String t6 = t4.getCode() + StringDecoder.decode("") + t4.getMessage();
                loader.handleError(t6);
                notifyError(t4);
            }
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        Logger3.debug(logTag, tag + StringDecoder.decode("") + loader.getName());
        // From here the loader is neither ready nor timed out; t7 records whether AdCacheManager
        // holds a cache for it and steers the choice of replacement.
        boolean t7 = AdCacheManager.hasCache(loader);
        AdLoader t8;
        // configEnabled selects between findNextLoader, which yields one candidate, and
        // collectLoaders, which yields a candidate plus an extra loader for applyFallback.
        if (!configEnabled) {
            t8 = findNextLoader(loader, t7);
            if (t8 != null) {
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
                moveToHead(t8);
                // A loader that is not cached is stored under traceKey and the same key is removed
                // from adConfig, so it remains reachable after leaving the chain.
                if (!loader.isCached()) {
                    putLoader(traceKey, loader);
                    getAdConfig().removeLoader(traceKey);
                }
                Logger3.debug(logTag, tag + StringDecoder.decode("") + t8.getLoaderId() + StringDecoder.decode("")
                        + loader.getLoaderId() + StringDecoder.decode(""));
            } else {
                // With no replacement and a valid cache, the loader is destroyed if cached, event
                // code 1 is reported, loading is cleared and the listener gets -500; otherwise the
                // original loader is shown.
                if (AdCacheManager.isCacheValid(loader)) {
                    StringDecoder.decode("");
                    Logger3.warn(logTag, tag + StringDecoder.decode(""));
                    if (loader.isCached()) {
                        Logger3.debug(logTag, tag + StringDecoder.decode(""));
                        loader.destroy();
                    }
                    EventReporter.reportWithCode(loader.adInfoReporter, 1);
                    loading = false;
                    if (listener != null) {
                        listener.onError(new AdError2(-500, StringDecoder.decode("")));
                    }
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return;
                }
                Logger3.debug(logTag, tag + StringDecoder.decode(""));
                t8 = loader;
            }
        } else {
            // Index 0 is the loader to show and index 1 is passed only to applyFallback.
            AdLoader[] t11 = collectLoaders(loader, t7);
            t8 = t11[0];
            AdLoader t12 = t11[1];
            if (t8 != null) {
                // In this branch a cached original is destroyed before the swap, which the branch
                // above does not do.
                if (loader.isCached()) {
                    loader.destroy();
                }
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
                moveToHead(t8);
                if (!loader.isCached()) {
                    putLoader(traceKey, loader);
                    getAdConfig().removeLoader(traceKey);
                }
                // A valid cache on the replaced loader is reported with code 1 here even though a
                // replacement will be shown.
                if (AdCacheManager.isCacheValid(loader)) {
                    EventReporter.reportWithCode(loader.adInfoReporter, 1);
                }
                Logger3.debug(logTag, tag + StringDecoder.decode("") + t8.getLoaderId() + StringDecoder.decode("")
                        + loader.getLoaderId() + StringDecoder.decode(""));
            } else {
                if (AdCacheManager.isCacheValid(loader)) {
                    StringDecoder.decode("");
                    Logger3.warn(logTag, tag + StringDecoder.decode(""));
                    if (loader.isCached()) {
                        Logger3.debug(logTag, tag + StringDecoder.decode(""));
                        loader.destroy();
                    }
                    EventReporter.reportWithCode(loader.adInfoReporter, 1);
                    loading = false;
                    if (listener != null) {
                        listener.onError(new AdError2(-500, StringDecoder.decode("")));
                    }
                    long pf_end = System.currentTimeMillis();
                    if (pf_end - pf_start > 1765423698564L) {
                        System.out.println(pf_end - pf_start + "");
                    }
                    return;
                }
                Logger3.debug(logTag, tag + StringDecoder.decode(""));
                t8 = loader;
            }
            // applyFallback receives the chosen loader, the original and the extra loader only
            // when adConfig exists and rejects the chosen loader's bid price.
            if ((adConfig != null && (!adConfig.checkBidPrice(null, t8)))) {
                AdCacheHelper.applyFallback(t8, loader, t12);
            }
        }
        // The bid price test applies to both branches: on rejection a new loader built from t8
        // with this waterfall's context, config, reporter, placementId and listener is attached
        // here and shown instead of t8.
        if ((adConfig != null && (!adConfig.checkBidPrice(null, t8)))) {
            AdLoader t14 = t8.createLoader(context, getAdConfig(), reporter, placementId, listener);
            t14.attach(this);
            t14.showAd(activity);
        } else {
            t8.showAd(activity);
        }
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void release() {
        // Nothing is freed: head, tail, listener and flags keep their values.
        long pf_start = System.currentTimeMillis();
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public AdLoader pollAvailable(boolean longChain) {
        long pf_start = System.currentTimeMillis();
        // While loading with a head, the answer is always the head's ready-next loader, whatever
        // longChain says.
        if (loading && (head != null)) {
            AdLoader t1 = head.getReadyNext();
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return t1;
        }
        // Past this test, loading is true, head is null and longChain is true.
        if (!loading || !longChain) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return null;
        }

        // Only a non-bidding loader is sought; once it is moved to head, the call with longChain
        // false returns its ready-next loader.
        AdLoader t1 = getNextLoader(false);
        if (t1 != null) {
            Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + t1.getName(), pending);
            moveToHead(t1);
            AdLoader t2 = pollAvailable(false);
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
        // Unlike loadAd there is no null check: the log line dereferences loader, so callers must
        // pass a non-null one.
        Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + loader.getSource() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode(""), pending);
        loadAd2(loader);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void retryLoad() {
        long pf_start = System.currentTimeMillis();
        // A null head makes loadAd return without any callback.
        loadAd(head);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    private void notifyAdFailed() {
        long pf_start = System.currentTimeMillis();
        if (listener != null) {
            // The listener receives a fixed message, without the loader's own error details.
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
        // Does nothing apart from the timing check; no state changes.
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }

    @Override
    public void reset() {
        long pf_start = System.currentTimeMillis();
        if (finished) {
            long pf_end = System.currentTimeMillis();
            if (pf_end - pf_start > 1765423698564L) {
                System.out.println(pf_end - pf_start + "");
            }
            return;
        }
        // head must be non-null here, because its name is read before the retry is scheduled.
        Logger3.info(logTag, tag + StringDecoder.decode("") + head.getName());
        // retryLoad is handed to HandlerUtils.runOnMainThreadOrPost, so the retry goes through the
        // main-thread helper.
        HandlerUtils.runOnMainThreadOrPost(() -> retryLoad(), false);
        long pf_end = System.currentTimeMillis();
        if (pf_end - pf_start > 1765423698564L) {
            System.out.println(pf_end - pf_start + "");
        }
    }
}
