/*
 * Keeps one shared preloader that fetches a preload configuration and then loads ads for its
 * positions a few at a time, tracking which ids are currently loading. fetchConfig requests the
 * configuration; on success it stores it, and applyConfig starts up to adLoadQueueSize loads from
 * a copy of the position list. Each finished load, whether it succeeded or failed, clears its id
 * and pending entry, starts the next remaining position, and starts the position cache preload
 * once nothing is pending and autoLoad is set. requestAd loads a single waterfall on demand and
 * uses the same in-flight set, which a read-write lock guards, while atomic flags keep the fetch
 * and the two preload starts from running twice.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

    private static final String TAG = StringDecoder.decode("");

    private PreLoadBean config;
    /**
     * Ids whose load is in flight. It holds trace keys from requestAd and ad unit ids from
     * loadAdConfig in one set, so the two share a namespace.
     */
    private final Set<String> loadingPosIds = new HashSet<>();
    /**
     * Configs whose load has started but not yet reported back; preloadPending only starts the
     * initial load once this is empty.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Each flag is flipped with compareAndSet so its action runs once. fetchStarted is cleared
     * again when a fetch fails.
     */
    private final AtomicBoolean loadStarted = new AtomicBoolean(false);
    private final AtomicBoolean fetchStarted = new AtomicBoolean(false);
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    /**
     * Stays 3 until applyConfig overwrites it, so calling init before a config arrives passes 3 to
     * startPreload.
     */
    private int maxQueueSize = 3;

    /**
     * The holder class is initialized on first access, which gives lazy and thread-safe creation
     * through JVM class initialization.
     */
    public static class SingletonHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private SingletonHolder() { }

        public static AdPreloader getInstance() {
            return INSTANCE;
        }
    }

    public static AdPreloader getInstance() {
        return SingletonHolder.getInstance();
    }

    /** 是否已发起过 fetchConfig。 */
    public boolean isFetching() {
        return fetchStarted.get();
    }

    public void loadAd(AdWaterfall chain) {
        requestAd(chain, true);
    }

    public void startPreloadCache() {
        if (preloadStarted.compareAndSet(false, true)) {
            Logger3.info(TAG, StringDecoder.decode(""));
            BottomAdPoolManager.getInstance().loadAds();
        }
    }

    /**
     * Does nothing for a null config or an unknown position. It reports a trade only when the
     * position allows auto bidding with a non-empty cache and a loader is found.
     */
    public void preloadAutoBidding(AdConfig4 adConfig) {
        if (adConfig == null) {
            return;
        }
        String positionId = adConfig.getPositionId();
        PositionConfigBean position = AdPositionCache.findPositionConfig(positionId);

        if (position != null) {
            if (position.isCacheNotEmptyAutoBidding()) {

                // Looks the loader up by request count, position and source key first, and falls
                // back to the ad unit id lookup below.
                AdLoader loader = LoaderCache.getRegistry().obtainLoader(adConfig.getRequestCountText(), adConfig.getPositionId(), adConfig.getSourceKey(), false);
                if (loader == null) {
                    // 通过AdUnit获取加载器
                    loader = LoaderCache.getSettings().peekLoader(adConfig.getAdUnitId());
                }
                if (loader == null) {
                    Logger3.debug(TAG, StringDecoder.decode(""));
                    return;
                }
                String status =  StringDecoder.decode(loader.isReady() ? "" : "");
                Logger3.info(StringDecoder.decode("") + positionId, StringDecoder.decode("") + status +  StringDecoder.decode("") + loader.getSource().getSourceType() +  StringDecoder.decode("") + loader.getLoaderName() +  StringDecoder.decode("") + loader.getPrice());
                AdConfig4 adConfigCopy = AdConfig4.copyManager(adConfig);
                // Copies the loader's name, source type, price, position id and delay into the
                // trade record.
                TradeInfo adConfig3 = new TradeInfo();
                adConfig3.setLabel(loader.getLoaderName());
                adConfig3.setRemark(loader.getSource().getSourceType());
                adConfig3.setAmount(loader.getPrice());
                adConfig3.setTitle(loader.getPositionId());
                adConfig3.setTimestamp(loader.getDelayMillis());

                adConfigCopy.reportTrade( adConfig3);
            } else {
                Logger3.debug(TAG, StringDecoder.decode(""));
            }
        }
    }

    /**
     * With autoLoad false every gate is skipped and the request goes straight to the in-flight
     * check.
     */
    public void requestAd(AdWaterfall chain, boolean autoLoad) {
        if (chain == null) {
            Logger3.warn(TAG, StringDecoder.decode(""));
            return;
        }

        String key = chain.getAdType();
        String adId = chain.traceKey;

        if (autoLoad) {
            Logger3.infoWithLevel(StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""), 2);
            // 需要检查广告位请求条件
            PositionConfigBean position = AdPositionCache.findPositionConfig(key);
            // An unknown position is not blocked; it is only logged, and loading continues.
            if (position != null) {
                if (!position.isCacheEmptyAutoPush()) {
                    // 不满足加载条件的直接拦截
                    Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));
                    return;
                } else {
                    // validate is true only when the chain is not ready to show, so a chain that
                    // can already show is not reloaded.
                    boolean validate = !chain.isReadyToShow();
                    if (!validate) {
                        // 不满足加载条件的直接拦截
                        Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));
                        return;
                    }
                }
            } else {
                Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));
            }
        } else {
            Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));
        }


        // Deduplicates by traceKey. A second request while the first is in flight only logs, and
        // the key is cleared by the listener below on either outcome.
        if (isLoading(adId)) {
            Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));
        } else {
            addLoadingPosId(adId);
            Logger3.info( StringDecoder.decode("") + adId, chain.tag +  StringDecoder.decode(""));

            AdConfig4 source = chain.getAdConfig();

            AdConfig4 newAdConfig4 = AdConfig4.copyManager(source);
            newAdConfig4.setListener(new TimingAdListener() {
                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    removeLoadingPosId(adId);
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    removeLoadingPosId(adId);
                }

            });

            // Only a source without flag 8 combined with autoLoad false uses resetLoader; the
            // other three combinations call reset.
            if (source.isFlag8Set()) {
                if (autoLoad) {
                    newAdConfig4.reset();
                } else {
                    newAdConfig4.reset();
                }
            } else {
                if (autoLoad) {
                    newAdConfig4.reset();
                } else {
                    newAdConfig4.resetLoader();
                }
            }

        }

    }

    public void refreshPreload() {
        this.fetchConfig(true);
    }

    public void init() {
        startInitialLoad();
    }

    /**
     * Searches config.positionList in order, and the first match wins for a duplicated adPosId.
     * Returns null before any config is stored, for an empty list or posId, or when there is no
     * match.
     */
    public String getVAdPosId(String posId) {
        if (config == null || config.positionList == null || config.positionList.isEmpty() || TextUtils.isEmpty(posId)) {
            return null;
        }
        for (PreLoadBean.AdConfigBean item : config.positionList) {
            if (posId.equals(item.adPosId)) {
                return item.vAdPosId;
            }
        }
        return null;
    }

    public boolean isLoadStarted() {
        return loadStarted.get();
    }

    /**
     * 拉取广告配置
     */
    public void fetchConfig(boolean autoLoad) {
        // After a successful fetch the flag stays set, so later calls, including refreshPreload,
        // only log a warning.
        if (fetchStarted.compareAndSet(false, true)) {
            ReportHelper.reportStart();
            AdConfigManager.getInstance(AppContext2.getApplication()).loadPreLoad(new ResultCallback4<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean result) {
                    handlePreLoadBean(result);
                }

                private void handlePreLoadBean(PreLoadBean result) {
                    // config is stored before applyConfig runs, so getVAdPosId can see it even
                    // when applyConfig returns early because the app context is not initialized.
                    config = result;
                    applyConfig(result, autoLoad);
                }

                @Override
                public void onFail(String errorMsg) {
                    fetchStarted.set(false);
                }
            });
        } else {
            Logger3.warn(TAG, StringDecoder.decode(""));
        }
    }

    private void applyConfig(PreLoadBean result, boolean autoLoad) {
        if (! AppContext2.isInitialized()) {
            Logger3.warn(null, StringDecoder.decode(""));
            return;
        }

        // A queue size of zero or less gives a limit of zero, so no load starts and preloadPending
        // is not reached either.
        maxQueueSize = result.adLoadQueueSize;
        Logger3.infoWithLevel(TAG, StringDecoder.decode("") + maxQueueSize, 2);
        // Works on a copy so removals leave result.positionList untouched; the copy is
        // copy-on-write because the listener callbacks also remove items from it.
        List<PreLoadBean.AdConfigBean> positionList = result.positionList == null ? null : new CopyOnWriteArrayList<>(result.positionList);
        if (Logger3.isEnabled()) {
            Logger3.info(TAG, StringDecoder.decode("") + positionList);
        }
        if (positionList != null && !positionList.isEmpty()) {

            // Example: the list is [A, B, C, D], A is already cached, and the queue size is 3.
            // Iteration 1 drops A and recursively starts B, iteration 2 starts C, and iteration 3
            // starts D; the items left after that start as earlier loads finish.
            int limit = positionList.size() < maxQueueSize ? positionList.size() : maxQueueSize;
            for (int i = 0; i < limit; i++) {
                // Skipped entries are removed recursively, so the list can run out before the
                // limit; returning here avoids calling get(0) on an empty list.
                if (positionList.isEmpty()) {
                    return;
                }
                loadAdConfig(positionList, positionList.get(0), autoLoad);
            }
        } else {
            // A null or empty position list goes straight to preloadPending.
            Logger3.info(TAG, StringDecoder.decode(""));
            preloadPending(autoLoad);
        }
    }

    private void startInitialLoad() {
        // Runs once per process; later calls from preloadPending or init do nothing.
        if (loadStarted.compareAndSet(false, true)) {
            Logger3.info(TAG, StringDecoder.decode(""));
            PositionAdCacheManager.getInstance().startPreload(maxQueueSize);
        }
    }

    private void loadAdConfig(List<PreLoadBean.AdConfigBean> positionList, PreLoadBean.AdConfigBean item, boolean autoLoad) {
        String adPosId = item.adPosId;
        String vAdPosId = item.vAdPosId;
        String adUnitId;

        // 优先使用广告单元ID
        if (TextUtils.isEmpty(vAdPosId)) {
            adUnitId = adPosId;
        } else {
            adUnitId = vAdPosId;
        }

        // 判断是否已有缓存
        boolean hasLoader = LoaderCache.getSettings().hasLoader(adUnitId);
        // A position whose unit already has a loader is dropped, and the next head of the list is
        // tried instead.
        if (hasLoader) {
            Logger3.info(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
            // 这里遇到一个广告单元Id缓存，就必须要移除这个广告位
            positionList.remove(item);
            loadFirstPending(positionList, autoLoad);
            return;
        }
        // 检查是否正在加载
        if (isLoading(adUnitId)) {
            Logger3.info(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
            // 如果正在加载，则移除并跳过这个广告位继续加载下一个
            positionList.remove(item);
            loadFirstPending(positionList, autoLoad);
            return;
        }
        // 存入正在加载列表
        addLoadingPosId(adUnitId);
        // 创建AdConfig4并配置
        AdRequest adRequest = new AdRequest(adPosId);
        Context application = AppContext2.getApplication();
        AdContainer container = new AdContainer();
        // Both outcomes clear the in-flight mark and the pending entry first, then chain to the
        // next position and finally check whether the initial preload can start.
        AdConfig4 newAdConfig4 = new AdConfig4(application, adRequest, container, new TimingAdListener() {
            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                removeLoadingPosId(adUnitId);
                pendingConfigs.remove(item);

                Logger3.info( StringDecoder.decode(""), StringDecoder.decode("") + adPosId +  StringDecoder.decode("") + vAdPosId);
                Logger3.info( StringDecoder.decode(""), StringDecoder.decode("") + pendingConfigs.size() +  StringDecoder.decode("") + pendingConfigs.toString());
                loadFirstPending(positionList, autoLoad);
                preloadPending(autoLoad);
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoadingPosId(adUnitId);
                pendingConfigs.remove(item);
                Logger3.info( StringDecoder.decode(""), StringDecoder.decode("") + adPosId +  StringDecoder.decode("") + vAdPosId);
                Logger3.info( StringDecoder.decode(""), StringDecoder.decode("") + pendingConfigs.size() +  StringDecoder.decode("") + pendingConfigs.toString());
                loadFirstPending(positionList, autoLoad);
                preloadPending(autoLoad);
            }
        });
        // 移除当前广告配置
        positionList.remove(item);
        pendingConfigs.add(item);
        // 预加载广告
        if (!TextUtils.isEmpty(vAdPosId)) {
            newAdConfig4.reset();
        } else {
            newAdConfig4.reset();
        }
        Logger3.info(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId);
        Logger3.info(TAG, StringDecoder.decode("") + pendingConfigs.size() +  StringDecoder.decode("") + pendingConfigs.toString());
    }

    /**
     * Together with loadAdConfig, this recursion walks forward through the list until one load
     * starts or the list is empty.
     */
    private void loadFirstPending(List<PreLoadBean.AdConfigBean> positionList, boolean autoLoad) {
        if (!positionList.isEmpty()) {
            loadAdConfig(positionList, positionList.get(0), autoLoad);
        }
    }

    private void preloadPending(boolean isAutoFetch) {
        // Requires autoLoad and an empty pendingConfigs; startInitialLoad itself still only runs
        // once.
        if (isAutoFetch) {
            if (pendingConfigs.isEmpty()) {
                startInitialLoad();
            } else {
                Logger3.debug(TAG, StringDecoder.decode(""));
            }
        } else {
            Logger3.debug(TAG, StringDecoder.decode(""));
        }
    }

    /**
     * Uses the read lock, so several threads can check membership at the same time while writers
     * wait.
     */
    private boolean isLoading(String adUnitId) {
        try {
            lock.readLock().lock();
            return loadingPosIds.contains(adUnitId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Adding and removing take the write lock, so no thread can read the set while it is being
     * changed.
     */
    private void addLoadingPosId(String adUnitId) {
        lock.writeLock().lock();
        try {
            loadingPosIds.add(adUnitId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoadingPosId(String adUnitId) {
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(adUnitId);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
