/*
 * Turns a position's ad configuration into an ordered list of slots, each bound to a loader.
 * loadAds hands loadAds2 to HandlerUtils.runInBackground. loadAds2 builds one AdSlotState per
 * config item (getAdList), sorts them by descending eCPM, numbers eCPM tiers into slotIndex
 * (filterAds), then asks AdScheduler for a loader per slot and keeps only slots that got one
 * (refineAds). The finished list reaches the callback through HandlerUtils.runOnMainThread. State
 * shared across these steps is the config, the AdWaterfall environment that receives each created
 * loader, and the log tag and prefix.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description 广告加载类
 */
public class AdPositionLoader implements AdListProcessor {

    /**
     * Copied into LoadRequest.isPreload by createLoadContext, so it reaches every loader request
     * this instance makes.
     */
    public boolean enabled;

    public AppSettings loaderFactory;
    /**
     * Supplies level, ad type, placement id, context, ad group and request info to refineAds and
     * createLoadContext, and collects each loader that refineAds creates through appendLoader.
     */
    public AdWaterfall environment;

    /**
     * Tag and prefix for every log line here; both stay null until setPlacementKey runs, and a
     * null prefix prints as the text null when concatenated.
     */
    public String logTag;

    public String logPrefix;
    /**
     * Read at call time by getAdList and createLoadContext, so replacing it through
     * setPositionConfig affects only later calls.
     */
    public PositionConfigBean positionConfig;


    /**
     * Orders slots by descending eCPM: for prices 5.0 and 3.0, Double.compare(3.0, 5.0) is
     * negative, so the 5.0 slot sorts first. Equal prices compare as 0, and Collections.sort is
     * stable, so equal-priced slots keep their config order.
     */
    public static final class EcpmDescComparator implements Comparator<AdSlotState> {

