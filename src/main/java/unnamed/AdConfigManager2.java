/*
 * Keeps one shared instance that holds the ad server's configuration and the product-to-position
 * ID mappings, and answers sampling, whitelist, ratio and position lookups from them.
 * Configuration arrives through fetchConfig or loadAds, both of which pass it to applyConfig,
 * which sets fields, registers per-type configs and posts a ConfigEvent; many getters instead
 * reread the persisted config through AdPositionCache on each call. The mappings live in two maps
 * guarded by one read-write lock: localPositionMap is filled from the persisted copy or bundled
 * assets during initialize, positionMap from the remote load, and lookups prefer positionMap once
 * it holds anything. A separate strategy request runs through requestConfig, which the isLoading
 * flag limits to one at a time, with lastRequestTime recording when it last completed or was
 * skipped, and 0 after a failure.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 * 功能：管理广告配置的加载、缓存、刷新和抽样逻辑
 */
public class AdConfigManager2 {

    /** 配置刷新间隔（12小时） */
    private static final long TWELVE_HOURS_MILLIS = 12 * 60 * 60 * 1000L;

    /** 已请求的 key 集合（用于去重） */
    private static final Set<String> requestedKeys = new HashSet<>();

    // ==================== 业务状态字段 ====================
    private String sourceKey;           // 接入源Key
    /**
     * Null until loadBidType finds a source config; getBidType loads it on demand and reports 1
     * while it stays null.
     */
    private Integer bidType;             // 竞价类型
    /**
     * Only enableCacheOnly assigns it and nothing in this class resets it, so once set,
     * isCacheOnly returns true without consulting the persisted config.
     */
    private boolean cacheOnly = false;   // 是否仅使用缓存
    /**
     * Copied from the config's clientBid by applyConfig and returned by isFallback; isInWhitelist
     * also answers with it when the config lists no client-bid platforms.
     */
    @Deprecated
    private boolean fallbackFlag = false; // 是否启用降级策略（已废弃）
    private boolean primeRitEnabled = false;
    /**
     * Built from the config's newVersionWinPrice; until then it is null and getPrimaryRatio
     * substitutes 1.
     */
    private BigDecimal primaryRatio;     // 主要比例
    /**
     * Built from the config's faPrice; until then it is null and getSecondaryRatio substitutes 1.
     */
    private BigDecimal secondaryRatio;   // 次要比例
    /**
     * Set from unusedSharePoolPositions only when the config has a request-frequency section;
     * checkWhitelist treats null or empty as no match.
     */
    private List<String> whitelist;      // 白名单广告位列表

    // ==================== 广告位映射缓存 ====================
    public List<String> presetList;              // 预设列表（需要强制请求的广告位）
    /**
     * Guards both position maps: the remote load in fetchProdPositions and the asset load write
     * under it, containsPosition and getPositionId read under it.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();    // 缓存读写锁
    /**
     * Entries are added on each successful remote load and never removed here, so the map
     * accumulates across loads; once non-empty it wins over localPositionMap in every lookup.
     */
    private final Map<String, String> positionMap = new HashMap<>();         // 远程获取的广告位映射（productID -> positionId）
    /**
     * Filled at start-up from the persisted remote copy or the bundled assets, and cleared when a
     * remote load leaves positionMap non-empty.
     */
    private final Map<String, String> localPositionMap = new HashMap<>();    // 本地缓存的广告位映射

    // ==================== 广告配置 ====================
    private final Map<Integer, AdServerConfig.PositionAdTypeConfig> adConfigById = new HashMap<>(); // 广告类型配置Map（adType -> PositionAdTypeConfig）

    // ==================== 白名单和并发控制 ====================
    public int sampleRate = 100;              // 抽样率（百分比，0-100）
    /**
     * Overwritten with the config's bidCacheLimit; getRetryCount maps any value below 1 back to 3.
     */
    public int retryCount = 3;                // 重试次数
    /** 静态获取实例（委托给 InstanceHolder） */
    public static AdConfigManager2 getInstance() {
        return AdConfigManager2.InstanceHolder.getInstance();
    }

    /**
     * 触发广告位映射加载
     * 从远程服务获取广告位映射并持久化到本地
     */
    public static void triggerLoad(AdConfigManager2 manager) {
        // 调用实例方法加载广告位映射
        manager.fetchProdPositions();

    }

