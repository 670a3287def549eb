/*
 * Picks and constructs an AdLoader for one ad request from the source type in AdLoadParams and the
 * numeric ad type in the position config item. Only one source type is accepted. For it, each
 * supported ad type maps to one loader class, and every loader gets the same six constructor
 * arguments unchanged. Any other source type, or an unmapped ad type, yields null, so callers must
 * check the result before loading.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Holds no fields, so concurrent calls to createLoader share no state.
 */
public class AdLoaderFactory2 {
    /**
     * 根据广告源类型和广告类型创建对应的加载器
     */
    public static AdLoader createLoader(Context context, AdLoadParams params, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, AdCallback adCallback, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        // A null params becomes an empty string, whose hashCode is 0 and so fails the 93498907
        // pre-check below; the method then returns null instead of throwing.
        String sourceType = params != null ? params.getSourceType() : "";
        // A null config item gives -1, which matches neither 18 nor any switch case, so the result
        // is null even for the accepted source type.
        int adType = configItem != null ? configItem.getAdType() : -1;
        // The hash comparison is only a cheap pre-check. equals against the value from
        // StringDecoder.decode still decides, so a different string with the same hash is
        // rejected.
        if (sourceType.hashCode() == 93498907 && sourceType.equals(StringDecoder.decode("JQ8OJQQ="))) {
            // Type 18 is handled before the switch, which covers only 2 through 15. Types 0, 1,
            // 16, 17, anything above 18 and negatives all reach the default.
            if (adType == 18) {
                adLoader = new ExpressAdLoader(context, params, configItem, adListener, adCallback, str);
            } else {
                switch (adType) {
                    case 2:
                        adLoader = new SplashAdAdapter(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 3:
                        adLoader = new BaiduFeedAd2(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 4:
                        adLoader = new BaiduFeedAdapter(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 5:
                        adLoader = new NativeFeedAd(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 6:
                        adLoader = new RewardVideoAdSource(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 7:
                        adLoader = new BannerAdLoader(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 8:
                        adLoader = new BaiduFeedAd(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 9:
                        adLoader = new BaiduFeedAd3(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 10:
                        adLoader = new BaiduInterstitialAdLoader(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 11:
                        adLoader = new RewardVideoAdWrapper(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 12:
                        adLoader = new BaiduFeedAdLoader(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 13:
                        adLoader = new FeedAdLoader(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 14:
                        adLoader = new FullScreenVideoAdLoader3(context, params, configItem, adListener, adCallback, str);
                        break;
                    case 15:
                        adLoader = new DrawAdLoader(context, params, configItem, adListener, adCallback, str);
                        break;
                    // An unmapped type returns null rather than throwing, e.g. adType 16 with the
                    // accepted source.
                    default:
                        adLoader = null;
                        break;
                }
            }
        } else {
            adLoader = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707161L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoader;
    }
}
