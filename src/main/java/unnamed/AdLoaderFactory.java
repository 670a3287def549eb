/*
 * Picks a concrete ad loader for one placement. It first checks the provider's source type and
 * returns null for any other source. It then switches on the configured ad type to build one
 * loader class, passing all six arguments through unchanged, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the iQiyi loader for the configured ad type when the source type is iQiyi's;
 * returns null otherwise.
 */

public class AdLoaderFactory {
    public static AdLoader createAdLoader(Context context,
                                          AdProvider adLoadParams,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          AdCallback3 listener2,
                                          AdContainer adCallback,
                                          String requestId) {
        // A null provider yields an empty source, whose hash code is 0, so the check below rejects
        // it and null is returned.
        String source = adLoadParams != null?adLoadParams.getSourceType():"";
        // A null config item maps to -1, which the switch treats like an explicit -1 and so builds
        // a BannerAdWrapper.
        int adType = configItem != null ? configItem.getAdType() : -1;
        // The cheap hash comparison runs first; equals then confirms the match, since different
        // strings can share a hash code.
        if (source.hashCode() != 69903089 || !source.equals(StringDecoder.decode(""))) {
            return null;
        }
        // Types 3 and 4 build the same loader class; any type outside -1 to 6, including 0, falls
        // to the default and yields null.
        switch (adType) {
            case -1:
                return new BannerAdWrapper(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 1:
                return new RollAdSource(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 2:
                return new QiyiRewardVideoAd(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 3:
                return new QyFullScreenAd(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 4:
                return new QyFullScreenAd(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 5:
                return new SplashAdSource(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 6:
                return new QiyiBannerAd(context, adLoadParams, configItem, listener2, adCallback, requestId);
            default:
                return null;
        }
    }
}
