/*
 * Picks one cached ad loader for each ad position type from two loader pools and reports either a
 * single position to a caller or the whole selection to a listener. Each candidate passes through
 * a filter chain: age against the configured cache time, then an eCPM floor per position type,
 * then the loader's own invalid flag. Each pool source keeps at most one accepted candidate per
 * position. The composite source merges the two pools, keeping the higher eCPM and breaking ties
 * on the validate flag. With validate on, pending entries are dropped before the result is logged
 * and returned.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告缓存管理器
 */
public class AdCacheManager4 {

    //单位毫秒
    public static final int MILLIS_PER_MINUTE = 60 * 1000;
    //单位毫秒
    public static final int MILLIS_PER_SECOND = 1000;
    //默认过期时间，单位分钟
    public static final int DEFAULT_EXPIRE_MINUTES = 10;

    private static final String TAG = StringDecoder.decode("");

    //广告过滤器，可串联；返回 true 表示保留该广告
    public interface AdFilter {
        /**
         * Chained filters call their inner filter first and run their own check only if the inner
         * one kept the entry, so one rejection anywhere rejects the entry.
         */
        boolean accept(TimedLoader timedLoader);
    }

    public interface AdSource {
        /**
         * Returns a map from ad position type to the one chosen loader; validate switches on the
         * pending-entry handling in the sources and in the merge.
         */
        HashMap<Integer, TimedLoader> load(AdFilter filter, boolean validate);
    }

    public abstract static class BaseFilter implements AdFilter {
        /**
         * A null value ends the chain, and that filter then acts as if its inner filter had
         * accepted.
         */
        public AdFilter next;

