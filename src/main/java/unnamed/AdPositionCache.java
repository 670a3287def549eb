/*
 * Keeps ad configuration and daily show counters both in memory and in MMKV stores, using fastjson
 * to turn values into JSON and back. Per-position configs sit in a 20-entry LRU keyed by position
 * id, backed by a separate MMKV store where each position id is its own key; findPositionConfig
 * tries that LRU-then-disk path first and falls back to the plain map filled by
 * cachePositionConfig. The whole server config and the high eCPM config live in volatile fields
 * that readers fill lazily from MMKV, while the three daily stats objects are parsed fresh from
 * MMKV on every read and written back through BackgroundExecutor. Read failures are sent as
 * ErrorRecord events or logged, and write failures are swallowed, so storage errors never reach
 * callers as exceptions. A global session id is created on demand by refreshSessionId.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告配置及展示统计的缓存，使用 MMKV 落盘和读取。
 */
public class AdPositionCache {

    /**
     * Store holding one JSON entry per position id, used only by findAdUnit and the two
     * savePositionConfig variants; extra params use a store named by extraParamsKey, and every
     * other key goes to mainStoreName.
     */
    private static final String positionStoreName = StringDecoder.decode("");
    private static final String mainStoreName = StringDecoder.decode("");

    /**
     * 缓存广告配置的 key
     */
    private static final String adConfigKey = StringDecoder.decode("");
    /**
     * 缓存获取广告配置的时间的 key
     */
    private static final String configTimeKey = StringDecoder.decode("");
    /**
     * 缓存扩展参数的 key，同时作为存储名
     */
    private static final String extraParamsKey = StringDecoder.decode("");
    /**
     * 缓存各平台广告源 ID 配置的 key
     */
    private static final String sourceIdConfigKey = StringDecoder.decode("");
    /**
     * 缓存高 ECPM 配置的 key
     */
    private static final String highEcpmConfigKey = StringDecoder.decode("");
    /**
     * 缓存当天广告各个广告位显示次数的 key
     */
    private static final String positionShowStatsKey = StringDecoder.decode("");
    /**
     * 缓存当天各广告类型展示次数信息的 key
     */
    private static final String typeShowStatsKey = StringDecoder.decode("");
    /**
     * 缓存广告源展示次数信息的 key
     */
    private static final String sourceShowStatsKey = StringDecoder.decode("");
    /**
     * 日志的Tag
     */
    public final static String logTag = StringDecoder.decode("");
    /**
     * sessionId
     */
    private static String sessionId;

    /**
     * 已经关闭的广告位配置
     */
    private static final Set<String> closedPositionIds = new HashSet<>();
    /**
     * 广告配置缓存
     */
    private static final Map<String, PositionConfigBean> positionConfigMap = new HashMap<>();
    /**
     * 广告配置构建对象的全局缓存
     */
    private static volatile AdServerConfig adConfigCache = null;
    /**
     * 高 eCPM 配置的全局缓存
     */
    private static volatile HighEcpmPositionConfigBean highEcpmConfigCache = null;
    /**
     * 广告位配置的 LRU 缓存
     */
    private static volatile LruCache<String, PositionConfigBean> positionBeanCache = new LruCache<>(20);


