/*
 * Keeps a pool of bottom ads topped up for each ad position type, using the configured minimum
 * cache count for each type. setConfig or applyHighEcpmConfig stores the config and records its
 * success-item types. loadAds then combines the success and error items into one queue and works
 * through it one request at a time. Each ad callback moves on to the next item. When the queue is
 * empty, every recorded type is checked again, and if any still falls short, a delayed retry goes
 * back through loadHighEcpmConfig. Two flags, hasPendingItems and retryScheduled, stop a second
 * loading chain from starting while one is active or a retry is pending.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理器
 * 负责管理底部广告的加载、缓存和池大小控制
 *
 * <p>核心功能：
 * <ul>
 *   <li>维护不同广告类型的池子大小</li>
 *   <li>控制并发加载，避免重复请求</li>
 *   <li>管理加载失败后的重试机制</li>
 *   <li>提供单例</li>
 * </ul>
 *
 * <p>使用流程：
 * <ol>
 *   <li>调用 setConfig() 设置广告配置</li>
 *   <li>调用 loadAds() 开始加载广告</li>
 *   <li>加载失败后按策略重试</li>
 * </ol>
 *
 */
public class BottomAdPoolManager {

    public static final int LOG_LEVEL = 2;

    // ==================== 常量定义 ====================

    /** 重试延迟时间（毫秒） */
    private static final int RETRY_DELAY_MS = 30000; // 30秒

    /** 默认最小日志级别 */
    private static final int MIN_LOG_LEVEL = 2;

    /** 日志标签 */
    private static final String LOG_TAG = StringDecoder.decode("");

    // ==================== 成员变量 ====================

    /** 单例实例 */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    /** 底部广告池配置 */
    private BottomAdPoolConfig config;

    /** 重试调度标记，防止重复调度 */
    private boolean retryScheduled = false;

    /** 重试计数器（原子操作保证线程安全） */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /** 读写锁，保护加载计数表 */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /** 广告位类型集合（用于检查是否需要加载） */
    private final Set<Integer> positionTypes = new HashSet<>();

    /** 最大重试次数（根据配置动态调整） */
    private int maxRetryCount = 2;

    /**
     * 广告加载计数表
     * <p>Key: 广告类型ID
     * <p>Value: 当前正在加载的数量
     */
    private final Map<String, Integer> adLoadingCounts = new HashMap<>();

    /** 加载处理标记（原子操作） */
    private final AtomicBoolean hasPendingItems = new AtomicBoolean(false); // 标记队列中是否有待处理项

    // ==================== 构造方法 ====================

    /**
     * 私有构造方法（单例模式）
     */
    private BottomAdPoolManager() {}

    // ==================== 公共方法 ====================

    /**
     * 获取单例实例
     *
     * @return BottomAdPoolManager 实例
     */
    public static BottomAdPoolManager getInstance() {
        // The instance is created eagerly when the class is initialised, so every caller shares
        // one config, one set of loading counts and one retry state.
        return INSTANCE;
    }

    /**
     * 设置底部广告池配置
     * <p>只更新配置和注册广告位类型，不触发加载
     *
     * @param config 底部广告池配置
     */
    public void setConfig(BottomAdPoolConfig config) {
        // A null argument keeps the previous config and the previously recorded types. Unlike
        // applyHighEcpmConfig, this path never touches maxRetryCount.
        if (config == null) {
            return;
        }
        this.config = config;
        Logger3.debug(LOG_TAG, StringDecoder.decode(""));

        // 在加载前注册所有广告位类型
        registerPositions(config);
    }

