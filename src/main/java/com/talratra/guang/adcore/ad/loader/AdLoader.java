package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

import unnamed.AdCallback3;
import unnamed.AdConfig4;
import unnamed.AdConfig7;
import unnamed.AdContainer;
import unnamed.AdInstance;
import unnamed.AdListener3;
import unnamed.AdProvider;
import unnamed.AdRequest;
import unnamed.CachedResponse;
import unnamed.EmptyAdSource;
import unnamed.KeyValueStore;
import unnamed.Logger3;

/**
 * One ad source of a position (a network's ad code): the network adapter loads its ad in
 * {@link #loadAd()}, reports the result and its price to the position's manager through
 * {@link #callback}, and shows it in {@link #showAd(Activity)}. The manager runs the sources
 * ({@link #load()}), tells the bidders whether they won ({@link #onBiddingSuccess(AdLoader)}) or lost
 * ({@link #onBiddingFail(AdLoader)}) and shows the winner.
 */
public abstract class AdLoader {
    public static final String TAG = "AdLoader";
    /** The bidding type of a source whose network bids for each request (real-time bidding). */
    public static final int BIDDING_TYPE_BIDDING = 5;
    /** The provider of a source the position gave none: it starts nothing (its network's name was erased). */
    private static final AdProvider NO_PROVIDER = new EmptyAdSource();

    public final Context context;
    public final AdProvider adProvider;
    public final PositionConfigBean.PositionConfigItem sourceItem;
    /** Where the adapter reports load, show, click, reward and close. */
    public AdCallback3 callback;
    /** The same callback, under the name the bidding adapters read it by. */
    public AdCallback3 adListener;
    public AdContainer adContainer;
    /** The ad a plug-in network's instance (AdInstance2) handed back to show, or null. */
    public AdInstance<?> nativeAd;
    /** The position this source serves. */
    public String positionId;
    /** The network's ad code of this source. */
    public final String codeId;
    /** The network's ad code, under the names the adapters read it by. */
    public final String posId;
    public final String slotId;
    public String tag;
    /** The position, under the name the adapters log by. */
    public String adPositionId;
    public String logTag;
    public String loaderTag;
    /** The record of this load for the reports. */
    public final CachedResponse adInfoReporter = new CachedResponse();
    /** Whether the network bids for each request ({@link #BIDDING_TYPE_BIDDING}) or serves a fixed price. */
    public int biddingType;
    /** The bid record slot of this source (see BidCache). */
    public int bidId;
    /** The request id and random value that every source of one network shares (see BdSourceIdBinder). */
    public String sharedId;
    public int sharedRandom;
    /** The source's sound setting from its config (0 as the network sets it, 1 muted, 2 with sound). */
    public final int muteMode;
    /** This source's place in the position's waterfall. */
    public int slotIndex;
    /** The source the waterfall asks after this one. */
    private AdLoader next;
    /** The source the waterfall asks before this one, and the waterfall that holds it. */
    private AdLoader prev;
    private Object waterfall;
    /** The position's manager that made this source (see AdScheduler). */
    private AdConfig4 request;
    /** Marks the waterfall sets on the source (8: its unit was shown already). */
    private int flags;
    private PositionConfigBean positionConfig;
    private AdRequest adRequest;
    private boolean showCountLimited;
    /** How long a load may take, in milliseconds. */
    public long timeout = 5000;
    /** How long a loaded ad stays valid, in minutes (the position's expireTime). */
    private int expireMinutes = 30;
    /** When the ad was loaded (elapsed realtime), for its validity. */
    private long loadedAt;
    private final AdConfig7 adConfig = new AdConfig7();
    private Double price;
    private boolean loading;
    private boolean ready;
    private boolean failed;
    private boolean cached;
    private int cacheState;
    /** How a loader cache keeps this source: 0 as any source, 1 a banner's, 2 a splash's. */
    private int cacheMode;
    private Object slotCandidate;
    private unnamed.Catalog.Paragraph slotRange;
    /** Set once the network showed the ad. */
    private boolean shown;
    private String failReason;
    /** Set once the loader is destroyed: the network's late answers are dropped. */
    public boolean stopped;
    /** Set when the bottom pool made the loader. */
    public boolean bottomAdLoader;
    /** The bid's result once told: 4 won, 8 lost (first state), 8 / 4 for the other side (second). */
    private int firstState;
    private int secondState;

