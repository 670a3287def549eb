/*
 * Picks ad loaders that meet server-supplied rules and starts a fresh load for each one.
 * startPreload skips the run when one is already flagged as active or when the price is below a
 * configured threshold; otherwise it asks fetchRiskPlatforms for per-platform rules. The callback
 * indexes those rules with toPlatformMap, and selectLoaders filters the loaders held by four
 * LoaderCache stores into one map keyed by ad unit. loadSelectedLoaders then passes each entry
 * through isLoaderUsable before launchLoader runs it. The static isRunning flag spans the whole
 * sequence, including the network wait.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预加载管理器
 *
 * <p>该类根据后端返回的风险平台参数，
 * 筛选并预加载符合条件的广告加载器。</p>
 *
 * <h3>核心功能：</h3>
 * <ul>
 *   <li>管理广告预加载流程</li>
 *   <li>根据配置筛选合适的加载器</li>
 *   <li>执行广告预加载操作</li>
 *   <li>通过运行标志避免重复预加载</li>
 * </ul>
 */
public class AdPreloadManager {

    // 日志标签
    public static final String TAG = StringDecoder.decode("");

    static {
        // Runs once when the class is first loaded, so it always happens before any startPreload
        // call.
        SdkInitializer.init(StringDecoder.decode(""), 2);
    }

    /**
     * 启动广告预加载流程
     *
     * <p>当前价格不低于风险阈值时，根据后端返回的风险平台参数，
     * 筛选符合条件的广告加载器并进行预加载。</p>
     *
     * <h4>处理流程：</h4>
     * <ol>
     *   <li>检查预加载管理器是否已在运行</li>
     *   <li>从配置中获取风险阈值</li>
     *   <li>判断当前价格是否达到风险阈值</li>
     *   <li>请求风险平台数据</li>
     *   <li>筛选符合条件的加载器</li>
     *   <li>执行预加载操作</li>
     * </ol>
     *
     * @param context 上下文
     * @param cpc 当前价格，与风险阈值比较
     */
    public static void startPreload(Context context, double cpc) {
        long start = System.currentTimeMillis();
        // A call that arrives while an earlier run is still pending is dropped, not queued, and
        // the flag is left as it is.
        if (isRunning.get()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L){
                System.out.println(cost+"");
            }
            return;
        } else {
            // From here the flag stays set until one of three exits clears it: the threshold check
            // below, an empty rule list, or the end of the callback after loading.
            isRunning.set(true);
            Logger3.info(TAG, StringDecoder.decode(""));
        }

        // The default applies only when no extra config is returned; a non-null config replaces it
        // with its own value, whatever that value is.
        double riskEcpm = 500; // 默认风险控制阈值
        AdServerConfig.RiskEcpmConfig sdkConfig = AdConfigManager2.getInstance().getExtraConfig();
        if (sdkConfig != null) {
            riskEcpm = sdkConfig.riskEcpm;
            Logger3.info(TAG, StringDecoder.decode("") + riskEcpm);
        }