    /**
     * 在内存中缓存广告位配置
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean configBean) {
        // Each method wraps its work in System.currentTimeMillis calls and prints the elapsed
        // milliseconds only when they exceed the fixed threshold in the comparison; this repeats
        // everywhere below and never changes a result.
        long startMethodTime = System.currentTimeMillis();
        // Entries here are only a fallback: findPositionConfig returns this map's value only when
        // findAdUnit finds nothing in the LRU or the position store. A later put for the same id
        // replaces the earlier bean, and nothing here writes it to disk.
        positionConfigMap.put(positionId, configBean);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 查找广告位置配置信息
     */
    public static PositionConfigBean findPositionConfig(String positionId) {
        long startMethodTime = System.currentTimeMillis();
        // Lookup order is LRU, then the position MMKV store (both inside findAdUnit), then
        // positionConfigMap, so a bean given to savePositionConfig wins over one given to
        // cachePositionConfig for the same id.
        PositionConfigBean positionConfigBean = findAdUnit(positionId);
        if (positionConfigBean != null) {
            long costTimes = System.currentTimeMillis() - startMethodTime;
            if (costTimes > 1765423698605L) {
                System.out.println(costTimes + "");
            }
            return positionConfigBean;
        }
        PositionConfigBean configBean = positionConfigMap.get(positionId);
        if (configBean != null) {
            long costTimes = System.currentTimeMillis() - startMethodTime;
            if (costTimes > 1765423698605L) {
                System.out.println(costTimes + "");
            }
            return configBean;
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        // Reached only when every source missed, so configBean is null here.
        return configBean;
    }

    /**
     * 广告是否允许展示
     */
    public static boolean isAdAllowed() {
        long startMethodTime = System.currentTimeMillis();
        // The answer is whatever CacheStore.hasCache reports; this class adds no extra condition.
        boolean hasCache = CacheStore.hasCache();
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return hasCache;
    }

    /**
     * 获取 CacheStore 中的缓存
     */
    public static Catalog getAdStats() {
        long startMethodTime = System.currentTimeMillis();
        Catalog cacheAny = CacheStore.getCache();
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return cacheAny;
    }

    /**
     * 写入 CacheStore 缓存
     *
     * @param adStatsCache 要缓存的数据
     */
    public static void syncAdStats(Catalog adStatsCache) {
        long startMethodTime = System.currentTimeMillis();
        CacheStore.putCache(adStatsCache);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 提交广告位显示统计信息
     */
    public static void submitPositionStats(Catalog.Section stats) {
        long startMethodTime = System.currentTimeMillis();
        // Goes to CacheStore.saveItem, while reportPositionStats sends the same kind of section to
        // CacheStore.updateItem; the two methods differ only in which CacheStore call receives it.
        CacheStore.saveItem(stats);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 上报广告位显示统计信息
     */
    public static void reportPositionStats(Catalog.Section stats) {
        long startMethodTime = System.currentTimeMillis();
        CacheStore.updateItem(stats);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 获取广告类型的展示次数统计信息
     */
    public static DailyTypeShowStats getTypeShowStats() {
        long startMethodTime = System.currentTimeMillis();
        DailyTypeShowStats dailyTypeShowStats = null;
        String mmkvDataString = null;
        // Reading and parsing share one try, so a corrupt string is reported together with its raw
        // text, and the method then goes on with a fresh object instead of failing.
        try {
            MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
            mmkvDataString = mmkv.decodeString(typeShowStatsKey);
            // A missing key gives null text, which fastjson parses to null, so a first run reaches
            // the fresh-object branch below with no error report.
            dailyTypeShowStats = JSON.parseObject(mmkvDataString, DailyTypeShowStats.class);
        } catch (Exception e) {
            ErrorRecord errorRecord = new ErrorRecord();
            errorRecord.rawData = mmkvDataString;
            errorRecord.reason = StringDecoder.decode("");
            EventReporter.reportRawEvent(errorRecord);
        }
        // A fresh object gets creationTime set to now and three empty maps; nothing in this method
        // compares creationTime with the current day or clears old counts.
        if (dailyTypeShowStats == null) {
            dailyTypeShowStats = new DailyTypeShowStats();
            dailyTypeShowStats.creationTime = System.currentTimeMillis();
            dailyTypeShowStats.typeShowCounts = new ConcurrentHashMap<>();
            dailyTypeShowStats.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            dailyTypeShowStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // These checks repair stored JSON that lacked one of the maps, so after this method all
        // three maps are non-null and callers can put counts straight away.
        if (dailyTypeShowStats.typeShowCounts == null) {
            dailyTypeShowStats.typeShowCounts = new ConcurrentHashMap<>();
        }
        if (dailyTypeShowStats.totalTypeShowCounts == null) {
            dailyTypeShowStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (dailyTypeShowStats.typeShowCountsExcludeBingomobi == null) {
            dailyTypeShowStats.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return dailyTypeShowStats;
    }

    /**
     * 获取广告各个源展示统计次数信息
     */
    public static DailySourceShowStats getSourceShowStats() {
        long startMethodTime = System.currentTimeMillis();
        String mmkvDataString = null;
        DailySourceShowStats dailySourceShowStats = null;
        try {
            // Same pattern as getTypeShowStats: parse errors are reported with the raw text, and a
            // missing or broken value becomes a new object stamped with the current time.
            MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
            mmkvDataString = mmkv.decodeString(sourceShowStatsKey);
            dailySourceShowStats = JSON.parseObject(mmkvDataString, DailySourceShowStats.class);
        } catch (Exception e) {
            ErrorRecord errorRecord = new ErrorRecord();
            errorRecord.rawData = mmkvDataString;
            errorRecord.reason = StringDecoder.decode("");
            EventReporter.reportRawEvent(errorRecord);
        }
        if (dailySourceShowStats == null) {
            dailySourceShowStats = new DailySourceShowStats();
            dailySourceShowStats.creationTime = System.currentTimeMillis();
            dailySourceShowStats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        // Guards stored JSON that has creationTime but no todaySourcesShowCountMap field, so
        // sourceShowCounts is never null on return.
        if (dailySourceShowStats.sourceShowCounts == null) {
            dailySourceShowStats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return dailySourceShowStats;
    }
    /**
     * 保存广告类型的展示次数统计信息
     */
    public static void saveTypeShowStats(DailyTypeShowStats typeShowStats) {
        long startMethodTime = System.currentTimeMillis();
        // Serialising and encoding both happen inside the lambda handed to
        // BackgroundExecutor.removeFromBackground; typeShowStats is captured by reference, so if
        // the lambda runs later, any changes made to the object before then end up in the stored
        // JSON.
        BackgroundExecutor.removeFromBackground(() -> {
            long costTimes1 = System.currentTimeMillis();
            try {
                // Errors are ignored, so a failed write leaves the previous JSON under the key and
                // the caller is not told.
                MmkvProvider.getMmkv(mainStoreName).encode(typeShowStatsKey, JSON.toJSONString(typeShowStats));
            } catch (Exception ignore) {
            }
            long costTimes = System.currentTimeMillis() - costTimes1;
            if (costTimes > 1765423698606L) {
                System.out.println(costTimes + "");
            }
        });
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }
    /**
     * 保存广告各个源展示次数统计信息
     */
    public static void saveSourceShowStats(DailySourceShowStats sourceShowStats) {
        long startMethodTime = System.currentTimeMillis();
        // Same hand-off as saveTypeShowStats, writing the source counters under sourceShowStatsKey
        // in the main store.
        BackgroundExecutor.removeFromBackground(() -> {
            long costTimes1 = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(sourceShowStatsKey, JSON.toJSONString(sourceShowStats));
            } catch (Exception ignore) {
            }
            long costTimes = System.currentTimeMillis() - costTimes1;
            if (costTimes > 1765423698606L) {
                System.out.println(costTimes + "");
            }
        });
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 获取各个广告位曝光数统计信息
     */
    @NonNull
    public static DailyPositionShowStats getPositionShowStats() {
        long startMethodTime = System.currentTimeMillis();
        DailyPositionShowStats showStatsCache = null;
        String mmkvDataString = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
            mmkvDataString = mmkv.decodeString(positionShowStatsKey);
            // Unlike the type and source readers, empty text is skipped before parsing, so an
            // empty stored value leads to a fresh object without a parse attempt.
            if (!TextUtils.isEmpty(mmkvDataString)) {
                showStatsCache = JSON.parseObject(mmkvDataString, DailyPositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorRecord errorRecord = new ErrorRecord();
            errorRecord.rawData = mmkvDataString;
            errorRecord.reason = StringDecoder.decode("");
            EventReporter.reportRawEvent(errorRecord);
        }
        // This fallback is what lets the method honour its @NonNull return on a first run, an
        // empty value or a parse failure.
        if (showStatsCache == null) {
            showStatsCache = new DailyPositionShowStats();
            showStatsCache.creationTime = System.currentTimeMillis();
            showStatsCache.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (showStatsCache.positionShowCounts == null) {
            showStatsCache.positionShowCounts = new ConcurrentHashMap<>();
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return showStatsCache;
    }

    /**
     * 保存广告位展示次数统信息
     */
    public static void savePositionShowStats(DailyPositionShowStats positionShowStats) {
        long startMethodTime = System.currentTimeMillis();
        // Same pattern as the other stats savers: the object is captured by the lambda and encode
        // errors are dropped.
        BackgroundExecutor.removeFromBackground(() -> {
            long costTimes1 = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(positionShowStatsKey, JSON.toJSONString(positionShowStats));
            } catch (Exception ignore) {
            }
            long costTimes = System.currentTimeMillis() - costTimes1;
            if (costTimes > 1765423698606L) {
                System.out.println(costTimes + "");
            }
        });
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 记录已关闭的广告位
     */
    public static void closePosition(String positionId) {
        long startMethodTime = System.currentTimeMillis();
        // Closed ids live only in this static in-memory set and are never persisted, so they are
        // gone after a process restart; no method in this class removes an id.
        closedPositionIds.add(positionId);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 判断当前广告位是否已经被关闭
     *
     * @return true 广告位已关闭
     */
    public static boolean isPositionClosed(String positionId) {
        long startMethodTime = System.currentTimeMillis();
        boolean contains = closedPositionIds.contains(positionId);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return contains;
    }

    /**
     * 获取广告位上次配置的 stgId 值
     *
     * @return 配置未设置 limitStg 时返回其 stgId，否则返回 null
     */
    public static String getStgId(String positionId) {
        long startMethodTime = System.currentTimeMillis();
        // Uses only findAdUnit, not positionConfigMap, so a config known only through
        // cachePositionConfig yields null here.
        PositionConfigBean configBean = findAdUnit(positionId);
        String stgId = null;
        if (configBean != null) {
            // Example: limitStg empty and stgId "s1" gives "s1"; any non-empty limitStg gives null
            // even when stgId is set; no config at all also gives null.
            if (TextUtils.isEmpty(configBean.getLimitStg())) {
                stgId = configBean.getStgId();
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return stgId;
    }

    /**
     * 读取广告配置信息，内存中没有时从 MMKV 解析，但不写回内存缓存
     *
     */
    public static AdServerConfig getAdConfig() {
        long startMethodTime = System.currentTimeMillis();
        AdServerConfig adServerConfig = null;
        // The memory copy is returned if present; otherwise MMKV is parsed but adConfigCache is
        // left untouched, so repeated calls keep reparsing until loadAdConfig or saveAdConfig
        // fills the field.
        if (adConfigCache != null) {
            adServerConfig = adConfigCache;
        } else {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                // The default null means a missing key yields null text and so a null config, with
                // no exception.
                String mmkvDataString = mmkv.decodeString(adConfigKey, null);
                adServerConfig = JSON.parseObject(mmkvDataString, AdServerConfig.class);
            } catch (Exception e) {
                // Failures only reach the log, and only when Logger3.isEnabled(); loadAdConfig
                // reports the same kind of failure as an ErrorRecord event instead.
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                    Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                }
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return adServerConfig;
    }

    /**
     * 读取广告配置对象，并写回内存缓存
     *
     */
    public static AdServerConfig loadAdConfig() {
        long startMethodTime = System.currentTimeMillis();
        AdServerConfig adServerConfig = null;
        if (adConfigCache != null) {
            adServerConfig = adConfigCache;
        } else {
            String mmkvDataString = null;
            try {
                MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                mmkvDataString = mmkv.decodeString(adConfigKey, null);
                adServerConfig = JSON.parseObject(mmkvDataString, AdServerConfig.class);
                // The parsed value is stored even when it is null (nothing saved yet), which
                // leaves the field null, so the next call reads MMKV again.
                adConfigCache = adServerConfig;
            } catch (Exception e) {
                ErrorRecord errorRecord = new ErrorRecord();
                errorRecord.rawData = mmkvDataString;
                errorRecord.reason = StringDecoder.decode("");
                EventReporter.reportRawEvent(errorRecord);
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return adServerConfig;
    }

    /**
     * <p>
     * 缓存广告配置信息
     *
     * @note 广告配置信息不能为空，广告位配置列表至少要有一个配置。整个过程是否成功不影响主流程。
     */
    public static void saveAdConfig(AdServerConfig adConfig) {
        long startMethodTime = System.currentTimeMillis();
        // A config with a null or empty positionAdTypeConfigs list is dropped without touching
        // memory or disk, so it can never replace a stored config that has entries.
        if (adConfig != null
                && adConfig.positionAdTypeConfigs != null
                && !adConfig.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                String adConfigString = JSON.toJSONString(adConfig);
                // adConfigCache is set only after toJSONString succeeds, so a serialising error
                // changes neither memory nor disk; if encode then throws, memory holds the new
                // config while disk keeps the old one.
                adConfigCache = adConfig;
                mmkv.encode(adConfigKey, adConfigString);
                // Stores the save moment in epoch milliseconds, which getConfigTime reads back.
                mmkv.encode(configTimeKey, System.currentTimeMillis());
            } catch (Exception ignore) {
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 获取指定广告位的配置信息。
     *
     * @return 如果有缓存，则返回 {@link PositionConfigBean} 对象实例；否则返回空值。
     */
    public static PositionConfigBean findAdUnit(String positionId) {
        long startMethodTime = System.currentTimeMillis();
        // An LRU hit skips MMKV entirely; a miss reads the position store, where the position id
        // itself is the key.
        PositionConfigBean cacheBean = positionBeanCache.get(positionId);
        if (cacheBean == null) {
            String mmkvDataString = null;
            try {
                MMKV mmkv = MmkvProvider.getMmkv(positionStoreName);
                mmkvDataString = mmkv.decodeString(positionId, null);
                // A missing key returns null at once and nothing is cached, so the next call for
                // that id goes to MMKV again.
                if (mmkvDataString != null) {
                    cacheBean = JSON.parseObject(mmkvDataString, PositionConfigBean.class);
                } else {
                    long costTimes = System.currentTimeMillis() - startMethodTime;
                    if (costTimes > 1765423698605L) {
                        System.out.println(costTimes + "");
                    }
                    return null;
                }
            } catch (Exception e) {
                // A parse failure is reported with the position id and the raw text; cacheBean
                // stays null, so null is returned below and nothing is put in the LRU.
                ErrorRecord errorRecord = new ErrorRecord();
                errorRecord.key = positionId;
                errorRecord.rawData = mmkvDataString;
                errorRecord.reason = StringDecoder.decode("");
                EventReporter.reportRawEvent(errorRecord);
            }
        }
        // Every bean returned, whether from the LRU or from disk, gets configFromCache set to true
        // and adPosId set to the lookup id, then is put back into the LRU, which also makes it the
        // most recently used entry. Because savePositionConfig puts the caller's own object in the
        // LRU, a later lookup changes that same object.
        if (cacheBean != null) {
            cacheBean.setConfigFromCache(true);
            cacheBean.setAdPosId(positionId);
            positionBeanCache.put(positionId, cacheBean);
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return cacheBean;
    }

    /**
     * <p>
     * 缓存指定广告位的配置信息。
     *
     * @param adUnitId 必填。广告位标识。
     * @param positionConfig  必填。广告位配置。
     * @note 整个过程是否成功不影响主流程。
     */
    public static void savePositionConfig(final String adUnitId, final PositionConfigBean positionConfig) {
        long startMethodTime = System.currentTimeMillis();
        // Memory is updated at once, so findAdUnit sees the new config even before the disk write
        // in the lambda has run; the LRU holds at most 20 entries, and an evicted entry is read
        // from MMKV again on its next lookup.
        positionBeanCache.put(adUnitId, positionConfig);
        BackgroundExecutor.removeFromBackground(() -> {
            long costTimes1 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(positionStoreName);
                String positionConfigString = JSON.toJSONString(positionConfig);
                // Logs the serialised config at level 2 before writing it under the position id.
                Logger3.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + positionConfigString, 2);
                mmkv.encode(adUnitId, positionConfigString);
            } catch (Exception ignore) {
            }
            long costTimes = System.currentTimeMillis() - costTimes1;
            if (costTimes > 1765423698606L) {
                System.out.println(costTimes + "");
            }
        });
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 缓存指定广告位的配置信息。在子线程中执行存储操作，执行完毕后会及时回调主线程的回调函数。
     *
     * @param adUnitId      必填。广告位标识。
     * @param positionConfig  必填。广告位配置。
     * @param runnable      必填。写操作执行完毕后，需要通知的主线程回调对象。
     * @note 整个过程是否成功不影响主流程。
     */
    public static void savePositionConfigThen(final String adUnitId, final PositionConfigBean positionConfig,
                                              final Runnable runnable) {
        long startMethodTime = System.currentTimeMillis();
        positionBeanCache.put(adUnitId, positionConfig);
        // Here the write goes through HandlerUtils.runInBackground, and the finally block posts
        // runnable to the main thread whether the write succeeded or threw, so the callback cannot
        // tell the two apart.
        HandlerUtils.runInBackground(() -> {
            long costTimes1 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(positionStoreName);
                mmkv.encode(adUnitId, JSON.toJSONString(positionConfig));
            } catch (Exception ignore) {
            } finally {
                HandlerUtils.runOnMainThread(runnable);
                long costTimes = System.currentTimeMillis() - costTimes1;
                if (costTimes > 1765423698606L) {
                    System.out.println(costTimes + "");
                }
            }
        });
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 返回字典中缓存的最近一次获取广告配置的时间值，单位毫秒。如果没有缓存，则返回 0。
     */
    public static long getConfigTime() {
        long startMethodTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
        // MMKV decodeLong returns 0 for a missing key, so 0 means saveAdConfig has never stored a
        // config.
        long configTime = mmkv.decodeLong(configTimeKey);
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return configTime;
    }

    /**
     * <p>
     * 返回字典中缓存的各广告平台的应用标识配置集合。
     *
     * @return 如果有缓存，则返回应用标识配置字典，平台名称为 key，对应的配置对象为 value；否则返回空字典。
     */
    public static Map<String, AdSourceIDConfig> getSourceIdConfigs() {
        long startMethodTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
            String adIdList = mmkv.decodeString(sourceIdConfigKey);
            // Missing text makes parseArray return null, which the check below handles; a parse
            // error is swallowed and the empty map is returned.
            List<AdSourceIDConfig> adSourceIDConfigList = JSON.parseArray(adIdList, AdSourceIDConfig.class);
            if (adSourceIDConfigList != null) {
                for (AdSourceIDConfig adSourceIDConfig : adSourceIDConfigList) {
                    if (adSourceIDConfig.platform != null) {
                        // Keys are upper-cased platform names, for example "abc" becomes "ABC";
                        // entries with a null platform are skipped, and when two entries match
                        // after upper-casing, the later one in the list wins.
                        configMap.put(adSourceIDConfig.platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return configMap;
    }

    /**
     * <p>
     * 解密后缓存各广告平台的应用标识配置数据。
     *
     */
    public static void saveSourceIds(String positions) {
        long startMethodTime = System.currentTimeMillis();
        // Empty input leaves the stored list as it was.
        if (!TextUtils.isEmpty(positions)) {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                // The decrypted text is what gets stored, so MMKV holds the plain JSON array that
                // getSourceIdConfigs parses; if decrypt throws, the exception is swallowed and
                // nothing is written.
                String positionsString = SecureConfig.decrypt(positions);
                mmkv.encode(sourceIdConfigKey, positionsString);
            } catch (Exception ignore) {
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 获取缓存的额外参数。
     *
     * @return 以参数名称为 key，对应的值为参数值；读取失败时返回 null。
     */
    public static Map<String, String> getExtraParams() {
        long startMethodTime = System.currentTimeMillis();
        Map<String, String> tmp = null;
        String mmkvDataString = null;
        try {
            // The same string names both the store and the entry key inside it.
            MMKV mmkv = MmkvProvider.getMmkv(extraParamsKey);
            mmkvDataString = mmkv.decodeString(extraParamsKey, null);
            // The anonymous TypeReference carries the generic HashMap<String, String> type past
            // erasure for fastjson. Missing data gives null, not an empty map, so callers must
            // check for null.
            tmp = JSON.parseObject(mmkvDataString, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorRecord errorRecord = new ErrorRecord();
            errorRecord.rawData = mmkvDataString;
            errorRecord.reason = StringDecoder.decode("");
            EventReporter.reportRawEvent(errorRecord);
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return tmp;
    }

    /**
     * <p>
     * 缓存入参中指定的额外参数。
     *
     * @param params 必填的额外参数列表，以参数名称为 key，对应的值为参数值。
     */
    public static void saveExtraParams(Map<String, String> params) {
        long startMethodTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(extraParamsKey);
            // Writes at once on the calling thread, unlike the stats and position savers, and any
            // error is dropped.
            mmkv.encode(extraParamsKey, JSON.toJSONString(params));
        } catch (Exception ignore) {
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 缓存获取到的高 eCPM 信息。
     */
    public static void saveHighEcpmConfig(final HighEcpmPositionConfigBean bean) {
        long startMethodTime = System.currentTimeMillis();
        try {
            // Serialising happens inside the lambda handed to removeFromBackground, while the MMKV
            // encode itself is posted to the main thread through HandlerUtils.runOnMainThread.
            BackgroundExecutor.removeFromBackground(() -> {
                long costTimes1 = System.currentTimeMillis();
                final String putString = JSON.toJSONString(bean);
                HandlerUtils.runOnMainThread(() -> {
                    long costTimes2 = System.currentTimeMillis();
                    MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                    mmkv.encode(highEcpmConfigKey, putString);
                    long costTimes = System.currentTimeMillis() - costTimes2;
                    if (costTimes > 1765423698606L) {
                        System.out.println(costTimes + "");
                    }
                });
                long costTimes = System.currentTimeMillis() - costTimes1;
                if (costTimes > 1765423698606L) {
                    System.out.println(costTimes + "");
                }
            });
            // The memory field is set right after the hand-off, so getHighEcpmConfig can return
            // the new bean before it has been written to disk.
            highEcpmConfigCache = bean;
        } catch (Exception ignore) {
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * <p>
     * 获取缓存的高 eCPM 配置。
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long startMethodTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean tmp = null;
        String mmkvDataString = null;
        // Unlike getAdConfig, a disk read here is stored back into highEcpmConfigCache; a null
        // result (nothing saved) is stored too, so the next call reads MMKV again.
        if (highEcpmConfigCache != null) {
            tmp = highEcpmConfigCache;
        } else {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(mainStoreName);
                mmkvDataString = mmkv.decodeString(highEcpmConfigKey, null);
                tmp = JSON.parseObject(mmkvDataString, HighEcpmPositionConfigBean.class);
                highEcpmConfigCache = tmp;
            } catch (Exception e) {
                ErrorRecord errorRecord = new ErrorRecord();
                errorRecord.rawData = mmkvDataString;
                errorRecord.reason = StringDecoder.decode("");
                EventReporter.reportRawEvent(errorRecord);
            }
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698606L) {
            System.out.println(costTimes + "");
        }
        return tmp;
    }

    /**
     * <p>
     * 当前会话 id 为空时生成新的全局广告会话 id。
     */
    public static void refreshSessionId() {
        long startMethodTime = System.currentTimeMillis();
        // An existing non-empty id is kept; only a null or empty sessionId is replaced, so
        // repeated calls return the same id for the life of the process.
        initSessionId();
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 获取当前全局广告会话 id。
     */
    public static String getSessionId() {
        long startMethodTime = System.currentTimeMillis();
        // Null until refreshSessionId has run at least once.
        String sessionId = AdPositionCache.sessionId;
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
        return sessionId;
    }

    /**
     * Called only from refreshSessionId; when a new id is created it is logged at level 2, and the
     * else branch logs a separate line without changing sessionId.
     */
    private static void initSessionId() {
        long startMethodTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = EventReporter.createSessionId();
            Logger3.logWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + sessionId,
                    2);
        } else {
            Logger3.logWithLevel(StringDecoder.decode(""), StringDecoder.decode(""),
                    2);
        }
        long costTimes = System.currentTimeMillis() - startMethodTime;
        if (costTimes > 1765423698605L) {
            System.out.println(costTimes + "");
        }
    }

    /**
     * 广告位广告展示统计信息
     */
    public static class DailyPositionShowStats {

        /**
         * 当日各广告位的显示次数统计信息
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
        /**
         * 缓存数据的创建时间，单位毫秒。
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 广告源统计信息
     */
    public static class DailySourceShowStats {

        /**
         * 当日各广告源展示次数统计
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
        /**
         * 缓存源数据的创建时间
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 广告类型展示信息
     */
    public static class DailyTypeShowStats {

        /**
         * 当日广告类型展示次数统计，不包含广告源 BINGOMOBI
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> typeShowCountsExcludeBingomobi;

        /**
         * 当日广告类型展示次数统计，包括广告源 BINGOMOBI
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> typeShowCounts;
        /**
         * 各广告类型累计展示次数统计信息
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        /**
         * 缓存的创建时间
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

}