    /**
     * 加载底部广告
     * <p>主入口方法，负责：
     * <ul>
     *   <li>检查配置是否有效</li>
     *   <li>检查是否正在处理</li>
     *   <li>展平配置项并加载</li>
     * </ul>
     */
    public void loadAds() {
        // 验证配置和状态
        if (config == null) {
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        // 检查是否正在处理
        if (isProcessing()) {
            // hasPendingItems stays true from the first non-empty loadItems call until the queue
            // drains, so this rejects any call made while a chain is running.
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        // This blocks loads while a retry is waiting. onRetryTimeout clears the flag before it
        // calls back in, so the retry itself gets past this check.
        if (isRetryScheduled()) {
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        // 展平配置并加载
        List<BottomAdPoolConfig.HighEcpmPositionConfigItem> items = flattenConfigItems(config);
        // The list is built fresh on every call and is used up by removal. If it is empty,
        // loadItems is never reached, so checkAllPositions does not run and no retry is scheduled.
        if (!items.isEmpty()) {
            loadItems(items);
        } else {
            Logger3.warn(LOG_TAG,
                    StringDecoder.decode("")
            );
        }
    }

    // ==================== 广告位检查 ====================

    /**
     * 检查广告位是否允许展示
     * <p>根据服务器配置判断广告位是否被屏蔽
     *
     * @param adPageCode 广告页面代码
     * @param bottomAdPoolConfigItem 广告配置项
     * @return true=允许展示，false=广告位已屏蔽
     */
    public boolean isAdAllowed(String adPageCode, PositionConfigBean bottomAdPoolConfigItem) {
        // 从缓存获取广告服务端配置
        AdServerConfig adConfig = AdPositionCache.loadAdConfig();
        // With no item or no server pool list to compare against, the position is allowed by
        // default.
        if (bottomAdPoolConfigItem == null || adConfig == null || adConfig.basePoolConfigList == null
                || adConfig.basePoolConfigList.size() == 0) {
            // 配置项或服务端配置为空时，默认允许展示
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            return true;
        }
        // The debug dump is built only when SdkFacade.isConfigEnabled() returns true. It lists
        // each pool entry's adType followed by its positionIds.
        if (SdkFacade.isConfigEnabled()) {
            StringBuilder str = new StringBuilder();
            str.append(StringDecoder.decode(""));
            for (AdServerConfig.PoolConfig configItem : adConfig.basePoolConfigList) {
                str.append(StringDecoder.decode(""));
                str.append(configItem.adType);
                str.append(StringDecoder.decode(""));

                List<String> poolConfig = configItem.positionIds;
                if (poolConfig != null) {
                    for (String item : poolConfig) {
                        str.append(item).append(StringDecoder.decode(""));
                    }
                }
                str.append(StringDecoder.decode(""));
            }
            Logger3.debug(LOG_TAG, str.toString());
        }

        int type = bottomAdPoolConfigItem.getAdPositionType();

        // 遍历服务端配置，查找对应广告类型
        for (AdServerConfig.PoolConfig configItem : adConfig.basePoolConfigList) {
            // The first server entry whose adType matches decides the result, and any later
            // entries for the same type are ignored.
            if (type == configItem.adType) {
                // An empty or null positionIds list allows every page. Otherwise positionIds acts
                // as a block list: for example, with ["home"], "home" returns false and "mine"
                // returns true.
                if (configItem.positionIds == null || configItem.positionIds.isEmpty()) {
                    // positionIds 为 null 或空，允许展示所有广告位
                    Logger3.debug(LOG_TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
                    return true;
                } else {
                    // 检查当前广告位代码是否在屏蔽列表中
                    boolean passed = !configItem.positionIds.contains(adPageCode);
                    Logger3.debug(LOG_TAG, StringDecoder.decode("") + adPageCode + StringDecoder.decode("")
                            + type + StringDecoder.decode("") + passed);
                    return passed;
                }
            }
        }

        // 服务端未配置该广告类型，默认允许展示
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
        // This is reached only when no server entry has this type.
        return true;
    }

    // ==================== 高eCPM配置处理 ====================

    /**
     * 应用高eCPM位置配置
     *
     * @param highEcpmPositionConfig 高eCPM配置
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfig) {
        // A null argument leaves the current config, types and maxRetryCount as they are.
        if (highEcpmPositionConfig == null) {
            return;
        }

        // 创建新的广告池配置
        this.config = new BottomAdPoolConfig(
                highEcpmPositionConfig.bottomAdPoolConfigs,
                highEcpmPositionConfig.errorBottomAdPoolConfigs
        );

        Logger3.debugWithLevel(LOG_TAG, StringDecoder.decode(""), MIN_LOG_LEVEL);

        // 注册广告位类型
        registerPositions(config);

        // 计算最大重试次数（基于最小缓存数量）
        for (Integer type : positionTypes) {
            // registerPositions must run first, because this loop reads positionTypes and
            // getMinCacheCount reads the config that was just assigned. maxRetryCount only ever
            // grows. For example, starting at 2 with min counts 1 and 3 gives max(2,3)=3 and then
            // max(3,5)=5. A later config with smaller counts keeps 5.
            int required = getMinCacheCount(type);
            maxRetryCount = Math.max(maxRetryCount, required + 2);
        }
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 加载高eCPM配置并加载广告
     * <p>如果高eCPM配置已过期，先刷新配置再加载
     */
    public void loadHighEcpmConfig() {
        // The config is fetched first when isHighEcpmEnabled reports true. Both onSuccess and
        // onFail call loadAds, so loading goes ahead even if the fetch fails. It only runs after
        // the callback.
        if (isHighEcpmEnabled()) {
            Logger3.warn(LOG_TAG, StringDecoder.decode(""));
            PositionAdCacheManager.getInstance().fetchConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    loadAds();
                }

                @Override
                public void onFail(String errorMsg) {
                    loadAds();
                }
            });
        } else {
            loadAds();
        }
    }

    /**
     * 根据缓存的高eCPM配置判断加载前是否需先拉取配置
     *
     * @return true=需先拉取配置，false=直接加载
     */
    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean config = AdPositionCache.getHighEcpmConfig();
        // This returns whatever isConfigExpired reports for the cached config, which may be null.
        return PositionAdCacheManager.getInstance().isConfigExpired(config);
    }