        // 如果当前价格低于风险阈值，则不进行预加载
        if (cpc < riskEcpm) {
            // With the default threshold, a price of 300 stops here and clears the flag, while a
            // price of exactly 500 passes, because the test is strictly less-than.
            Logger3.info(TAG, StringDecoder.decode("") + cpc + StringDecoder.decode("") + riskEcpm);
            isRunning.set(false);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L){
                System.out.println(cost+"");
            }
            return;
        }

        // 请求风险平台数据
        fetchRiskPlatforms(riskPlatforms -> {
            // Runs from the request's response or error listener, so it executes after
            // startPreload itself may already have returned.
            long callbackStart = System.currentTimeMillis();
            // A null list (request error or unparsable body) and an empty list both end the run
            // the same way, with nothing selected.
            if (riskPlatforms == null || riskPlatforms.size() < 1) {
                Logger3.info(TAG, StringDecoder.decode(""));
                isRunning.set(false);
                long cost = System.currentTimeMillis() - callbackStart;
                if (cost > 1765423698595L){
                    System.out.println(cost+"");
                }
                return;
            }

            // 将列表转换为Map，key为小写的平台名
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformParams = toPlatformMap(riskPlatforms);

            // Dumps the whole lower-cased rule map, which is only done when the SDK config check
            // passes.
            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(TAG, StringDecoder.decode("") + JSON.toJSONString(platformParams));
            }

            // 创建待加载加载器集合
            final ArrayMap<String, AdLoader> loadersToPreload = new ArrayMap<>();

            // 扫描并筛选符合条件的加载器
            selectLoaders(LoaderCache.getSettings().getAllLoaders(), platformParams, loadersToPreload, StringDecoder.decode(""));
            // The four stores are scanned in this order into one map, so a loader from a later
            // store replaces an earlier one that has the same ad-unit key.
            selectLoaders(LoaderCache.getStats().getAllLoaders(), platformParams, loadersToPreload, StringDecoder.decode(""));
            selectLoaders(LoaderCache.getRegistry().getAllLoaders(), platformParams, loadersToPreload, StringDecoder.decode(""));
            selectLoaders(LoaderCache.getReporter().getAllLoaders(), platformParams, loadersToPreload, StringDecoder.decode(""));

            // 执行预加载
            loadSelectedLoaders(context, loadersToPreload);

            // Cleared only after every selected loader has gone through loadSelectedLoaders, so a
            // new startPreload can begin only from this point.
            isRunning.set(false);
            Logger3.info(TAG, StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - callbackStart;
            if (cost > 1765423698595L){
                System.out.println(cost+"");
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L){
            System.out.println(cost+"");
        }
    }

    /**
     * 获取风险平台数据
     *
     * <p>该方法通过网络请求获取风险平台配置信息。</p>
     *
     * @param callback 风险平台数据回调
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> callback) {
        long start = System.currentTimeMillis();
        // 构建请求地址，根据广告风险策略模式选择
        String url = DeviceInfo.buildToken(
                StringDecoder.decode(ServiceLocator2.get(AdRiskPolicy.class).getMode() == 0 ? "" : ""),
                StringDecoder.decode(""), StringDecoder.decode(""));

        // The policy mode picks one of two encoded paths for the URL; mode 0 takes the first one
        // and any other mode takes the second.
        ApiRequest volleyRequest = (ApiRequest) JsonRequest2.create(SdkFacade.getApplication())
                .setUrl(url).setResponseListener(response -> {
                    long start1 = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> risks = null;

                    if (response != null) {
                        if (SdkFacade.isConfigEnabled()) {
                            Logger3.info(TAG, StringDecoder.decode("") + response.toString());
                        }

                        // fastjson maps the body onto AbnormalParamResp; risks stays null when the
                        // response or the parsed object is null.
                        AbnormalParamResp config = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (config != null) {
                            risks = config.getRiskPlatforms();
                        }
                    }

                    // 通过回调返回风险平台数据
                    if (callback != null) {
                        // The callback can receive null here, and startPreload treats that as "no
                        // rules".
                        callback.onChanged(risks);
                    }
                    long cost = System.currentTimeMillis() - start1;
                    if (cost > 1765423698595L){
                        System.out.println(cost+"");
                    }
                }).setErrorListener(error -> {
                    long start1 = System.currentTimeMillis();
                    // 发生错误时返回null
                    if (callback != null) {
                        // Errors are passed on as null rather than dropped, so startPreload still
                        // reaches the branch that clears isRunning.
                        callback.onChanged(null);
                    }
                    long cost = System.currentTimeMillis() - start1;
                    if (cost > 1765423698595L){
                        System.out.println(cost+"");
                    }
                })
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy2(15000, 3, 1.0f))
                .build();

        // The result reaches startPreload only through the listeners above; this method returns
        // nothing and does not clear the running flag itself.
        volleyRequest.execute();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L){
            System.out.println(cost+"");
        }
    }

    /**
     * 扫描并选择符合条件的加载器
     *
     * <p>该方法遍历指定集合中的所有TimedLoader实例，
     * 并根据风险平台配置筛选出需要预加载的加载器。</p>
     *
     * <h4>筛选条件：</h4>
     * <ul>
     *   <li>平台类型在风险平台映射表中</li>
     *   <li>广告ID在风险平台配置范围内</li>
     *   <li>广告位类型在风险平台配置中或配置为-99</li>
     *   <li>加载器ECPM大于风险平台配置的ECPM</li>
     *   <li>非竞价加载器或风险平台配置包含竞价</li>
     * </ul>
     *
     * @param loaderCollections 待扫描的加载器集合
     * @param platformMap 平台映射表
     * @param selectedLoaders 存储选中的加载器的Map
     * @param context 日志上下文标识
     */
    private static void selectLoaders(Collection<? extends SortedSet<TimedLoader>> loaderCollections,
                                      ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap,
                                      ArrayMap<String, AdLoader> selectedLoaders,
                                      String context) {
        long start = System.currentTimeMillis();
        // 处理空集合情况
        if (loaderCollections == null || loaderCollections.isEmpty()) {
            // With no collections to scan, selectedLoaders is left untouched, and the other stores
            // are still scanned by the caller.
            Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L){
                System.out.println(cost+"");
            }
            return;
        }
        // 遍历所有广告缓存集合
        for (SortedSet<TimedLoader> loaders : loaderCollections) {
            // 跳过空集合
            if (loaders == null) {
                continue;
            }

            // Loaders are visited in each SortedSet's own order, but the result map keeps only the
            // last match per key.
            for (TimedLoader timedLoader : loaders) {

                    // 跳过空加载器
                    if (timedLoader == null || timedLoader.loader == null) {
                        // Null entries and wrappers without a loader are skipped rather than
                        // treated as errors.
                        continue;
                    }

                    AdLoader loader = timedLoader.loader;
                    if (Logger3.isEnabled()) {
                        Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode("") + timedLoader.toString());
                    }

                    // 获取加载器对应的平台类型
                    String platformType = loader.getProvider() != null ? loader.getProvider().getRealSourceType() : StringDecoder.decode("");

                    // 检查平台是否在风险平台映射表中
                    if (!platformMap.containsKey(platformType.toLowerCase())) {
                        // A loader whose lower-cased source type has no rule is skipped; the set
                        // of known keys is logged to show why.
                        if (Logger3.isEnabled()) {
                            Logger3.info(TAG, StringDecoder.decode("") + platformMap.keySet().toString());
                        }
                        continue;
                    }

                    // The key is lower-cased the same way as in toPlatformMap, so a provider type
                    // "ABC" matches a rule for platform "abc".
                    AbnormalParamResp.AbnormalParam riskPlatform = platformMap.get(platformType.toLowerCase());
                    // Also covers a rule key that maps to a null value.
                    if (riskPlatform == null) {
                        continue;
                    }

                    // 广告ID验证
                    if (!riskPlatform.getAdIds().contains(StringDecoder.decode("")) && !riskPlatform.getAdIds().contains(loader.getAdId())) {
                        // The ad-id check passes when the rule's list contains the fixed decoded
                        // entry or this loader's own ad id.
                        Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode("") + loader.getAdId());
                        continue;
                    }

                    // 广告位类型验证：配置为-99或在配置范围内
                    if (!riskPlatform.getAdPosTypes().contains(-99) && !riskPlatform.getAdPosTypes().contains(loader.getSourceItem().getAdPositionType())) {
                        // A -99 entry accepts every position type; otherwise the loader's type
                        // must be listed, so a rule with [3] rejects a loader of type 5.
                        Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode("") + loader.getSourceItem().getAdPositionType());
                        continue;
                    }

                    // 加载器ECPM必须大于风险平台配置的ECPM
                    if (riskPlatform.getEcpm() >= loader.getEcpm()) {
                        // The loader must beat the rule strictly: with a rule ecpm of 100, a
                        // loader at 100 is rejected and one at 101 is kept.
                        Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode("") + loader.getEcpm()
                                + StringDecoder.decode("") + riskPlatform.getEcpm());
                        continue;
                    }

                    // 检查竞价条件
                    if (!riskPlatform.isIncludeBid() && (loader.isBidding() || loader.isBidLost())) {
                        // When the rule excludes bidding, loaders that are bidding or have lost a
                        // bid are skipped; when the rule includes bidding, both kinds pass.
                        Logger3.info(TAG, StringDecoder.decode("") + context + StringDecoder.decode(""));
                        continue;
                    }
                    // The code id is the map key when present, otherwise the loader name, so two
                    // loaders with the same key keep only the later one.
                    String adUnitId = TextUtils.isEmpty(loader.getCodeId()) ? loader.getName() : loader.getCodeId();
                    Logger3.infoWithLevel(TAG, StringDecoder.decode("") + context + StringDecoder.decode("") + adUnitId, 1);

                    // The loader is marked and its state is set as soon as it is selected, before
                    // isLoaderUsable runs, so loaders rejected later have already been changed.
                    loader.markUsed();
                    loader.setLoadState(2);

                    // 将符合条件的加载器添加到选中列表
                    selectedLoaders.put(adUnitId, loader);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L){
            System.out.println(cost+"");
        }
    }

    /**
     * 加载选中的加载器
     *
     * <p>该方法遍历选中的加载器集合，对可使用的加载器执行预加载。</p>
     *
     * @param context 上下文
     * @param selectedLoaders 选中的加载器集合
     */
    private static void loadSelectedLoaders(Context context, ArrayMap<String, AdLoader> selectedLoaders) {
        long start = System.currentTimeMillis();
        // 处理空集合情况
        if (selectedLoaders == null || selectedLoaders.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L){
                System.out.println(cost+"");
            }
            return;
        }

        // 遍历选中的加载器并执行预加载
        for (String AdUnitKey : selectedLoaders.keySet()) {
            // Keys come from this map, so a null value can only come from an explicit null put;
            // the check still guards against it.
            AdLoader loader = selectedLoaders.get(AdUnitKey);
            // Only loaders that pass every isLoaderUsable check are launched; the rest are skipped
            // without being logged here.
            if (loader != null && isLoaderUsable(loader)) {
                launchLoader(context, loader);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L){
            System.out.println(cost+"");
        }
    }

    /**
     * 判断加载器是否可使用
     *
     * <p>检查加载器的请求状态，以及各缓存中是否已有对应的广告。</p>
     *
     * @param loader 待检查的加载器
     * @return 是否可使用
     */
    private static boolean isLoaderUsable(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The checks below run in a fixed order, and the first one that matches returns false; a
        // loader without a request is never usable.
        if (loader == null || loader.getRequest() == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        AdConfig4 req = loader.getRequest();
        // A request with this flag set is refused before any cache is consulted.
        if (req.isFlag256Set()) {
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查是否为开屏广告
        if (req.isSplash()) {
            // Splash requests are never preloaded by this path.
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查请求是否禁止预加载
        if (req.isConsumed()) {
            // A request that has already been consumed is not loaded again.
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查缓存中是否已有该广告位
        if (LoaderCache.getSettings().peekLoader(req.getAdUnitId()) != null) {
            // Refused when the settings cache already holds a loader for this request's ad unit
            // id.
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查广告监听器是否支持可缓存广告，以及缓存中是否已有该广告位的广告缓存
        boolean bl = req.getAdConfig() != null && req.getAdConfig().isValid();
        // The stats-cache lookup is skipped when the request's ad config is present and valid; in
        // any other case, a non-null entry for the cache key blocks the launch.
        if (!bl && LoaderCache.getStats().getOrCreate(req.getCacheKey(), true) != null) {
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查指定广告位是否有相同的广告请求
        if (LoaderCache.getRegistry().obtainLoader(
                req.getRequestCountText(), 
                req.getPositionId(), 
                req.getRequestExtra(),
                true) != null) {
            // Refused when the registry already holds a loader for the same count text, position
            // and extra data.
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }

        // 检查上报加载器是否有对应的上报器
        if (LoaderCache.getReporter().getLoader(req.getPriorityRequestCode()) != null) {
            // Refused when the reporter store already holds a loader under the request's priority
            // code.
            Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getAdId() +
                    StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L) {
            System.out.println(cost + "");
        }
        // Reached only when none of the seven checks matched.
        return true;
    }

    /**
     * 启动加载器进行广告预加载
     *
     * <p>该方法创建AdRequestManager实例并执行广告加载操作。</p>
     *
     * @param context 上下文
     * @param loader 待加载的加载器
     */
    private static void launchLoader(Context context, AdLoader loader) {
        long start = System.currentTimeMillis();
        // A null context stops the launch quietly, so a caller that passes none gets no preload at
        // all.
        if (context == null || loader == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423698595L) {
                System.out.println(cost + "");
            }
            return;
        }

        Logger3.info(TAG, StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));

        // 以加载器名称新建请求并加载
        AdRequest request = new AdRequest(loader.getName());
        // The manager receives a new request built from the loader's name alone; the selected
        // loader object itself is not handed over.
        AdRequestManager2 manager = new AdRequestManager2(context, request);
        // reset is the only call made on the manager, and nothing here waits for the load or
        // checks its result.
        manager.reset();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 将风险平台参数列表转换为Map
     *
     * <p>该方法将参数列表转换为以小写平台名为key的Map结构，便于快速查找。</p>
     *
     * @param dataList 风险平台参数列表
     * @return 以小写平台名为key的Map
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(
            List<AbnormalParamResp.AbnormalParam> dataList) {
        long start = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> resultMap = new ArrayMap<>();
        // Names are lower-cased, so "ABC" and "abc" share one key, and a later item in the list
        // overwrites an earlier one.
        for (AbnormalParamResp.AbnormalParam item : dataList) {
            resultMap.put(item.getPlatform().toLowerCase(), item);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423698595L) {
            System.out.println(cost + "");
        }
        return resultMap;
    }

    // 预加载状态标志，用于避免重复运行
    private static final AtomicBoolean isRunning = new AtomicBoolean(false);
}
