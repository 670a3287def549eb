package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad of one position ({@link AdLoader2} drives it): reads the position's config, makes a loader
 * for each of its ad sources, runs the bidding sources side by side and the waterfall sources one
 * after the other (a source's no fill falls through to the next), keeps the loaded ad with the
 * highest price, reports to its {@link AdStateListener} and shows that ad.
 */
public class AdConfig4 {
    private static final String TAG = "AdConfig4";

    private final Context context;
    private final String positionId;
    private final AdContainer container;
    private AdStateListener listener;
    /** Listeners that hear the end of each load beside the position's own (AdRegistry's waiters). */
    private final List<AdStateListener> loadListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<AdLoader> bidLoaders = new ArrayList<>();
    private final List<AdLoader> waterfall = new ArrayList<>();
    /** The loaded sources the position's waterfall groups keep, by their key (AdWaterfall.putLoader). */
    private final Map<String, List<AdLoader>> keptLoaders = new HashMap<>();
    private final Map<String, AdCacheEntry> cacheEntries = new HashMap<>();
    private int waterfallIndex;
    /** The first priority group of the chain that AdScheduler built for the position (an AdWaterfall). */
    private Object firstWaterfall;
    private int bidsPending;
    private AdLoader waterfallWinner;
    private AdLoader loader;
    private String lastError;
    private String placement;
    private String userData;
    private String logTag;
    private int loadCount;
    private int showCount;
    private boolean loading;
    private boolean showing;
    private boolean paused;
    private boolean errorFlag;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long highEcpmUseTime;
    private long highEcpmExpireTime;
    private final StringBuilder log = new StringBuilder();
    /** The position's request record that the reports read. */
    private final RequestState record = new RequestState();

    public AdConfig4(Context context, AdRequest request, AdContainer container, AdStateListener listener) {
        this.context = context;
        this.positionId = request.getPlacementId();
        this.container = container;
        this.listener = listener;
    }

    /** A manager of the same position, container and listener, with nothing loaded yet. */
    public static AdConfig4 copyManager(AdConfig4 source) {
        return new AdConfig4(source.context, new AdRequest(source.positionId), source.container, source.listener);
    }

    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    public AdStateListener getCallback() {
        return listener;
    }

    public void addListener(AdStateListener loadListener) {
        loadListeners.add(loadListener);
    }

    // ---- loading ----

    /** Starts loading the position's ad (again). */
    public void reset() {
        clearState();
        loading = true;
        loadCount++;
        PositionConfigBean config = highEcpmItem != null ? highEcpmItem : findPositionConfig(positionId);
        if (config == null) {
            finishWithError("no config for position " + positionId);
            return;
        }
        if (config.getBidConfigs() != null) {
            for (PositionConfigBean.PositionConfigItem item : config.getBidConfigs()) {
                AdLoader l = createLoader(item);
                if (l != null) {
                    l.biddingType = AdLoader.BIDDING_TYPE_BIDDING;
                    bidLoaders.add(l);
                }
            }
        }
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        if (config.getAdConfig() != null) items.addAll(config.getAdConfig());
        // The waterfall runs from the first priority, and within one priority from the highest eCPM.
        Collections.sort(items, (a, b) -> a.getPriorityS() != b.getPriorityS()
                ? Integer.compare(a.getPriorityS(), b.getPriorityS())
                : Double.compare(b.getThirdEcpm(), a.getThirdEcpm()));
        for (PositionConfigBean.PositionConfigItem item : items) {
            AdLoader l = createLoader(item);
            l.slotIndex = waterfall.size();
            if (!waterfall.isEmpty()) waterfall.get(waterfall.size() - 1).setNext(l);
            waterfall.add(l);
        }
        if (bidLoaders.isEmpty() && waterfall.isEmpty()) {
            finishWithError("no ad source for position " + positionId);
            return;
        }
        bidsPending = bidLoaders.size();
        for (AdLoader l : new ArrayList<>(bidLoaders)) l.beginLoad();
        loadNextLayer();
    }

    /**
     * The position's config, as the ad server's answer was saved: the JSON of its
     * {@link PositionConfigBean} under the position's id in the store AdPositionCache keeps them in.
     */
    private static PositionConfigBean findPositionConfig(String positionId) {
        String json = MmkvProvider.getMmkv(StringDecoder.decode("")).decodeString(positionId, null);
        if (json == null) return null;
        try {
            PositionConfigBean config = JSON.parseObject(json, PositionConfigBean.class);
            if (config != null) config.setAdPosId(positionId);
            return config;
        } catch (RuntimeException e) {
            Logger3.error(TAG, positionId + " " + e);
            return null;
        }
    }

    /**
     * A loader for one ad source of the position, made by its network, reporting to this manager; a
     * source whose network makes none gets the fallback loader, which reports no fill.
     */
    private AdLoader createLoader(PositionConfigBean.PositionConfigItem item) {
        AdLoader[] self = new AdLoader[1];
        AdCallback3 callback = new LoaderCallback(self);
        AdLoader l = new AdLoaderFactoryImpl().createLoader(context, KeyValueStore.get(item.getAdPlatform()), item,
                callback, container, positionId);
        if (l == null) {
            appendLog("no adapter for " + item.getAdPlatform() + " type " + item.getAdType());
            l = new WaterfallFallbackStrategy(context, null, item, callback, container, positionId);
        }
        self[0] = l;
        return l;
    }

    private void loadNextLayer() {
        if (waterfallIndex < waterfall.size()) {
            waterfall.get(waterfallIndex++).beginLoad();
        } else {
            maybeFinish();
        }
    }

    private void onLoaderLoaded(AdLoader l) {
        if (!loading || l == null) return;
        l.setLoadResult(true);
        appendLog("loaded " + l.codeId + " at " + l.getPrice());
        if (bidLoaders.contains(l)) {
            bidsPending--;
        } else if (waterfallWinner == null) {
            waterfallWinner = l;
        }
        maybeFinish();
    }

    private void onLoaderFailed(AdLoader l, String error) {
        if (!loading || l == null) return;
        l.setLoadResult(false);
        lastError = error;
        appendLog("failed " + l.codeId + " " + error);
        if (bidLoaders.contains(l)) {
            bidsPending--;
            maybeFinish();
        } else {
            loadNextLayer();
        }
    }

    /** Done once every bid answered and the waterfall found an ad or ran out: the highest price wins. */
    private void maybeFinish() {
        boolean waterfallDone = waterfallWinner != null || waterfallIndex >= waterfall.size()
                && (waterfall.isEmpty() || !waterfall.get(waterfall.size() - 1).isLoading());
        if (bidsPending > 0 || !waterfallDone) return;
        AdLoader best = waterfallWinner;
        for (AdLoader l : bidLoaders) {
            if (l.isReady() && (best == null || l.getPrice() > best.getPrice())) best = l;
        }
        loading = false;
        if (best == null) {
            finishWithError(lastError != null ? lastError : "no fill");
            return;
        }
        loader = best;
        // The bidders hear the result: the winner the runner-up's price, each loser the winner.
        AdLoader second = null;
        for (AdLoader l : allLoaders()) {
            if (l != best && l.isReady() && (second == null || l.getPrice() > second.getPrice())) second = l;
        }
        if (bidLoaders.contains(best)) best.onBiddingSuccess(second);
        for (AdLoader l : allLoaders()) {
            if (l == best) continue;
            if (bidLoaders.contains(l) && l.isReady()) l.onBiddingFail(best);
            l.destroy();
        }
        if (listener != null) listener.onAdLoaded();
        for (AdStateListener l : new ArrayList<>(loadListeners)) l.onAdLoaded();
    }

    private void finishWithError(String error) {
        loading = false;
        lastError = error;
        appendLog(error);
        Logger3.debug(logTag != null ? logTag : TAG, positionId + " " + error);
        if (listener != null) listener.onAdFailed(error);
        for (AdStateListener l : new ArrayList<>(loadListeners)) l.onAdFailed(error);
    }

    private List<AdLoader> allLoaders() {
        List<AdLoader> all = new ArrayList<>(bidLoaders);
        all.addAll(waterfall);
        return all;
    }

    /** The reports of one source's loader, handed on for the loader that is the position's ad. */
    private final class LoaderCallback implements AdCallback3 {
        private final AdLoader[] self;

        LoaderCallback(AdLoader[] self) {
            this.self = self;
        }

        private boolean isShownAd() {
            return self[0] != null && self[0] == loader && listener != null;
        }

        private void post(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else handler.post(r);
        }

        @Override
        public void onAdLoaded() {
            post(() -> onLoaderLoaded(self[0]));
        }

        @Override
        public void onAdFailed(String error) {
            post(() -> {
                if (self[0] != null && self[0] == loader && showing) {
                    showing = false;
                    if (listener != null) listener.onAdFailed(error);
                } else {
                    onLoaderFailed(self[0], error);
                }
            });
        }

        /** The adapters report it as the shown ad ends, just before its close: the impression came with onAdStarted. */
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdStarted() {
            post(() -> {
                if (isShownAd()) {
                    showCount++;
                    listener.onAdImpression(loader.getAdConfig());
                    listener.onAdPaused();
                }
            });
        }

        @Override
        public void onAdOpened() {
            post(() -> {
                if (isShownAd()) listener.onAdStarted();
            });
        }

        @Override
        public void onAdClicked() {
            post(() -> {
                if (isShownAd()) listener.onAdClicked();
            });
        }

        @Override
        public void onVideoCompleted() {
            post(() -> {
                if (isShownAd()) {
                    listener.onVideoStarted();
                    listener.onAdCompleted();
                }
            });
        }

        @Override
        public void onSkippedVideo() {
            post(() -> {
                if (isShownAd()) listener.onSkippedVideo();
            });
        }

        @Override
        public void onAdClosed() {
            post(() -> {
                if (isShownAd()) {
                    showing = false;
                    listener.onAdClosed();
                }
            });
        }

        @Override
        public void onAdDismissed() {
            onAdClosed();
        }
    }

    // ---- showing ----

    /** Shows the loaded ad. */
    public void clearLoadState() {
        showAd(SdkFacade.getTopActivity(), -1);
    }

    public void showAd(Activity activity, int orientation) {
        if (loader == null || !loader.isReady()) {
            if (listener != null) listener.onAdFailed("no loaded ad to show");
            return;
        }
        showing = true;
        AdLoader shown = loader;
        shown.markUsed();
        if (container != null && container.getContainer() != null) {
            container.getContainer().removeAllViews();
        }
        AdConstants.setContainer(container != null ? container.getContainer() : null);
        shown.showAd(activity);
    }

    public boolean isLoaded() {
        return loader != null && loader.isReady();
    }

    /** Whether the position holds an ad that can still be shown. */
    public boolean canShowAd() {
        return loader != null && (loader.isReady() || showing) || loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isIdle() {
        return !loading && !showing;
    }

    /** Whether the position has sources that bid for each request. */
    public boolean isBiddingEnabled() {
        return !bidLoaders.isEmpty();
    }

    public boolean isValid() {
        return loader != null && loader.getAdConfig().isValid();
    }

    public void showDebugInfo() {
        paused = true;
        Logger3.debug(TAG, positionId + " " + log);
    }

    public void resume() {
        paused = false;
    }

    public void pauseAd() {
        paused = true;
    }

    /** Drops the loaded ad and the sources' loaders. */
    public void clearState() {
        for (AdLoader l : allLoaders()) l.destroy();
        bidLoaders.clear();
        waterfall.clear();
        waterfallIndex = 0;
        bidsPending = 0;
        waterfallWinner = null;
        loader = null;
        loading = false;
        showing = false;
    }

    /** The shown ad closed: nothing is left to show. */
    public void handleAdClosed() {
        showing = false;
        loader = null;
    }

    /** Loads anew once the last ad is used. */
    public void resetLoader() {
        if (!loading && loader == null) reset();
    }

    // ---- what the position holds ----

    public AdLoader getLoader() {
        return loader;
    }

    /** Whether [source] is one of this position's sources (its bidders, its waterfall or its winner). */
    public boolean containsLoader(AdLoader source) {
        return source != null && (source == loader || bidLoaders.contains(source) || waterfall.contains(source));
    }

    public void setLoader(AdLoader loader) {
        this.loader = loader;
    }

    /** Keeps a loaded source of the waterfall group [key] for a later show. */
    public void putLoader(String key, AdLoader source) {
        List<AdLoader> kept = keptLoaders.get(key);
        if (kept == null) keptLoaders.put(key, kept = new ArrayList<>());
        if (!kept.contains(source)) kept.add(source);
    }

    /** The ad kept under [adId] (the first source kept for it), as one entry per ad id. */
    public AdCacheEntry getCacheEntry(String adId) {
        AdCacheEntry entry = cacheEntries.get(adId);
        if (entry == null) {
            AdLoader kept = findLoader(adId, positionId, 0);
            cacheEntries.put(adId, entry = new AdCacheEntry(kept != null ? kept.adInfoReporter : null));
        }
        return entry;
    }

    /** Drops the sources kept for the waterfall group [key]. */
    public void removeLoader(String key) {
        keptLoaders.remove(key);
    }

    /** The [index]th source kept under [key] for the position [placementId], or null. */
    public AdLoader findLoader(String key, String placementId, int index) {
        List<AdLoader> kept = keptLoaders.get(key);
        if (kept == null) return null;
        int i = 0;
        for (AdLoader l : kept) {
            if (TextUtils.equals(placementId, l.getPositionId()) && i++ == index) return l;
        }
        return null;
    }

    /** The highest priced kept source (a ready one if [onlyReady]); none fails if [throwOnFailure]. */
    public AdLoader selectBestLoader(boolean onlyReady, boolean throwOnFailure) {
        AdLoader best = null;
        for (List<AdLoader> kept : keptLoaders.values()) {
            for (AdLoader l : kept) {
                if ((!onlyReady || l.isReady()) && (best == null || l.getPrice() > best.getPrice())) best = l;
            }
        }
        if (best == null && throwOnFailure) throw new IllegalStateException("no ad kept for " + positionId);
        return best;
    }

    public AdConfig7 getAdConfig() {
        return loader != null ? loader.getAdConfig() : null;
    }

    public AdContainer getListener() {
        return container;
    }

    /** The position's listener as its waterfall and sources report to it (AdScheduler hands it on). */
    public AdListener3 getAdListener() {
        return new AdListener3() {
            @Override
            public void onAdLoaded() {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdShown() {
                if (listener != null) listener.onAdImpression(getAdConfig());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                if (listener != null) listener.onAdClosed();
            }

            @Override
            public void onAdFailed(String error) {
                if (listener != null) listener.onAdFailed(error);
            }

            @Override
            public void onAdStarted() {
                if (listener != null) listener.onAdStarted();
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) listener.onAdDismissed();
            }

            @Override
            public void onVideoCompleted() {
                if (listener != null) listener.onAdCompleted();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onSkippedVideo();
            }
        };
    }

    public AdProvider getProvider() {
        return loader != null ? loader.adProvider : null;
    }

    public Double getEcpm() {
        return loader != null ? loader.getPrice() : 0.0;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return loader != null ? loader.codeId : null;
    }

    public String getAdUnitId() {
        return loader != null && loader.getSourceItem() != null ? loader.getSourceItem().getAdId() : null;
    }

    public String getRequestId() {
        return positionId + "-" + loadCount;
    }

    /** The key the loader caches keep this position's ads under: its ad position type (the position's id without a config). */
    public String getRequestCountText() {
        PositionConfigBean config = highEcpmItem != null ? highEcpmItem : findPositionConfig(positionId);
        return config != null ? String.valueOf(config.getAdPositionType()) : positionId;
    }

    public String getPlacement() {
        return placement != null ? placement : positionId;
    }

    public void setPlacementId(String placementId) {
        this.placement = placementId;
    }

    /** The position's config, as the position cache holds it. */
    public PositionConfigBean getPositionConfig() {
        return AdPositionCache.findPositionConfig(positionId);
    }

    /** The first priority group of the position's waterfall, where the later groups are found through getParent. */
    @SuppressWarnings("unchecked")
    public <W> W firstWaterfall() {
        return (W) firstWaterfall;
    }

    public void setFirstWaterfall(Object group) {
        firstWaterfall = group;
    }

    /** The key of the position's own loader cache: its virtual position where it has one. */
    public String getCacheKey() {
        PositionConfigBean config = getPositionConfig();
        return config != null && !TextUtils.isEmpty(config.getVAdPosId()) ? config.getVAdPosId() : positionId;
    }

    /** The key of the caches shared between positions (high-eCPM pool, bottom pool, SDK registry): the ad type. */
    public String getStatsCacheKey() {
        PositionConfigBean config = getPositionConfig();
        return String.valueOf(config != null ? config.getAdPositionType() : -1);
    }

    public String getAdRequestCode() {
        return getStatsCacheKey();
    }

    public String getPriorityRequestCode() {
        return getStatsCacheKey();
    }

    /** The tag the request's logs carry. */
    public String getCallTag() {
        return TAG + " " + positionId;
    }

    /** The virtual position whose loaders the SDK registry also hands this request. */
    public String getRequestExtra() {
        PositionConfigBean config = getPositionConfig();
        return config != null ? config.getVAdPosId() : null;
    }

    /** The placement the loader caches keep this request's sources under, or null (the position's own). */
    public String getSourceKey() {
        return placement;
    }

    /** The position's name, as its config gives it. */
    public String getPositionName() {
        PositionConfigBean config = findPositionConfig(positionId);
        return config != null ? config.getAdPosName() : null;
    }

    /** The eCPM that a banner's bidding source must reach, or null where the config sets none. */
    public Double getBidLimitEcpm() {
        PositionConfigBean config = findPositionConfig(positionId);
        return config != null && config.getBidEcpmLimit() > 0 ? config.getBidEcpmLimit() : null;
    }

    /** The ad that a waterfall of [placementId] holds changed. */
    public void notifyAdChanged(String placementId) {
        appendLog("changed " + placementId);
    }

    /** Whether [loader]'s bid reaches the position's bid limit (and [shown]'s price, where one is given). */
    public boolean checkBidPrice(AdLoader shown, AdLoader loader) {
        if (loader == null) return false;
        Double limit = getBidLimitEcpm();
        if (limit != null && loader.getPrice() < limit) return false;
        return shown == null || loader.getPrice() >= shown.getPrice();
    }

    public int getChainSize() {
        return bidLoaders.size() + waterfall.size();
    }

    /** A waterfall of [placementId] set [count] of its sources to load. */
    public void updateAdCount(String placementId, int count) {
        appendLog(placementId + " sources " + count);
    }

    /** Whether the auto strategy had a config for the group of [placementId]. */
    public void onConfigResult(String placementId, boolean hasConfig) {
        appendLog(placementId + " strategy " + hasConfig);
    }

    public int getLoadCount() {
        return loadCount;
    }

    /** How many sources of the position come from the network [platform]. */
    public int getSlotCount(String platform) {
        int n = 0;
        for (AdLoader l : allLoaders()) {
            if (l.getSourceItem() != null && TextUtils.equals(platform, l.getSourceItem().getAdPlatform())) n++;
        }
        return n;
    }

    /** The ad code the network [platform] has in this position. */
    public String getSlotInfo(String platform) {
        for (AdLoader l : allLoaders()) {
            if (l.getSourceItem() != null && TextUtils.equals(platform, l.getSourceItem().getAdPlatform())) return l.codeId;
        }
        return null;
    }

    /** The state as bits: loading 1, loaded 2, showing 4, error 8. */
    public String getStateBinary() {
        int bits = (loading ? 1 : 0) | (isLoaded() ? 2 : 0) | (showing ? 4 : 0) | (errorFlag ? 8 : 0);
        return Integer.toBinaryString(bits);
    }

    public String getLog() {
        return log.toString();
    }

    public RequestState getAdDetail() {
        return record;
    }

    public String appendLog(String line) {
        log.append(line).append('\n');
        return log.toString();
    }

    /** Logs the position's state for the waterfall group [key]. */
    public void reportCurrentState(String key) {
        appendLog(key + " state " + getStateBinary());
    }

    /** The waterfall of [placementId] ended its round: the position is no longer loading. */
    public void markRequested(String placementId) {
        loading = false;
        appendLog("requested " + placementId);
    }

    /** A source of [placementId] is ready. */
    public void markReady(String placementId) {
        loading = false;
        appendLog("ready " + placementId);
    }

    /** The auto strategy's candidate (a SlotSelector.Candidate) the waterfall of [placementId] chose. */
    public void applyRequestConfig(String placementId, Object candidate) {
        appendLog(placementId + " candidate " + candidate);
    }

    public boolean isReadyToShow(String placementId) {
        if (TextUtils.equals(placementId, positionId) && isLoaded()) return true;
        AdLoader kept = findLoader(placementId, placementId, 0);
        return kept != null && kept.isReady();
    }

    public void setErrorFlag() {
        errorFlag = true;
    }

    public boolean isFlag1Set() {
        return highEcpmItem != null && highEcpmExpireTime > 0 && System.currentTimeMillis() > highEcpmExpireTime;
    }

    public boolean isFlag2Set() {
        return loader != null && loader.isReady();
    }

    public boolean isFlag4Set() {
        return paused;
    }

    public boolean isFlag8Set() {
        return highEcpmItem != null;
    }

    public boolean isBanner() {
        return loader != null && loader.getAdSourceType() == com.talratra.guang.adcore.global.AdSourceType.BANNER;
    }

    public boolean isFeed() {
        return loader != null && loader.getAdSourceType() == com.talratra.guang.adcore.global.AdSourceType.FEED;
    }

    public boolean isRewardVideo() {
        return loader != null && loader.getAdSourceType() == com.talratra.guang.adcore.global.AdSourceType.REWARD_VIDEO;
    }

    /** Whether the position's ad is being shown. */
    public boolean isFlag128Set() {
        return showing;
    }

    /** Whether the position is loading. */
    public boolean isFlag256Set() {
        return loading;
    }

    public boolean isSplash() {
        return loader != null && loader.getAdSourceType() == com.talratra.guang.adcore.global.AdSourceType.SPLASH;
    }

    public boolean isPreloaded() {
        return loader != null && loader.isReady() && !showing && showCount == 0;
    }

    /** Whether the request's ad was shown already. */
    public boolean isConsumed() {
        return showCount > 0;
    }

    /** Whether the request is over: its ad was shown and closed, and nothing loads. */
    public boolean isFinished() {
        return !loading && loader == null && showCount > 0;
    }

    /** The request's kinds, which its group's log tag names: a bottom pool's (no position config of its own), a high-eCPM pool's preload, one put off (paused), else the position's own. */
    public boolean isBackup() {
        return getPositionConfig() == null;
    }

    public boolean isPreload() {
        return highEcpmItem != null;
    }

    public boolean isDeferred() {
        return paused;
    }

    public boolean isPrimary() {
        return !isBackup() && !isPreload() && !isDeferred();
    }

    public void incrementCount(String customData) {
        appendLog("custom " + customData);
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    /** The tag of this manager's lines in the log. */
    public void setCurrentTag(String tag) {
        this.logTag = tag;
    }

    /** A cache's loaded ad that the position's auto bidding can use: its source, price and load time. */
    public void reportTrade(TradeInfo trade) {
        appendLog("cached " + trade);
    }

    /**
     * Loads the ad of a high-eCPM or bottom pool: the pool's item is the position's config, used from
     * [useTime] until [expireTime].
     */
    public void setConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long useTime, long expireTime) {
        this.highEcpmItem = item;
        this.highEcpmUseTime = useTime;
        this.highEcpmExpireTime = expireTime;
        reset();
    }
}