        public BaseFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns null when no ad config is loaded or when the loaded config has no
         * request-frequency section; every filter treats null as "use defaults or reject".
         */
        public AdServerConfig.AdReqFreqConfig getConfig() {
            final long invokeStartTime = System.currentTimeMillis();
            // loadAdConfig is called once for the null test and again to read the field, so the
            // config is fetched twice on each call.
            AdServerConfig.AdReqFreqConfig adReqFreqConfig = AdPositionCache.loadAdConfig() != null ? AdPositionCache.loadAdConfig().adReqFreqConfig : null;
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698308L){
                System.out.println(invokeElapsedTime + "");
            }
            return adReqFreqConfig;
        }
    }

    /**
     * 1. 本地缓存到期
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        /**
         * Keeps an entry that is not expired only when its age has reached the configured cache
         * time. Example: with 10 minutes the limit is 600000 ms, so an entry alive for 700000 ms
         * is kept and one alive for 300000 ms is rejected.
         */
        @Override
        public boolean accept(TimedLoader timedLoader) {
            final long invokeStartTime = System.currentTimeMillis();
            boolean accept = true;
            if (next != null) {
                accept = next.accept(timedLoader);
            }
            if (accept) {
                // Used when no config is available; getConfig is read again for the value, so both
                // reads must see a config for the configured time to apply.
                int expireMin = DEFAULT_EXPIRE_MINUTES;
                if (getConfig() != null) {
                    expireMin = getConfig().highPriceCacheTime;
                }

                final long createTime = timedLoader.getTimestamp();
                // Age is measured on the elapsedRealtime clock, so the timestamp must come from
                // that clock and not from wall time.
                final long alive = SystemClock.elapsedRealtime() - createTime;
                final int positionType = timedLoader.loader.getSourceItem().getAdPositionType();
                String sdkNetType = timedLoader.loader.getSourceType();

                // An entry that reports itself expired is rejected whatever its age.
                if (timedLoader.isExpired()) {
                    Logger3.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + positionType +
                                    StringDecoder.decode("") + sdkNetType + StringDecoder.decode("") + alive / MILLIS_PER_SECOND + StringDecoder.decode(""));
                    accept = false;
                } else {
                    // The cast to long keeps the minutes-to-milliseconds product from overflowing
                    // int for large configured values.
                    accept = alive >= (long) expireMin * MILLIS_PER_MINUTE;
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType +
                            StringDecoder.decode("") + sdkNetType + StringDecoder.decode("") + alive / MILLIS_PER_SECOND + StringDecoder.decode("") +
                            expireMin + StringDecoder.decode("") + (accept ? StringDecoder.decode("") : StringDecoder.decode("")));
                }
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698310L){
                System.out.println(invokeElapsedTime + "");
            }
            return accept;
        }
    }

    /**
     * 2. 缓存价格不得低于该广告位配置的价格阈值
     */
    public static final class PriceFilter extends BaseFilter {
        public PriceFilter(AdFilter next) {
            super(next);
        }

        /**
         * Keeps an entry only when its position type has a floor in highPriceUnShowRecycleFields
         * and its eCPM is at least that floor. Example: floor 10.0 and eCPM 12.5 keep it, eCPM 9.0
         * rejects it.
         */
        @Override
        public boolean accept(TimedLoader adFetcher) {
            final long invokeStartTime = System.currentTimeMillis();
            boolean accept = true;
            if (next != null) {
                accept = next.accept(adFetcher);
            }
            if (accept) {
                AdLoader loader = adFetcher.loader;
                int positionType = loader.getSourceItem().getAdPositionType();
                double price = loader.getEcpm();
                List<AdServerConfig.EcpmConfig> ecpmList = null;
                // With no config the floor list stays null, so no floor is found and the entry is
                // rejected below.
                if (getConfig() != null) {
                    ecpmList = getConfig().highPriceUnShowRecycleFields;
                }
                boolean find = false;
                if (ecpmList != null) {
                    for (AdServerConfig.EcpmConfig ecm : ecpmList) {
                        // The first list item with a matching position type decides; later items
                        // for the same type are ignored because of the break.
                        if (positionType == ecm.positionType) {
                            find = true;
                            accept = price >= ecm.ecpm;
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("")
                                    + loader.getSourceType() + StringDecoder.decode("") + price + StringDecoder.decode("")
                                    + ecm.ecpm + StringDecoder.decode("") + (accept ? StringDecoder.decode("") : StringDecoder.decode("")));
                            break;
                        }
                    }
                }
                // No matching floor counts as a rejection, not as "no limit".
                if (!find) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("")
                            + loader.getSourceType() + StringDecoder.decode("") + price + StringDecoder.decode(""));
                    accept = false;
                }
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698308L){
                System.out.println(invokeElapsedTime + "");
            }
            return accept;
        }
    }

    /**
     * 3. 过滤掉加载器自身标记为不可用的广告
     */
    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(AdFilter next) {
            super(next);
        }

        /**
         * The outermost filter in the chain built by the constructor, so it runs last and only
         * sees entries that passed the age and price checks.
         */
        @Override
        public boolean accept(TimedLoader adFetcher) {
            final long invokeStartTime = System.currentTimeMillis();
            boolean accept = true;
            if (next != null) {
                accept = next.accept(adFetcher);
            }
            if (accept) {
                // The result is the inverse of isInvalid; the log line reads isInvalid again.
                accept = !adFetcher.loader.isInvalid();
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + adFetcher.loader.getSourceItem().getAdPositionType() + StringDecoder.decode("") + adFetcher.loader.getSourceType() + StringDecoder.decode("") +
                        adFetcher.loader.isInvalid() + StringDecoder.decode("") + (accept ? StringDecoder.decode("") : StringDecoder.decode("")));
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698309L){
                System.out.println(invokeElapsedTime + "");
            }
            return accept;
        }
    }

    /**
     * Reads the loader sets from LoaderCache.getStats() and keeps at most one accepted candidate
     * per position type.
     */
    public static final class SecondaryPoolLoader implements AdSource {
        /**
         * A private constructor, so instances are created only inside this class, as the outer
         * constructor does.
         */
        private SecondaryPoolLoader() {}

        @Override
        public HashMap<Integer, TimedLoader> load(AdFilter filter, boolean validate) {
            final long invokeStartTime = System.currentTimeMillis();
            Collection<? extends SortedSet<TimedLoader>> allLoaders = LoaderCache.getStats().getAllLoaders();
            if (allLoaders.size() == 0) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            HashMap<Integer, TimedLoader> loaderMap = new HashMap<Integer, TimedLoader>();
            // Each set is scanned in its own sort order, so which loader counts as a set's first
            // accepted one depends on that ordering.
            for (SortedSet<TimedLoader> loaderSet : allLoaders) {
                Iterator<TimedLoader> iterator = loaderSet.iterator();
                while (iterator.hasNext()) {
                    TimedLoader loader = iterator.next();
                    // Scanning of a set stops at its first accepted loader; later loaders in the
                    // same set are never filtered or considered.
                    if (filter.accept(loader)) {
                        AdLoader adLoaderInner = loader.loader;
                        int positionType = adLoaderInner.getSourceItem().getAdPositionType();
                        // In validate mode a pending candidate overwrites any entry another set
                        // already stored for that position, so the pending mark reaches the merge
                        // and removeExpired.
                        if (validate && loader.isPending()) {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + adLoaderInner.getSourceItem().getAdPositionType() +
                                    StringDecoder.decode("") + adLoaderInner.getSourceType() + StringDecoder.decode("") + adLoaderInner.getEcpm() +
                                    StringDecoder.decode(""));
                            loaderMap.put(positionType, loader);
                            break;
                        }
                        // Otherwise the first set to supply a position wins and later sets do not
                        // replace it.
                        if (loaderMap.get(positionType) == null) {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + adLoaderInner.getSourceItem().getAdPositionType() +
                                    StringDecoder.decode("") + adLoaderInner.getSourceType() + StringDecoder.decode("") + adLoaderInner.getEcpm());
                            loaderMap.put(positionType, loader);
                        }
                        break;
                    }
                }
            }
            // Logs the kept candidates, or a single line when nothing passed the filters.
            if (loaderMap.size() > 0) {
                Set<Integer> keySet = loaderMap.keySet();
                TimedLoader info;
                AdLoader infoInner;
                for (int key : keySet) {
                    info = loaderMap.get(key);
                    infoInner = null;
                    if (info != null) {
                        infoInner = info.loader;
                    }
                    if (infoInner != null) {
                        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + key +
                                StringDecoder.decode("") + infoInner.getSourceType() + StringDecoder.decode("") + infoInner.getEcpm());
                    }
                }
            } else {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698311L){
                System.out.println(invokeElapsedTime + "");
            }
            return loaderMap;
        }
    }

    /**
     * Has the same selection rules as SecondaryPoolLoader, but reads its sets from
     * LoaderCache.getRegistry(). It is the first source given to the composite.
     */
    public static final class PrimaryPoolLoader implements AdSource {
        private PrimaryPoolLoader() {}

        @Override
        public HashMap<Integer, TimedLoader> load(AdFilter filter, boolean validate) {
            final long invokeStartTime = System.currentTimeMillis();
            // An empty collection is only logged; the loop below then yields an empty map, not
            // null.
            Collection<? extends SortedSet<TimedLoader>> allLoaders = LoaderCache.getRegistry().getAllLoaders();
            if (allLoaders.size() == 0) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            HashMap<Integer, TimedLoader> loaderMap = new HashMap<Integer, TimedLoader>();
            for (SortedSet<TimedLoader> loaderSet : allLoaders) {
                Iterator<TimedLoader> iterator = loaderSet.iterator();
                while (iterator.hasNext()) {
                    TimedLoader loader = iterator.next();
                    if (filter.accept(loader)) {
                        AdLoader adLoaderInner = loader.loader;
                        int positionType = adLoaderInner.getSourceItem().getAdPositionType();
                        if (validate && loader.isPending()) {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + adLoaderInner.getSourceItem().getAdPositionType() +
                                    StringDecoder.decode("") + adLoaderInner.getSourceType() + StringDecoder.decode("") + adLoaderInner.getEcpm() +
                                    StringDecoder.decode(""));
                            loaderMap.put(positionType, loader);
                            break;
                        }
                        if (loaderMap.get(positionType) == null) {
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + adLoaderInner.getSourceItem().getAdPositionType() +
                                    StringDecoder.decode("") + adLoaderInner.getSourceType() + StringDecoder.decode("") + adLoaderInner.getEcpm());
                            loaderMap.put(positionType, loader);
                        }
                        break;
                    }
                }
            }
            if (loaderMap.size() > 0) {
                Set<Integer> keySet = loaderMap.keySet();
                TimedLoader info;
                AdLoader infoInner;
                for (int key : keySet) {
                    info = loaderMap.get(key);
                    infoInner = null;
                    if (info != null) {
                        infoInner = info.loader;
                    }
                    if (infoInner != null) {
                        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + key +
                                StringDecoder.decode("") + infoInner.getSourceType() + StringDecoder.decode("") + infoInner.getEcpm());
                    }
                }
            } else {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698310L){
                System.out.println(invokeElapsedTime + "");
            }
            return loaderMap;
        }
    }

    /**
     * A public entry point that only delegates to logCache, so callers outside can log a selection
     * map.
     */
    public static void dumpCache(HashMap<Integer, TimedLoader> loaderMap) {
        final long invokeStartTime = System.currentTimeMillis();
        logCache(loaderMap);
        final long invokeEndTime = System.currentTimeMillis();
        final long invokeElapsedTime = invokeEndTime - invokeStartTime;
        if(invokeElapsedTime > 1765423698311L){
            System.out.println(invokeElapsedTime + "");
        }
    }

    /**
     * Logs each chosen loader with a label picked from isStateOne, then isStateTwo, then a
     * default, along with its tag, source type and eCPM; an empty map produces one line.
     */
    private static void logCache(HashMap<Integer, TimedLoader> loaderMap) {
        final long invokeStartTime = System.currentTimeMillis();
        if (loaderMap.size() > 0) {
            Set<Integer> keySet = loaderMap.keySet();
            TimedLoader info;
            for (int key : keySet) {
                info = loaderMap.get(key);
                AdLoader infoInner = null;
                if (info != null) {
                    infoInner = info.loader;
                }
                if (infoInner != null) {
                    // The label is set in this order: the default first, then isStateOne is tested
                    // before isStateTwo.
                    String flag = StringDecoder.decode("");
                    if (infoInner.isStateOne()) {
                        flag = StringDecoder.decode("");
                    } else if (infoInner.isStateTwo()) {
                        flag = StringDecoder.decode("");
                    }
                    Logger3.debug(TAG, StringDecoder.decode("") + flag + StringDecoder.decode("") + key +
                            StringDecoder.decode("") + infoInner.getTag() + StringDecoder.decode("") + infoInner.getSourceType() + StringDecoder.decode("")
                            + infoInner.getEcpm());
                }
            }
        } else {
            Logger3.debug(TAG, StringDecoder.decode(""));
        }
        final long invokeEndTime = System.currentTimeMillis();
        final long invokeElapsedTime = invokeEndTime - invokeStartTime;
        if(invokeElapsedTime > 1765423698311L){
            System.out.println(invokeElapsedTime + "");
        }
    }

    //========================对外接口=========================
    private final AdCacheListener callback;
    /**
     * The head of the filter chain. Calling accept on it runs the age, price and validity checks
     * in that order.
     */
    private final AdFilter validityFilter;
    /**
     * The composite of both pools that loadAd and refresh both use.
     */
    private final AdSource loader;

    /**
     * The listener may be null; refresh then still loads, with its side effects, but notifies no
     * one.
     */
    public AdCacheManager4(AdCacheListener callback) {
        this.callback = callback;
        // The chain is built from the inside out, so the filter created first is the one evaluated
        // first.
        AdFilter expiryFilter = new ExpiryFilter(null);
        AdFilter reqFilter = new PriceFilter(expiryFilter);
        this.validityFilter = new ValidityFilter(reqFilter);
        final ArrayList<AdSource> loaderList = new ArrayList<>();
        // The primary pool is added before the secondary one. On equal eCPM this order decides
        // which object is kept in the merge.
        AdSource loader = new PrimaryPoolLoader();
        loaderList.add(loader);
        loader = new SecondaryPoolLoader();
        loaderList.add(loader);
        // The array is wrapped by Arrays.asList into a fixed-size list inside CompositeLoader.
        this.loader = new CompositeLoader(loaderList.toArray(new AdSource[0]));
    }

    /**
     * Queries each source in list order and folds their maps into one result with putIfBetter.
     */
    public static final class CompositeLoader implements AdSource {
        private final List<AdSource> loaders;

        private CompositeLoader(AdSource... loaders) {
            this.loaders = Arrays.asList(loaders);
        }

        /**
         * Drops every entry whose isPending is true. Keys are collected first and removed
         * afterwards, because removing during the entrySet loop would throw
         * ConcurrentModificationException.
         */
        private void removeExpired(HashMap<Integer, TimedLoader> array) {
            final long invokeStartTime = System.currentTimeMillis();
            if (array != null && array.size() > 0) {
                List<Integer> expiredKeyArray = new ArrayList<>();
                TimedLoader info;
                for (Map.Entry<Integer, TimedLoader> positionTypeAdLoaderRes : array.entrySet()) {
                    info = positionTypeAdLoaderRes.getValue();
                    // The value is dereferenced without a null test, so sources must not store
                    // null values.
                    if (info.isPending()) {
                        expiredKeyArray.add(positionTypeAdLoaderRes.getKey());
                    }
                }
                TimedLoader expiredInfo;
                AdLoader expiredInfoInner;
                if (expiredKeyArray.size() > 0) {
                    for (int key : expiredKeyArray) {
                        // remove returns the dropped loader, which is logged with the same label
                        // rules as logCache.
                        expiredInfo = array.remove(key);
                        if (expiredInfo != null) {
                            expiredInfoInner = expiredInfo.loader;
                            String typeText = StringDecoder.decode("");
                            if (expiredInfoInner.isStateOne()) {
                                typeText = StringDecoder.decode("");
                            } else if (expiredInfoInner.isStateTwo()) {
                                typeText = StringDecoder.decode("");
                            }
                            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + typeText +
                                    StringDecoder.decode("") + key + StringDecoder.decode("") + expiredInfoInner.getTag() + StringDecoder.decode("") + expiredInfoInner.getSourceType() + StringDecoder.decode("")
                                    + expiredInfoInner.getEcpm() + StringDecoder.decode(""));
                        }
                    }
                }
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698309L){
                System.out.println(invokeElapsedTime + "");
            }
        }

        /**
         * Keeps the higher-eCPM loader per position. On a tie it either merges the pending marks
         * into the kept entry (ensure) or keeps the later timestamp.
         */
        private void putIfBetter(HashMap<Integer, TimedLoader> array, Integer positionType, TimedLoader info, boolean ensure) {
            final long invokeStartTime = System.currentTimeMillis();
            // The first loader seen for a position is stored without any price comparison.
            if (!array.containsKey(positionType)) {
                array.put(positionType, info);
            } else {
                // Price starts at 0, so a missing existing loader counts as eCPM 0 and any
                // positive new eCPM replaces it.
                double price = 0D;
                TimedLoader exist = array.get(positionType);
                if (exist != null && exist.loader != null) {
                    price = exist.loader.getEcpm();
                }
                //价格高者优先；价格相同时，校验模式下合并待定标记，否则取创建时间较晚者
                int status = Double.compare(info.loader.getEcpm(), price);
                // Double.compare orders the prices. Example: existing 8.0 and new 9.5 give a
                // positive result, so the new loader replaces the old one.
                if (status > 0) {
                    array.put(positionType, info);
                } else if (status == 0) {
                    // In validate mode the existing object is kept and marked pending if either
                    // side is pending, so removeExpired will drop that position.
                    if (ensure) {
                        if (exist.isPending() || info.isPending()) {
                            exist.setPending(true);
                        }
                    } else {
                        // Outside validate mode the strictly later timestamp wins. Example:
                        // existing 1000 and new 2000 give the new loader, while equal timestamps
                        // keep the existing one, which comes from the earlier source.
                        long curTime = exist.getTimestamp();
                        long nextTime = info.getTimestamp();
                        if (curTime < nextTime) {
                            array.put(positionType, info);
                        }
                    }
                }
            }
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698309L){
                System.out.println(invokeElapsedTime + "");
            }
        }

        /**
         * Merges all sources under the same filter and flag, prunes pending entries in validate
         * mode, logs the outcome and returns a map that is never null.
         */
        @Override
        public HashMap<Integer, TimedLoader> load(AdFilter filter, boolean validate) {
            final long invokeStartTime = System.currentTimeMillis();
            HashMap<Integer, TimedLoader> result = new HashMap<Integer, TimedLoader>();
            HashMap<Integer, TimedLoader> adLoaderArray;
            // Sources run in list order, and this order matters for ties in putIfBetter.
            for (AdSource adSource : loaders) {
                adLoaderArray = adSource.load(filter, validate);
                if (adLoaderArray != null) {
                    for (Map.Entry<Integer, TimedLoader> item : adLoaderArray.entrySet()) {
                        putIfBetter(result, item.getKey(), item.getValue(), validate);
                    }
                }
            }
            // Pruning happens after the merge, so a pending mark gained from a tie also removes
            // the entry.
            if (validate) {
                removeExpired(result);
            }
            // Logging runs on every load, after pruning, so the log shows exactly what is
            // returned.
            dumpCache(result);
            final long invokeEndTime = System.currentTimeMillis();
            final long invokeElapsedTime = invokeEndTime - invokeStartTime;
            if(invokeElapsedTime > 1765423698309L){
                System.out.println(invokeElapsedTime + "");
            }
            return result;
        }
    }

    //外部用于加载获取广告
    @WorkerThread()
    public void loadAd(final int positionType, final CompletionCallback callback) {
        // Runs a full non-validating selection over every position and then reports only the
        // requested one through the given callback, not through the listener field.
        final long invokeStartTime = System.currentTimeMillis();
        // With validate false, pending loaders are neither preferred nor removed, and the newer
        // timestamp breaks price ties.
        HashMap<Integer, TimedLoader> adCacheArray = loader.load(validityFilter, false);
        // A position that no loader passed the filters for yields null here.
        final TimedLoader adLoader = adCacheArray.get(positionType);
        if (adLoader == null) {
            Logger3.debug(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            // The callback is posted with null through HandlerUtils.runOnMainThread, so the caller
            // always gets an answer, even when nothing is cached.
            HandlerUtils.runOnMainThread(() -> {
                final long lambdaInvokeStartTime = System.currentTimeMillis();
                callback.onComplete(null);
                final long lambdaInvokeEndTime = System.currentTimeMillis();
                final long lambdaInvokeElapsedTime = lambdaInvokeEndTime - lambdaInvokeStartTime;
                if(lambdaInvokeElapsedTime > 1765423698311L){
                    System.out.println(lambdaInvokeElapsedTime + "");
                }
            });
        } else {
            HandlerUtils.runOnMainThread(() -> {
                final long lambdaInvokeStartTime = System.currentTimeMillis();
                // The position type, eCPM and remainingTime are read inside the posted task, so
                // they reflect the loader's state when the task runs, not when it was posted.
                callback.onComplete(new CachedAdInfo(adLoader.loader.getSourceItem().getAdPositionType(), adLoader.loader.getEcpm(), adLoader.remainingTime()));
                final long lambdaInvokeEndTime = System.currentTimeMillis();
                final long lambdaInvokeElapsedTime = lambdaInvokeEndTime - lambdaInvokeStartTime;
                if(lambdaInvokeElapsedTime > 1765423698311L){
                    System.out.println(lambdaInvokeElapsedTime + "");
                }
            });
        }
        final long invokeEndTime = System.currentTimeMillis();
        final long invokeElapsedTime = invokeEndTime - invokeStartTime;
        if(invokeElapsedTime > 1765423698311L){
            System.out.println(invokeElapsedTime + "");
        }
    }

    /**
     * Re-runs the selection in validate mode and hands the resulting map to the listener on the
     * calling worker thread.
     */
    @WorkerThread
    public void refresh() {
        final long invokeStartTime = System.currentTimeMillis();
        // Validate mode drops positions whose chosen or tied loader is pending, and may set the
        // pending mark on kept loaders as a side effect.
        HashMap<Integer, TimedLoader> array = loader.load(validityFilter, true);
        if (callback != null) {
            // Protects the listener from null even though CompositeLoader.load returns a new map
            // in every case.
            if (array == null) {
                array = new HashMap<Integer, TimedLoader>();
            }
            callback.onCacheUpdated(array);
        }
        final long invokeEndTime = System.currentTimeMillis();
        final long invokeElapsedTime = invokeEndTime - invokeStartTime;
        if(invokeElapsedTime > 1765423698311L){
            System.out.println(invokeElapsedTime + "");
        }
    }
}
