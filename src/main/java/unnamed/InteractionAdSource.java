/*
 * An interstitial ad source that reports the INTERACTION type and shows itself through the
 * inherited showAd. Each override measures its own elapsed milliseconds and prints them only when
 * they exceed the fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏
 */
public class InteractionAdSource extends InterstitialAdBase {

    public InteractionAdSource(Context context, AdProvider adProvider,
                               PositionConfigBean.PositionConfigItem adItem,
                               AdCallback3 listener,
                               AdContainer container,
                               String adSlotCode) {
        // All state and load handling come from InterstitialAdBase, which receives these arguments
        // unchanged.
        super(context, adProvider, adItem, listener, container, adSlotCode);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423696895L) {
            System.out.println(cost + "ms)");
        }
        return adSourceType;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // Display is entirely delegated to the base class with the given activity.
        showAd(activity);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423696895L) {
            System.out.println(cost + "ms)");
        }
    }
}
