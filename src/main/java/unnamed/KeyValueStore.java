package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad sources' registry: the network provider each source type was served by, and the loader a
 * network makes for one ad source of a position, chosen by the source's network ({@code adPlatform}
 * of the position config) and its ad type (the codes of {@code AdSourceType}); a source with a template
 * style ({@code adStyle}) gets its network's native adapter where it has one ("/styled"). The adapters are
 * made by name, as the source registry makes its providers: a network whose adapter is not in the
 * build makes none.
 */
public final class KeyValueStore {
    private static final Map<String, AdProvider> providers = new ConcurrentHashMap<>();
    /** "platform/adType" to the adapter class. */
    private static final Map<String, String> adapters = new HashMap<>();

    static {
        adapters.put("baidu/1", "unnamed.BaiduFeedAd3");
        adapters.put("baidu/1/styled", "unnamed.BaiduFeedAdapter");
        adapters.put("baidu/2", "unnamed.RewardVideoAdSource");
        adapters.put("baidu/3", "unnamed.BaiduInterstitialAdLoader");
        adapters.put("baidu/4", "unnamed.FullScreenVideoAdLoader3");
        adapters.put("baidu/5", "unnamed.SplashAdAdapter");
        adapters.put("gdt/1", "unnamed.NativeExpressAdLoader");
        adapters.put("gdt/2", "unnamed.RewardVideoAdapter");
        adapters.put("gdt/3", "unnamed.InterstitialAd");
        adapters.put("gdt/4", "unnamed.GdtInterstitialAd");
        adapters.put("gdt/5", "unnamed.SplashAdWrapper2");
        adapters.put("gdt/6", "unnamed.BannerAdLoader2");
        adapters.put("ks/1", "unnamed.KsFeedAdLoader");
        adapters.put("ks/2", "unnamed.KsRewardVideoLoader");
        adapters.put("ks/3", "unnamed.KsInterstitialAdAdapter");
        adapters.put("ks/4", "unnamed.KsFullScreenVideoAdapter");
        adapters.put("ks/5", "unnamed.KuaishouSplashAd");
        adapters.put("sigmob/1", "unnamed.NativeFeedAd2");
        adapters.put("sigmob/2", "unnamed.RewardVideoAdapter2");
        adapters.put("sigmob/3", "unnamed.WindInterstitialAdapter");
        adapters.put("sigmob/5", "unnamed.SigmobSplashAdapter");
        adapters.put("csj/1", "unnamed.BytedanceExpressAd");
        adapters.put("csj/1/styled", "unnamed.TtNativeAdLoader");
        adapters.put("csj/2", "unnamed.RewardVideoAdAdapter");
        adapters.put("csj/4", "unnamed.CsjFullScreenVideoAdapter");
        adapters.put("csj/5", "unnamed.SplashAdWrapper");
        adapters.put("csj/6", "unnamed.ExpressAdController");
        adapters.put("iqiyi/1", "unnamed.RollAdSource");
        adapters.put("iqiyi/2", "unnamed.QiyiRewardVideoAd");
        adapters.put("iqiyi/3", "unnamed.QyFullScreenAd");
        adapters.put("iqiyi/4", "unnamed.QyFullScreenAd");
        adapters.put("iqiyi/5", "unnamed.SplashAdSource");
        adapters.put("iqiyi/6", "unnamed.QiyiBannerAd");
        adapters.put("meteor/2", "unnamed.RewardVideoAd3");
        adapters.put("meteor/3", "unnamed.InteractionAd");
        adapters.put("meteor/4", "unnamed.FullVideoAd");
        adapters.put("meteor/5", "unnamed.SplashAd2");
    }

    private KeyValueStore() {
    }

    /** The provider that served sources of [sourceType], or null. */
    public static AdProvider get(String sourceType) {
        return sourceType == null ? null : providers.get(sourceType);
    }

    /** The loader of [item]'s network for its ad type, or null when the network has none. */
    public static AdLoader createLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem item,
                                        AdCallback3 callback, AdContainer container, String positionId) {
        if (item == null || TextUtils.isEmpty(item.getAdPlatform())) return null;
        if (provider != null) providers.put(provider.getSourceType(), provider);
        String key = item.getAdPlatform().toLowerCase() + "/" + item.getAdType();
        // a source with a template style is a native ad that the app renders in that template
        String name = item.getAdStyle() > 0 && adapters.containsKey(key + "/styled") ? adapters.get(key + "/styled") : adapters.get(key);
        if (name == null) return null;
        try {
            Constructor<? extends AdLoader> c = Class.forName(name).asSubclass(AdLoader.class).getConstructor(Context.class,
                    AdProvider.class, PositionConfigBean.PositionConfigItem.class, AdCallback3.class, AdContainer.class, String.class);
            return c.newInstance(context, provider, item, callback, container, positionId);
        } catch (ReflectiveOperationException | LinkageError e) {
            Logger3.warn("KeyValueStore", name + " " + e);
            return null;
        }
    }
}
