/*
 * Turns a position's ad configuration into ad loaders and links them into a chain for one load
 * request. buildLoaderChain reads a LoadRequest, builds a bidding controller from the bid configs,
 * then walks the waterfall configs, grouping them by priority. prepareLoader calls createLoader,
 * which calls createPlatformLoader to pick a platform loader. prepareLoader then applies the
 * filter, eCPM, preload-support and show-count checks. The chain head (the controller with the
 * groups under it, or else the first group) goes to the callback, and the first group is also
 * stored on the request's AdRequestManager2.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Each method here times itself and prints the elapsed milliseconds only when it exceeds a fixed
 * threshold; that pattern is left uncommented below.
 */
public class AdScheduler {
    /**
     * Holder for one load request's inputs, read field by field by prepareLoader and
     * buildLoaderChain; config and adGroup must be set, because both methods call into them
     * without null checks.
     */
    public static final class LoadRequest {
        public String positionId;
        public boolean isPreload;
        public Context context;
        public PositionConfigBean config;
        /**
         * Read only by buildLoaderChain, which passes it as the title of every AppSettings it
         * builds.
         */
        public String sourceName;
        public AdRequestManager2 adGroup;
        public AdRequest callback;
        /**
         * Copied into each loader's reporter through createLoader and into the counter state
         * shared by all groups.
         */
        public long requestTime;
    }

    /**
     * Outcome of prepareLoader: loader is non-null only on success, intercepted is true only when
     * the filter matched, and message is set on every rejection path and left null on success.
     */
    public static final class LoaderResult {
        public AdLoader loader;
        public boolean intercepted;
        public String message;
    }

    /**
     * Picks the controller for a bidding manager, with auto strategy taking precedence over
     * bidding and AdRetryHandler used when neither is set. buildLoaderChain passes
     * biddingAvailable, not the raw bid flag, so a cached or empty bid list falls through to
     * AdRetryHandler.
     */
    private static Controllable createStrategy(AdLoadManager loader, boolean autoStrategy, boolean bidStrategy) {
        long start = System.currentTimeMillis();
        Controllable controllable;
        if (autoStrategy) {
            controllable = new PreloadStrategy(loader);
        } else if (bidStrategy) {
            controllable = new AdRequestManager(loader);
        } else {
            controllable = new AdRetryHandler(loader);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698566L) {
            System.out.println(elapsed + "");
        }
        return controllable;
    }

    // Asks each platform factory in turn; falls back to a placeholder loader when none matches.
    public static AdLoader createPlatformLoader(Context context, 
                                   AdProvider adProvider, 
                                   PositionConfigBean.PositionConfigItem config, 
                                   AdCallback3 listener, 
                                   AdContainer adContainer, 
                                   String requestId) {
        long start = System.currentTimeMillis();
        // Factories are tried in a fixed order: AdLoaderFactory, then KeyValueStore, then
        // AdLoaderFactory4. The first non-null loader wins, so an earlier factory that accepts the
        // provider hides the later ones.
        AdLoader loader = AdLoaderFactory.createAdLoader(context, adProvider, config, listener,
                adContainer, requestId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return loader;
        }
        loader = KeyValueStore.createLoader(context, adProvider, config, listener, adContainer,
                requestId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return loader;
        }
        loader = AdLoaderFactory4.loadAd(context, adProvider, config, listener, adContainer, requestId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return loader;
        }
        // The fallback is a WaterfallFallbackStrategy, so this method never returns null;
        // createLoader recognises the fallback by its type and rejects it.
        AdLoader fallbackLoader =
                new WaterfallFallbackStrategy(context, adProvider, config, listener, adContainer, requestId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698566L) {
            System.out.println(elapsed + "");
        }
        return fallbackLoader;
    }

