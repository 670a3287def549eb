/*
 * Finds ad loaders matching a source type, ad type and position across four LoaderCache pools, and
 * starts a fresh request for each one that can still be shown. loadAds first checks the position
 * against the server config through isPositionEnabled. Under an AtomicBoolean guard it then runs
 * collectLoaders once per pool, filling a single ArrayMap. showCachedAds filters that map through
 * canShowLoader and calls startAdDisplay for each survivor. Separately, saveAdState records state
 * in AdCacheManager3 and calls checkConfigChanged, which runs updateConfigAsync when the stored
 * configVersion and ConfigClock fall in different periods.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预加载器
 * 从各广告池中查找与广告位匹配的加载器，并对仍可使用的加载器重新发起展示。
 */
public class AdPreloader3 {

    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * Ensures only one caller at a time runs the collect-and-show pass in loadAds; a caller that
     * loses compareAndSet skips the work instead of waiting.
     */
    private static final AtomicBoolean isLoading = new AtomicBoolean();

    public static String defaultPrefix = "";

    public static String defaultSuffix = "";

    /**
     * Holds the ConfigClock reading taken in updateConfigAsync and is 0 until the first update;
     * volatile because the background executor writes it and checkConfigChanged reads it on the
     * caller's thread.
     */
    private static volatile long configVersion = 0L;

