/*
 * Keeps high-eCPM ad positions stocked: it gets a config, flattens its success and error pools
 * into one item list, and loads ads for each item whose cached ad count is below its minimum.
 * startPreload runs a batched sweep over pendingItems, and each finished load pulls in the next
 * item through loadNextPending. requestAdForPosition and loadPositionAd load a single position on
 * demand. loadingKeys blocks a second concurrent load for one position, inFlightKeys marks
 * positions with a delayed retry posted, and retryCounts feeds computeDelayMillis so repeated
 * retries wait longer, up to maxDuration. The running flag makes on-demand requests back off while
 * a sweep is active.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高价广告位缓存管理类
 * 用于管理多个广告位的广告缓存加载、重试机制和监听回调
 */
public final class PositionAdCacheManager {
    private static final String LOG_TAG = StringDecoder.decode("");
    /**
     * 配置缓存时间标记，单位：毫秒
     */
    private long configFetchTime;
    /**
     * 上次配置加载完成的时间
     */
    private long lastLocalLoadTime;
    /**
     * 上次发起配置请求的时间
     */
    private long lastRequestTime;
    /**
     * 待处理项列表，存储需要加载广告的配置项
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * 正在加载广告的位置标识集合
     */
    private final Set<String> loadingKeys = new HashSet<>();
    /**
     * 广告加载重试次数记录，key为位置类型标识，value为当前重试次数
     */
    private final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * 已安排重试的位置标识集合
     */
    private final Set<String> inFlightKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * 读写锁，用于保护loadingKeys集合的并发访问
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * 广告加载监听器列表，用于通知广告加载结果
     */
    private final List<Callback2<AdCacheInfo>> listeners = new ArrayList<>();
    /**
     * 标记缓存管理是否正在运行的原子布尔值
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Success pool items come first, then error pool items; null or empty pools are skipped, so a
     * config with neither yields an empty list, which processPendingItems treats as nothing to
     * load.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean cfg) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> pools = cfg.poolConfigs;
        if (pools != null && !pools.isEmpty()) {
            items.addAll(pools);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errPools = cfg.errorPoolConfigs;
        if (errPools != null && !errPools.isEmpty()) {
            items.addAll(errPools);
        }
        return items;
    }

    /**
     * The request time is recorded on the caller's thread; the stored config is then read on a
     * background thread and the decision continues on the main thread.
     */
    private void fetchConfigItemsAsync(ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        HandlerUtils.runInBackground(() -> fetchConfigInBackground(callback));
    }

    /**
     * 读取本地缓存的配置后再加载配置
     * @param callback 配置获取回调
     */
    private void fetchConfigInBackground(ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Reading storage off the main thread; the result goes back to the main thread, so the
        // local-copy path calls back there.
        HighEcpmPositionConfigBean cached = AdPositionCache.getHighEcpmConfig();
        HandlerUtils.runOnMainThread(() -> loadConfig(cached, callback));
    }

    /**
     * 加载配置数据
     * @param cached 已缓存的配置数据
     * @param callback 配置获取回调
     */
    private void loadConfig(HighEcpmPositionConfigBean cached, ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Goes remote when nothing is stored or the last remote success is over 12 hours old; for
        // example, fetched at 09:00, a check at 21:01 goes remote.
        if (isConfigExpired(cached)) {
            AdConfigManager.getInstance(AppContext2.getApplication()).loadHighEcpmConfig(
                    new ResultCallback4<HighEcpmPositionConfigBean>() {
                        @Override
                        public void onSuccess(HighEcpmPositionConfigBean data) {
                            // Starts a new 12-hour freshness window for isConfigExpired.
                            configFetchTime = System.currentTimeMillis();
                            lastLocalLoadTime = System.currentTimeMillis();
                            //设置最新配置到 BottomAdPoolManager
                            BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                            // The callback runs before the save; the saved copy is what later
                            // failures fall back to and what findItemByPositionType reads.
                            callback.onSuccess(collectConfigItems(data));
                            AdPositionCache.saveHighEcpmConfig(data);
                        }

                        @Override
                        public void onFail(String error) {
                            lastLocalLoadTime = System.currentTimeMillis();
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.errorType = StringDecoder.decode("");
                            errorResponse.resultInfo = error;
                            EventReporter.reportRawEvent(errorResponse);
                            // A failed fetch still reports success with the stored config when one
                            // exists, even if it is stale; onFail reaches the caller only when
                            // nothing is stored.
                            if (cached != null) {
                                BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
                                callback.onSuccess(collectConfigItems(cached));
                            } else {
                                callback.onFail(error);
                            }
                        }
                    }
            );
        } else {
            // The fresh-local path leaves configFetchTime unchanged, so the window is still
            // counted from the last remote success.
            lastLocalLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
            callback.onSuccess(collectConfigItems(cached));
        }
    }

