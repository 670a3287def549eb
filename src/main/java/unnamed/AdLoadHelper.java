/*
 * Runs a staged ad-load pipeline for one ad position and then files the resulting loader into a
 * set of loader caches. loadAd checks the existing AdLoader, its CachedResponse and the service
 * state in a fixed order, posts a report JSON to a server, builds a new loader from the reply, and
 * hands it to collectCandidates and applyCandidateList for cache placement. Every step appends its
 * step id and elapsed time to one StringBuilder event chain. Every exit goes through reportStep
 * and recordStep, which record the event and call the AdLoadListener. tryReuseLoader is an
 * alternate path, run in the background, that marks loaders reused instead of requesting a new
 * one.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

/**
 * 广告加载辅助类。
 * 封装广告加载过程中的各种辅助逻辑，包括广告位加载流程控制、上报处理、
 * 加载器缓存管理、错误处理等。
 */
public class AdLoadHelper {

    /** 广告加载结果回调接口 */
    public interface AdLoadListener {
        /**
         * 加载成功回调，当前调用时两个参数均为 null
         */
        void onLoadSuccess(AdLoader loader, AdLoader otherLoader);

        /**
         * Receives the step id and message from recordStep for every reported id other than
         * CODE_OK, so pre-request checks, server failures and the cache outcomes CODE_ADDED and
         * CODE_NOT_ADDED all arrive here; the default body has no effect.
         */
        default void onLoadFailed(int error, String errorMessage) {
            long __funcStartTime__ = System.currentTimeMillis();
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
        }
    }

    // 用于存储候选加载器
    public static class LoaderCandidate {
        /**
         * The sorted set in which the matched entry was found; applyCandidateList adds the new
         * loader straight into this set when the loader has no request manager.
         */
        private final SortedSet<TimedLoader> entries;
        /**
         * The cached entry that matched the scan; applyCandidateList marks its loader reused and
         * sets state flag 16 on it, whichever branch created the candidate.
         */
        private final TimedLoader entry;
        /**
         * True when collectCandidates matched the entry by position code, false when it was added
         * as an unavailable loader of the same ad source; only true candidates cause the new
         * loader to be registered.
         */
        private boolean sourceMatched = false;
        /**
         * Both tags are computed by collectCandidates as whether the cache group's label contains
         * one of two decoded substrings; the first sends registration to the request manager's
         * local store, and the second selects the secondary cache.
         */
        private boolean containsFirstTag = false;
        private boolean containsSecondTag = false;

        /**
         * All fields are taken as given; the set is stored by reference, so a later add through
         * getEntries changes the cache the entry came from.
         */
        public LoaderCandidate(SortedSet<TimedLoader> entries, TimedLoader entry, boolean matched, boolean containsFirstTag, boolean containsSecondTag) {
            this.entries = entries;
            this.entry = entry;
            this.sourceMatched = matched;
            this.containsFirstTag = containsFirstTag;
            this.containsSecondTag = containsSecondTag;
        }

        /**
         * These accessors are static and take the candidate as an argument; a null instance throws
         * NullPointerException, which is why applyCandidateList skips null candidates before
         * calling them.
         */
        public static SortedSet getEntries(final LoaderCandidate instance) {
            long __funcStartTime__ = System.currentTimeMillis();
            SortedSet __retVal = instance.entries;
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
            return __retVal;
        }

        public static boolean isSourceMatched(final LoaderCandidate instance) {
            long __funcStartTime__ = System.currentTimeMillis();
            boolean __retVal = instance.sourceMatched;
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
            return __retVal;
        }

        public static TimedLoader getEntry(final LoaderCandidate instance) {
            long __funcStartTime__ = System.currentTimeMillis();
            TimedLoader __retVal = instance.entry;
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
            return __retVal;
        }

        public static boolean isFirstTag(final LoaderCandidate instance) {
            long __funcStartTime__ = System.currentTimeMillis();
            boolean __retVal = instance.containsFirstTag;
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
            return __retVal;
        }

