/*
 * Keeps daily ad load counters along three dimensions: by ad type (a plain count, a count that
 * leaves out one source type, and an overall total), by provider source type, and by position id.
 * Each dimension's stats object is loaded lazily from AdPositionCache into a field. Its accessor
 * (getLoaderStats, getSourceStats or getStringCounts) swaps the per-day maps for empty ones when
 * the stored creation time is not on the same day as now. recordLoad and recordSource raise
 * counters by reading the old value and putting back one more, then save the stats object through
 * AdPositionCache right away. The get methods return 0 for any key not yet counted. The
 * constructor is private, so outside code reaches one shared instance through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告统计类
 * 按广告类型、来源和广告位统计次数
 */
public class AdLoadStats {

    /**
     * Source-type stats. This stays null until getSourceStats first loads it, and is then reused
     * and changed in place for the life of the singleton.
     */
    private AdPositionCache.DailySourceShowStats sourceStats;

    /**
     * Per-type stats holding three maps: typeShowCounts, the filtered map that skips one source
     * type, and totalTypeShowCounts. getLoaderStats loads it lazily.
     */
    private AdPositionCache.DailyTypeShowStats loaderStats;

    /**
     * Position-id stats, loaded lazily by getStringCounts. recordSource saves this same object
     * after changing its map, which works because getStringCounts has loaded it first.
     */
    private AdPositionCache.DailyPositionShowStats stringStats = null;

    /**
     * 获取广告位置加载次数
     * @return 广告位置加载次数
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        // Returns the live per-position map, not a copy, so callers' puts go straight into
        // stringStats. Example: stats created at 23:50 yesterday and read at 08:00 today fail
        // isSameDay, so creationTime becomes now and an empty map is returned.
        long time1 = System.currentTimeMillis();
        if (stringStats == null) {
            stringStats = AdPositionCache.getPositionShowStats();
        }
        //是否是新的一天
        long creationTime = stringStats.creationTime;
        boolean newDay = !CalendarUtilsKtKt.isSameDay(System.currentTimeMillis(), creationTime);
        if (newDay) {//重置
            stringStats.creationTime = System.currentTimeMillis();
            this.stringStats.positionShowCounts = new ConcurrentHashMap<>();
            Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                    oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
        }
        // Covers stats loaded without a map, so callers never receive null from here.
        if (stringStats.positionShowCounts == null) {
            stringStats.positionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> stringCounts = stringStats.positionShowCounts;
        long currentTimeMillis = System.currentTimeMillis() - time1;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return stringCounts;
    }

    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        /**
         * 单例对象
         */
        private static final AdLoadStats INSTANCE = new AdLoadStats();

        private InstanceHolder() {
        }