    /**
     * 注册广告位类型
     * <p>从配置中提取所有广告位类型，用于后续检查
     *
     * @param config 底部广告池配置
     */
    private void registerPositions(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> items = config.poolConfigs;
        // Only success items are recorded, so error-item types are not looked at by
        // checkAllPositions or by the maxRetryCount loop.
        positionTypes.clear();
        if (items != null) {
            for (PositionConfigBean item : items) {
                int type = item.getAdPositionType();
                positionTypes.add(type);
                Logger3.debugWithLevel(LOG_TAG, StringDecoder.decode("") + type,
                        MIN_LOG_LEVEL);
            }
        }
    }

    /**
     * 展平配置项
     * <p>将成功配置列表和错误配置列表合并为单一列表
     *
     * @param config 底部广告池配置
     * @return 展平后的配置列表
     */
    private List<BottomAdPoolConfig.HighEcpmPositionConfigItem> flattenConfigItems(BottomAdPoolConfig config) {
        // The queue holds success items first and error items after them, in list order.
        // loadAdFromQueue removes items from this LinkedList as it goes.
        List<BottomAdPoolConfig.HighEcpmPositionConfigItem> items = new LinkedList<>();

        // 添加成功配置项
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            items.addAll(poolConfigs);
        }

        // 添加错误配置项
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }

        return items;
    }

    /**
     * 获取指定广告类型的最小缓存数量
     *
     * @param type 广告类型ID
     * @return 最小缓存数量，配置为0或未找到时返回0
     */
    private int getMinCacheCount(int type) {
        // 先检查成功配置
        if (this.config != null && this.config.poolConfigs != null) {
            // The first success item with a matching type wins, so a type listed as both success
            // and error uses the success minimum.
            for (BottomAdPoolConfig.SuccessPositionConfigItem poolConfig : this.config.poolConfigs) {
                if (type == poolConfig.getAdPositionType()) {
                    int minCacheAdCount = poolConfig.minCacheCount;
                    Logger3.debugWithLevel(LOG_TAG,
                            StringDecoder.decode("") + type + StringDecoder.decode("") + minCacheAdCount,
                            MIN_LOG_LEVEL
                    );
                    return minCacheAdCount;
                }
            }
        }

        // 检查是否为错误配置
        if (this.config != null && this.config.errorPoolConfigs != null) {
            // Error types return 0. needsFill then compares count < 0, and hasReachedLimit
            // compares count >= 0, so with a non-negative count an error item is skipped in
            // loadAdFromQueue.
            for (BottomAdPoolConfig.ErrorPositionConfigItem errorItem : this.config.errorPoolConfigs) {
                if (type == errorItem.getAdPositionType()) {
                    Logger3.warn(LOG_TAG,
                            StringDecoder.decode("") + errorItem.getAdPoolId() + StringDecoder.decode("") +
                                    errorItem.errorMsg + StringDecoder.decode("")
                    );
                    return 0;
                }
            }
        }

        Logger3.debug(LOG_TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
        // A type found in neither list also gets 0 and is treated as not needing any ads.
        return 0;
    }

    /**
     * 检查是否已调度重试
     *
     * @return true=正在重试等待中，false=未调度
     */
    private boolean isRetryScheduled() {
        // This is set by scheduleRetry and cleared by onRetryTimeout.
        return retryScheduled;
    }

    /**
     * 检查是否正在处理
     *
     * @return true=正在处理，false=空闲
     */
    private boolean isProcessing() {
        return hasPendingItems.get();
    }

    /**
     * 加载配置项列表
     * <p>按顺序加载每个广告类型
     *
     * @param items 待加载的配置项列表
     */
    private void loadItems(List<BottomAdPoolConfig.HighEcpmPositionConfigItem> items) {
        // Reaching the end of the queue ends the chain. The processing flag is cleared before
        // checkAllPositions, which then decides whether to schedule a retry.
        if (items == null || items.isEmpty()) {
            hasPendingItems.set(false);
            Logger3.debug(LOG_TAG, StringDecoder.decode(""));
            checkAllPositions();
            return;
        }
        hasPendingItems.set(true);
        // The precondition is a non-empty list, because loadAdFromQueue reads index 0 without
        // checking.
        loadAdFromQueue(items);

    }

    /**
     * 从队列中加载广告
     * <p>核心加载逻辑：
     * <ul>
     *   <li>检查缓存数量是否满足要求</li>
     *   <li>检查当前加载数是否已达到上限</li>
     *   <li>发起广告请求</li>
     *   <li>处理加载结果</li>
     * </ul>
     *
     * @param adConfig 广告配置列表（处理后移除首项）
     */
    private void loadAdFromQueue(List<BottomAdPoolConfig.HighEcpmPositionConfigItem> adConfig) {
        // 取出第一个配置项
        BottomAdPoolConfig.HighEcpmPositionConfigItem curAdConfigItem = adConfig.get(0);
        int adPositionType = curAdConfigItem.getAdPositionType();
        String adPoolId = curAdConfigItem.getAdPoolId();
        Logger3.debug(LOG_TAG,
                StringDecoder.decode("") + adPoolId + StringDecoder.decode("") + adPositionType
        );

        // The string form of the type is the key into adLoadingCounts, so every item with the same
        // position type shares one in-flight counter.
        String positionKey = String.valueOf(adPositionType);
        // 检查是否需要加载（缓存数量是否满足）
        boolean needLoad = needsFill(adPositionType);
        // An item is skipped if the cache already meets its minimum, or if the number of in-flight
        // requests has reached that minimum. For example, with min 3, cache 1 and in-flight 3, it
        // is skipped. Skipping removes the item and recurses at once, so runs of skipped items
        // nest calls on the same stack.
        if (!needLoad || hasReachedLimit(positionKey, adPositionType)) {
            // 已达到目标缓存数量或已达到最大加载数，跳过此广告类型
            String logDetail = StringDecoder.decode(!needLoad ? "" : "");
            Logger3.info(LOG_TAG, StringDecoder.decode("") + logDetail + StringDecoder.decode("")
                    + adPoolId + StringDecoder.decode("") + adPositionType);

            // 移除并加载下一个类型
            adConfig.remove(curAdConfigItem);
            loadItems(adConfig);
            return;
        }

        // 增加当前加载数计数
        incrementCount(positionKey);

        // 创建广告请求
        AdRequest request = new AdRequest(adPoolId);
        AdContainer adContainer = new AdContainer();
        // The in-flight count is raised before the request is built. Each callback lowers it and
        // then goes on with the same list, so the chain moves forward only from callbacks and at
        // most one of its requests is outstanding at a time.
        AdRequestManager2 adRequestManager2 = new AdRequestManager2(
                SdkFacade.getApplication(),
                request,
                adContainer ,  new TimingAdListener()  {



            /**
             * 广告加载失败回调
             *
             * @param errorMsg 错误信息
             */
            @Override
            public void onAdFailed(String errorMsg) {
                long time1 = System.currentTimeMillis();
                // The base listener is called first, then the counter is lowered and the rest of
                // the queue is processed. A failure does not stop the remaining items.
                super.onAdFailed(errorMsg);

                // 减少加载计数
                decrementCount(positionKey);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + adPoolId + StringDecoder.decode("") + adPositionType);

                // 继续加载下一个
                loadItems(adConfig);
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1765423698580L) {
                    System.out.println((time2 - time1) + "");
                }
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded() {
                long time1 = System.currentTimeMillis();
                // Success moves the queue on the same way as failure. Whether the cache actually
                // filled is judged later by needsFill for later items and by checkAllPositions.
                super.onAdLoaded();

                // 减少加载计数
                decrementCount(positionKey);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + adPoolId + StringDecoder.decode("") + adPositionType);

                // 继续加载下一个
                loadItems(adConfig);
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1765423698580L) {
                    System.out.println((time2 - time1) + "");
                }
            }

        });
        // This passes the current item to the request manager, together with two zero arguments.
        // The item is removed from the queue only after this call returns.
        adRequestManager2.setConfig(curAdConfigItem, 0, 0);
        // 请求已发出，从列表中移除
        adConfig.remove(curAdConfigItem);
        Logger3.info(LOG_TAG, StringDecoder.decode("") + adPoolId + StringDecoder.decode("") + adPositionType);
    }

    /**
     * 检查广告类型是否需要填充
     * <p>判断缓存数量是否低于最小值
     *
     * @param adPositionType 广告位类型
     * @return true=需要加载，false=已满足
     */
    private boolean needsFill(int adPositionType) {
        // 查询当前缓存数量
        int current = queryPoolCount(adPositionType);
        // 获取目标缓存数量
        int minCount = getMinCacheCount(adPositionType);

        // 当前缓存数量 < 目标缓存数量时需要加载
        boolean needLoad = current < minCount;
        // For example, with 1 cached and a minimum of 3, needLoad is true. Once 3 are cached, it
        // is false.
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + current
                + StringDecoder.decode("") + minCount + StringDecoder.decode("") + needLoad);
        return needLoad;
    }

    /**
     * 查询缓存池中广告数量
     *
     * @param type 广告类型ID
     * @return 当前缓存数量
     */
    private int queryPoolCount(int type) {
        long time1 = System.currentTimeMillis();
        // The count comes from the LoaderCache reporter, keyed by the type's string form with a
        // false flag.
        int count = LoaderCache.getReporter().countLoaders(String.valueOf(type), false);
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1765423698581L) {
            System.out.println((time2 - time1) + "");
        }
        return count;
    }

    /**
     * 检查广告类型是否已达到加载上限
     *
     * @param key 广告类型键
     * @param type 广告位类型
     * @return true=已达上限，false=未达上限
     */
    private boolean hasReachedLimit(String key, int type) {
        lock.readLock().lock();
        try {
            // A key that has never been incremented counts as 0 in-flight requests.
            int current = adLoadingCounts.get(key) != null ? adLoadingCounts.get(key) : 0;
            // 最大加载数 = 最小缓存数
            int max = getMinCacheCount(type) ;
            // The in-flight limit equals the minimum cache count. For example, with min 2, a third
            // request is refused while two are still outstanding.
            return current >= max;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 增加广告类型的加载计数
     *
     * @param key 广告类型键
     */
    private void incrementCount(String key) {
        lock.writeLock().lock();
        try {
            Integer current = adLoadingCounts.get(key);
            // The first increment for a key stores 1.
            int next = (current != null) ? current + 1 : 1;
            adLoadingCounts.put(key, next);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 减少广告类型的加载计数
     * <p>加载成功或失败后调用
     *
     * @param key 广告类型键
     */
    private void decrementCount(String key) {
        lock.writeLock().lock();
        try {
            // This reads the entry that incrementCount created for the same positionKey before the
            // request was sent. The result never drops below 0.
            int current = adLoadingCounts.get(key);
            int next = Math.max(0, current - 1);  // 不小于0
            adLoadingCounts.put(key, next);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查所有广告类型是否都已满足要求
     * <p>用于批量加载完成后的状态检查
     */
    private void checkAllPositions() {
        Logger3.debug(LOG_TAG, StringDecoder.decode(""));

        boolean hasNeedLoad = false;
        // Every recorded type is checked with no early exit, so a single shortfall is enough to
        // count the whole round as failed.
        for (Integer type : positionTypes) {
            if (needsFill(type)) {
                hasNeedLoad = true;
            }
        }
        if (hasNeedLoad) {
            onLoadFailed();
        } else {
            Logger3.info(LOG_TAG,
                    StringDecoder.decode("")
            );
            // When every type is satisfied, the retry count goes back to zero, so a later
            // shortfall again gets the full number of attempts.
            retryCount.set(0);
        }
    }

    /**
     * 处理加载失败
     * <p>增加重试计数，决定是否继续重试
     */
    private void onLoadFailed() {
        // With maxRetryCount 2, the first failed round gives 1 and schedules a retry. The second
        // failed round gives 2, which gives up and resets to 0, so the next external loadAds
        // starts counting afresh.
        int current = retryCount.incrementAndGet();

        if (current >= maxRetryCount) {
            Logger3.warn(LOG_TAG, StringDecoder.decode("") + maxRetryCount + StringDecoder.decode(""));
            retryCount.set(0);  // 重置计数
        } else {
            scheduleRetry(RETRY_DELAY_MS);
            Logger3.debug(LOG_TAG, StringDecoder.decode("") + current + StringDecoder.decode("") + maxRetryCount);
        }
    }

    /**
     * 调度重试
     *
     * @param delayMs 延迟时间（毫秒）
     */
    private void scheduleRetry(long delayMs) {
        long time1 = System.currentTimeMillis();
        retryScheduled = true;
        // The flag is set before posting, so loadAds calls made during the 30-second wait return
        // early. The callback runs on the main thread through HandlerUtils.
        HandlerUtils.postToMainDelayed(() -> onRetryTimeout(), delayMs);
        Logger3.debug(LOG_TAG, StringDecoder.decode("") + (delayMs / 1000) + StringDecoder.decode(""));
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1765423698580L) {
            System.out.println((time2 - time1) + "");
        }
    }

    /**
     * 重试超时处理
     * <p>重新加载高eCPM配置并开始加载
     */
    private void onRetryTimeout() {
        long time1 = System.currentTimeMillis();
        // The flag is cleared first so that the loadAds reached through loadHighEcpmConfig gets
        // past its isRetryScheduled check.
        retryScheduled = false;
        Logger3.debug(LOG_TAG,
                StringDecoder.decode("")
        );
        loadHighEcpmConfig();
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1765423698581L) {
            System.out.println((time2 - time1) + "");
        }
    }
}