        public static boolean isSecondTag(final LoaderCandidate instance) {
            long __funcStartTime__ = System.currentTimeMillis();
            boolean __retVal = instance.containsSecondTag;
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698519L) {
                System.out.println(__costTime__ + "");
            }
            return __retVal;
        }
    }


    /** 调试模式下用于替换请求标识 */
    public static String debugTarget = null;

    // 加载流程步骤编号
    public static final int STEP_PRECHECK = 21;
    /**
     * Ids 21 to 29 name checks made before the server request, and ids 3 to 9 name checks made on
     * the server reply; each id is either appended to the event chain on pass or reported on
     * failure.
     */
    public static final int STEP_MISSING_CONFIG = 22;
    public static final int STEP_SKIPPED_ACTIVE = 23;
    public static final int STEP_CREATE_LOADER = 24;
    public static final int STEP_TEXT_EMPTY = 25;
    public static final int STEP_POOL_CHECK = 27;
    public static final int STEP_SOURCE_TYPE = 28;
    public static final int STEP_PRELOAD_RESULT = 29;
    public static final int STEP_RESPONSE_VALID = 3;
    public static final int STEP_REQUEST_ERROR = 4;
    public static final int STEP_LOAD_FAILED = 6;
    public static final int STEP_EMPTY_RESPONSE = 7;
    public static final int STEP_FILTERED = 8;
    public static final int STEP_CREATE_FAILED = 9;

    // 状态码
    public static final int CODE_OK = 1;
    /**
     * These status codes share values with each other and with the step ids: CODE_OK and CODE_DONE
     * are both 1, CODE_ENQUEUED and CODE_ADDED are both 2. recordStep only tests for 1, so any
     * other value goes to onLoadFailed.
     */
    public static final int CODE_DONE = 1;
    public static final int CODE_ENQUEUED = 2;
    public static final int CODE_ALREADY_LOADED = 3;
    public static final int CODE_ADDED = 2;
    public static final int CODE_REPLACED = 4;
    public static final int CODE_NOT_ADDED = 5;

    /**
     * Called with the request key when the server reply is null or fails validation; the call is
     * forwarded to traceInternal, whose body does no work beyond its timing lines.
     */
    public static void traceEvent(final String tag) {
        long __funcStartTime__ = System.currentTimeMillis();
        traceInternal(tag);
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }

    /**
     * 尝试复用已有加载器
     * @return 是否复用成功
     */
    private static boolean tryReuseLoader(AdLoader adLoader, String logTag) {
        // Returns true when any cache group holds a different loader with the same ad source that
        // reports isAvailable. In that case it marks the cached entry that wraps adLoader, or
        // adLoader itself when no such entry exists, as reused and sets state flag 16. Flag 16 is
        // one of the flags loadAd tests, so a loader marked here is later turned away at
        // STEP_SKIPPED_ACTIVE.
        long __funcStartTime__ = System.currentTimeMillis();
        // A null loader has no source to compare, so the method returns false without scanning any
        // cache.
        if (adLoader == null) {
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return false;
        }
        // Groups are scanned in a fixed order: the request manager's local cache (only when a
        // manager exists), then the normal, shared, secondary and global caches. Each pair holds a
        // label and a collection of sorted sets of TimedLoader; the label is not read here.
        List<Pair<String, Object>> loaderCollectionGroupList = new ArrayList<>();
        if (adLoader.getRequestManager() != null) {
            loaderCollectionGroupList.add(new Pair<String, Object>(StringDecoder.decode(""), adLoader.getRequestManager().getLocalCache().getLoaderSets()));
        }
        loaderCollectionGroupList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getNormalCache().getLoaderSets()));
        loaderCollectionGroupList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getSharedCache().getLoaderSets()));
        loaderCollectionGroupList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getSecondaryCache().getLoaderSets()));
        loaderCollectionGroupList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getGlobalCache().getLoaderSets()));

        boolean foundSameSource = false;
        TimedLoader loadedEntry = null;

        // 遍历资源池中的加载器，查找当前加载器及同一广告源下可用的加载器
        String currentSource = adLoader.getAdSource();
        for (Pair<String, Object> loaderCollectionGroup : loaderCollectionGroupList) {
            if (loaderCollectionGroup == null) {
                continue;
            }

            Object loaderCollection = loaderCollectionGroup.second;
            if (loaderCollection == null) {
                continue;
            }

            // The scan stops early only when both facts are known. If a same-source peer is found
            // first, scanning goes on to find adLoader's own entry. For example, with the peer in
            // the normal cache and adLoader's entry in the global cache, the loop continues
            // through the shared and secondary caches into the global one.
            if (foundSameSource
                    && loadedEntry != null
            ) {
                break;
            }

            // An unchecked cast: every group value must be a collection of SortedSet<TimedLoader>,
            // or iteration throws ClassCastException.
            for (SortedSet<TimedLoader> loaderSet : (Collection<SortedSet<TimedLoader>>) loaderCollection) {
                if (loaderSet == null) {
                    continue;
                }
                if (foundSameSource
                        && loadedEntry != null
                ) {
                    break;
                }
                for (TimedLoader entry : loaderSet) {
                    if (entry == null) {
                        continue;
                    }

                    if (foundSameSource
                            && loadedEntry != null
                    ) {
                        break;
                    }

                    // An entry whose loader equals adLoader is remembered and skipped before the
                    // source comparison, so the current loader never counts as its own same-source
                    // peer.
                    AdLoader cachedLoader = entry.loader;
                    if (adLoader.equals(cachedLoader)) {
                        loadedEntry = entry;
                        continue;
                    }

                    String cachedSource = cachedLoader.getAdSource();
                    // 同一广告源下存在可用的加载器
                    if (
                            currentSource.equals(cachedSource) // 相同的广告源类型
                                    && cachedLoader.isAvailable() // 加载状态为可用
                    ) {
                        foundSameSource = true;
                    }

                }
            }
        }

        // When adLoader's own cache entry was found, the reuse mark goes on that entry's loader;
        // otherwise it goes on adLoader directly. Either way, true is returned to the background
        // task in loadAd, which reports it under STEP_PRELOAD_RESULT.
        if (foundSameSource) {
            if (loadedEntry != null) {
                loadedEntry.loader.setReused(true);
                loadedEntry.loader.addStateFlag(16);
            } else {
                adLoader.setReused(true);
                adLoader.addStateFlag(16);
            }
            if (SdkFacade.isConfigEnabled()) {
                // loadedEntry may be null here; String.valueOf then appends the text "null"
                // instead of throwing.
                Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + String.valueOf(loadedEntry));
            }
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return true;
        } else {
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return false;
        }
    }

    public static void handleAdEvent(Context context, String adPositionId, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem) {
        long __funcStartTime__ = System.currentTimeMillis();
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }

    /**
     * Reads totalMem (in bytes) from ActivityManager.MemoryInfo. Any Throwable, such as a missing
     * service or a failed cast, is swallowed and leaves the result at 0. buildReportJson adds this
     * value to the server report.
     */
    public static long getTotalMemory() {
        long __funcStartTime__ = System.currentTimeMillis();
        long mTotal = 0;
        try {
            // The system service name comes from a decoded string and the result is cast to
            // ActivityManager; a service of another type throws ClassCastException, which the
            // catch below turns into a return value of 0.
            ActivityManager factory = (ActivityManager) SdkFacade.getApplication().getSystemService(StringDecoder.decode(""));
            // 系统总内存
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            factory.getMemoryInfo(mi);
            mTotal = mi.totalMem;
        } catch (Throwable t) {
        }
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return mTotal;
    }

    /**
     * Builds the JSON that loadAd posts to the server and later passes to EventRecorder. It holds
     * request and position identifiers, source, type, bid and strategy attributes, the network
     * state, total usage time and total memory. A null response gives an empty object. Any
     * exception from a getter or from put stops filling at that point, and the keys already added
     * are kept.
     */
    private static JSONObject buildReportJson(CachedResponse response) {
        long __funcStartTime__ = System.currentTimeMillis();
        JSONObject negativeReason = new JSONObject();
        try {
            if (response != null) {
                negativeReason.put(StringDecoder.decode(""), response.getRequestId());
                negativeReason.put(StringDecoder.decode(""), response.getPositionId());

                // Request info is looked up by a decoded key, and its data is added only when the
                // lookup returns an object.
                RequestInfoBean requestInfoBean = AdSourceManager.getRequestInfo(StringDecoder.decode(""));
                if (requestInfoBean != null) {
                    negativeReason.put(StringDecoder.decode(""), requestInfoBean.data);
                }

                negativeReason.put(StringDecoder.decode(""), EventReporter.getSessionId());
                negativeReason.put(StringDecoder.decode(""), response.getAdSource());
                negativeReason.put(StringDecoder.decode(""), response.getSessionId());
                negativeReason.put(StringDecoder.decode(""), response.getSourceKey());
                negativeReason.put(StringDecoder.decode(""), response.getAdType());
                negativeReason.put(StringDecoder.decode(""), response.getLoadMode());
                negativeReason.put(StringDecoder.decode(""), response.getAdStyle());

                negativeReason.put(StringDecoder.decode(""), response.getPositionCode());
                negativeReason.put(StringDecoder.decode(""), response.getPriority());
                negativeReason.put(StringDecoder.decode(""), response.getEcpm());
                negativeReason.put(StringDecoder.decode(""), response.getBidType());
                negativeReason.put(StringDecoder.decode(""), response.getStrategyId());

                negativeReason.put(StringDecoder.decode(""), response.getRequestKey());

                negativeReason.put(StringDecoder.decode(""), NetworkState.getNetworkState(SdkFacade.getApplication()));

                // 总使用时长
                negativeReason.put(StringDecoder.decode(""), UsageTracker.getInstance().getTotalUsageTime());
                negativeReason.put(StringDecoder.decode(""), getTotalMemory());
            }

        } catch (Exception ex) {
        }
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return negativeReason;
    }

    /**
     * Builds the text logged whenever applyCandidateList registers a loader; a null loader gives
     * an empty string. getSource() must be non-null, because its source type is read without a
     * check.
     */
    private static String describeLoader(final AdLoader adLoader) {
        long __funcStartTime__ = System.currentTimeMillis();
        if (adLoader == null) {
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return "";
        }
        final String __retVal = StringDecoder.decode("") + adLoader.getAdType() + StringDecoder.decode("") + adLoader.getPositionId()
                + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode("") + adLoader.getPriority() + StringDecoder.decode("") + adLoader.getSource().getSourceType()
                + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode("");
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return __retVal;
    }

    /**
     * Scans one cache group for entries related to the new loader and appends them to candidates.
     * It returns CODE_OK (1) for a null or empty group and CODE_DONE (also 1) when nothing
     * matched, so callers treat both as "nothing found". It returns CODE_ENQUEUED (2) when an
     * unused entry has the position code, and CODE_REPLACED (4) when only unavailable same-source
     * entries matched. It returns CODE_ALREADY_LOADED (3) at once when an entry of the position is
     * already used.
     */
    private static int collectCandidates(
            Collection<? extends SortedSet<TimedLoader>> loaderCollection,
            final String currentSource,
            final String positionId,
            final List<LoaderCandidate> candidates,
            final String stageTag, final String logPrefix
    ) {
        long __funcStartTime__ = System.currentTimeMillis();
        if (loaderCollection == null || loaderCollection.isEmpty()) {
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return CODE_OK;
        }
        // ENQUEUED, once set, is never lowered, and REPLACED can only overwrite DONE, so ENQUEUED
        // wins. For example, an unavailable same-source entry followed by an unused same-position
        // entry gives 4 and then 2, returning 2; the reverse order gives 2 and keeps 2.
        int retCode = CODE_DONE;
        for (SortedSet<TimedLoader> loaderSet : loaderCollection) {
            if (loaderSet == null) {
                continue;
            }

            for (TimedLoader entry : loaderSet) {
                if (entry == null) {
                    continue;
                }

                AdLoader cachedLoader = entry.loader;
                if (cachedLoader == null) {
                    continue;
                }
                // positionId must be non-null, since equals is called on it; the cached loader's
                // position code may be null, which simply fails the match.
                if (positionId.equals(cachedLoader.getPositionCode())) {
                    // A used entry for this position ends the whole scan with CODE_ALREADY_LOADED.
                    // Candidates appended from earlier entries stay in the list, but loadAd
                    // returns right after this code without applying them.
                    if (cachedLoader.isUsed()) {
                        // 同一广告位的加载器已被使用，不再加入
                        if (SdkFacade.isConfigEnabled()) {
                            Logger3.info(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + stageTag + StringDecoder.decode("") + entry.toString());
                        }
                        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
                        if (__costTime__ > 1765423698520L) {
                            System.out.println(__costTime__ + "");
                        }
                        return CODE_ALREADY_LOADED;
                    }
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.info(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + stageTag + StringDecoder.decode("") + entry.toString());
                    }
                    retCode = CODE_ENQUEUED;
                    // A position match creates a candidate with sourceMatched true, so it can
                    // trigger registration of the new loader; its two tags come from the group
                    // label.
                    candidates.add(new LoaderCandidate(loaderSet, entry, true, stageTag.contains(StringDecoder.decode("")), stageTag.contains(StringDecoder.decode(""))));
                }
                // This check runs whether or not the position matched. One entry can therefore be
                // added twice: once as a position match and once as an unavailable same-source
                // loader.
                String cachedSource = cachedLoader.getSource() != null ? cachedLoader.getSource().getSourceType() : null;
                // Only entries whose source type equals a decoded constant are considered. The
                // constant is the receiver, so a null source type fails the test instead of
                // throwing.
                if (StringDecoder.decode("").equals(cachedSource)) {
                    // currentSource must be non-null; it is compared with the cached loader's ad
                    // source, not with the source type checked above.
                    if (currentSource.equals(cachedLoader.getAdSource())) { // 相同的广告源类型
                        if (!cachedLoader.isAvailable()) { // 加载器不可用
                            if (SdkFacade.isConfigEnabled()) {
                                Logger3.info(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + stageTag + StringDecoder.decode("") + entry.toString());
                            }
                            if (retCode == CODE_DONE) {
                                retCode = CODE_REPLACED;
                            }
                            // Added with sourceMatched false, so applyCandidateList only marks
                            // this entry reused and never registers the new loader because of it.
                            candidates.add(new LoaderCandidate(loaderSet, entry, false, stageTag.contains(StringDecoder.decode("")), stageTag.contains(StringDecoder.decode(""))));
                        }
                    }
                }
            }
        }
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return retCode;
    }

    /**
     * Public raw-typed entry point to collectCandidates. The collection and list are passed
     * through unchecked, so their elements must match the generic types collectCandidates iterates
     * over.
     */
    public static int scanCandidates(
            Collection loaderCollection,
            final String currentSource,
            final String positionId,
            final List candidates,
            final String stageTag, final String logPrefix
    ) {
        long __funcStartTime__ = System.currentTimeMillis();
        int __retVal = collectCandidates(loaderCollection, currentSource, positionId, candidates, stageTag, logPrefix);
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return __retVal;
    }

    /**
     * 上报加载步骤结果
     */
    public static void reportStep(int step, String msg, String logTag, AdLoadHelper.AdLoadListener callback, boolean reported, JSONObject adRequest, JSONObject adSource, long requestRealTime, long start, long networkTime, long positionTime, StringBuilder eventChain) {
        // Forwards every argument unchanged to recordStep; loadAd and its callbacks report every
        // failure and the final cache outcome through this method.
        long __funcStartTime__ = System.currentTimeMillis();
        recordStep(step, msg, logTag, callback, reported, adRequest, adSource, requestRealTime, start, networkTime, positionTime, eventChain);
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }

    /**
     * The checks run in this order, each with its step id: service enabled (21), loader and config
     * present (22), loader not used or flagged (23), cached response present (24), request key
     * non-empty (25), provider usable (27), ad type accepted (28) and load mode (29). The server
     * request follows, and its reply is handled in handleResponse. A failed check reports its id
     * and returns; a passed check appends its id to the event chain.
     */
    private static void loadAd(Context context, String adPositionId, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, final AdLoadHelper.AdLoadListener callback) {
        long __funcStartTime__ = System.currentTimeMillis();
        // Base uptime for every duration reported by this load; uptimeMillis does not advance
        // during deep sleep, so the durations leave such periods out.
        long requestRealTime = SystemClock.uptimeMillis();
        long stepStart;
        // This one builder is carried into the background task and the network callbacks, which
        // keep appending to it; recordStep adds the final fragment and sends the whole chain with
        // the event.
        StringBuilder eventChain = new StringBuilder();

        // Serves as the log prefix until logTag is built from the position config, and is also the
        // prefix of logTag.
        final String messagePreloadedAd = StringDecoder.decode("");
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(StringDecoder.decode(""), messagePreloadedAd + StringDecoder.decode(""));
        }

        // 拼装请求参数
        JSONObject adRequest = new JSONObject();
        // adRequest starts with only the position id; it is the request data reported for every
        // failure before the server call, and a put exception leaves it without that key.
        try {
            adRequest.put(StringDecoder.decode(""), adPositionId);//广告位id
        } catch (Exception ex) {
        }

        // 服务开关检测
        stepStart = SystemClock.uptimeMillis();
        // When the service is disabled, the report carries the time elapsed since requestRealTime
        // as network time and 0 as cycle time.
        if (!AdConfigManager2.getInstance().isEnabled()) {
            final int requestType = STEP_PRECHECK;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), messagePreloadedAd, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            // A passed step appends its id, a separator, the milliseconds it took and a second
            // separator; for example, a check taking 2 ms appends "21", the separator, "2" and the
            // separator.
            eventChain.append(STEP_PRECHECK);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 配置项检测
        stepStart = SystemClock.uptimeMillis();
        // Every later step dereferences both adLoader and positionConfigItem, so this check must
        // stay ahead of them.
        if (adLoader == null || positionConfigItem == null) {
            final int requestType = STEP_MISSING_CONFIG;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), messagePreloadedAd, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_MISSING_CONFIG);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 检测广告使用状态
        stepStart = SystemClock.uptimeMillis();
        // A used loader, or one carrying any of state flags 2, 4, 8 or 16, is not loaded again.
        // Flag 16 is the one set by tryReuseLoader and applyCandidateList, so a loader already
        // marked reused stops here.
        if (
                adLoader.isUsed()
                        || adLoader.hasStateFlag(2)
                        || adLoader.hasStateFlag(4)
                        || adLoader.hasStateFlag(8)
                        || adLoader.hasStateFlag(16)
        ) {
            final int requestType = STEP_SKIPPED_ACTIVE;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), messagePreloadedAd, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_SKIPPED_ACTIVE);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 检测响应信息
        stepStart = SystemClock.uptimeMillis();
        // Built from the configured platform and ad id; handleResponse later extends it with the
        // server's ad id to form logTag1.
        final String logTag = messagePreloadedAd + StringDecoder.decode("") + positionConfigItem.getAdPlatform() + StringDecoder.decode("") + positionConfigItem.getAdId() + StringDecoder.decode("");
        // A loader without a cached response is reported under STEP_CREATE_LOADER (24), because
        // the request key, load mode and report fields all come from that response.
        CachedResponse response = adLoader.getCachedResponse();
        if (response == null) {
            final int requestType = STEP_CREATE_LOADER;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_CREATE_LOADER);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 内存中的广告位请求信息是否存在
        stepStart = SystemClock.uptimeMillis();
        // With config enabled and debugTarget non-empty, the response's request key is overwritten
        // before it is read. This changes the cached response object itself, not a copy.
        if (SdkFacade.isConfigEnabled()) {
            if (!TextUtils.isEmpty(debugTarget)) {
                response.setRequestKey(debugTarget);
            }
        }
        final String prefix = response.getRequestKey();
        // A null or empty key is reported as 25. Otherwise the key is added to adRequest and
        // captured as prefix for traceEvent in the reply handler.
        if (TextUtils.isEmpty(prefix)) {
            final int requestType = STEP_TEXT_EMPTY;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            try {
                adRequest.put(StringDecoder.decode(""), prefix);
            } catch (Exception ex) {
            }
            eventChain.append(STEP_TEXT_EMPTY);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 检测资源池
        stepStart = SystemClock.uptimeMillis();
        // The provider is looked up by a decoded name; a missing provider or an AdSubProvider
        // instance ends the load with step 27.
        final AdProvider adProvider = AdSourceManager.getInstance().getProvider(StringDecoder.decode(""));
        if (adProvider == null || adProvider instanceof AdSubProvider) {
            final int requestType = STEP_POOL_CHECK;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag, callback, true, adRequest, null, requestRealTime, stepStart, SystemClock.uptimeMillis() - requestRealTime, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_POOL_CHECK);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 检测广告类型
        stepStart = SystemClock.uptimeMillis();
        // Only ad types 1, 3, 4, 5, 6 and 8 go on; any other value, such as 2 or 7, is reported as
        // 28 with the type appended to the message and zero timings. The value is reused later to
        // look up the type config.
        final int adState = adLoader.getAdType();
        if (adState != 6 && adState != 5 && adState != 4 && adState != 3 && adState != 1 && adState != 8) {
            final int requestType = STEP_SOURCE_TYPE;
            AdLoadHelper.reportStep(requestType, StringDecoder.decode("") + adState, logTag, callback, true, adRequest, null, requestRealTime, stepStart, 0, 0, eventChain);
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_SOURCE_TYPE);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - stepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 检测加载方式，命中时改为在后台复用已有加载器
        final long loadModeStepStart = SystemClock.uptimeMillis();
        String identifier = response.getLoadMode();
        // The decoded constant is the receiver of equalsIgnoreCase, so a null load mode falls
        // through to the server path. On a match, the background task runs tryReuseLoader and
        // reports step 29 with text chosen by its result. loadAd returns at once without a server
        // request, and the callback is then invoked from the background thread.
        if (StringDecoder.decode("").equalsIgnoreCase(identifier)) {
            HandlerUtils.runInBackground(() -> {
                long __funcStartTime__$1 = System.currentTimeMillis();
                boolean preloadResult = tryReuseLoader(adLoader, logTag);
                AdLoadHelper.reportStep(STEP_PRELOAD_RESULT, StringDecoder.decode("") + (preloadResult ? StringDecoder.decode("") : StringDecoder.decode("")), logTag, callback, true, adRequest, null, requestRealTime, loadModeStepStart, 0, 0, eventChain);
                long __costTime__$1 = System.currentTimeMillis() - __funcStartTime__$1;
                if (__costTime__$1 > 1765423698520L) {
                    System.out.println(__costTime__$1 + "");
                }
            });
            long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
            if (__costTime__ > 1765423698520L) {
                System.out.println(__costTime__ + "");
            }
            return;
        } else {
            eventChain.append(STEP_PRELOAD_RESULT);
            eventChain.append(StringDecoder.decode(""));
            eventChain.append(SystemClock.uptimeMillis() - loadModeStepStart);
            eventChain.append(StringDecoder.decode(""));
        }

        // 服务端请求
        JSONObject reportJson = buildReportJson(response);
        long requestCost = SystemClock.uptimeMillis() - requestRealTime;
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode(""));
        }
        // Copied into final locals so that the anonymous listeners can capture them.
        long finalRequestRealTime = requestRealTime;
        StringBuilder finalEventChain1 = eventChain;
        // postJson returns before the reply arrives, so loadAd ends after posting. The outcome is
        // reported later from handleResponse or onErrorResponse, through the same callback and
        // event chain.
        RequestHelper.postJson(SdkFacade.getApplication(), reportJson, new Response2.Listener() {
            // Checks the reply in order: non-null (7), valid fields (3), loader still unused (8),
            // loader created (9) and loaded from response (6). It then places the new loader
            // through the cache scan. Cycle time in each report is measured from stepStart1, the
            // moment the reply began to be handled.
            public void handleResponse(JSONObject response1) {
                long __funcStartTime__$2 = System.currentTimeMillis();
                final String msg = logTag;
                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(StringDecoder.decode(""), msg + StringDecoder.decode(""));
                }

                // 检测服务端响应是否为空
                long stepStart1 = SystemClock.uptimeMillis();
                long stepStart2 = SystemClock.uptimeMillis();
                // A null reply calls traceEvent with the request key and reports 7 with no source
                // data.
                if (response1 == null) {
                    traceEvent(prefix);
                    final int requestType = STEP_EMPTY_RESPONSE;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), msg, callback, true, reportJson, null, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                    long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                    if (__costTime__$2 > 1765423698509L) {
                        System.out.println(__costTime__$2 + "");
                    }
                    return;
                }
                finalEventChain1.append(STEP_EMPTY_RESPONSE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart2).append(StringDecoder.decode(""));

                // 检测服务端返回是否有效
                stepStart2 = SystemClock.uptimeMillis();
                // Missing fields fall back to "", -1.0 or -1. The reply is invalid when the ad id
                // or either required string is empty, or when ecpm is negative; an ecpm of exactly
                // 0.0 passes. responseFlag is not validated and is stored on the new loader as
                // received.
                final String adId = response1.optString(StringDecoder.decode(""), "");
                final double ecpm = response1.optDouble(StringDecoder.decode(""), -1.0);
                final int responseFlag = response1.optInt(StringDecoder.decode(""), -1);
                final String requiredField = response1.optString(StringDecoder.decode(""), "");
                final String secondRequiredField = response1.optString(StringDecoder.decode(""), "");
                final String logTag1 = msg + StringDecoder.decode("") + adId + StringDecoder.decode("");
                if (
                        TextUtils.isEmpty(adId)
                                || ecpm < 0
                                || TextUtils.isEmpty(requiredField)
                                || TextUtils.isEmpty(secondRequiredField)
                ) {
                    traceEvent(prefix);
                    final int requestType = STEP_RESPONSE_VALID;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                    long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                    if (__costTime__$2 > 1765423698509L) {
                        System.out.println(__costTime__$2 + "");
                    }
                    return;
                } else {
                    finalEventChain1.append(STEP_RESPONSE_VALID).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart2).append(StringDecoder.decode(""));
                }

                // 再次检测广告使用状态
                stepStart2 = SystemClock.uptimeMillis();
                // The loader's state can change while the request is in flight, for example
                // through flag 16 set by applyCandidateList in another load, so it is tested again
                // before a second loader is built.
                if (
                        adLoader.isUsed()
                                || adLoader.hasStateFlag(2)
                                || adLoader.hasStateFlag(4)
                                || adLoader.hasStateFlag(8)
                                || adLoader.hasStateFlag(16)
                ) {
                    final int requestType = STEP_FILTERED;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                    long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                    if (__costTime__$2 > 1765423698509L) {
                        System.out.println(__costTime__$2 + "");
                    }
                    return;
                } else {
                    finalEventChain1.append(STEP_FILTERED).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart2).append(StringDecoder.decode(""));
                }

                // 创建广告加载器
                stepStart2 = SystemClock.uptimeMillis();
                // Source type, position code and source key are read from the original cached
                // response, not from the server reply; adSourceType chooses the loader class, and
                // positionCode drives the cache scan.
                final String adSourceType = response.getAdSource();
                final String positionCode = response.getPositionCode();
                final String adSourceKey = response.getSourceKey();
                // positionConfigItem is changed in place: its platform is replaced, its ad id
                // comes from the server, its names gain a decoded prefix, its ad type becomes the
                // position type and its third-party ecpm is set. Any later reader of this config
                // sees these values.
                positionConfigItem.setAdPlatform(StringDecoder.decode(""));
                positionConfigItem.setAdId(adId);
                positionConfigItem.setAdName(StringDecoder.decode("") + positionConfigItem.getAdName());
                positionConfigItem.setAdType(positionConfigItem.getAdPositionType());
                positionConfigItem.setAdTypeName(StringDecoder.decode("") + positionConfigItem.getAdTypeName());
                positionConfigItem.setThirdEcpm(ecpm);
                // The type config for the accepted ad type is dereferenced without a null check,
                // so every type that passes the type check needs an entry.
                int typeCode = AdConfigManager2.getInstance().getAdTypeConfig(adState).typeCode;
                long loadCost = SystemClock.uptimeMillis() - finalRequestRealTime;
                // The original listener is handed to the new loader only when it is an
                // AdListener3; otherwise the new loader gets null.
                final AdListener3 adFullScreenListener = (adLoader.getAdListener()) instanceof AdListener3 ? (AdListener3) adLoader.getAdListener() : null;
                // The loader class is chosen by the source type from the cached response; a null
                // result is reported as 9.
                final AdLoader loader = AdLoaderDispatcher.createLoader(
                        adSourceType,
                        context,
                        positionConfigItem,
                        adFullScreenListener,
                        adLoader.getParams(),
                        adLoader.getExtra(),
                        loadCost,
                        adSourceKey,
                        adLoader.getRequestManager(),
                        typeCode
                );
                if (loader == null) {
                    final int requestType = STEP_CREATE_FAILED;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                    long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                    if (__costTime__$2 > 1765423698509L) {
                        System.out.println(__costTime__$2 + "");
                    }
                    return;
                }

                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(StringDecoder.decode(""), logTag1 + StringDecoder.decode(""));
                }
                // Passing this step also records id 9 with its duration, the same way every passed
                // step records its own id.
                finalEventChain1.append(STEP_CREATE_FAILED).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart2).append(StringDecoder.decode(""));

                //添加请求时间戳
                stepStart2 = SystemClock.uptimeMillis();
                // The new loader's cached response receives the original request start time and
                // the server's flag, and is marked as not coming from cache.
                loader.getCachedResponse().setRequestTime(finalRequestRealTime);
                loader.getCachedResponse().setResponseFlag(responseFlag);
                CachedResponse loaderResponse = loader.getCachedResponse();
                // Becomes true only when an ENQUEUED scan registers the new loader; it decides
                // both the REPLACED branch and the final CODE_NOT_ADDED report.
                boolean loadSuccess = false;
                loaderResponse.setFromCache(false);
                // Auto-load and extra info are copied from the original loader; auto-load is also
                // one of the conditions for the cascade preload below.
                if (adLoader.isAutoLoad()) {
                    loader.enableAutoLoad();
                }
                loader.setExtraInfo(adLoader.getExtraInfo());

                // 设置返回结果
                JSONObject adRequestResp = new JSONObject();
                // reportJson gains the request time and is wrapped with the server reply into
                // adRequestResp under decoded keys. The new loader loads from this object, and it
                // is stored on the loader once the loader is registered.
                try {
                    reportJson.put(StringDecoder.decode(""), finalRequestRealTime);
                    adRequestResp.put(StringDecoder.decode(""), reportJson);
                    adRequestResp.put(StringDecoder.decode(""), response1);
                } catch (Exception ex) {
                }

                // 尝试加载
                if (!loader.loadFromResponse(adRequestResp)) {
                    final int requestType = STEP_LOAD_FAILED;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                    long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                    if (__costTime__$2 > 1765423698509L) {
                        System.out.println(__costTime__$2 + "");
                    }
                    return;
                } else {
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.info(StringDecoder.decode(""), logTag1 + StringDecoder.decode(""));
                    }
                    finalEventChain1.append(STEP_LOAD_FAILED).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStart2).append(StringDecoder.decode(""));
                }

                // 在各资源池中查找候选加载器，并将新加载器加入缓存
                stepStart2 = SystemClock.uptimeMillis();
                int resultCode = CODE_OK;

                List<LoaderCandidate> candidates = new ArrayList<LoaderCandidate>();
                // Uses the same group order as tryReuseLoader. Each group's label is passed as the
                // stage tag, so the tag flags on the candidates depend on these labels.
                List<Pair<String, Object>> enqueuedLoaderList = new ArrayList<>();
                if (adLoader.getRequestManager() != null) {
                    enqueuedLoaderList.add(new Pair<String, Object>(StringDecoder.decode(""), adLoader.getRequestManager().getLocalCache().getLoaderSets()));
                }
                enqueuedLoaderList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getNormalCache().getLoaderSets()));
                enqueuedLoaderList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getSharedCache().getLoaderSets()));
                enqueuedLoaderList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getSecondaryCache().getLoaderSets()));
                enqueuedLoaderList.add(new Pair<String, Object>(StringDecoder.decode(""), LoaderCache.getGlobalCache().getLoaderSets()));

                // The candidate list is shared across groups and only cleared by
                // applyCandidateList. For example, if the normal cache returns REPLACED before any
                // success, its candidates stay in the list; if the shared cache then returns
                // ENQUEUED, both sets are applied together, and the REPLACED ones are only marked
                // reused.
                for (Pair<String, Object> enqueuedLoaders : enqueuedLoaderList) {
                    resultCode = scanCandidates((Collection) enqueuedLoaders.second, adSourceType, positionCode, candidates, enqueuedLoaders.first, logTag1);
                    if (resultCode == CODE_ALREADY_LOADED) {
                        // An already-used loader for this position reports CODE_ADDED (2), which
                        // recordStep delivers as onLoadFailed. The handler then returns, skipping
                        // the CODE_NOT_ADDED report even if an earlier group had already reported
                        // success.
                        final int requestType = CODE_ADDED;
                        AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                        long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                        if (__costTime__$2 > 1765423698509L) {
                            System.out.println(__costTime__$2 + "");
                        }
                        return;
                    }
                    if (resultCode == CODE_ENQUEUED) {
                        // The first successful registration reports CODE_OK, the only id that
                        // leads to onLoadSuccess. Later ENQUEUED groups pass loaded as true, so
                        // they only mark entries reused and do not report again.
                        if (applyCandidates(candidates, loader, loadSuccess, logTag1)) {
                            loadSuccess = true;
                            final int requestType = CODE_OK;
                            AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                            loader.setResponseData(adRequestResp);
                            // 级联预加载
                            if (
                                    adLoader != null && adLoader.getRequestManager() != null
                                            && adLoader.getRequestManager().isCascadePreload()
                                            && loader.isAutoLoad()
                            ) {
                                AdPreloader2.preload(loader, -2);
                            }
                        }
                    } else if (resultCode == CODE_REPLACED && loadSuccess) {
                        // After a success, unavailable same-source entries in later groups are
                        // marked reused and taken out of later loads; no new registration happens.
                        applyCandidates(candidates, loader, true, logTag1);
                    } else if (resultCode == CODE_DONE && SdkFacade.isConfigEnabled()) {
                        Logger3.info(StringDecoder.decode(""), logTag1 + StringDecoder.decode("") + enqueuedLoaders.first + StringDecoder.decode(""));
                    }
                }

                // When no group registered the new loader, CODE_NOT_ADDED (5) is reported and
                // reaches onLoadFailed.
                if (!loadSuccess) {
                    final int requestType = CODE_NOT_ADDED;
                    AdLoadHelper.reportStep(requestType, StringDecoder.decode(""), logTag1, callback, true, reportJson, response1, finalRequestRealTime, stepStart2, requestCost, SystemClock.uptimeMillis() - stepStart1, finalEventChain1);
                }

                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(StringDecoder.decode(""), logTag1 + StringDecoder.decode(""));
                }
                long __costTime__$2 = System.currentTimeMillis() - __funcStartTime__$2;
                if (__costTime__$2 > 1765423698509L) {
                    System.out.println(__costTime__$2 + "");
                }
            }

            @Override
            public void onResponse(Object o) {
                // The reply object is cast to JSONObject; any other type throws ClassCastException
                // before handleResponse runs.
                long __funcStartTime__$4 = System.currentTimeMillis();
                handleResponse((JSONObject) o);
                long __costTime__$4 = System.currentTimeMillis() - __funcStartTime__$4;
                if (__costTime__$4 > 1765423698509L) {
                    System.out.println(__costTime__$4 + "");
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message is the decoded prefix plus the error's message in either branch. A
                // null error leaves only the prefix, since the message is only appended when an
                // error object is present.
                long __funcStartTime__$3 = System.currentTimeMillis();
                String msg = StringDecoder.decode("");
                if (error != null) {
                    if (error instanceof YGServerError) {
                        YGServerError ext = (YGServerError) error;
                        msg += ext.getMessage();
                    } else {
                        msg += error.getMessage();
                    }
                }
                final int requestType = STEP_REQUEST_ERROR;
                // Reported as 4 with no source data. Its step start is the current time, so the
                // last chain fragment is about 0 ms, and its cycle time is 0.
                AdLoadHelper.reportStep(requestType, msg, logTag, callback, true, reportJson, null, finalRequestRealTime, SystemClock.uptimeMillis(), requestCost, 0, finalEventChain1);
                long __costTime__$3 = System.currentTimeMillis() - __funcStartTime__$3;
                if (__costTime__$3 > 1765423698510L) {
                    System.out.println(__costTime__$3 + "");
                }
            }
        });
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }

    /**
     * 应用候选加载器
     * @return 是否已将加载器加入缓存
     */
    public static boolean applyCandidates(List candidates, AdLoader adLoader, boolean loaded, String logTag) {
        // Public raw-typed entry point to applyCandidateList; the list's elements must be
        // LoaderCandidate, or the loop there throws ClassCastException.
        long __funcStartTime__ = System.currentTimeMillis();
        boolean __retVal = applyCandidateList(candidates, adLoader, loaded, logTag);
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return __retVal;
    }

    private static void traceInternal(String tag) {
        long __funcStartTime__ = System.currentTimeMillis();
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }

    /**
     * 应用候选加载器的核心逻辑
     */
    private static boolean applyCandidateList(List<LoaderCandidate> candidates, AdLoader adLoader, boolean loaded, String logTag) {
        // Each candidate's cached loader is marked reused with flag 16. When loaded is false and
        // the candidate matched by position, the new loader is registered and the result becomes
        // true. loaded never changes inside the loop, so two position-matched candidates in one
        // list register the new loader twice. The list is cleared at the end, so the next group
        // scan starts empty.
        long __funcStartTime__ = System.currentTimeMillis();
        boolean result = false;
        if (candidates != null && !candidates.isEmpty()) {
            for (LoaderCandidate candidate : candidates) {
                if (candidate == null) {
                    continue;
                }
                if (LoaderCandidate.getEntries(candidate) == null) {
                    continue;
                }
                if (LoaderCandidate.getEntry(candidate) != null) {
                    LoaderCandidate.getEntry(candidate).loader.setReused(true);
                    LoaderCandidate.getEntry(candidate).loader.addStateFlag(16);
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + LoaderCandidate.getEntry(candidate).toString());
                    }
                }
                if (!loaded && LoaderCandidate.isSourceMatched(candidate)) {
                    // True when the group label lacks the first tag. Such loaders go to a shared,
                    // global, secondary or normal cache, or are prepared for cache when there is
                    // no manager; a label with the first tag keeps the loader in the manager's
                    // local store.
                    boolean removeFromCache = !LoaderCandidate.isFirstTag(candidate);
                    AdRequestManager2 adRequestManager = adLoader.getRequestManager();
                    if (adRequestManager != null) {
                        if (removeFromCache) {
                            // The manager's flags are checked in a fixed order: shared first, then
                            // global; only when neither is set does the candidate's second tag
                            // choose between the secondary and normal caches.
                            if (adRequestManager.isShared()) {
                                LoaderCache.getSharedCache().registerLoader(adRequestManager.getSharedKey(), adLoader);
                                if (SdkFacade.isConfigEnabled()) {
                                    Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                                }
                            } else {
                                if (adRequestManager.isGlobal()) {
                                    LoaderCache.getGlobalCache().registerLoader(adRequestManager.getGlobalKey(), adLoader);
                                    if (SdkFacade.isConfigEnabled()) {
                                        Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                                    }
                                } else {
                                    if (LoaderCandidate.isSecondTag(candidate)) {
                                        LoaderCache.getSecondaryCache().registerLoader(adRequestManager.getSecondaryKey(), adLoader);
                                        if (SdkFacade.isConfigEnabled()) {
                                            Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                                        }
                                    } else {
                                        LoaderCache.getNormalCache().registerLoader(adRequestManager.getNormalKey(), adLoader);
                                        if (SdkFacade.isConfigEnabled()) {
                                            Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                                        }
                                    }
                                }
                            }
                        } else {
                            adRequestManager.putLoader(adRequestManager.getLocalKey(), adLoader);
                            if (SdkFacade.isConfigEnabled()) {
                                Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                            }
                        }
                    } else {
                        // Without a request manager, the new loader is wrapped in a TimedLoader
                        // and added to the candidate's own set, the same set the matched entry was
                        // found in.
                        if (removeFromCache) {
                            adLoader.prepareForCache();
                        }
                        LoaderCandidate.getEntries(candidate).add(TimedLoader.create(adLoader));
                        if (SdkFacade.isConfigEnabled()) {
                            Logger3.info(StringDecoder.decode(""), logTag + StringDecoder.decode("") + describeLoader(adLoader));
                        }
                    }
                    result = true;
                }
            }
            // Clearing here keeps the candidates of this round from being applied again by a later
            // group's scan in handleResponse.
            candidates.clear();
        }
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
        return result;
    }

    /**
     * 记录步骤结果并通知回调
     */
    private static void recordStep(int dispatcherId, String errorDetail, String logTag,
                                   final AdLoadHelper.AdLoadListener callback, boolean timingEnabled,
                                   JSONObject adRequestData, JSONObject adSourceData,
                                   long requestRealTime,
                                   long step, long dispatcherTime, long cycleTime, StringBuilder eventChainBuilder) {
        // Logs the message, then, when timingEnabled is set, appends the final fragment and sends
        // the event with the request and source JSON, the step id, the message, the network time,
        // the cycle time, the total chain duration and the full chain text. Every reportStep call
        // passes true, so each report is recorded. The callback is then notified.
        long __funcStartTime__ = System.currentTimeMillis();
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(StringDecoder.decode(""), logTag + errorDetail);
        }
        if (timingEnabled) {
            // The total time since the request began, never below 0; for example, a start at
            // uptime 10000 ms and a current uptime of 10350 ms give 350.
            long chainDuration = Math.max(SystemClock.uptimeMillis() - requestRealTime, 0L);

            eventChainBuilder
                    .append(dispatcherId)
                    .append(StringDecoder.decode(""))
                    .append(SystemClock.uptimeMillis() - step)
                    .append(StringDecoder.decode(""));
            EventRecorder.recordEvent(adRequestData, adSourceData, dispatcherId,
                    errorDetail, dispatcherTime, cycleTime, chainDuration, eventChainBuilder.toString());
        }

        // Without a callback the outcome is only recorded. Id 1 calls onLoadSuccess with two null
        // loaders, and any other id calls onLoadFailed with that id and the message.
        if (callback != null) {
            if (dispatcherId == CODE_OK) {
                callback.onLoadSuccess(null, null);
            } else {
                callback.onLoadFailed(dispatcherId, errorDetail);
            }
        }
        long __costTime__ = System.currentTimeMillis() - __funcStartTime__;
        if (__costTime__ > 1765423698520L) {
            System.out.println(__costTime__ + "");
        }
    }
}