    private AdLoader pairedLoader;
    private boolean timedOut;
    private int loadState;

    public AdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 callback, AdContainer container, String positionId) {
        this.context = context;
        this.adProvider = provider;
        this.sourceItem = configItem;
        this.callback = callback;
        this.adListener = callback;
        this.adContainer = container;
        this.positionId = positionId;
        this.codeId = configItem != null ? configItem.getAdId() : null;
        this.muteMode = configItem != null ? configItem.getMuted() : 0;
        this.posId = codeId;
        this.slotId = codeId;
        this.tag = "AdLoader " + positionId + " " + codeId;
        this.adPositionId = tag;
        this.logTag = tag;
        this.loaderTag = tag;
        if (configItem != null) {
            biddingType = configItem.getBidStrategyType();
            adConfig.setPriority(configItem.getPriorityS());
            adConfig.setPrice(configItem.getThirdEcpm());
            adInfoReporter.setPositionId(positionId);
            adInfoReporter.setAdSource(configItem.getAdPlatform());
            adInfoReporter.setSourceKey(codeId);
            adInfoReporter.setAdType(configItem.getAdType());
            adInfoReporter.setPriority(configItem.getPriorityS());
            adInfoReporter.setBidType(biddingType);
        }
        adConfig.setSlotId(codeId);
    }

    /**
     * Asks the network for the ad; the adapter reports through {@link #callback}. A source whose
     * network has no adapter here has no ad to give.
     */
    public void loadAd() {
        notifyLoadFailed(-1, "no adapter for " + (sourceItem != null ? sourceItem.getAdPlatform() : null));
    }

    /** Shows the loaded ad (in {@link #adContainer} for the ads that sit in a view). */
    public void showAd(Activity activity) {
        onActivityShown(activity);
    }

    /** Shows {@link #nativeAd} over [activity] at once (the positions of type 8 and 9). */
    public void showDirectAd(Activity activity) {
        if (nativeAd != null) nativeAd.show(activity);
    }

    /** Shows {@link #nativeAd} over [activity] (the positions of type 10). */
    public void showRenderedAd(Activity activity) {
        if (nativeAd != null) nativeAd.show(activity);
    }

    /**
     * A new loader of this source for [request]'s position [placementId], in [container] (a waterfall
     * shows it where this loader's bid falls short there); this loader where its network has no other.
     */
    public AdLoader createLoader(Context context, AdConfig4 request, AdContainer container, String placementId, AdListener3 listener) {
        AdLoader copy = KeyValueStore.createLoader(context, adProvider, sourceItem, callback, container, placementId);
        return copy != null ? copy : this;
    }

    /** The kind of ad this source loads: the one its config names. */
    public AdSourceType getAdSourceType() {
        int type = sourceItem != null ? sourceItem.getAdType() : -1;
        for (AdSourceType t : AdSourceType.values()) {
            if (t.getType() == type) return t;
        }
        return AdSourceType.ERROR;
    }

    // ---- loading ----

    /** Starts the load, once: the position's manager calls this. */
    public void beginLoad() {
        if (loading || ready) return;
        loading = true;
        failed = false;
        failReason = null;
        adConfig.setSource(getAdSourceType());
        onLoadStart();
        try {
            load();
        } catch (RuntimeException e) {
            notifyLoadFailed(-1, String.valueOf(e.getMessage()));
        }
    }

    /** Loads the source's ad (the adapters whose request is not {@link #loadAd()} override this). */
    public void load() {
        logLoad("load " + getSourceType());
        doLoad();
    }

    /** Asks the network now. */
    public void doLoad() {
        adInfoReporter.setRequestTime(SystemClock.uptimeMillis());
        loadAd();
    }

    /** Made ready to show in [activity] (the adapters whose SDK wants the activity before the load). */
    public void prepare(Activity activity) {
    }

    /** The network is asked now. */
    public void onLoadStart() {
        adInfoReporter.setStartTime(SystemClock.uptimeMillis());
    }

    public void logLoad(String message) {
        Logger3.debug(logTag, message);
    }

    public void logError(String message) {
        Logger3.error(logTag, message);
    }

    /** The adapter's load failed for [reason] (no fill, time-out, SDK error). */
    public void saveFailReason(String reason) {
        failReason = reason;
    }

    /** The adapter's load failed for [reason]: the manager hears it. */
    public void handleError(String reason) {
        saveFailReason(reason);
        handleFailure();
    }

    /** The adapter's load failed: the manager hears the saved reason. */
    public void handleFailure() {
        notifyLoadFailed(-1, failReason);
    }

    public void notifyLoadFailed(int code, String message) {
        errorCode = code;
        failReason = code + ":" + message;
        logError("failed " + failReason);
        if (callback != null) callback.onAdFailed(failReason);
    }

    /** The code of the load's last failure (-1 where the adapter gave none). */
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    /** The ad failed: the next source is asked. */
    public void onAdFailed() {
        notifyLoadFailed(-1, failReason);
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    /** The waterfall (an AdWaterfall) that holds this source, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getWaterfall() {
        return (T) waterfall;
    }

    public void attach(Object waterfall) {
        this.waterfall = waterfall;
    }

    /** Asks the next source of the position (the manager does, on the failure it hears). */
    public void loadNext() {
    }

    /** The first loader from this one on along the chain whose ad is ready, or null. */
    public AdLoader getReadyNext() {
        AdLoader loader = this;
        while (loader != null && !loader.isReady()) loader = loader.getNext();
        return loader;
    }

    /** The loader this one's bid was set against (the one shown if this one can't be). */
    public AdLoader getPairedLoader() {
        return pairedLoader;
    }

    public void setPairedLoader(AdLoader loader) {
        pairedLoader = loader;
    }

    public void onAdExposed() {
        shown = true;
        if (callback != null) callback.onAdShown();
    }

    public boolean canShowAd() {
        return ready;
    }

    /** Whether the network showed this loader's ad (a cache hands it out no more). */
    public boolean isDisplayed() {
        return shown;
    }

    public void onActivityShown(Activity activity) {
    }

    /** The host page paused: the loaded ad pauses its playback. */
    public void onPause() {
    }

    public AdProvider getProvider() {
        return adProvider != null ? adProvider : NO_PROVIDER;
    }

    /** The network of this source. */
    public AdProvider getSource() {
        return getProvider();
    }

    // ---- bidding ----

    public boolean isBiddingEnabled() {
        return isBiddingAd();
    }

    /** Whether the network bids for each request. */
    public boolean isBiddingAd() {
        return biddingType == BIDDING_TYPE_BIDDING;
    }

    /** Whether the adapter takes part in the server's bidding. */
    public boolean isBiddingSupported() {
        return false;
    }

    public boolean isLoadSupported() {
        return true;
    }

    public void prepareBidding() {
        clearBidState();
    }

    /** Whether the bid's result is still to be told. */
    public boolean canProceed() {
        return firstState == 0;
    }

    /** Whether this source lost the bidding. */
    public boolean isBidLost() {
        return firstState == 8;
    }

    public void setFirstState(int state) {
        firstState = state;
    }

    public void setSecondState(int state) {
        secondState = state;
    }

    public void clearBidState() {
        firstState = 0;
        secondState = 0;
    }

    /** This source won the bidding over [second] (the runner-up, or null). */
    public void onBiddingSuccess(AdLoader second) {
        onUpperLoaded(second);
    }

    /** This source lost the bidding to [winner]. */
    public void onBiddingFail(AdLoader winner) {
        onLowerLoaded(winner);
    }

    /** This source's ad is above [previousLoader]'s: it won. */
    public void onUpperLoaded(AdLoader previousLoader) {
        Logger3.debug(logTag, "won at " + getCpm());
    }

    /** [nextLoader]'s ad is above this source's: it lost. */
    public void onLowerLoaded(AdLoader nextLoader) {
        Logger3.debug(logTag, "lost to " + (nextLoader != null ? nextLoader.getCpm() : 0));
    }

    /** Keeps the loaded ad that lost for a later show of the position. */
    public void saveToCache(String reason) {
        cached = ready;
        Logger3.debug(logTag, "cached " + cached + " " + reason);
    }

    public boolean isCached() {
        return cached;
    }

    /** The loaded ad went into a position's cache of loaders. */
    public void markCached() {
        setCacheState(1);
    }

    /** The cache that keeps the loaded ad: 1 a position's, 2 the high-eCPM pool, 3 the bottom pool (AdCacheInfo's states). */
    public void setCacheState(int state) {
        cacheState = state;
        saveToCache("cache " + state);
    }

    public boolean isStateOne() {
        return cached && cacheState == 1;
    }

    public boolean isStateTwo() {
        return cached && cacheState == 2;
    }

    public boolean isStateThree() {
        return cached && cacheState == 3;
    }

    public void reportBidFields() {
    }

    public void printDebugInfo() {
        Logger3.debug(logTag, "state " + loadState + " ready " + ready + " failed " + failed + " price " + price);
    }

    // ---- price ----

    /**
     * The position's auto strategy for this source: its network's candidate (a SlotSelector.Candidate)
     * and the eCPM range the source's price falls in.
     */
    public void applyCandidate(Object candidate, unnamed.Catalog.Paragraph range) {
        slotCandidate = candidate;
        slotRange = range;
    }

    /** Whether the adapter reads the network's own bid price. */
    public boolean isPriceEnabled() {
        return true;
    }

    public void setPrice(double price) {
        this.price = price;
        adConfig.setPrice(price);
        adInfoReporter.setEcpm(price);
    }

    public void setPrice(Double price) {
        if (price != null) setPrice(price.doubleValue());
    }

    public void setEcpm(Double price) {
        setPrice(price);
    }

    /** The ad's price: the network's bid, else the source's configured eCPM. */
    public double getPrice() {
        if (price != null) return price;
        return sourceItem != null ? sourceItem.getThirdEcpm() : 0;
    }

    /** The bid price: the network's bid, else the source's configured eCPM; null with neither. */
    public Double getBidPrice() {
        return price != null || sourceItem != null ? getPrice() : null;
    }

    public double getCpm() {
        return getPrice();
    }

    // ---- what the source is ----

    public double getEcpm() {
        return getPrice();
    }

    public PositionConfigBean.PositionConfigItem getSourceItem() {
        return sourceItem;
    }

    public String getPositionId() {
        return positionId;
    }

    /** The virtual position the source's config puts it in, if any. */
    public String getVAdPosId() {
        return sourceItem != null ? sourceItem.getVAdPosId() : null;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /** The position's manager that made this source, or null. */
    public AdConfig4 getRequest() {
        return request;
    }

    /** The key the loader is cached under: its request's (null before a request takes it). */
    public String getCacheKey() {
        return request != null ? request.getCacheKey() : null;
    }

    public void setRequestManager(AdConfig4 request, String positionId) {
        this.request = request;
        setPositionId(positionId);
    }

    /** The position's config and the request this source was made for (see AdScheduler). */
    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setAdRequest(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /** Whether the source's shows count against its config's show limit. */
    public void setShowCountLimited(boolean limited) {
        showCountLimited = limited;
    }

    /** The network's ad code of this source, under each name the callers read it by. */
    public String getCodeId() {
        return codeId;
    }

    public String getAdId() {
        return codeId;
    }

    public String getUnitId() {
        return codeId;
    }

    public String getAdUnitId() {
        return codeId;
    }

    public String getSlotId() {
        return codeId;
    }

    /** The ad type code of the source's config (the codes of {@link AdSourceType}). */
    public int getAdType() {
        return sourceItem != null ? sourceItem.getAdType() : -1;
    }

    /** The source's network, as its config names it. */
    public String getSourceType() {
        return sourceItem != null ? sourceItem.getAdPlatform() : null;
    }

    public boolean isAdmobPrebid() {
        return "admob".equalsIgnoreCase(getSourceType());
    }

    public boolean isBidmachine() {
        return "bidmachine".equalsIgnoreCase(getSourceType());
    }

    public boolean isAmazonPrebid() {
        return "amazon".equalsIgnoreCase(getSourceType());
    }

    /** Whether the loader was made for a bottom pool (BottomAdPoolManager) rather than a position. */
    public boolean isBottomAdLoader() {
        return bottomAdLoader;
    }

    public int getPriority() {
        return sourceItem != null ? sourceItem.getPriorityS() : 0;
    }

    public boolean isBidding() {
        return isBiddingAd();
    }

    /** A bidding source whose network's bid came back. */
    public boolean isBidAccepted() {
        return isBidding() && price != null;
    }

    /** The loader's name in the logs: its position and ad code. */
    public String getName() {
        return tag;
    }

    public String getLoaderName() {
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tag;
    }

    /** The source's id within its position: its ad code. */
    public String getLoaderId() {
        return codeId;
    }

    /** The loader entered a load channel ({@code AdChannel}), on the main thread. */
    public void onEnterPool() {
        Logger3.debug(logTag, "in channel");
    }

    /** What the loaded ad is: its source kind, code, price, priority. */
    public AdConfig7 getAdConfig() {
        return adConfig;
    }

    /** This install's id, the user the networks verify a reward for. */
    public String getUserId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The extra data a reward ad hands back to the app's server with its reward. */
    public String buildExtraInfo(boolean reward) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("positionId", positionId);
            extra.put("adId", codeId);
            extra.put("reward", reward);
        } catch (org.json.JSONException ignored) {
        }
        return extra.toString();
    }

    /** The network's own ad object of the loaded ad (what the reports read its fields from), or null. */
    public Object getRawResponse() throws Throwable {
        return null;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }

    /** Whether the load has ended, with an ad or without. */
    public boolean hasLoaded() {
        return ready || failed;
    }

    public int getTimeoutMinutes() {
        return expireMinutes;
    }

    public void setTimeoutMinutes(int minutes) {
        expireMinutes = minutes;
    }

    /** When the ad was loaded (elapsed realtime), or 0. */
    public long getDelayMillis() {
        return loadedAt;
    }

    public void setTimestamp(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    /** Whether a cache must drop this loader: destroyed, its load failed, or its ad expired. */
    public boolean isInvalid() {
        return stopped || failed || isExpired();
    }

    /** Whether the network's ad expired (the adapters whose SDK tells it override this). */
    public boolean isExpired() {
        return false;
    }

    /** Whether a full cache may drop this loader: not while its load runs. */
    public boolean isCleanable() {
        return !loading;
    }

    public void applyBannerMode() {
        cacheMode = 1;
    }

    public void applySplashMode() {
        cacheMode = 2;
    }

    public void applyDefaultMode() {
        cacheMode = 0;
    }

    public String getErrorMessage() {
        return failReason;
    }

    public boolean isTimeout() {
        return timedOut;
    }

    public void setTimeout(boolean timedOut) {
        this.timedOut = timedOut;
    }

    public int getState() {
        return loadState;
    }

    public void setLoadState(int state) {
        loadState = state;
    }

    /** The position's manager heard the load's end: loaded ([ready]) or failed. */
    public void setLoadResult(boolean ready) {
        this.loading = false;
        this.ready = ready;
        this.failed = !ready;
    }

    /** The ad was shown (or dropped): it can't be shown again. */
    public void markUsed() {
        ready = false;
        cached = false;
    }

    /** How many requests of the position share this loaded ad (AdRegistry hands it to the waiting ones). */
    private int shareCount;

    public void prepareShare() {
        shareCount = 1;
    }

    public void addShareCount() {
        shareCount++;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    /** The loader that holds the ad, the one a cache keeps (a loader that wraps another returns that one). */
    public AdLoader getInnerLoader() {
        return this;
    }

    public void release() {
        ready = false;
        loading = false;
        cached = false;
    }

    public void destroy() {
        stopped = true;
        release();
        callback = null;
        adListener = null;
    }
}
