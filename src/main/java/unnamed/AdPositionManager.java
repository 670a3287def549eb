/*
 * Keeps one ad position's request lifecycle in a single RequestState record and hands that record
 * to EventReporter at three points: cacheAd reports simple info, loadAd reports request info, and
 * finishWithResult reports ad info. Two flags are shared across calls: loaded means a request id
 * (the record's suffix) has been generated, and requesting means loadAd got far enough to start a
 * request. A round usually runs as strategy setup (updateFromBean, resetStrategy,
 * fillRecordFromBean), then recordRequest into ensureLoaded into loadAd, then preloadAd or
 * onAdLoaded into applyConfig and finishWithResult. resetRecord clears the per-round fields, and
 * two walkers turn an AdWaterfall parent chain into numeric result codes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位管理。
 */
public class AdPositionManager {
    /**
     * 是否调试。
     */
    public static final boolean DEBUG = false;
    /**
     * 加载。
     */
    public static final int TYPE_LOAD = 0;
    /**
     * 缓存。
     */
    public static final int TYPE_CACHE = 1;
    public static final String TAG = StringCipher.decode("");
    /**
     * 首次请求时的开机时长（uptime）。
     */
    private Long firstUptime;
    /**
     * 广告位。
     */
    private final String positionId;
    /**
     * 请求状态
     */
    private final RequestState record;
    /**
     * 是否已生成请求标识。
     */
    private final AtomicBoolean loaded;
    /**
     * 是否在获取广告中。
     */
    private final AtomicBoolean requesting;

    /**
     * 构造方法。
     *
     * @param positionId 广告位id。
     */
    public AdPositionManager(String positionId) {
        this.positionId = positionId;
        // The record is created once and only mutated afterwards. getRecord hands out this same
        // instance, so callers see every later change.
        this.record = new RequestState();
        // The position id is also written again by fillRecordFromBean, so the record carries it
        // even before any server data arrives.
        record.setPreviousUrl(positionId);
        // Both flags start false, so the first ensureLoaded or loadAd call generates a request id
        // before anything is reported.
        this.loaded = new AtomicBoolean(false);
        this.requesting = new AtomicBoolean(false);
    }