        public int compareEcpm(AdSlotState item1, AdSlotState item2) {
            final long currentTimeMillis = System.currentTimeMillis();


            double ecpm1 = item1.configItem.getEcpmPrice();
            double ecpm2 = item2.configItem.getEcpmPrice();

            if (item1 == item2) {
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423698586L) {
                    System.out.println(elapsed + "");
                }
                return 0;
            }
            // Arguments are swapped relative to ascending order, which is what makes the sort
            // descending; Double.compare ranks NaN above every number, so a NaN price would sort
            // first.
            final int i = Double.compare(ecpm2, ecpm1);
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698586L) {
                System.out.println(elapsed + "");
            }
            return i;

        }

        @Override
        public int compare(AdSlotState item1, AdSlotState item2) {

            final long currentTimeMillis = System.currentTimeMillis();

            final int i = compareEcpm(item1, item2);
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698586L) {
                System.out.println(elapsed + "");
            }
            return i;
        }
    }


    public AdPositionLoader(AdWaterfall environment,
                            PositionConfigBean positionConfig,
                            AppSettings loaderFactory,
                            boolean enabled) {

        this.enabled = enabled;

        this.positionConfig = positionConfig;
        this.environment = environment;
        this.loaderFactory = loaderFactory;


    }


    /**
     * 加载广告列表
     *
     * @param callback 回调函数
     */
    private void loadAds2(ResultCallback2<List<AdSlotState>> callback) {

        final long currentTimeMillis = System.currentTimeMillis();


        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));

        // Starts from new AdSlotState objects, so the in-place sort and slotIndex writes below
        // touch only this run's slots.
        List<AdSlotState> list = getAdList();

        // Sorting must come before filterAds, whose tiering only merges equal prices that sit next
        // to each other.
        list = sortAds(list, new AdPositionLoader.EcpmDescComparator());

        list = filterAds(list);
        Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + list.size());

        // refineAds drops slots that got no loader and returns an unmodifiable list, so the
        // callback cannot add or remove entries.
        List<AdSlotState> refinedList = refineAds(list);

        final List<AdSlotState> finalList = refinedList;

        // Only the callback is handed to the main-thread runner; list building and loader creation
        // above stay on the thread running loadAds2.
        HandlerUtils.runOnMainThread(() -> {
            final long currentTimeMillis1 = System.currentTimeMillis();

            callback.onResult(finalList);

            final long elapsed1 = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed1 > 1765423698586L) {
                System.out.println(elapsed1 + "");
            }
        });
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setPlacementKey(String logTag, String logPrefix) {
        final long currentTimeMillis = System.currentTimeMillis();


        this.logPrefix = logPrefix;
        this.logTag = logTag;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取原始广告列表，返回可修改的列表
     */
    @Override
    public List<AdSlotState> getAdList() {

        final long currentTimeMillis = System.currentTimeMillis();


        List<AdSlotState> adList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> items = positionConfig.getAdConfig();
        // A null or empty config list yields an empty result instead of an exception, and loadAds
        // then delivers an empty list.
        if (items != null && items.size() > 0) {
            for (PositionConfigBean.PositionConfigItem i : items) {
                // Only configItem is set here; slotIndex is filled later by filterAds and loader
                // by bindLoader.
                AdSlotState adItem = new AdSlotState();
                adItem.configItem = i;
                adList.add(adItem);
            }
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return adList;
    }

    /**
     * 记录日志
     */
    public void logAds(List<AdSlotState> finalList) {

        final long currentTimeMillis = System.currentTimeMillis();

        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));

        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 绑定加载器到广告项
     */
    public void bindLoader(AdSlotState item, AdLoader loader) {
        final long currentTimeMillis = System.currentTimeMillis();

        // The loader gets the slot's tier before the item points to it, so the log in refineAds of
        // item.loader.slotIndex shows the tier from filterAds.
        loader.slotIndex = item.slotIndex;
        item.loader = loader;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 设置配置
     */
    @Override
    public void setPositionConfig(PositionConfigBean config) {
        final long currentTimeMillis = System.currentTimeMillis();

        this.positionConfig = config;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List<AdSlotState> filterAds(List<AdSlotState> list) {
        final long currentTimeMillis = System.currentTimeMillis();

        // 设置广告位
        int ecpmLevel = 0;
        // Starting at -999 makes the first slot open tier 1 unless its price is exactly -999.
        // Sorted prices 30, 30, 20 give slotIndex 1, 1, 2; the list is changed in place and
        // returned as the same object.
        double lastEcpm = -999;
        for (AdSlotState item : list) {
            final double ecpmPrice = item.configItem.getEcpmPrice();
            // Exact double comparison, so prices that differ only by rounding land in separate
            // tiers.
            if (lastEcpm != ecpmPrice) {
                ecpmLevel++;
            }
            item.slotIndex = ecpmLevel;
            if (Logger3.isEnabled()) {
                Logger3.debug(logTag, logPrefix + StringDecoder.decode("") + item.configItem.getAdId() + StringDecoder.decode("") + ecpmPrice + StringDecoder.decode("") + ecpmLevel);
            }

            lastEcpm = ecpmPrice;
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return list;
    }

    @Override
    public void loadAds(@MainThread ResultCallback2<List<AdSlotState>> callback) {
        final long currentTimeMillis = System.currentTimeMillis();

        // Returns at once; loadAds2 runs later through HandlerUtils.runInBackground, and the
        // callback fires after it finishes.
        HandlerUtils.runInBackground(() -> loadAds2(callback));
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List<AdSlotState> sortAds(List<AdSlotState> list, Comparator<AdSlotState> comparator) {
        final long currentTimeMillis = System.currentTimeMillis();

        // Sorts the given list in place with a new EcpmDescComparator and returns that same list
        // object.
        Collections.sort(list, new EcpmDescComparator());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return list;
    }

    @Override
    public List<AdSlotState> refineAds(List<AdSlotState> list) {
        final long currentTimeMillis = System.currentTimeMillis();


        Logger3.debug(logTag, logPrefix + StringDecoder.decode(""));

        List<AdSlotState> adList = new ArrayList<>();
        // Looked up once per call from the environment's level and shared by every loadItem call
        // below.
        AdServerConfig.PositionAdTypeConfig adGroupConfig = AdConfigManager2.getInstance().getAdConfig(environment.getLevel());

        PositionFilter filter = null;
        // The show-count filter exists only when SdkFacade.isConfigEnabled() is true; otherwise
        // loadItem receives null.
        if (SdkFacade.isConfigEnabled()) {
            filter = new ShowCountFilter();
        }
        final PositionFilter filter2 = filter;
        final BdSourceIdBinder sourceBinder = new BdSourceIdBinder(environment.getAdType());

        // One LoadRequest is built before the loop and reused for every slot, so all slots see the
        // same request data.
        final AdScheduler.LoadRequest loadContext = createLoadContext();

        boolean hasIntercepted = false;
        final List<AdSlotState> list2 = list;
        final int slotSize = list2.size();
        for (int i = 0; i < slotSize; i++) {
            final AdSlotState item = list2.get(i);

            final AdScheduler.LoaderResult result = loadItem(item.configItem, adGroupConfig, loadContext, filter2);

            // Accumulated with OR so that one toast is shown after the loop however many slots
            // were intercepted.
            hasIntercepted |= result.intercepted;

            AdLoader loader = result.loader;
            // Slots without a loader are dropped, which can leave gaps in slotIndex: tiers 1, 2, 3
            // with tier 2 failing come out as 1, 3.
            if (loader == null) {
                continue;
            }

            bindLoader(item, loader);
            adList.add(item);

            // Each kept loader gets the ad-type binder applied and is appended to the environment
            // in the sorted order of the loop.
            sourceBinder.applyToLoader(loader);
            environment.appendLoader(loader);

        }

        if (hasIntercepted) {

            ToastUtils2.show(SdkFacade.getApplication(),
                    StringDecoder.decode(""), false);
        }

        if (Logger3.isEnabled() && adList.size() > 0) {
            // 日志输出
            for (AdSlotState item : adList) {
                Logger3.info(logTag, logPrefix
                        + StringDecoder.decode("")
                        + item.configItem.getAdId()
                        + StringDecoder.decode("")
                        + item.loader.getLoaderName()
                        + StringDecoder.decode("")
                        + item.loader.slotIndex
                        + StringDecoder.decode(""));
            }
        }
        // Wrapped read-only before logging and return; this unmodifiable view is what loadAds2
        // passes to the callback.
        List<AdSlotState> finalList = Collections.unmodifiableList(adList);

        logAds(finalList);


        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return finalList;
    }


    /**
     * 创建加载上下文
     */
    public AdScheduler.LoadRequest createLoadContext() {
        final long currentTimeMillis = System.currentTimeMillis();

        // Captures current values; a later setPositionConfig or change to enabled does not alter a
        // request already built.
        AdScheduler.LoadRequest context = new AdScheduler.LoadRequest();
        context.positionId = environment.placementId;
        context.isPreload = enabled;
        context.context = environment.context;
        context.config = positionConfig;
        context.adGroup = environment.adConfig;
        // Payload and timestamp come from environment.requestInfo, so that object must be non-null
        // here or the call throws.
        context.callback = environment.requestInfo.getPayload();
        context.requestTime = environment.requestInfo.getTimestamp();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    /**
     * 加载单个广告项
     */
    public AdScheduler.LoaderResult loadItem(
            PositionConfigBean.PositionConfigItem item,
            AdServerConfig.PositionAdTypeConfig adGroupConfig,
            AdScheduler.LoadRequest loadContext,
            @Nullable PositionFilter filter) {
        final long currentTimeMillis = System.currentTimeMillis();

        // 调用AdScheduler加载

        AdScheduler.LoaderResult result = AdScheduler.prepareLoader(loadContext, item, adGroupConfig, filter);

        // 只在需要时记录日志
        if (result.loader == null) {
            // A null loader with a null or empty message is returned silently; both branches
            // return the result unchanged so refineAds can read intercepted.
            if (!TextUtils.isEmpty(result.message)) {
                Logger3.debug(logTag, logPrefix + result.message);
            }
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423698586L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698586L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
