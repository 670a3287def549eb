package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Base of the interstitial sources: the mediation shows one through show, which shows the loaded ad (showAd). */
public abstract class InterstitialAdBase extends AdLoader {

    public InterstitialAdBase(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem adItem,
                              AdCallback3 listener, AdContainer container, String adSlotCode) {
        super(context, adProvider, adItem, listener, container, adSlotCode);
    }

    public void show(Activity activity) {
        showAd(activity);
    }
}