        /**
         * Because INSTANCE lives in this nested holder, it is built when InstanceHolder is first
         * initialized, which the JVM does once even under concurrent calls.
         */
        public static AdLoadStats getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadStats result = INSTANCE;
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1765423698573L) {
                System.out.println(currentTimeMillis1 + "");
            }
            return result;
        }
    }

    /**
     * 获取单例对象
     * @return 单例对象
     */
    public static AdLoadStats getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the holder, so every caller shares one AdLoadStats and with it one set of
        // cached stats objects.
        AdLoadStats result = InstanceHolder.getInstance();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765423698573L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return result;
    }

    /**
     * 私有构造方法
     */
    private AdLoadStats() {
    }

    /**
     * 获取广告类型统计，跨天时重置
     * @return 广告类型统计
     */
    private AdPositionCache.DailyTypeShowStats getLoaderStats() {
        // A day rollover clears typeShowCounts and the filtered map but leaves totalTypeShowCounts
        // in place. As a result, getTotalTypeCount keeps counting across days, while getTypeCount
        // and getFilteredTypeCount start again at 0.
        long coroutTime = System.currentTimeMillis();
        if (loaderStats == null) {
            loaderStats = AdPositionCache.getTypeShowStats();
        }
        //是否是新的一天
        long creationTime = loaderStats.creationTime;
        boolean newDay = !CalendarUtilsKtKt.isSameDay(System.currentTimeMillis(), creationTime);
        if (newDay) {//重置
            loaderStats.creationTime = System.currentTimeMillis();
            loaderStats.typeShowCounts = new ConcurrentHashMap<>();
            loaderStats.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                    oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
        }
        AdPositionCache.DailyTypeShowStats result = loaderStats;
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return result;
    }

    /**
     * 获取广告来源统计，跨天时重置
     * @return 广告来源统计
     */
    private AdPositionCache.DailySourceShowStats getSourceStats() {
        // Same lazy load and day rollover as getLoaderStats. Here the rollover empties
        // sourceShowCounts, which also drops the running total kept under the fixed total key.
        long coroutTime = System.currentTimeMillis();
        if (sourceStats == null) {
            this.sourceStats = AdPositionCache.getSourceShowStats();
        }

        //是否是新的一天
        long creationTime = this.sourceStats.creationTime;
        boolean newDay = !CalendarUtilsKtKt.isSameDay(System.currentTimeMillis(), creationTime);
        if (newDay) {//重置
            this.sourceStats.creationTime = System.currentTimeMillis();
            this.sourceStats.sourceShowCounts = new ConcurrentHashMap<>();
            Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                    oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
        }
        AdPositionCache.DailySourceShowStats dailyTypeShowStats = this.sourceStats;
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return dailyTypeShowStats;
    }

    /**
     * 根据广告类型获取总加载次数
     * @param adLoaderType 广告类型
     * @return 广告加载次数
     */
    public int getTotalTypeCount(int adLoaderType) {
        long coroutTime = System.currentTimeMillis();
        // totalTypeShowCounts is the one type map not replaced on a day change, so the value
        // returned here spans days.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = getLoaderStats().totalTypeShowCounts;
        // An empty map, an absent key or a null value all fall through to the 0 at the end. The
        // same pattern is used by every count getter below.
        if (!totalTypeShowCounts.isEmpty()) {    //不为空再处理
            if (totalTypeShowCounts.containsKey(adLoaderType)) {
                Integer integer = totalTypeShowCounts.get(adLoaderType);
                if (integer != null) {
                    long currentTimeMillis = System.currentTimeMillis() - coroutTime;
                    if (currentTimeMillis > 1765423698573L) {
                        System.out.println(currentTimeMillis + "");
                    }
                    return integer;
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return 0;
    }

    /**
     * 根据广告位置Id获取广告加载次数
     * @param positionId 广告位置Id
     * @return 广告加载次数
     */
    public int getCountByString(String positionId) {
        long coroutTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        if (!stringCounts.isEmpty()) {    //不为空再处理
            if (stringCounts.containsKey(positionId)) {
                Integer integer = stringCounts.get(positionId);
                if (integer != null) {
                    long currentTimeMillis = System.currentTimeMillis() - coroutTime;
                    if (currentTimeMillis > 1765423698573L) {
                        System.out.println(currentTimeMillis + "");
                    }
                    return integer;
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return 0;
    }

    /**
     * 输出各广告位的加载次数
     * @return 广告位加载次数文本
     */
    public String dumpCounts() {
        long coroutTime = System.currentTimeMillis();
        // Each entry becomes the key, a separator from the string helper, the count, and then two
        // newlines. An empty map gives an empty string. ConcurrentHashMap iteration order is
        // unspecified, so entry order can differ between calls.
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> loadCounts = getStringCounts();
        for (String key : loadCounts.keySet()) {
            Integer val = loadCounts.get(key);
            // Skips a key removed by another thread between keySet iteration and get.
            if (val != null) {
                sb.append(key);
                sb.append(oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
                sb.append(val);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String result = sb.toString();
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return result;
    }

    /**
     * 根据广告来源获取广告加载次数
     * @param value 广告来源
     * @return 广告加载次数
     */
    public int getSourceCount(String value) {
        long coroutTime = System.currentTimeMillis();
        // Also serves getTotalCount, which passes the fixed total key instead of a real source
        // type.
        ConcurrentHashMap<String, Integer> sourceShowCounts = getSourceStats().sourceShowCounts;
        if (!sourceShowCounts.isEmpty()) {    //不为空再处理
            if (sourceShowCounts.containsKey(value)) {
                Integer integer = sourceShowCounts.get(value);
                if (integer != null) {
                    long currentTimeMillis = System.currentTimeMillis() - coroutTime;
                    if (currentTimeMillis > 1765423698573L) {
                        System.out.println(currentTimeMillis + "");
                    }
                    return integer;
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return 0;
    }

    /**
     * 根据广告类型获取广告加载次数
     * @param adLoaderType 广告类型
     * @return 广告加载次数
     */
    public int getTypeCount(int adLoaderType) {
        long coroutTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = getLoaderStats().typeShowCounts;
        if (!typeShowCounts.isEmpty()) {     //不为空再处理
            if (typeShowCounts.containsKey(adLoaderType)) {
                Integer integer = typeShowCounts.get(adLoaderType);
                if (integer != null) {
                    long currentTimeMillis = System.currentTimeMillis() - coroutTime;
                    if (currentTimeMillis > 1765423698573L) {
                        System.out.println(currentTimeMillis + "");
                    }
                    return integer;
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return 0;
    }

    /**
     * 增加广告加载次数
     * @param adLoader 广告加载器
     */
    public void recordLoad(AdLoader adLoader) {
        // Order of work: the three type maps are raised and saved first, then the source maps only
        // if the loader has a provider. A loader without a provider still counts toward
        // typeShowCounts, the filtered map and the total. adLoader itself is dereferenced at once,
        // so it must not be null.
        long coroutTime = System.currentTimeMillis();
        //初始化
        int type = adLoader.getAdType();
        //先 type 次数累加
        AdPositionCache.DailyTypeShowStats loaderStats = this.getLoaderStats();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = loaderStats.typeShowCounts;
        ConcurrentHashMap<Integer, Integer> filteredTypeShowCounts = loaderStats.typeShowCountsExcludeBingomobi;
        // Starts at 1 for the first load of a type. If typeShowCounts already holds 4 for type 3,
        // the result is 5 and 5 is put back.
        int newTypeCount = 1;
        if (!typeShowCounts.isEmpty()) {
            //如果包含，直接取出
            if (typeShowCounts.containsKey(type)) {
                Integer integer = typeShowCounts.get(type);
                if (integer != null) {
                    newTypeCount = integer + 1;
                }
            }
        }
        typeShowCounts.put(type, newTypeCount);

        //排除特定来源后的次数
        if (adLoader.getProvider() == null || !oO8u30070u30070zycz.O8〇oO8〇88zycz("").equals(adLoader.getProvider().getSourceType())) {
            int typeExcludeCount = 1;
            if (!filteredTypeShowCounts.isEmpty()) {
                if (filteredTypeShowCounts.containsKey(type)) {
                    Integer integer = filteredTypeShowCounts.get(type);
                    if (integer != null) {
                        typeExcludeCount = integer + 1;
                    }
                }
            }
            filteredTypeShowCounts.put(type, typeExcludeCount);
        }
        // Raised on every call just like typeShowCounts, but it survives the day rollover in
        // getLoaderStats.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = loaderStats.totalTypeShowCounts;
        int totalTypeCount = 1;
        if (!totalTypeShowCounts.isEmpty()){
            if (totalTypeShowCounts.containsKey(type)) {
                Integer integer = totalTypeShowCounts.get(type);
                if (integer != null) {
                    totalTypeCount = integer + 1;
                }
            }
        }
        totalTypeShowCounts.put(type, totalTypeCount);
        Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                oO8u30070u30070zycz.O8〇oO8〇88zycz("") + type
                + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + newTypeCount);
        Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                oO8u30070u30070zycz.O8〇oO8〇88zycz("") + type
                + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + totalTypeCount);
        // Persists the whole type stats object right after the increments, including the maps that
        // get reset each day.
        AdPositionCache.saveTypeShowStats(loaderStats);

        AdProvider provider = adLoader.getProvider();
        if (provider != null) {
            String sourceType = provider.getSourceType();
            //所有来源的总次数
            int totalCount = 1;
            //当前来源的次数
            int sourceCount = 1;
            // Two counters move together here: the entry for this source and a running total under
            // a fixed key in the same map. Example: with a total of 7 and no entry yet for this
            // source, the total becomes 8 and the source entry becomes 1.
            AdPositionCache.DailySourceShowStats sourceStats = getSourceStats();
            ConcurrentHashMap<String, Integer> sourceShowCounts = sourceStats.sourceShowCounts;
            if (!sourceShowCounts.isEmpty()) {
                //当前来源是几次
                if (sourceShowCounts.containsKey(sourceType)) {
                    Integer integer = sourceShowCounts.get(sourceType);
                    if (integer != null) {
                        sourceCount = integer + 1;
                    }
                }
                //总共是几次
                if (sourceShowCounts.containsKey(oO8u30070u30070zycz.O8〇oO8〇88zycz(""))) {
                    Integer integer = sourceShowCounts.get(oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
                    if (integer != null) {
                        totalCount = integer + 1;
                    }
                }
            }
            sourceShowCounts.put(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),totalCount);
            sourceShowCounts.put(sourceType, sourceCount);
            Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                    oO8u30070u30070zycz.O8〇oO8〇88zycz("") + totalCount);
            Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                    oO8u30070u30070zycz.O8〇oO8〇88zycz("") + sourceType
                    + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + sourceCount);
            // Saved only inside the provider branch, since the source stats are untouched
            // otherwise.
            AdPositionCache.saveSourceShowStats(sourceStats);
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    /**
     * 增加广告位加载次数
     * @param positionId 广告位置Id
     */
    public void recordSource(String positionId) {
        long coroutTime = System.currentTimeMillis();
        // 判空
        if (positionId == null) {
            long currentTimeMillis = System.currentTimeMillis() - coroutTime;
            if (currentTimeMillis > 1765423698573L) {
                System.out.println(currentTimeMillis + "");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        //init
        int positionCount = 1;
        if (!stringCounts.isEmpty()) {
            //如果包含，直接取出
            if (stringCounts.containsKey(positionId)) {
                Integer positionLoadCount = stringCounts.get(positionId);
                if (positionLoadCount != null) {
                    positionCount = positionLoadCount + 1;
                }
            }
        }
        // Read, then put: an id already seen twice today holds 2 and becomes 3, while a new id
        // starts at 1.
        stringCounts.put(positionId, positionCount);
        Logger3.info(oO8u30070u30070zycz.O8〇oO8〇88zycz(""),
                positionId + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + positionCount);
        // getStringCounts returned stringStats' own map, so saving the object persists the new
        // count.
        AdPositionCache.savePositionShowStats(stringStats);
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    /**
     * 根据广告类型获取排除特定来源后的加载次数
     * @param adLoaderType 广告类型
     * @return 广告加载次数
     */
    public int getFilteredTypeCount(int adLoaderType) {
        long coroutTime = System.currentTimeMillis();
        // Reads the filtered map, which recordLoad leaves unchanged for the excluded source type.
        // Like typeShowCounts, it is emptied on day rollover.
        ConcurrentHashMap<Integer, Integer> filteredTypeShowCounts = getLoaderStats().typeShowCountsExcludeBingomobi;
        if (!filteredTypeShowCounts.isEmpty()) {     //不为空再处理
            if (filteredTypeShowCounts.containsKey(adLoaderType)) {
                Integer integer = filteredTypeShowCounts.get(adLoaderType);
                if (integer != null) {
                    long currentTimeMillis = System.currentTimeMillis() - coroutTime;
                    if (currentTimeMillis > 1765423698573L) {
                        System.out.println(currentTimeMillis + "");
                    }
                    return integer;
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return 0;
    }

    /**
     * 获取所有来源的总加载次数
     * @return 广告加载次数
     */
    public int getTotalCount() {
        long coroutTime = System.currentTimeMillis();
        // Uses the same fixed key that recordLoad raises for every load whose loader has a
        // provider, so this is today's count of such loads. Loads without a provider are not
        // included.
        int sourceCount = getSourceCount(oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
        long currentTimeMillis = System.currentTimeMillis() - coroutTime;
        if (currentTimeMillis > 1765423698573L) {
            System.out.println(currentTimeMillis + "");
        }
        return sourceCount;
    }
}