    /**
     * 从远程获取产品位置映射
     * 通过 AdConfigManager 异步请求广告位映射，成功后更新内存并持久化
     */
    private void fetchProdPositions() {
        // 创建缓存响应对象，用于事件上报
        CachedResponse response = new CachedResponse();
        // 设置时间戳
        response.setTimestamp(SystemClock.uptimeMillis());
        // 通过 AdConfigManager 加载产品ID到广告位的映射
        AdConfigManager.getInstance(SdkFacade.getApplication())
                .loadAdProdIdMappings(new ResultCallback4() {
                    @Override
                    public void onSuccess(Object result) {
                        // The loader hands back an untyped result, which is cast to a list of
                        // mapping beans here.
                        handleMappings((List<AdProdID2PosAdIDBean>) result);
                    }

                    /**
                     * 处理加载成功的广告位映射
                     * @param list 广告位映射列表
                     */
                    public void handleMappings(List<AdProdID2PosAdIDBean> list) {
                        // 列表为空，直接返回
                        if (list.isEmpty()) {
                            // An empty result leaves both maps and the persisted copy untouched
                            // and reports nothing, whereas a failure reports priority -1.
                            return;
                        }
                        // 设置创建时间
                        response.setCreated(SystemClock.uptimeMillis());
                        // 默认优先级
                        response.setPriority(0);
                        // 上报事件
                        EventReporter.reportAdEmpty(response);
                        // The puts, the clear and the save all run under the write lock, so a
                        // reader never sees localPositionMap cleared while positionMap is still
                        // being filled.
                        try {
                            // 获取写锁
                            getCacheLock(AdConfigManager2.this).writeLock().lock();
                            // 遍历列表，更新远程位置映射
                            for (int i = 0; i < list.size(); i++) {
                                // 获取第 i 个广告位映射
                                AdProdID2PosAdIDBean bean = list.get(i);
                                // A later bean with the same productID replaces the earlier one,
                                // and entries from previous loads stay in place.
                                getPositionMap(AdConfigManager2.this).put(bean.productID, bean.positionId);
                            }
                            // 如果远程映射不为空
                            if (!getPositionMap(AdConfigManager2.this).isEmpty()) {
                                // 清空本地位置映射
                                getLocalPositionMap(AdConfigManager2.this).clear();
                                // 持久化到本地
                                AdPositionCache.saveExtraParams(getPositionMap(AdConfigManager2.this));
                            }
                        } finally {
                            // 释放写锁
                            getCacheLock(AdConfigManager2.this).writeLock().unlock();
                        }
                    }

                    // A failure reports the same response object with priority -1 and leaves both
                    // maps as they were.
                    @Override
                    public void onFail(String s) {
                        // 设置优先级为 -1，表示获取失败
                        response.setPriority(-1);
                        // 设置创建时间
                        response.setCreated(SystemClock.uptimeMillis());
                        // 上报事件
                        EventReporter.reportAdEmpty(response);
                    }
                });
    }
    /**
     * Reads the persisted config on each call and returns null when there is none or it lacks a
     * request-frequency section, so callers get null rather than a default.
     */
    public static Double getRatio() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.shareEcpm;
        }
        return null;
    }

    /**
     * 获取本地广告位映射缓存
     * @param manager 配置管理器实例
     * @return 本地广告位映射Map
     */
    public static Map getLocalPositionMap(AdConfigManager2 manager) {
        // The returned map is the live field, so callers reading or changing it need to hold the
        // lock from getCacheLock.
        return manager.localPositionMap;
    }

    /**
     * 从 assets 加载预置的广告位映射
     * 从 assets 目录读取预置映射文件，解析后更新本地位置映射
     */
    private void loadAssetPositions() {
        // 从 assets 读取预置的广告位映射文件
        String temp = ResourceUtils
                .readAssets2String(StringDecoder.decode(""));
        // 读取失败，直接返回
        if (temp == null) {
            // A null read leaves localPositionMap unchanged.
            return;
        }
        // 解析 JSON 字符串为广告位映射列表
        List<AdProdID2PosAdIDBean> list = null;
        try {
            // A parse failure is only printed; list stays null and the method returns below
            // without touching the map.
            list = JSON.parseArray(temp, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            // 解析出错，打印堆栈
            e.printStackTrace();
        }
        // 列表为空，直接返回
        if (list == null) {
            return;
        }
        try {
            // 获取写锁
            cacheLock.writeLock().lock();
            // 遍历列表，更新本地位置映射
            for (int i = 0; i < list.size(); i++) {
                // 获取第 i 个广告位映射
                AdProdID2PosAdIDBean bean = list.get(i);
                // 添加到本地位置映射（productID -> positionId）
                localPositionMap.put(bean.productID, bean.positionId);
            }
        } finally {
            // 释放写锁
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * 加载广告位映射
     * 优先从本地缓存加载，如果缓存为空则从 assets 加载
     */
    private void loadPositionMaps() {
        // 尝试从本地缓存加载广告位映射
        Map<String, String> temp = AdPositionCache.getExtraParams();
        // 缓存不为空，直接使用
        if (temp != null && !temp.isEmpty()) {
            // A non-empty persisted copy of the remote mappings takes precedence, and the bundled
            // assets are then not read at all.
            localPositionMap.putAll(temp);
            return;
        }
        // 缓存为空，在后台线程从 assets 加载预置映射
        BackgroundExecutor.execute(() -> loadAssetPositions());


    }

    /**
     * Applies a server config to the fields; with null it only resets presetList to empty and
     * sampleRate to 100, leaving the other fields as they were. In both cases it posts a
     * ConfigEvent carrying the config, which may be null. Entries in adConfigById are added or
     * replaced per adType but never removed, so a type missing from a newer config keeps its older
     * entry.
     */
    private void applyConfig(AdServerConfig config) {
        if (config != null) {
            // 设置预设列表
            presetList = config.uploadMissPositions;

            // 设置抽样率，如果为 null 则使用默认值 100
            Integer uploadRate = config.uploadRate;
            // A missing uploadRate restores 100 rather than keeping an earlier rate.
            if (uploadRate != null) {
                sampleRate = uploadRate;
            } else {
                sampleRate = 100;
            }
            
            // 从广告请求频率配置中获取白名单和策略标志
            AdServerConfig.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            // Without this section, whitelist and fallbackFlag keep whatever a previous config
            // set.
            if (freqConfig != null) {
                // 设置白名单
                whitelist = freqConfig.unusedSharePoolPositions;

                fallbackFlag = freqConfig.clientBid;
            }
            // primaryRatio is assigned before secondaryRatio, so if only the second conversion
            // throws, the new primary value is kept and the old secondary remains.
            try {
                // 设置主要比例（从配置中获取）
                primaryRatio = new BigDecimal( config.newVersionWinPrice);
                // 设置次要比例（从配置中获取）
                secondaryRatio = new BigDecimal( config.faPrice);
            } catch (Exception e) {
                // 转换异常时忽略
            }
            // 从配置中获取应用源配置ID
            String appSourceConfigId = config.appSourceConfig;
            // 从配置中获取项目ID（作为sourceKey）
            sourceKey = config.projectId;
            // 如果源ID不为空，保存并刷新源配置
            if (!TextUtils.isEmpty(appSourceConfigId)) {


                // 保存源ID列表到缓存
                AdPositionCache.saveSourceIds(appSourceConfigId);
                // 清除源配置缓存
                AdSourceConfigManager.clearCache();
                // A failure while reloading sources or the bid type is swallowed, so the rest of
                // the config is still applied.
                try {
                    // 加载新的广告源列表
                    AdSourceManager.getInstance().loadAdSources();
                    // 加载竞价类型
                    loadBidType();
                } catch (Exception ex) {
                    // 加载源配置异常时忽略
                }
            }
            // 获取广告类型配置列表
            List<AdServerConfig.PositionAdTypeConfig> adTypes = config.positionAdTypeConfigs;

            // 如果广告类型配置列表不为空，则初始化adConfigById映射
            if (adTypes != null && !adTypes.isEmpty()) {
                // 遍历广告类型配置列表
                for (AdServerConfig.PositionAdTypeConfig adConfig : config.positionAdTypeConfigs) {
                    // 将广告类型配置按adType存入Map
                    adConfigById.put(adConfig.adType, adConfig);
                }
            }
            // 将配置加载到缓存管理器
            AdCacheManager.loadConfig(config);
            // 设置重试次数
            retryCount = config.bidCacheLimit;
        } else {
            // 配置为空时，使用空列表和默认抽样率
            presetList = new ArrayList<>();
            sampleRate = 100;
        }
        // 配置加载事件
        ConfigEvent event = new ConfigEvent(config);
        // 发送事件到事件总线
        EventBus.getDefault().post(event);
    }
    /**
     * 从配置中获取缓存是否开启
     * <p>本地缓存开启（shareStatus == true）时返回 true
     *
     * @return 是否开启缓存（shareStatus == true）
     */
    public static boolean isCacheEnabled() {
        // Reads the persisted config rather than fields, so it reflects the last saved config and
        // returns false when none is saved.
        AdServerConfig config = AdPositionCache.loadAdConfig();
        if (config != null && config.adReqFreqConfig != null) {
            // shareStatus == true 表示缓存开启
            return config.adReqFreqConfig.shareStatus;
        }
        return false;
    }

    /**
     * Success callback for requestConfig: it clears isLoading so the next requestConfig can start,
     * hands the catalog to AdPositionCache, and stamps lastRequestTime with uptime so
     * refreshIfExpired waits 12 hours.
     */
    private void onConfigFetched(Catalog catalog) {
        // The catalog is serialized for the log only when logging is enabled.
        if (Logger3.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(AutoStrategyConverter.serialize(catalog));
            Logger3.debugWithLevel(StringDecoder.decode(""), sb.toString(), 2);
        }
        isLoading.set(false);
        // 保存获取到的数据
        AdPositionCache.syncAdStats(catalog);
        // 更新上次请求时间
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    /**
     * Failure callback for requestConfig: clearing isLoading allows a new attempt, and a
     * lastRequestTime of 0 makes the next refreshIfExpired request again at once.
     */
    private void onConfigError(VolleyError err) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(err.getMessage());
        Logger3.warnWithLevel(StringDecoder.decode(""), sb.toString(), 2);
        isLoading.set(false);
        lastRequestTime = 0L;
    }

    /**
     * 获取缓存锁
     * @param manager 配置管理器实例
     * @return 缓存读写锁
     */
    public static java.util.concurrent.locks.ReadWriteLock getCacheLock(AdConfigManager2 manager) {
        return manager.cacheLock;
    }

    /**
     * 获取远程广告位映射缓存
     * @param manager 配置管理器实例
     * @return 远程广告位映射Map
     */
    public static Map getPositionMap(AdConfigManager2 manager) {
        return manager.positionMap;
    }

    /**
     * There are three cases by lastRequestTime: -1 (never requested) does nothing, 0 (last request
     * failed) requests at once, and a positive uptime requests once more than 12 hours have
     * passed. For example, a stamp of 1,000,000 ms fires once uptime passes 44,200,000 ms.
     */
    private void refreshIfExpired() {
        // 如果请求失败过，或距上次请求超过 12 小时，则发起请求
        if (lastRequestTime == 0L || (lastRequestTime > 0L && (SystemClock.elapsedRealtime() - lastRequestTime) > TWELVE_HOURS_MILLIS)) {
            // 满足条件，触发刷新
            Logger3.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            // requestConfig itself drops the call when a request is already running.
            requestConfig();
        }
    }

    /**
     * 加载竞价类型
     * 从源配置中读取竞价类型（bidType）
     */
    private void loadBidType() {
        // 获取对应的源配置
        AdSourceIDConfig srcConfig = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(""));
        // 配置不为空，读取竞价类型
        if (srcConfig != null) {
            // When the source config is absent, bidType stays as it was, which may be null.
            bidType = srcConfig.bidType;
        }
    }

    // ==================== 抽样相关方法 ====================
    /**
     * 注册需要加载配置的 key
     * 如果 key 未注册且当前未在加载，则触发配置刷新
     * @param key 广告位key
     */
    public synchronized void registerKey(String key) {
        // 特定 key 不需要注册，直接返回
        if (StringDecoder.decode("").equals(key)) {
            return;
        }
        // 如果 key 已注册，直接返回
        if (requestedKeys.contains(key)) {
            // A key already registered never triggers again; the set is static and nothing here
            // removes from it.
            return;
        }
        // 如果正在加载，直接返回
        if (isLoading.get()) {
            // Returning while a request runs does not record the key, so a later call can still
            // register it.
            return;
        }
        // 检查网络连接
        boolean connected = DeviceInfo2.isNetworkConnected(SdkFacade.getApplication());
        // Offline calls also leave the key unrecorded, so it is retried on a later call.
        if (!connected) {
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + key + StringDecoder.decode(""));

            return;
        }

        // 记录日志
        Logger3.warn(StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode(""));
        // 注册 key
        requestedKeys.add(key);
        // 请求配置
        requestConfig();
    }
    /**
     * 获取服务器端配置
     */
    public void fetchConfig() {
        // Asks ConfigManager to refresh the server config; success applies, persists and
        // timestamps it, and failure falls back to the persisted copy.
        ConfigManager.getInstance(SdkFacade.getApplication()).refreshData(new ResultCallback4() {


            @Override
            public void onSuccess(Object result) {
                handleConfig((AdServerConfig) result);
            }

            // lastLoadTime is stamped in uptime, matching the elapsedRealtime comparison in
            // shouldSample.
            public void handleConfig(AdServerConfig config) {
                // 将服务端配置应用到本地缓存与开关状态

                applyConfigOf(AdConfigManager2.this, config);
                // 持久化服务端返回的最新配置
                AdPositionCache.saveAdConfig(config);
                // 记录最近一次成功拉取配置的时间戳
                AdConfigManager2.setLastLoadTime(AdConfigManager2.this, SystemClock.elapsedRealtime());
                // 若包含请求频率配置，则同步出去
                AdServerConfig.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
                if (freqConfig != null) {
                    TimingWrappers.timedLogValues(freqConfig.freqTime, freqConfig.freqAdIdCeil,
                            freqConfig.fillSkipRate, freqConfig.fillAudience);
                }
            }

            @Override
            public void onFail(String msg) {
                // 拉取失败，降级使用本地缓存配置
                AdServerConfig local = AdPositionCache.loadAdConfig();

                // The persisted copy may be null, which applyConfig handles by resetting
                // presetList and sampleRate. lastLoadTime then becomes 0, so once device uptime
                // exceeds 12 hours, every shouldSample call starts fetchConfig again until a
                // success stamps a new time.
                applyConfigOf(AdConfigManager2.this, local);
                // 重设最近一次拉取时间
                AdConfigManager2.setLastLoadTime(AdConfigManager2.this, 0L);
            }
        });
    }

    /**
     * Runs in this order: the source config manager is set up first, then the local mappings are
     * loaded (from assets on a background thread when no persisted copy exists), then the remote
     * mapping load is either scheduled or deferred.
     */
    public void initialize() {
        // 初始化广告源配置管理器
        AdSourceConfigManager.init();

        // 从本地缓存或assets目录加载广告位和产品ID映射关系（localPositionMap）
        loadPositionMaps();
        // 如果SDK配置为激活状态，则获取配置数据
        if (SdkFacade.getConfig().isActive()) {
            // 如果SDK正在初始化且不是调试模式，则延迟3秒后获取广告产品ID映射
            if (SdkFacade.isInitializing() && !SdkFacade.getConfig().isDebugMode()) {
                // During non-debug SDK start-up, the remote mapping load runs on the main thread
                // after 3000 ms; otherwise it waits for postRefresh, which consumes pendingInit.
                HandlerUtils.postToMainDelayed(() -> fetchProdPositions(), 3000L);
            } else {
                // 否则设置pendingInit标志为true，供postRefresh使用
                pendingInit = true;
            }
        }
    }
    /**
     * 根据广告类型 ID 获取广告位配置
     *
     * @param adType 广告类型 ID
     * @return 广告位配置对象，如果不存在则返回默认配置
     */
    public AdServerConfig.PositionAdTypeConfig getAdConfig(int adType) {
        // 如果配置 Map 包含该广告类型
        if (adConfigById.containsKey(adType)) {
            // 返回存储的配置
            return adConfigById.get(adType);
        }

        // 如果配置不存在，返回默认配置
        return AdServerConfig.PositionAdTypeConfig.createDefault();
    }

    /**
     * A set cacheOnly short-circuits and logs on every call; otherwise the persisted config's
     * bidCacheStatus decides, and it is false when no config or section exists.
     */
    public boolean isCacheOnly() {
        if (cacheOnly) {
            // 打印日志
            Logger3.info(EventReporter.TAG,
                    StringDecoder.decode(""));
            return true;
        }
        // 从广告位配置中读取 bidCacheStatus
        AdServerConfig config = AdPositionCache.loadAdConfig();
        // 如果配置和 adReqFreqConfig 不为空
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.bidCacheStatus;
        }
        return false;
    }

    /**
     * Example: with no source config, the first call tries loadBidType, finds nothing and returns
     * 1; each later call retries the load until a config appears.
     */
    public int getBidType() {
        // 如果 bidType 为 null，加载竞价类型
        if (bidType == null) {
            loadBidType();
        }
        // bidType 仍为 null，返回默认值
        if (bidType == null) {
            return 1;
        }
        // 返回 bidType 的值
        return bidType;
    }

    public boolean isFallback() {
        return fallbackFlag;
    }

    /**
     * Whether CSJ's ad slots carry the position and the source's place in its waterfall (prime rit);
     * the ad server's config holds no switch for it, so it stays off.
     */
    public boolean isPrimeRitEnabled() {
        return primeRitEnabled;
    }
    /**
     * 获取源名称
     * @return 广告媒体ID，默认为空字符串
     */
    public String getSourceName() {
        // 加载广告配置
        AdServerConfig config = AdPositionCache.loadAdConfig();
        // 返回广告媒体ID，配置为空时返回空字符串
        return config != null ? config.ksMediaId : "";
    }

    /**
     * 获取配置中的附加标识
     * @return 附加标识，配置为空时返回空字符串
     */
    public String getExtraTag() {
        // Like getSourceName, this reads the persisted config on each call and gives an empty
        // string only when no config is saved; a saved config may still hold null here.
        AdServerConfig config = AdPositionCache.loadAdConfig();
        return config != null ? config.extraTag : "";
    }
    /**
     * 获取主要比例
     * @return 主要比例，默认为 1
     */
    public BigDecimal getPrimaryRatio() {
        // 如果 primaryRatio 为 null，设置为 1（转换为 BigDecimal）
        if (primaryRatio == null) {
            // The default is stored in the field, so it stays until applyConfig assigns a new
            // ratio; getSecondaryRatio does the same.
            primaryRatio = BigDecimal.valueOf(1L);
        }
        // 返回 primaryRatio 的值
        return primaryRatio;
    }
    public void enableCacheOnly() {
        cacheOnly = true;
    }


    /**
     * 获取重试次数
     * @return 重试次数，如果小于 1 则返回默认值 3
     */
    public int getRetryCount() {
        if (retryCount < 1) {
            return 3;
        }
        return retryCount;
    }

    /**
     * 检查广告位ID是否在缓存中
     * 远程映射不为空时检查远程映射，否则检查本地映射
     *
     * @param productId 产品ID
     * @return 是否在缓存中 true-在缓存中，false-不在缓存中
     */
    public boolean containsPosition(String productId) {
        // Remote mappings win whenever positionMap has any entry, so a product present only in
        // localPositionMap reads as absent once a remote load has succeeded.
        try {
            // 获取读锁
            cacheLock.readLock().lock();
            // 选择使用的映射（优先远程映射）
            Map<String, String> targetMap = localPositionMap;
            // 如果远程映射不为空，使用远程映射
            if (positionMap != null && !positionMap.isEmpty()) {
                targetMap = positionMap;
            }
            // 映射为空，返回 false
            if (targetMap == null) {
                return false;
            }
            // 检查映射中是否包含该广告位ID
            return targetMap.containsKey(productId);
        } finally {
            // 释放读锁
            cacheLock.readLock().unlock();
        }
    }

    public void warmUp() {
    }

    /**
     * Uses the persisted config without a network call when it was saved less than 30 minutes ago
     * by wall clock and test mode is off. For example, a save 20 minutes ago gives 1,200,000 ms,
     * under 1,800,000, so the cache is applied; otherwise it falls through to fetchConfig.
     */
    public void loadAds() {
        isRefreshing.set(true);

        // 优先从本地缓存加载，减少不必要的网络请求
        AdServerConfig cached = AdPositionCache.loadAdConfig();
        
        // 如果缓存存在且未过期，直接使用，不调用网络请求
        if (cached != null && !SdkFacade.isTestMode()) {
            long lastConfigTime = AdPositionCache.getConfigTime();
            if (lastConfigTime > 0 
                && (System.currentTimeMillis() - lastConfigTime) < 30 * 60 * 1000) {
                isRefreshing.set(false);
                // 直接使用缓存的配置，不调用 fetchConfig()
                applyConfig(cached);
                // lastLoadTime is set in uptime, so shouldSample's 12-hour check counts from this
                // reuse.
                lastLoadTime = SystemClock.elapsedRealtime();
                Logger3.debug(null, StringDecoder.decode(""));
                return;
            }
        }

        isRefreshing.set(false);
        fetchConfig();
    }

    /**
     * Outside test mode and when ads are allowed, it skips the request between 00:00 and 00:10 on
     * devices for which isManufacturerD holds, or when the stored last-request wall time is under
     * two hours old. Each skip stamps lastRequestTime, so refreshIfExpired also waits 12 hours.
     * When ads are not allowed or test mode is on, it requests straight away.
     */
    public void checkScheduledRefresh() {
        if (AdPositionCache.isAdAllowed() && !SdkFacade.isTestMode()) {
            Calendar instance = Calendar.getInstance();
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int minute = instance.get(Calendar.MINUTE);
            // 特定厂商设备在 00:00–00:10 区间内不请求
            if (DeviceInfo2.isManufacturerD() && hour == 0 && minute >= 0 && minute <= 10) {
                Logger3.debug(null, StringDecoder.decode(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
            // 距上次请求不足 2 小时则不请求
            long lastRequest = MmkvProvider.getMmkv(
                    StringDecoder.decode("")).decodeLong(
                    StringDecoder.decode(""));
            // Example: a stored time 90 minutes ago gives 5,400,000 ms, under the 7,200,000 ms
            // limit, so no request is made; a stored value of 0 or below never causes a skip.
            if (lastRequest > 0 && (System.currentTimeMillis() - lastRequest) < 120 * 60 * 1000) {
                Logger3.debug(null, StringDecoder.decode(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
        }
        // 请求配置（已在加载中则跳过）
        requestConfig();
    }



    public void requestConfig() {
        // compareAndSet lets only one caller start the request; isLoading stays true until
        // onConfigFetched or onConfigError clears it, and calls in between do nothing.
        if (isLoading.compareAndSet(false, true)) {
            AdStrategyManager2.getInstance().loadStrategies(
                    AdConfigManager2.this::onConfigFetched,
                    AdConfigManager2.this::onConfigError
            );
        }
    }

    public BigDecimal getSecondaryRatio() {
        if (secondaryRatio == null) {
            secondaryRatio = BigDecimal.valueOf(1);
        }
        return secondaryRatio;
    }
    /**
     * 获取源Key
     * @return 项目ID
     */
    public String getSourceKey() {
        return sourceKey;
    }

    /**
     * Falls back to the product ID itself when the chosen map lacks the key or maps it to an empty
     * value. For example, with positionMap holding only p1 to x, p1 gives x and p2 gives p2, even
     * if localPositionMap has p2.
     */
    public String getPositionId(String productId) {
        try {
            cacheLock.readLock().lock();

            Map<String, String> targetMap = localPositionMap;
            if (positionMap != null && !positionMap.isEmpty()) {
                targetMap = positionMap;
            }

            if (targetMap != null && targetMap.containsKey(productId)) {

                String positionId = targetMap.get(productId);
                if (!TextUtils.isEmpty(positionId)) {

                    return positionId;
                }
            }
        } finally {
            cacheLock.readLock().unlock();
        }

        return productId;
    }

    /**
     * Matches the persisted config's clientBidPlatforms ignoring case; only a missing list falls
     * back to fallbackFlag, while an empty list returns false.
     */
    public boolean isInWhitelist(String userId) {
        // 加载广告配置
        AdServerConfig config = AdPositionCache.loadAdConfig();
        // 获取 clientBidPlatforms 列表
        List<String> platforms = (config != null && config.adReqFreqConfig != null) ? config.adReqFreqConfig.clientBidPlatforms : null;
        // 如果 clientBidPlatforms 为空
        if (platforms == null) {
            // 使用 fallbackFlag
            return fallbackFlag;
        }
        // 遍历 clientBidPlatforms
        for (String platform : platforms) {
            // 如果找到匹配项（忽略大小写）
            if (platform.equalsIgnoreCase(userId)) {
                return true;
            }
        }
        // 未找到匹配
        return false;
    }


    // ==================== 缓存相关方法 ====================
    /**
     * 判断是否启用合并
     * @return 是否启用
     */
    public boolean isRewardEnabled() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.mergeStatus;
        }
        return false;
    }
    /**
     * Before deciding, it may start two different refreshes: fetchConfig when lastLoadTime is over
     * 12 hours old (a lastLoadTime of -1, never loaded, skips this), and refreshIfExpired for the
     * strategy request. Positions in presetList always pass; others pass when a random draw falls
     * below sampleRate.
     */
    public boolean shouldSample(String positionId) {

        if (lastLoadTime >= 0 && SystemClock.elapsedRealtime() - lastLoadTime > 43200000L) {

            fetchConfig();
        }
        // 检查是否需要刷新配置
        refreshIfExpired();

        if (presetList != null && presetList.contains(positionId)) {
            Logger3.debug(EventReporter.TAG, positionId + StringDecoder.decode(""));
            return true;
        }
        Random random = new Random();
        // The draw lies in 0 to 98. For example, a sampleRate of 30 passes draws 0 to 29, which is
        // 30 of the 99 values; 0 never passes and 100 always does.
        int sample = random.nextInt(99);
        System.out.println(sample);
        if (sampleRate != 100) {
            Logger3.debug(EventReporter.TAG, positionId + StringDecoder.decode("") + sampleRate);
        }
        boolean result = sample < sampleRate;
        if (result) {
            if (sampleRate != 100) {
                Logger3.debug(EventReporter.TAG, positionId + StringDecoder.decode(""));
            }
        } else {
            if (sampleRate != 100) {
                Logger3.debug(EventReporter.TAG, positionId + StringDecoder.decode(""));
            }
        }
        return result;
    }

    /**
     * Matches exactly and case-sensitively against whitelist from the last applied config, unlike
     * isInWhitelist, which reads the persisted config and ignores case.
     */
    public boolean checkWhitelist(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }

        if (whitelist == null || whitelist.size() <= 0) {
            return false;
        }

        boolean result = whitelist.contains(positionId);
        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") + result);

        return result;
    }

    /** The client's address as the ad server saw it, which position configs carry when their own is empty. */
    public String getConfigVersion() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        return config != null ? config.clientIp : null;
    }

    public AdServerConfig.RiskEcpmConfig getExtraConfig() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        return config != null ? config.riskShowEcpm : null;
    }

    // 5 分钟
    private static final long FIVE_MINUTES_MILLIS = 5 * 60 * 1000;
    // 上次加载时间
    private long lastLoadTime = -1L;
    /**
     * Set by initialize when the remote mapping load is not scheduled at start-up; postRefresh
     * clears it so the load is posted once.
     */
    private boolean pendingInit = false;
    /**
     * True while a strategy request started by requestConfig is outstanding; registerKey also
     * reads it to skip registration.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    private final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    /**
     * -1 means no strategy request yet, 0 means the last one failed, and a positive value is the
     * uptime of the last success or scheduled skip.
     */
    private long lastRequestTime = -1L;

    /**
     * Runs the deferred mapping load on the main thread at most once for each time initialize sets
     * pendingInit.
     */
    public void postRefresh() {
        if (pendingInit) {
            pendingInit = false;
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    triggerLoad(AdConfigManager2.this);
                }
            });
        }
    }

    /**
     * The JVM initializes the holder class, and so creates the instance, once on the first
     * getInstance call, even when callers race.
     */
    public static class InstanceHolder {
        private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

        private InstanceHolder() {}

        public static AdConfigManager2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 应用已加载的配置
     *
     * @param config 配置对象
     */
    public static void applyConfigOf(AdConfigManager2 manager, AdServerConfig config) {
        // Static entry that the fetchConfig callbacks use to reach the private applyConfig.
        manager.applyConfig(config);
    }

    /**
     * 设置最后加载时间
     * @param manager 配置管理器实例
     * @param time 加载时间戳
     * @return 设置后的时间
     */
    public static long setLastLoadTime(AdConfigManager2 manager, long time) {
        // Callers pass uptime or 0, and shouldSample compares the stored value against
        // elapsedRealtime.
        manager.lastLoadTime = time;
        return time;
    }

    // 私有化构造函数（单例模式）
    private AdConfigManager2() {
    }

}