    /**
     * Builds the loader for one waterfall item and returns a LoaderResult whose loader stays null
     * if any check rejects the item. The checks run in order: filter, eCPM against the group's
     * current eCPM, loader creation, preload support, then show-count cap. The timeout is assigned
     * only after all of them pass.
     */
    public static LoaderResult prepareLoader(LoadRequest request, 
                                 PositionConfigBean.PositionConfigItem item, 
                                 AdServerConfig.PositionAdTypeConfig config, 
                                 @Nullable PositionFilter filter) {
        long start = System.currentTimeMillis();
        LoaderResult result = new LoaderResult();
        String adPositionId = request.positionId;
        boolean preload = request.isPreload;
        Context context = request.context;
        PositionConfigBean positionConfig = request.config;
        AdRequestManager2 adGroup = request.adGroup;
        String subscribeKey = adGroup.getPositionId();
        AdListener3 listener = adGroup.getAdListener();
        AdContainer adContainer = adGroup.getListener();
        AdRequest callback = request.callback;
        long requestTime = request.requestTime;
        // The position type's expireTime is passed to createLoader as the loader's timeout in
        // minutes; overTime becomes loader.timeout only at the end.
        int stackMode = config.expireTime;
        int overTime = config.overTime;
        // A matching filter stops before any loader is built and marks the result intercepted,
        // which buildLoaderChain collects to show a single toast.
        if (filter != null && filter.matches(item)) {
            result.intercepted = true;
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        Double configEcpm = item.getThirdEcpm();
        // When the group's flag 8 is set and both eCPMs are known, an item whose configured eCPM
        // is not above the group's current eCPM is skipped. For example, a group eCPM of 12.0
        // skips an item at 10.0 or 12.0 but keeps one at 15.0.
        if (adGroup.isFlag8Set() && (adGroup.getEcpm() != null) &&
                configEcpm != null && adGroup.getEcpm() >= configEcpm) {
            result.message = StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + configEcpm +
                           StringDecoder.decode("") + adGroup.getEcpm() + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        // createLoader returns null both for an unknown platform and for the fallback loader, so
        // both cases end here with the platform name in the message.
        AdLoader loader = createLoader(adPositionId, context, item, listener, adContainer, callback,
                                                requestTime, subscribeKey, adGroup, stackMode);
        if (loader == null) {
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            Logger3.error(null, result.message);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        loader.setPositionConfig(positionConfig);
        // Only preload requests check this: a loader that cannot preload is marked stopped,
        // reported with flow code 508 and dropped.
        if (preload && !loader.isLoadSupported()) {
            loader.stopped = true;
            EventReporter.reportAdFlow(
                    loader.adInfoReporter, 508, StringDecoder.decode(""));
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            Logger3.error(null, result.message);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        // The flag is reset first so that only the capped branch below turns it on.
        loader.setShowCountLimited(false);
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // The cap applies only when the item has a record key, the position's eCPM limit is not
        // Integer.MAX_VALUE, and the item's eCPM is known and at least that limit. Example: limit
        // 50, item eCPM 60, max 3 and a stored count of 3 rejects the item; a count of 2 keeps it
        // with the flag set.
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + recordShowCountKey);
            int ecpmLimit = positionConfig.getEcpmLimit();
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + ecpmLimit);
            // Integer.MAX_VALUE serves as the no-limit value, so no item under this position is
            // counted.
            if (ecpmLimit == Integer.MAX_VALUE) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + configEcpm);
                // A null item eCPM skips the cap, which also keeps the >= comparison below from
                // unboxing null.
                if (configEcpm != null) {
                    if (configEcpm >= ecpmLimit) {
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        int maxShowCount = item.getMaxShowCount();
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + maxShowCount);
                        // The current count comes from the AdLoadStats singleton, keyed by the
                        // item's record key string.
                        int showCount = AdLoadStats.getInstance().getCountByString(recordShowCountKey);
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + showCount);
                        // The flag is set before the count test, so a loader that passes is still
                        // marked as subject to the cap.
                        loader.setShowCountLimited(true);
                        if (showCount >= maxShowCount) {
                            // Reaching the cap reports status 4 on the loader's reporter, and the
                            // result goes back without a loader.
                            EventReporter.reportAdStatus(loader.adInfoReporter, 4);
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            result.message = StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765423698566L) {
                                System.out.println(elapsed + "");
                            }
                            return result;
                        }
                    } else {
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                } else {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        }

        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // Waterfall loaders get the position type's overTime here; bid loaders in buildLoaderChain
        // take their controller's timestamp instead.
        loader.timeout = overTime;
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698566L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    // Returns null when the platform is unknown or only the fallback loader is available.
    public static AdLoader createLoader(String positionId, 
                                 Context context, 
                                 PositionConfigBean.PositionConfigItem item, 
                                 AdListener3 listener, 
                                 AdContainer adContainer, 
                                 AdRequest callback, 
                                 long requestTime, 
                                 String subscribeKey, 
                                 AdRequestManager2 adGroup, 
                                 int stackMode) {
        long start = System.currentTimeMillis();
        String platformName = item.getAdPlatform();
        // The platform name is resolved through the AdSourceManager singleton. On a miss, a
        // temporary WaterfallFallbackStrategy around an EmptyAdSource is built only to report flow
        // code 501 through its reporter.
        AdProvider provider = AdSourceManager.getInstance().getSource(platformName);
        if (provider == null) {
            Logger3.error(null, StringDecoder.decode("") + platformName);
            EmptyAdSource unknownAdSource = new EmptyAdSource(platformName);
            EventReporter.reportAdFlow(new WaterfallFallbackStrategy(context, unknownAdSource, item, listener,
                    adContainer, subscribeKey).adInfoReporter, 501, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        // createPlatformLoader never returns null, so the setters below run without a check.
        AdLoader loader = createPlatformLoader(context, provider, item, listener, adContainer, subscribeKey);
        // Callback, request time, manager, position id and timeout minutes are applied before the
        // fallback test, so a fallback loader's 502 report carries the same request time and
        // position id.
        loader.setAdRequest(callback);
        loader.adInfoReporter.setRequestTime(requestTime);
        loader.setRequestManager(adGroup, positionId);
        loader.setPositionId(positionId);
        loader.setTimeoutMinutes(stackMode);
        loader.adInfoReporter.setPositionId(positionId);
        if (loader instanceof WaterfallFallbackStrategy) {
            EventReporter.reportAdFlow(loader.adInfoReporter, 502, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698566L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    // Builds the bidding controller and the chain of priority groups, then delivers the head.
    @WorkerThread
    public static void buildLoaderChain(LoadRequest request, ResultCallback2<AdWaterfall> callback) {
        long start = System.currentTimeMillis();
        // The position id is held as promoteList and passed to every loader and used as the label
        // of every settings object.
        String promoteList = request.positionId;
        boolean preload = request.isPreload;
        Context context = request.context;
        PositionConfigBean config = request.config;
        AdRequestManager2 adGroup = request.adGroup;
        String subscribeKey = adGroup.getPositionId();
        String sourceName = request.sourceName;
        AdListener3 listener = adGroup.getAdListener();
        AdContainer adContainer = adGroup.getListener();
        AdRequest callback2 = request.callback;
        long requestTime = request.requestTime;
        int groupType = config.getAutoStrategyType();
        boolean autoStrategy = config.isAutoStrategy();
        boolean bidStrategy = config.isBidStrategy();
        // Bidding is used only when the bid flag is on, at least one bid config exists and the
        // config did not come from cache. When logging is enabled, the warnings below say which of
        // the last two conditions turned it off.
        boolean biddingAvailable = bidStrategy && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 &&
                !config.isConfigFromCache();
        if (Logger3.isEnabled() && bidStrategy && !biddingAvailable) {
            if (config.isConfigFromCache()) {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + subscribeKey + StringDecoder.decode(""));
            } else {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + subscribeKey + StringDecoder.decode(""));
            }
        }
        String promoteCode = config.getAutoStrategyId();
        // The binder is keyed by the group's position id. It is applied to each waterfall loader
        // that passes prepareLoader and, unless auto strategy is on, to the controller at the end.
        BdSourceIdBinder bindLoaders = new BdSourceIdBinder(subscribeKey);
        int positionStack = config.getAdPositionType();
        // The position-type config supplies expireTime as loader timeout minutes and overTime as
        // the timestamp of groups and controllers.
        AdServerConfig.PositionAdTypeConfig adConfig = AdConfigManager2.getInstance().getAdConfig(positionStack);
        int stackMode = adConfig.expireTime;
        int overTime = adConfig.overTime;
        // A null bid list is treated as empty, so the bid loop then does nothing.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = config.getBidConfigs() != null ? config.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configs = config.getAdConfig();
        // With bidding, the waterfall list is replaced by one blank item, so the second loop still
        // opens exactly one group, with priority 1 and no loaders, beneath the controller.
        if (biddingAvailable) {
            configs = new ArrayList<>();
            configs.add(new PositionConfigBean.PositionConfigItem());
        }
        PositionFilter positionFilter;
        // The show-count filter is used only when SdkFacade reports its config enabled; otherwise
        // no item is filtered.
        if (SdkFacade.isConfigEnabled()) {
            positionFilter = new ShowCountFilter();
        } else {
            positionFilter = null;
        }
        // One counter state, carrying the request callback and time, is shared by the controller
        // settings and every group's settings.
        AppSettings.SyncCounterState stats = new AppSettings.SyncCounterState();
        stats.setPayload(callback2);
        stats.setTimestamp(requestTime);
        boolean intercepted = false;
        // Normal loads use parentLoader and preloads use parentAdLoader2ToController; only the one
        // matching the preload flag is ever created.
        WaterfallAdStrategy parentLoader = null;
        WaterfallAdLoader4 parentAdLoader2ToController = null;
        // Each bid config may become a loader. Filtered items set intercepted, unknown or fallback
        // platforms are logged and skipped, and loaders without bidding support are dropped
        // without a log.
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            if (positionFilter != null && positionFilter.matches(item)) {
                intercepted = true;
                continue;
            }
            AdLoader loader = createLoader(promoteList, context, item, listener, adContainer, callback2,
                    requestTime, subscribeKey, adGroup, stackMode);
            if (loader == null) {
                String platform = item.getAdPlatform();
                Logger3.error(null, StringDecoder.decode("") + platform);
                Logger3.error(null, platform + StringDecoder.decode(""));
                continue;
            }
            loader.setPositionConfig(config);

            if (loader.isBiddingSupported()) {
                // Settings are built for every bidding loader, but only the first set is used,
                // because each controller is created once and then reused.
                AppSettings settings = new AppSettings();
                settings.setTelemetry(adGroup);
                settings.setLevel(0);
                settings.setSubtitle(subscribeKey);
                settings.setTitle(sourceName);
                settings.setListener(listener);
                settings.setContext(context);
                settings.setProfile(adContainer);
                settings.setSummary(config.getStgId());
                settings.setRank(positionStack);
                settings.setLabel(promoteList);
                settings.setCount(config.getFillAdTargetNum());
                settings.setState(stats);
                settings.setActive(autoStrategy);
                settings.setMode(groupType);
                settings.setDescription(promoteCode);
                settings.setPaused(bidStrategy);
                if (!preload) {
                    if (parentLoader == null) {
                        parentLoader = new WaterfallAdStrategy(settings);
                        parentLoader.setTimestamp(overTime);
                        // Because createStrategy gets biddingAvailable, the controller is an
                        // AdRequestManager when auto strategy is off and bids are usable;
                        // otherwise it is a PreloadStrategy or an AdRetryHandler.
                        Controllable controller = createStrategy(parentLoader, autoStrategy, biddingAvailable);
                        parentLoader.setProvider(controller);
                    }
                    parentLoader.appendLoader(loader);
                    // Each bid loader takes its timeout from the controller's timestamp, which was
                    // set to overTime when the controller was created.
                    loader.timeout = parentLoader.getTimestamp();
                } else {
                    // In preload mode, a bid loader that cannot preload is stopped and reported
                    // with code 508, as in prepareLoader.
                    if (loader.isLoadSupported()) {
                        if (parentAdLoader2ToController == null) {
                            parentAdLoader2ToController =
                                    new WaterfallAdLoader4(settings);
                            parentAdLoader2ToController.setTimestamp(overTime);
                            Controllable controller = createStrategy(parentAdLoader2ToController, autoStrategy,
                                    biddingAvailable);
                            parentAdLoader2ToController.setProvider(controller);
                        }
                        parentAdLoader2ToController.appendLoader(loader);
                        loader.timeout = parentAdLoader2ToController.getTimestamp();
                    } else {
                        loader.stopped = true;
                        EventReporter.reportAdFlow(
                                loader.adInfoReporter, 508, StringDecoder.decode(""));
                        Logger3.error(null, StringDecoder.decode("") + item.getAdPlatform());
                    }
                }
            }
        }
        AdWaterfall root = null;
        AdWaterfall parent = null;
        // A new group opens whenever an item's priority differs from that of the last group
        // opened, so the list is expected to be sorted by priority. Priorities 1, 1, 2, 1 open
        // three groups, and the final 1 stays separate from the first.
        int currentGroupPriority = -1;
        for (PositionConfigBean.PositionConfigItem item : configs) {
            boolean autoStrategyFlag = autoStrategy || biddingAvailable;
            LoaderResult loaderResult;
            AdLoader loader = null;
            // Under auto strategy or bidding, no waterfall loader is built, and the items only
            // produce groups.
            if (autoStrategyFlag) {
                loaderResult = null;
            } else {
                loaderResult = prepareLoader(request, item, adConfig, positionFilter);
                // The flag is ORed, so a filtered item in either loop triggers the toast once.
                intercepted |= loaderResult.intercepted;
                loader = loaderResult.loader;
                if (loader == null) {
                    continue;
                }
                bindLoaders.applyToLoader(loader);
            }

            int groupPriority = item.getPriorityS();
            if (autoStrategyFlag) {
                // Auto and bid modes force priority 1, so every item falls into the single group
                // opened first.
                groupPriority = 1;
            }

            AdWaterfall group = parent;
            boolean needNewGroup = currentGroupPriority != groupPriority;
            if (needNewGroup) {
                // A fresh settings object per group carries the group's priority as its level,
                // whereas the bid controller used level 0.
                AppSettings settings = new AppSettings();
                settings.setTelemetry(adGroup);
                settings.setLevel(groupPriority);
                settings.setSubtitle(subscribeKey);
                settings.setTitle(sourceName);
                settings.setListener(listener);
                settings.setContext(context);
                settings.setProfile(adContainer);
                settings.setSummary(config.getStgId());
                settings.setLabel(promoteList);
                settings.setState(stats);
                settings.setRank(positionStack);
                settings.setCount(config.getFillAdTargetNum());
                settings.setState(stats);
                settings.setActive(autoStrategy);
                settings.setMode(groupType);
                settings.setDescription(promoteCode);
                settings.setPaused(bidStrategy);
                // The group class is chosen by mode, with auto strategy first, then bidding, then
                // the plain waterfall, each having a preload and a normal variant.
                if (autoStrategy) {
                    if (preload) {
                        group = new AutoPreloadStrategy(settings, config);
                    } else {
                        group = new LoaderAdapter(settings, config);
                    }
                } else if (biddingAvailable) {
                    if (preload) {
                        group = new BidPreloadStrategy(settings, config);
                    } else {
                        group = new WaterfallAdLoader3(settings, config);
                    }
                } else {
                    if (preload) {
                        group = new TimedAdLoader(settings);
                    } else {
                        group = new WaterfallAdLoader(settings);
                    }
                }

                AdLoadManager pLoader;
                if (preload) {
                    pLoader = parentAdLoader2ToController;
                } else {
                    pLoader = parentLoader;
                }
                // Each group registers the controller for the current mode as an observer when one
                // exists; plain waterfall mode has none unless some bid loader supported bidding.
                if (pLoader != null) {
                    group.addObserver(pLoader);
                }
                group.setTimestamp(overTime);
                // The groups form a singly linked chain: the first becomes root and each later one
                // is set as the parent of the previous one, so following parents from root visits
                // the groups in the order they were opened.
                if (root == null) {
                    root = group;
                } else {
                    parent.setParent(group);
                }
                parent = group;
                currentGroupPriority = groupPriority;
            }

            // loader is null here only in auto or bid mode, since plain mode already skipped items
            // that prepareLoader rejected.
            if (autoStrategyFlag || loader == null) {
                continue;
            }
            group.appendLoader(loader);
        }
        // At most one toast is shown, however many items either loop filtered out.
        if (intercepted) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        // The first group is stored on the manager before the head is chosen; it is null when the
        // waterfall list is empty or every item was rejected.
        adGroup.setFirstWaterfall(root);
        AdLoadManager targetLoader;
        if (preload) {
            targetLoader = parentAdLoader2ToController;
        } else {
            targetLoader = parentLoader;
        }
        // The binder's id is applied to the controller whenever auto strategy is off, including
        // when targetLoader is null.
        if (!autoStrategy) {
            bindLoaders.applyIdToLoaders(targetLoader, subscribeKey);
        }
        // Without a controller, the first group itself is delivered as the chain head, and it may
        // be null.
        if (targetLoader == null) {
            callback.onResult(root);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698566L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // With a controller, the group chain is hung beneath it, and the controller is delivered
        // instead of the root.
        if (root != null) {
            targetLoader.setParent2(root);
        }
        callback.onResult(targetLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698566L) {
            System.out.println(elapsed + "");
        }
    }
}