    /**
     * 开始预加载
     * 开始对所有广告类型进行预加载全部广告
     */
    public void startPreload(final int batch) {
        // Set before the config arrives, so loadPositionIfNeeded also backs off during the fetch.
        running.compareAndSet(false, true);
        fetchConfigItemsAsync(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                // Whatever was left from an earlier sweep is discarded.
                pendingItems = configItems;
                processPendingItems(batch);
            }

            @Override
            public void onFail(String error) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
                // With no config at all the sweep just ends; unlike the empty-list paths,
                // AdPreloader's cache preload is not started here.
                running.compareAndSet(true, false);
            }
        });
    }

    /**
     * 处理待处理项，启动广告加载流程
     * @param batch 批次数量
     */
    private void processPendingItems(int batch) {
        // No items means no sweep: the flag is cleared and control passes straight to
        // AdPreloader's cache preload.
        if (pendingItems == null || pendingItems.isEmpty()) {
            Logger3.info(LOG_TAG, StringDecoder.decode(""));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().startPreloadCache();
            return;
        }
        // 过滤出缓存不足的项
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        // Matches are gathered first and removed afterwards, because removing from a list while
        // iterating it with for-each throws ConcurrentModificationException.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (isCacheSufficient(item)) {
                toRemove.add(item);
            }
        }
        pendingItems.removeAll(toRemove);
        if (pendingItems.isEmpty()) {
            Logger3.info(LOG_TAG, StringDecoder.decode(""));
            AdPreloader.getInstance().startPreloadCache();
            running.compareAndSet(true, false);
            return;
        }
        // 加载下一个待处理项
        int initial = Math.min(batch, pendingItems.size());
        for (int i = 0; i < initial; i++) {
            if (!pendingItems.isEmpty()) {
                // Always index 0, because loadItemAd removes the item it handles and the next one
                // moves to the head.
                loadItemAd(pendingItems.get(0));
            } else {
                return;
            }
        }
    }

    /**
     * 加载指定项的广告
     * @param item 广告配置项
     */
    private void loadItemAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // This string form of the position type is the single key shared by loadingKeys,
        // retryCounts, inFlightKeys and the cache count in isCacheSufficient.
        final String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        // Another request for the same position type is running, so this item is dropped from the
        // sweep without a retry and the next pending item takes its slot.
        if (isLoadingKey(positionType)) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
            pendingItems.remove(item);
            loadNextPending();
            return;
        }
        AdRequest request = new AdRequest(poolId);
        final AdRequestManager2 manager = new AdRequestManager2(AppContext2.getApplication(), request, new AdContainer());
        manager.setListener(new TimingAdListener() {
            @Override
            public void onAdLoaded() {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
                // In both callbacks the key is released before loadNextPending, so when the last
                // outstanding load finishes, hasLoadingKeys sees an empty set and the sweep can
                // end.
                removeLoadingKey(positionType);
                loadNextPending();
                notifyListeners(manager.getAdConfig(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMessage) {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
                removeLoadingKey(positionType);
                loadNextPending();
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                // A failure schedules a retry only when the item has ad or bid configs; an item
                // with neither is simply given up.
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                    handleLoadResult(false, positionType, item);
                }
            }
        });
        Logger3.info(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
        manager.setCurrentTag(StringDecoder.decode("") + poolId);
        manager.setConfig(item, lastRequestTime, lastLocalLoadTime);
        // Removed here so index 0 moves on; the key is marked loading so a duplicate position in
        // the list is skipped.
        pendingItems.remove(item);
        addLoadingKey(positionType);
    }

    /**
     * 加载下一个待处理项
     */
    private void loadNextPending() {
        // A freed slot goes to the head item; only when nothing is pending and no load is
        // outstanding does the sweep end, so the last concurrent load to finish triggers the
        // hand-off.
        if (!pendingItems.isEmpty()) {
            loadItemAd(pendingItems.get(0));
        } else if (!hasLoadingKeys()) {
            Logger3.debug(LOG_TAG, StringDecoder.decode(""));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().startPreloadCache();
        }
    }

    /**
     * 处理加载结果
     * @param success 广告加载是否成功
     * @param typeKey 位置类型标识
     * @param item 广告配置项
     */
    private void handleLoadResult(boolean success, String typeKey, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (success) {
            // Success sets the count back to 0, so any later retry delay starts again from
            // minDuration.
            resetRetryCount(typeKey);
        }
        // A full cache ends the chain: no retry is posted.
        if (isCacheSufficient(item)) {
            Logger3.debug(LOG_TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            return;
        }
        // One waiting retry per position; further results for it are dropped until that retry
        // runs.
        if (inFlightKeys.contains(typeKey)) {
            Logger3.warn(LOG_TAG, StringDecoder.decode("") + typeKey + StringDecoder.decode(""));
            return;
        }
        // The count is the last attempt that ran plus one; for example, with a count of 0 the
        // first retry is attempt 1 and waits minDuration seconds.
        int count = getRetryCount(typeKey) + 1;
        int delay = computeDelayMillis(count, item);
        Logger3.info(LOG_TAG, StringDecoder.decode("") + typeKey + StringDecoder.decode("") + delay + StringDecoder.decode("") + count);
        // The retry runs on the main thread after the delay, and the key is marked in flight
        // straight after posting so later results and loadPositionIfNeeded skip this position
        // until then.
        HandlerUtils.postToMainDelayed(() -> loadPosition(item, typeKey, count), delay);
        inFlightKeys.add(typeKey);
    }

    /**
     * 重试时检查缓存，缓存不足则重新加载该广告位
     * @param item 广告配置项
     * @param typeKey 位置类型标识
     * @param attempt 尝试次数
     */
    private void loadPosition(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, final String typeKey, int attempt) {
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
        // Checked again when the retry fires, since other loads may have filled the cache during
        // the delay; the count and the in-flight mark are both cleared.
        if (isCacheSufficient(item)) {
            Logger3.debug(LOG_TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            resetRetryCount(typeKey);
            inFlightKeys.remove(typeKey);
            return;
        }
        // The attempt is stored so the next failure computes attempt plus one and a longer delay;
        // loadPositionAd then fetches the config and loads only if the position is still short.
        retryCounts.put(typeKey, attempt);
        inFlightKeys.remove(typeKey);
        loadPositionAd(typeKey);
    }

    /**
     * 检查广告缓存是否充足
     * @param item 广告配置项
     * @return true表示缓存充足，false表示缓存不足
     */
    private boolean isCacheSufficient(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        int loadedCount = LoaderCache.getStats().countAds(positionType, true);
        // Counts the ads held for this position type; with minCacheCount 0 or below, any count is
        // enough.
        boolean sufficient = loadedCount >= item.minCacheCount;
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + loadedCount + StringDecoder.decode("") + item.minCacheCount);
        return sufficient;
    }

    /**
     * 计算延迟时间
     * @param attempt 尝试次数
     * @param item 广告配置项
     * @return 延迟时间（毫秒）
     */
    public static int computeDelayMillis(int attempt, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Delay in seconds grows linearly: minDuration + (attempt - 1) * ((maxDuration -
        // minDuration) / max(1, stepCount - 1)), capped at maxDuration. With min 5, max 30 and
        // stepCount 6: steps 5, inc 5, so attempt 1 gives 5, attempt 3 gives 15, and attempt 8
        // gives 40, capped to 30.
        int steps = Math.max(1, item.stepCount - 1);
        int range = item.maxDuration - item.minDuration;
        // Integer division truncates: min 0, max 10 and stepCount 4 give inc 3, so the delays run
        // 0, 3, 6, 9 and then the cap of 10. A stepCount of 1 or less makes inc the whole range,
        // so attempt 2 already waits maxDuration.
        int inc = range / steps;
        int step = item.minDuration + (attempt - 1) * inc;
        if (step > item.maxDuration) {
            step = item.maxDuration;
        }
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + item.minDuration + StringDecoder.decode("") + item.maxDuration + StringDecoder.decode("") + item.stepCount + StringDecoder.decode("") + inc + StringDecoder.decode("") + step + StringDecoder.decode(""));
        // Durations are in seconds; the caller posts with milliseconds, so 30 becomes 30000.
        return step * 1000;
    }

    /**
     * 获取位置类型对应的重试次数
     * @param key 位置类型标识
     * @return 重试次数
     */
    private int getRetryCount(String key) {
        // initRetryCount puts 0 for a missing or null entry first, so the unboxing on return never
        // sees null.
        initRetryCount(key);
        return retryCounts.get(key);
    }

    /**
     * 初始化位置类型的重试次数
     * @param key 位置类型标识
     */
    private void initRetryCount(String key) {
        if (!retryCounts.containsKey(key) || retryCounts.get(key) == null) {
            retryCounts.put(key, 0);
        }
    }

    /**
     * 重置位置类型的重试次数
     * @param key 位置类型标识
     */
    private void resetRetryCount(String key) {
        retryCounts.put(key, 0);
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + key + StringDecoder.decode(""));
    }

    /**
     * 通知监听器广告加载结果
     * @param config 广告配置
     * @param adPositionType 广告位类型
     */
    private void notifyListeners(AdConfig7 config, int adPositionType) {
        // Each listener gets its own AdCacheInfo built from the same config and position type.
        for (Callback2<AdCacheInfo> listener : listeners) {
            listener.onResult(new AdCacheInfo(config, 2, adPositionType));
        }
    }

    /**
     * 添加正在加载的位置标识
     * @param key 位置类型标识
     */
    private void addLoadingKey(String key) {
        // Add and remove take the write lock, while isLoadingKey and hasLoadingKeys share the read
        // lock.
        lock.writeLock().lock();
        try {
            loadingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查是否有正在加载的位置
     * @return true表示有正在加载的位置，false表示没有
     */
    private boolean hasLoadingKeys() {
        lock.readLock().lock();
        try {
            return loadingKeys.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 检查指定位置是否正在加载
     * @param key 位置类型标识
     * @return true表示正在加载，false表示没有
     */
    private boolean isLoadingKey(String key) {
        lock.readLock().lock();
        try {
            return loadingKeys.contains(key);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 移除正在加载的位置标识
     * @param key 位置类型标识
     */
    private void removeLoadingKey(String key) {
        lock.writeLock().lock();
        try {
            loadingKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 添加广告加载监听器
     * @param listener 监听器
     */
    public void addListener(Callback2<AdCacheInfo> listener) {
        listeners.add(listener);
    }

    /**
     * 移除广告加载监听器
     * @param listener 监听器
     * @return 是否移除成功
     */
    public boolean removeListener(Callback2<AdCacheInfo> listener) {
        return listeners.remove(listener);
    }

    /**
     * 按需加载广告位
     * @param positionType 位置类型标识
     * @param tag 标签
     */
    public void loadPositionIfNeeded(String positionType, String tag) {
        // During a sweep, on-demand requests are dropped, not queued.
        if (running.get()) {
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        if (inFlightKeys.contains(positionType)) {
            Logger3.warn(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            return;
        }
        // target is null when the stored config is expired or lacks this position; the request
        // still goes ahead, and requestAdForPosition checks the cache again once it has a fresh
        // config.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem target = findItemByPositionType(positionType);
        if (target == null || !isCacheSufficient(target)) {
            Logger3.debug(LOG_TAG, StringDecoder.decode("") + tag + StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            PositionAdCacheManager.getInstance().requestAdForPosition(positionType);
        }
    }

    /**
     * 根据位置类型查找配置项
     * @param positionType 位置类型标识
     * @return 配置项，未找到返回null
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPositionType(String positionType) {
        HighEcpmPositionConfigBean cached = AdPositionCache.getHighEcpmConfig();
        // Uses only a fresh stored copy and never starts a fetch; an expired or missing copy
        // yields null.
        if (!isConfigExpired(cached)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(cached);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 配置超过12小时未更新或为空时视为过期
     * @param bean 配置
     * @return true表示需要重新拉取配置
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        // 43200000 ms is 12 hours; a null bean counts as expired whatever the time.
        return System.currentTimeMillis() - configFetchTime > 43200000L || bean == null;
    }

    /**
     * 单例持有类
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first used; JVM class initialisation runs this once even
         * across threads.
         */
        private static final PositionAdCacheManager INSTANCE = new PositionAdCacheManager();

        /**
         * 获取单例实例
         * @return PositionAdCacheManager实例
         */
        public static PositionAdCacheManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取PositionAdCacheManager单例实例
     * @return PositionAdCacheManager实例
     */
    public static PositionAdCacheManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 请求特定位置的广告
     * @param positionType 位置类型标识
     */
    public void requestAdForPosition(String positionType) {
        Logger3.info(LOG_TAG, StringDecoder.decode("") + positionType);
        // 获取高价广告配置
        fetchConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> data) {
                if (data == null || data.isEmpty()) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode(""));
                    return;
                }
                // 查找指定位置类型的配置
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config : data) {
                    if (positionType.equals(String.valueOf(config.getAdPositionType()))) {
                        // 检查缓存是否充足
                        if (!isCacheSufficient(config)) {
                            // Loads just this one item; pendingItems and the sweep are not
                            // touched.
                            requestItemAd(config);
                        } else {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode(""));
                        }
                        return;
                    }
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            }

            @Override
            public void onFail(String error) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
            }
        });
    }

    /**
     * 加载特定位置的广告
     * @param positionType 位置类型标识
     */
    public void loadPositionAd(String positionType) {
        // Nothing loads before AdPreloader reports its load started, and a retry that reaches here
        // also ends with no further retry.
        if (!AdPreloader.getInstance().isLoadStarted()) {
            Logger3.warn(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            return;
        }
        Logger3.info(LOG_TAG, StringDecoder.decode("") + positionType);
        fetchConfigItemsAsync(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> data) {
                if (data == null || data.isEmpty()) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode(""));
                    return;
                }
                // 查找指定位置类型的配置
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config : data) {
                    if (positionType.equals(String.valueOf(config.getAdPositionType()))) {
                        // 检查缓存是否充足
                        if (!isCacheSufficient(config)) {
                            requestItemAd(config);
                        } else {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + config.getAdPositionType() + StringDecoder.decode(""));
                        }
                        return;
                    }
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            }

            @Override
            public void onFail(String error) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
            }
        });
    }

    /**
     * 获取广告配置
     * @param callback 配置获取回调
     */
    public void fetchConfig(ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        // Read from storage up front so it can be used if the remote fetch fails.
        HighEcpmPositionConfigBean cached = AdPositionCache.getHighEcpmConfig();
        AdConfigManager.getInstance(AppContext2.getApplication()).loadHighEcpmConfig(new ResultCallback4<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean data) {
                configFetchTime = System.currentTimeMillis();
                lastLocalLoadTime = System.currentTimeMillis();
                //设置最新配置到 BottomAdPoolManager
                BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                callback.onSuccess(collectConfigItems(data));
                AdPositionCache.saveHighEcpmConfig(data);
            }

            @Override
            public void onFail(String error) {
                lastLocalLoadTime = System.currentTimeMillis();
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.errorType = StringDecoder.decode("");
                errorResponse.resultInfo = error;
                EventReporter.reportRawEvent(errorResponse);
                if (cached != null) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
                    callback.onSuccess(collectConfigItems(cached));
                } else {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * 请求单个广告项
     * @param item 广告配置项
     */
    private void requestItemAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        AdRequest request = new AdRequest(poolId);
        // A load for this position is already running, so the call returns without scheduling a
        // retry.
        if (isLoadingKey(positionType)) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
            return;
        }
        final AdRequestManager2 manager = new AdRequestManager2(AppContext2.getApplication(), request, null);
        manager.setListener(new TimingAdListener() {
            @Override
            public void onAdLoaded() {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                removeLoadingKey(positionType);
                notifyListeners(manager.getAdConfig(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMessage) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                removeLoadingKey(positionType);
                // Unlike loadItemAd, every failure here goes to handleLoadResult, whether or not
                // the item has ad or bid configs.
                handleLoadResult(false, positionType, item);
            }
        });
        Logger3.info(LOG_TAG, StringDecoder.decode("") + poolId);
        manager.setConfig(item, lastRequestTime, lastLocalLoadTime);
        addLoadingKey(positionType);
    }

    /**
     * 判断是否允许使用指定的平台
     * @param tag 标签
     * @param config 位置配置
     * @return true表示允许使用，false表示不允许
     */
    public boolean isPlatformAllowed(String tag, PositionConfigBean config) {
        AdServerConfig serverConfig = AdPositionCache.loadAdConfig();
        // A null config, or a server config without any high pool entries, allows the platform.
        if (config == null || serverConfig == null || serverConfig.highPoolConfigList == null || serverConfig.highPoolConfigList.size() == 0) {
            //没有服务端配置，直接返回通过
            Logger3.warnWithLevel(LOG_TAG, StringDecoder.decode(""), 2);
            return true;
        }
        // The server pool list is only written to the debug log when AppContext2.isConfigEnabled
        // returns true.
        if (AppContext2.isConfigEnabled()) {
            //打印服务端配置
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            for (AdServerConfig.PoolConfig poolConfig : serverConfig.highPoolConfigList) {
                sb.append(StringDecoder.decode(""));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder.decode(""));
                if (poolConfig.positionIds != null) {
                    for (String id : poolConfig.positionIds) {
                        sb.append(id);
                        sb.append(StringDecoder.decode(""));
                    }
                }
                sb.append(StringDecoder.decode(""));
            }
            Logger3.debug(LOG_TAG, sb.toString());
        }
        int positionType = config.getAdPositionType();
        // 检查当前位置类型的配置
        for (AdServerConfig.PoolConfig poolConfig : serverConfig.highPoolConfigList) {
            // The first pool entry with a matching adType decides: a non-empty positionIds list
            // forbids the tags it contains (ids a and b with tag b gives false), while an empty or
            // null list, or no matching entry, allows the platform.
            if (positionType == poolConfig.adType) {
                if (poolConfig.positionIds != null && !poolConfig.positionIds.isEmpty()) {
                    // positionIds包含该标签时不允许使用
                    boolean allowed = !poolConfig.positionIds.contains(tag);
                    Logger3.debug(LOG_TAG, StringDecoder.decode("") + tag + StringDecoder.decode("") + positionType + StringDecoder.decode("") + allowed);
                    return allowed;
                }
                // 如果positionIds列表为空，则默认允许该广告位使用平台
                Logger3.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
                return true;
            }
        }
        // 如果没有找到对应的配置，则默认允许使用平台
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
        return true;
    }
}
