package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The base of iQiyi's reward video adapter: an iQiyi ad source whose ad pays a reward once watched. */
public abstract class BaseRewardAd extends AbstractAdAdapter {

    public BaseRewardAd(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem,
                        AdCallback3 callback, AdContainer container, String positionId) {
        super(context, provider, configItem, callback, container, positionId);
    }
}