    /**
     * 收集广告加载器
     *
     * @param manageloaders 业务广告加载器
     * @param sourceType    广告源类型
     * @param positionId    广告位ID
     * @param adType        广告类型
     * @param adLoaderSet   广告加载器集合
     * @param poolName      广告加载池名称
     */
    private static void collectLoaders(Collection<? extends SortedSet<TimedLoader>> manageloaders,
                                       String sourceType,
                                       String positionId,
                                       String adType,
                                       ArrayMap<String, AdLoader> adLoaderSet,
                                       String poolName) {
        // A null or empty pool only logs its name and adds nothing to adLoaderSet.
        if (manageloaders == null || manageloaders.isEmpty()) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + poolName + StringDecoder.decode(""));
            return;
        }
        // Becomes true once at least one loader in this pool matched; if it is still false after
        // the loops, a debug line reports the position as unmatched.
        boolean isEmpty = false;
        for (SortedSet<TimedLoader> loaders : manageloaders) {
            if (loaders == null) {
                continue;
            }
            for (TimedLoader timedLoader : loaders) {
                if (timedLoader == null || timedLoader.loader == null) {
                    continue;
                }
                AdLoader loader = timedLoader.loader;
                String adType1 = loader.getAdId();
                String positionId1 = loader.getPositionId();

                // All three values must match, with the loader's ad id compared against adType;
                // sourceType, adType and positionId are dereferenced here, so a null one throws
                // NullPointerException.
                if (sourceType.equals(loader.getSource().getSourceType())
                        && adType.equals(adType1)
                        && positionId.equals(positionId1)) {
                    // An empty cache key falls back to the position id, so same-key matches
                    // overwrite one another. Pools are scanned in a fixed order, so a later pool
                    // wins: if Settings and Reporter both hold key "k", Reporter's loader is kept.
                    String adLoaderKey = TextUtils.isEmpty(loader.getCacheKey())
                            ? loader.getPositionId()
                            : loader.getCacheKey();
                    Logger3.warn(LOG_TAG, StringDecoder.decode("") + poolName + StringDecoder.decode("") + adLoaderKey
                            + StringDecoder.decode("") + loader.getAdType() + StringDecoder.decode("") + positionId1);
                    // Every match is flagged as from cache and gets load state 8 here, before
                    // canShowLoader decides whether it will actually be shown.
                    loader.adInfoReporter.setFromCache(true);
                    loader.setLoadState(8);
                    adLoaderSet.put(adLoaderKey, loader);
                    isEmpty = true;
                }
            }
        }
        if (!isEmpty) {
            Logger3.debug(LOG_TAG, StringDecoder.decode("") + poolName + StringDecoder.decode("") + positionId
                    + StringDecoder.decode(""));
        }
    }

    /**
     * 显示缓存广告
     *
     * @param context     上下文
     * @param adLoaderSet 广告加载器集合
     */
    private static void showCachedAds(Context context, ArrayMap<String, AdLoader> adLoaderSet) {
        if (adLoaderSet == null || adLoaderSet.isEmpty()) {
            return;
        }
        boolean isEmpty = false;
        for (String key : adLoaderSet.keySet()) {
            AdLoader loader = adLoaderSet.get(key);
            if (loader == null) {
                continue;
            }
            // Only loaders passing every check in canShowLoader get a new request; if none pass, a
            // single debug line is logged.
            if (canShowLoader(loader)) {
                isEmpty = true;
                startAdDisplay(context, loader);
            }
        }
        if (!isEmpty) {
            Logger3.debug(LOG_TAG, StringDecoder.decode(""));
        }
    }

    /**
     * 在后台记录当前配置版本，清空并刷新广告缓存
     */
    public static void updateConfigAsync() {
        // Runs off the calling thread. The version is stamped first so later checkConfigChanged
        // calls see the current period, and the cache is cleared before refresh so refresh starts
        // from empty.
        BackgroundExecutor.execute(() -> {
            configVersion = ConfigClock.current();
            releaseAdPools();
            AdCacheManager3.getInstance().refresh();
        });
    }

    /**
     * 缓存广告数据
     *
     * @param sourceType 广告源类型
     * @param positionId 广告位ID
     * @param adType     广告类型
     */
    public static void saveAdState(String sourceType, String positionId, String adType) {
        AdCacheManager3.getInstance().save(sourceType, positionId, adType);
        // The save happens before the check, so when the period has changed, the asynchronous
        // clear may drop the state just saved.
        checkConfigChanged();
    }

    /**
     * 用加载器的广告标识创建新的请求并启动
     */
    private static void startAdDisplay(Context context, AdLoader loader) {
        if (context == null || loader == null) {
            return;
        }
        Logger3.info(LOG_TAG, StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""));
        // 创建一个广告请求对象
        AdRequest adRequest = new AdRequest(loader.getPositionId());
        AdRequestManager2 adRequestManager2 = new AdRequestManager2(context, adRequest);
        adRequestManager2.reset();
    }

    /**
     * 检查广告位预加载的广告 是否已经缓存
     */
    public static boolean isAdCached(String sourceType, String positionId) {
        return AdCacheManager3.getInstance().contains(sourceType, positionId);
    }

    /**
     * 检查广告配置是否发生变动
     */
    private static void checkConfigChanged() {
        // Returns quietly while the stored version and the current clock are in the same period,
        // so most calls do not trigger an update.
        if (ConfigClock.isSamePeriod(configVersion, ConfigClock.current())) {
            return;
        }
        Logger3.debug(LOG_TAG, StringDecoder.decode(""));
        updateConfigAsync();
    }

    /**
     * 判断是否是可执行的广告位
     */
    public static boolean isPositionEnabled(String sourceType, int positionType, boolean isLimit) {
        // An empty source or a non-positive position type is rejected before the config is read.
        if (TextUtils.isEmpty(sourceType) || positionType <= 0) {
            return false;
        }

        AdServerConfig config = AdPositionCache.loadAdConfig();
        if (config == null) {
            return false;
        }

        List<AdServerConfig.BidPlatformConfig> reqConfigList = null;
        if (config.adReqFreqConfig != null) {
            reqConfigList = config.adReqFreqConfig.adReqRepeatConfigs;
        }
        // The first entry whose platform equals sourceType and whose type list contains
        // positionType decides the result. Example: entry {types [1,3], limitBid false} with
        // positionType 3 returns true when isLimit is false and false when it is true. Entries for
        // the platform whose list lacks the type are skipped, so a later entry can still match.
        if (reqConfigList != null && reqConfigList.size() > 0) {
            for (AdServerConfig.BidPlatformConfig platformConfig : reqConfigList) {
                if (sourceType.equals(platformConfig.platform)) {
                    List<Integer> adPositionTypeList = platformConfig.adPositionTypes;
                    if (adPositionTypeList != null && adPositionTypeList.contains(positionType)) {
                        if (!isLimit) {
                            return true;
                        }
                        return platformConfig.limitBid;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 加载广告数据
     *
     * @param context    广告上下文
     * @param sourceType 广告源类型
     * @param adType     广告类型
     * @param positionId 广告位ID
     * @param positionType 广告位类型
     * @param isLimit 是否限制竞价
     */
    public static void loadAds(Context context, String sourceType, String positionId, String adType,
                               int positionType, boolean isLimit) {
        // A disabled position logs its reason only when positionId is present; an empty positionId
        // returns silently.
        if (!isPositionEnabled(sourceType, positionType, isLimit) || TextUtils.isEmpty(positionId)) {
            if (!TextUtils.isEmpty(positionId)) {
                String msg = StringDecoder.decode("") + sourceType + StringDecoder.decode("") + positionType
                        + StringDecoder.decode("") + StringDecoder.decode(isLimit ? "" : "")
                        + StringDecoder.decode("");
                Logger3.debug(LOG_TAG, msg);
            }
            return;
        }

        Logger3.debug(LOG_TAG, StringDecoder.decode("") + adType + StringDecoder.decode("") + positionId);
        if (isLoading.compareAndSet(false, true)) {
            try {
                final ArrayMap<String, AdLoader> needShowLoaders = new ArrayMap<>();
                Logger3.debug(LOG_TAG, StringDecoder.decode(""));
                // All four pools feed the same map in order Settings, Stats, Registry, Reporter,
                // which decides which loader survives a key collision.
                collectLoaders(LoaderCache.getSettings().getAllLoaders(), sourceType, positionId, adType, needShowLoaders,
                        StringDecoder.decode(""));
                Logger3.debug(LOG_TAG, StringDecoder.decode(""));
                collectLoaders(LoaderCache.getStats().getAllLoaders(), sourceType, positionId, adType, needShowLoaders,
                        StringDecoder.decode(""));
                Logger3.debug(LOG_TAG, StringDecoder.decode(""));
                collectLoaders(LoaderCache.getRegistry().getAllLoaders(), sourceType, positionId, adType, needShowLoaders,
                        StringDecoder.decode(""));
                Logger3.debug(LOG_TAG, StringDecoder.decode(""));
                collectLoaders(LoaderCache.getReporter().getAllLoaders(), sourceType, positionId, adType, needShowLoaders,
                        StringDecoder.decode(""));
                // 展示广告
                showCachedAds(context, needShowLoaders);
            } finally {
                // Releasing the guard in finally means an exception during collect or show does
                // not leave every later loadAds call skipped.
                isLoading.set(false);
            }
            Logger3.debug(LOG_TAG, StringDecoder.decode(""));
        } else {
            Logger3.debug(LOG_TAG, StringDecoder.decode(""));
        }
    }

    /**
     * 释放广告池
     */
    private static void releaseAdPools() {
        AdCacheManager3.getInstance().clear();
    }

    /**
     * 是否可展示广告
     */
    private static boolean canShowLoader(AdLoader loader) {
        // The checks run in order, and the first one that fails logs the position and ad id and
        // returns false.
        if (loader == null || loader.getRequest() == null) {
            return false;
        }
        AdConfig4 adRequestManager2 = loader.getRequest();
        String sdkAdCode = loader.getAdId();
        String uniAdCode = loader.getPositionId();
        if (adRequestManager2.isShowing()) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        if (adRequestManager2.isConsumed()) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        if (adRequestManager2.isFinished()) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        // A loader already present in Settings under this request's cache key blocks the show.
        if (LoaderCache.getSettings().peekLoader(adRequestManager2.getCacheKey()) != null) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        // The Stats pool is consulted only when the request has no valid ad config; a valid config
        // skips this check.
        boolean isRepeat = adRequestManager2.getAdConfig() != null && adRequestManager2.getAdConfig().isValid();
        if (!isRepeat) {
            if (LoaderCache.getStats()
                    .getOrCreate(adRequestManager2.getStatsCacheKey(), true) != null) {
                Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                        + StringDecoder.decode(""));
                return false;
            }
        }
        // A non-null loader from Registry for this source key, position and extra blocks the show.
        if (LoaderCache.getRegistry().obtainLoader(adRequestManager2.getSourceKey(),
                adRequestManager2.getPositionId(), adRequestManager2.getRequestExtra(), true) != null) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        if (LoaderCache.getReporter().getLoader(adRequestManager2.getPriorityRequestCode()) != null) {
            Logger3.info(LOG_TAG, StringDecoder.decode("") + uniAdCode + StringDecoder.decode("") + sdkAdCode
                    + StringDecoder.decode(""));
            return false;
        }
        // Reached only when the request is not showing, consumed or finished, and no pool lookup
        // returned a loader.
        return true;
    }
}
