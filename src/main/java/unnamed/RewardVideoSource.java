/*
 * A reward-video ad source. It passes every constructor argument unchanged to RewardVideoAdapter
 * and adds only a fixed REWARD_VIDEO source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoSource extends RewardVideoAdapter {
    public RewardVideoSource(Context context, AdProvider adFactory, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adCallBackListener, AdContainer adContainer, String outerAdStrategyID) {
        super(context, adFactory, positionConfigItem, adCallBackListener, adContainer, outerAdStrategyID);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }


}