    /**
     * 通知加载状态。
     *
     * @param type 状态类型。
     * @param key  唯一标识：广告key。
     */
    private void notifyLoadEvent(int type, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig2 adConfig = SdkFacade.getConfig();
        // Nothing happens until a config exists and the SDK is initialized. TYPE_LOAD, used by
        // onFailure, only marks the config ready, while TYPE_CACHE may also start a cache report
        // through cacheAd.
        if (adConfig != null && SdkFacade.isInitialized()) {
            adConfig.setReady(true);
            // cacheAd runs only while no request id exists yet, so a round in progress keeps its
            // current id.
            if (type == TYPE_CACHE && TextUtils.isEmpty(record.getSuffix())) {
                cacheAd(key);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 调试日志（空实现）。
     *
     * @param msg 日志信息。
     */
    private void logDebug(String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 生成新的标识并标记为已加载。
     */
    private void markConfigLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every call replaces the suffix with a fresh id, so anything that calls this starts a new
        // request identity for all reports that follow.
        record.setSuffix(IdGenerator.generateUniqueId());
        logInfo(StringCipher.decode("")
                + record.getSuffix());
        loaded.set(true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 触发加载广告
     */
    private void requestAd(AdRequestManager2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        logDebug(StringCipher.decode(""));
        loadAd(request);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 信息日志（空实现）。
     */
    private void logInfo(String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 判断是否重复请求
     */
    private void ensureLoaded(AdRequestManager2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean canLoad = loaded.get();
        boolean isRequesting = requesting.get();
        // The load is skipped only when an id exists and a request is already running. Not loaded
        // means a new id plus a load, and loaded but idle means the load reuses the current id.
        // Loaded and requesting means nothing happens, which blocks a duplicate request.
        if (!canLoad || !isRequesting) {
            if (!canLoad) {
                logDebug(StringCipher.decode(""));
                markConfigLoaded();
            } else {
                logDebug(StringCipher.decode(""));
            }
            requestAd(request);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取主ad数据
     */
    private AdWaterfall unwrapResult(AdWaterfall manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only a mode-0 AdLoadManager is swapped for its getParent2 result. The swap may yield
        // null, which both code walkers turn into -2.
        if (manager.getMode() == 0 && manager instanceof AdLoadManager) {
            manager = ((AdLoadManager) manager).getParent2();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return manager;
    }

    /**
     * 处理加载结果。
     *
     * @param request 加载信息。
     */
    private void applyConfig(AdRequestManager2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldReset = true;
        // A 500 status counts as a retry only when a prefix (set by fillRecordFromBean) exists and
        // its cache entry has not been used yet. The entry is marked used so the retry happens at
        // most once per entry.
        if (record.getStatusCode() == 500) {
            String adId = record.getPrefix();
            if (!TextUtils.isEmpty(adId)) {
                AdCacheEntry entry = request.getCacheEntry(adId);
                if (!entry.isUsed()) {
                    entry.setUsed(true);
                    shouldReset = false;
                }
            }
        }
        // Depth is refreshed on both branches, even when the flags are kept.
        record.setDepth(resolveResultCode(request.<AdWaterfall>firstWaterfall()));
        // On reset, both flags drop to false, so the next ensureLoaded generates a new id before
        // loading. In the retry case they stay set, so no new request starts and nothing is
        // reported yet.
        if (shouldReset) {
            requesting.set(false);
            loaded.set(false);
            finishWithResult(request.<AdWaterfall>firstWaterfall());
        } else {
            logDebug(StringCipher.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 上报结果。
     *
     * @param manager 任务管理器。
     */
    private void finishWithResult(AdWaterfall manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // The retry count stores getResultCode's walk of the waterfall, which is a different walk
        // from the one used for depth and row count.
        record.setRetryCount(getResultCode(manager));
        logDebug(StringCipher.decode(""));
        EventReporter.reportAdInfo(record);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 解析结果code
     */
    private int resolveResultCode(AdWaterfall m1) {
        long currentTimeMillis = System.currentTimeMillis();
        logDebug(StringCipher.decode(""));
        // -1 is returned for a null waterfall and -2 when unwrapping yields null. Inside the loop,
        // resultCode keeps -2 unless a branch assigns it, so a started node ends the walk with -2.
        int fallbackCode = -1;
        if (m1 == null) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }
        AdWaterfall manager = unwrapResult(m1);
        int resultCode = -2;
        if (manager == null) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return -2;
        }
        while (true) {
            logDebug(StringCipher.decode("")
                    + manager.getMode());
            boolean b = manager.isStarted();
            boolean b1 = manager.isReportEnabled();
            if (b) {
                logDebug(StringCipher.decode("")
                        + manager.getMode());
                break;
            }
            // A report-enabled node is skipped in favour of its parent. Reaching the root this way
            // sets fallbackCode to -2, and the null check below then returns it.
            if (b1) {
                if (manager.getParent() == null) {
                    logDebug(StringCipher.decode(""));
                    fallbackCode = -2;
                }
                manager = manager.getParent();
            } else {
                boolean b2 = !manager.verifyChain();
                // An empty chain on a node gives 0 when either the original waterfall is exhausted
                // or the node is an AdNoFillResult.
                if (manager.isChainEmpty() && (m1.isExhausted() || manager instanceof AdNoFillResult)) {
                    resultCode = 0;
                    logDebug(StringCipher.decode("")
                            + "0");
                    break;
                }
                // A chain that fails verification ends the walk. A node that is not exhausted
                // gives its mode, and an exhausted one gives the first unloaded loader's error
                // code, or -2 if there is none.
                if (b2) {
                    if (!manager.isExhausted()) {
                        resultCode = manager.getMode();
                        // For example, if the root is not started, not report-enabled and its
                        // chain verifies, the walk moves to its parent. If that parent's chain
                        // fails verification and it is not exhausted with mode 3, the result is 3.
                        logDebug(StringCipher.decode("")
                                + resultCode);
                        break;
                    }
                    AdLoader loader = manager.getFirstUnloaded();
                    if (loader != null) {
                        resultCode = loader.getErrorCode();
                    }
                    logDebug(StringCipher.decode("")
                            + resultCode);
                    break;
                }
                // A verified chain with no parent stops the walk with the -2 default.
                if (manager.getParent() == null) {
                    logDebug(StringCipher.decode(""));
                    break;
                }
                manager = manager.getParent();
            }
            // Only the report-enabled branch can leave manager null here, because the other branch
            // breaks before stepping past the root.
            if (manager == null) {
                resultCode = fallbackCode;
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return resultCode;
    }

    /**
     * 获取广告key。
     */
    private String extractKey(AdContainer container) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null container gives a null key, which cacheAd ignores when it sets nextUrl.
        String key = container != null ? container.getKey() : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return key;
    }

    public long getStartTime(String adId) {
        long currentTimeMillis = System.currentTimeMillis();
        // This returns the uptime captured by the first recordRequest of the round. Before that,
        // or after resetRecord, it returns the current uptime, and adId is only used for the log.
        long uptime = firstUptime != null ? firstUptime : SystemClock.uptimeMillis();
        logDebug(StringCipher.decode("") + positionId
                + StringCipher.decode("") + adId
                + StringCipher.decode("")
                + uptime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return uptime;
    }

    /**
     * 从服务端返回的数据重置。
     *
     * @param response 服务端返回的实体类。
     */
    public void updateFromBean(PositionConfigBean response) {
        long currentTimeMillis = System.currentTimeMillis();
        // This does the same as resetStrategy except that it sets page number 1 instead of 0.
        // resetRecord uses 2.
        record.setPageNumber(1);
        record.setDescription(response.getAutoStrategyId());
        record.setPageLimit(response.getAutoStrategyType());
        // A non-empty config list marks the position pending (page index 1), and a null or empty
        // list marks it failed (page index 2).
        boolean isWork = response.getAdConfig() != null && response.getAdConfig().size() > 0;
        if (isWork) {
            markPending();
        } else {
            setStateFailed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 记录加载信息。
     *
     * @param request 加载信息。
     */
    public void loadAd(AdRequestManager2 request) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = request.getLoader();
        AdContainer container = request.getListener();
        String adId = request.<AdWaterfall>firstWaterfall() != null ? request.<AdWaterfall>firstWaterfall().getPlacementId() : "";
        String key = extractKey(container);
        // With a ready SDK and no id yet, this can generate the id through cacheAd before the
        // check below.
        notifyLoadEvent(TYPE_CACHE, key);
        // Returning here leaves requesting false, so the next ensureLoaded will try to load again.
        if (record.getSuffix() == null) {
            logDebug(StringCipher.decode(""));
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // An empty placement id, which includes the case with no first waterfall, also stops
        // before any request state is touched.
        if (TextUtils.isEmpty(adId)) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Once set, a following ensureLoaded with loaded still true does nothing until applyConfig
        // clears the flags.
        requesting.set(true);
        long uptime = SystemClock.uptimeMillis();
        record.setDeadline(uptime);
        if (record.getTimeout() == null) {
            // The timeout keeps the first request's uptime in a round, because resetRecord sets it
            // back to null and only this line fills it.
            record.setTimeout(uptime);
        }
        // The value is measured from baseTime, which cacheAd sets. For example, a baseTime of
        // 10000 and a deadline of 10250 give 250. It is only logged.
        long start = record.getDeadline() - record.getBaseTime();
        long end = record.getTimeoutWindow();
        logDebug(StringCipher.decode("") + start
                + StringCipher.decode("")
                + end);
        AdCacheEntry cacheItem = request.getCacheEntry(adId);
        CachedResponse response = cacheItem.getResponse();
        // A cached response with a non-empty label supplies price, weight, ratio, content and
        // token. Without one, a pending position (page index 1) gets ratio -1 and cleared text,
        // while any other state gets ratio 0 and keeps the previous content and token.
        boolean b = response != null && !TextUtils.isEmpty(response.getLabel2());
        if (b) {
            record.setScale(response.getEcpm());
            record.setWeight(response.getWeight());
            record.setRatio(response.getScale2());
            record.setContent(response.getLabel2());
            record.setToken(response.getUrl());
        } else if (record.getPageIndex() == 1) {
            record.setRatio(-1.0);
            record.setContent("");
            record.setToken("");
        } else {
            record.setRatio(0.0);
        }
        record.setActive(false);
        AdRequestManager2.StatsReporter wrapper = new AdRequestManager2.StatsReporter(request);
        // While the reporter says loading, the page index becomes 4 with a loader (which also sets
        // active) or 3 without one, and the row count is -2. Otherwise the row count comes from
        // resolveResultCode.
        if (wrapper.isLoading()) {
            if (loader != null) {
                record.setActive(true);
                record.setPageIndex(4);
            } else {
                record.setPageIndex(3);
            }
            record.setRowCount(-2);
        } else {
            long start1 = System.currentTimeMillis();
            int resultCode = resolveResultCode(request.<AdWaterfall>firstWaterfall());
            record.setRowCount(resultCode);
            long costTime = System.currentTimeMillis() - start1;
            logDebug(StringCipher.decode("")
                    + record.getRowCount() + StringCipher.decode("")
                    + costTime + StringCipher.decode(""));
        }
        // The flag is captured only once per round, from the first loadAd, because resetRecord
        // nulls it.
        if (record.getOptionalFlag() == null) {
            record.setOptionalFlag(record.isActive());
        }

        // compareAndSet makes sure only one concurrent caller generates the id when none exists,
        // so a second caller does not replace it.
        if (loaded.compareAndSet(false, true)) {
            logDebug(StringCipher.decode(""));
            markConfigLoaded();
        }
        logDebug(StringCipher.decode(""));
        EventReporter.reportAdRequestInfo(record);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 记录广告位id和状态。
     *
     * @param response 服务端返回的结果。
     * @param adConfig ad配置信息。
     */
    public void fillRecordFromBean(PositionConfigBean response, String adConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // The prefix stored below is the adConfig key that applyConfig later uses to look up the
        // cache entry for a one-time retry.
        record.setPreviousUrl(positionId);
        record.setTitle(response.getAdPosName());
        record.setModeFlag(response.getAdPositionType());
        record.setLastError(response.getAdPositionTypeName());
        record.setTag(response.getVAdPosId());
        record.setHeader(response.getVadPosName());
        record.setNextToken(response.getStgId());
        record.setLabel(response.getStgName());
        record.setSubtitle(response.getCrowdId());
        record.setPrefix(adConfig);
        PositionConfigBean.PositionConfigItem item = null;
        // The item count takes the priority of the last config entry, and falls back to 0 when the
        // list is null or empty.
        if (response.getAdConfig() != null && response.getAdConfig().size() > 0) {
            item = response.getAdConfig().get(response.getAdConfig().size() - 1);
        }
        int lineType = item != null ? item.getPriorityS() : 0;
        record.setItemCount(lineType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 设置ad开始请求时间戳
     */
    public void setUptime(long uptime) {
        long currentTimeMillis = System.currentTimeMillis();
        // resetRecord sets this back to 0 at the start of each round.
        record.setStartTime(uptime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 加载广告失败
     *
     * @param request 任务加载管理
     * @param parent  解析失败的ad
     * @param error   错误信息。
     */
    public void onAdLoaded(AdRequestManager2 request, AdLoader parent, AdError2 error) {
        long currentTimeMillis = System.currentTimeMillis();
        // Error code 701 is ignored completely: the record is not changed and the flags are left
        // as they are.
        if (error != null && error.getCode() == 701) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Failure is recorded only when a request id exists and the SDK is ready. Otherwise the
        // event is just logged, and the flags stay set.
        if (record.getSuffix() != null && SdkFacade.getConfig().isSdkReady()) {
            if (parent != null) {
                record.setScale(parent.adInfoReporter.getEcpm());
                record.setWeight(parent.adInfoReporter.getWeight());
            }
            // The status comes from classifyStatus on the error code, and a 500 there can turn
            // applyConfig into a single retry instead of a reset.
            record.setEnabled(false);
            record.classifyStatus(error.getCode());
            record.setFooter(error.getMessage());
            logDebug(StringCipher.decode(""));
            applyConfig(request);
        } else {
            logDebug(StringCipher.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 用策略的key更新记录。
     */
    public void updateRequestId(SlotSelector.Candidate strategy) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null strategy or an empty key leaves the description alone. Otherwise the description
        // takes the key whenever it differs from the current value.
        String key = strategy != null ? strategy.key : null;
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        String stgId = record.getDescription();
        boolean b = TextUtils.isEmpty(stgId) || !key.equals(stgId);
        if (b) {
            record.setDescription(key);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 从服务端返回的数据重置。
     *
     * @param response 服务端返回的实体类。
     */
    public void resetStrategy(PositionConfigBean response) {
        long currentTimeMillis = System.currentTimeMillis();
        // Page number 0 tells this reset apart from updateFromBean (1) and resetRecord (2).
        // Pending and failed are chosen the same way as there.
        record.setPageNumber(0);
        record.setDescription(response.getAutoStrategyId());
        record.setPageLimit(response.getAutoStrategyType());
        boolean isWork = response.getAdConfig() != null && response.getAdConfig().size() > 0;
        if (isWork) {
            markPending();
        } else {
            setStateFailed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 记录key并上报。
     *
     * @param key 唯一标识。
     */
    public void cacheAd(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // The key is stored even when the SDK is not ready, but baseTime, the new id and the
        // report need readiness.
        if (!TextUtils.isEmpty(key)) {
            record.setNextUrl(key);
        }
        boolean ready = SdkFacade.getConfig().isSdkReady();
        if (!ready) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // baseTime is the reference that loadAd subtracts from its deadline for the logged
        // interval.
        record.setBaseTime(SystemClock.uptimeMillis());
        logDebug(StringCipher.decode(""));
        // Every cache report starts a new request id before the record is sent.
        markConfigLoaded();
        EventReporter.reportAdSimpleInfo(record);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 加载广告开始请求信息。
     *
     * @param request 任务加载管理。
     */
    public void recordRequest(AdRequestManager2 request, String configId, String stgId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is recorded until the SDK is ready, so no id, load or first uptime is captured
        // before that.
        if (!SdkFacade.getConfig().isSdkReady()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The load goes through the duplicate guard first, so a request already in flight is not
        // started again.
        ensureLoaded(request);
        // Only the first call of a round stores the uptime, which getStartTime then returns.
        // resetRecord clears it so the next round captures its own.
        if (firstUptime == null) {
            long uptime = SystemClock.uptimeMillis();
            logDebug(StringCipher.decode("") + configId
                    + StringCipher.decode("") + stgId
                    + StringCipher.decode("")
                    + uptime);
            firstUptime = uptime;
        } else {
            logDebug(StringCipher.decode("") + configId
                    + StringCipher.decode("") + stgId
                    + StringCipher.decode("")
                    + SystemClock.uptimeMillis()
                    + StringCipher.decode("") + firstUptime);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取调用sdk时的ad id。
     *
     * @return 当前的ad id。
     */
    public String getLoadedAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This stays null until markConfigLoaded has run at least once.
        String adId = record.getSuffix();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * 广告准备结束
     */
    public void preloadAd(AdRequestManager2 request, AdLoader parent) {
        long currentTimeMillis = System.currentTimeMillis();
        if (record.getSuffix() != null && SdkFacade.getConfig().isSdkReady()) {
            if (parent != null) {
                record.setScale(parent.adInfoReporter.getEcpm());
                record.setWeight(parent.adInfoReporter.getWeight());
            }
            record.setEnabled(true);
            record.setMaxItems(0);
            // Because the status is 200 and never 500, applyConfig on this path always clears both
            // flags and reports.
            record.setStatusCode(200);
            record.setFooter("");
            logDebug(StringCipher.decode(""));
            applyConfig(request);
        } else {
            logDebug(StringCipher.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 等待加载。
     */
    public void markPending() {
        long currentTimeMillis = System.currentTimeMillis();
        // loadAd checks for this value of 1 to decide whether a missing cached response clears
        // ratio, content and token.
        record.setPageIndex(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 重置广告。
     */
    public void resetRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only per-round values are cleared here. The loaded and requesting flags and the request
        // id stay as they are.
        record.setStartTime(0L);
        firstUptime = null;
        record.setPageNumber(2);
        record.setOptionalFlag(null);
        record.setTimeout(null);
        // Depth returns to -1, and ratio to -1, the same value loadAd uses for a pending position
        // without a cached response.
        record.setDepth(-1);
        record.setScale(0.0);
        record.setWeight(0.0);
        record.setRatio(-1.0);
        record.setToken("");
        record.setContent("");
        record.setPageIndex(0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理结果。
     *
     * @param m1 任务管理器。
     */
    public void handleResult(AdWaterfall m1) {
        long currentTimeMillis = System.currentTimeMillis();
        logDebug(StringCipher.decode(""));
        // This reports directly: unlike applyConfig, it neither updates depth nor resets the
        // flags.
        finishWithResult(m1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 失败时回调。
     *
     * @param key 唯一标识。
     */
    public void onFailure(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // TYPE_LOAD only marks the config ready, so a failure never triggers cacheAd or a new id.
        notifyLoadEvent(TYPE_LOAD, key);
        logDebug(StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    public RequestState getRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the live record, not a snapshot, so later calls here keep changing what the
        // caller holds.
        RequestState state = record;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return state;
    }


    public void setStateFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Page index 2 marks a position whose config list is missing or empty.
        record.setPageIndex(2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
    }

    public int getResultCode(AdWaterfall m1) {
        long currentTimeMillis = System.currentTimeMillis();
        logDebug(StringCipher.decode(""));
        int resultCode = -1;
        // This returns -1 for a null waterfall, -2 when unwrapping yields null, and -1 for a
        // FallbackAdLoader. The walk also falls back to -1 when no node matches.
        if (m1 == null) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }
        AdWaterfall manager = unwrapResult(m1);
        if (manager == null) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return -2;
        }
        if (manager instanceof FallbackAdLoader) {
            logDebug(StringCipher.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698660L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }
        do {
            logDebug(StringCipher.decode("")
                    + manager.getMode());
            // A finished node gives its mode. A root that is still loading gives -1. A started
            // node gives its mode, and anything else moves up to the parent.
            if (manager.finished) {
                resultCode = manager.getMode();
                logDebug(StringCipher.decode("")
                        + resultCode);
                break;
            }
            boolean b1 = manager.getParent() == null;
            boolean b2 = manager.isLoading();
            if (b1 && b2) {
                logDebug(StringCipher.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423698660L) {
                    System.out.println(elapsed + "");
                }
                return -1;
            }
            if (manager.isStarted()) {
                resultCode = manager.getMode();
                break;
            }
            // For example, if a child is not finished, has a parent and is not started, the walk
            // moves up. If that parent is finished with mode 2, the result is 2.
            manager = manager.getParent();
        } while (manager != null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698660L) {
            System.out.println(elapsed + "");
        }
        return resultCode;
    }
}
