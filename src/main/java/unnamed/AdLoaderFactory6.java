/*
 * Chooses and builds the ad loader for one ad position from two inputs: the provider's source type
 * string and the position config's numeric ad type. The chosen loader gets the same six arguments
 * this method receives. The method returns null when the source type or the ad type matches
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {
    public static AdLoader createAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adCallback, AdContainer adContainer, String sceneId) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null provider falls back to a constant string, so typeName.hashCode() below cannot
        // throw.
        String typeName = adProvider != null ? adProvider.getSourceType() : "";
        // A null config becomes -1, which equals none of the ad types tested below, so the result
        // stays null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AdLoader adLoader = null;
        // The hash comparison is a quick filter before the full equals, and both must hold; any
        // other source type skips every branch.
        if (typeName.hashCode() == -1077557844 && typeName.equals(StringDecoder.decode(""))) {
            // Types 1 to 6 and 8 each map to one loader class; 7 or any other value leaves
            // adLoader null.
            if (adType == 1) {
                adLoader = new FeedAdController(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 8) {
                adLoader = new FeedAd(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 2) {
                adLoader = new RewardVideoAd3(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 3) {
                adLoader = new InteractionAd(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 4) {
                adLoader = new FullVideoAd(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 5) {
                adLoader = new SplashAd2(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            } else if (adType == 6) {
                adLoader = new FeedAdLoader2(context, adProvider, positionConfigItem, adCallback, adContainer, sceneId);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold.
        if (j > 1765423701350L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        // Callers must handle a null result.
        return adLoader;
    }
}
