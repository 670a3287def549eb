package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * A priority group of a position's preload with bidding (AdScheduler makes it where a show makes a
 * WaterfallAdLoader3): its sources load and are kept for a later show; the group itself shows nothing.
 */
public class BidPreloadStrategy extends WaterfallAdLoader3 {
    public BidPreloadStrategy(AppSettings settings, PositionConfigBean config) {
        super(settings, config);
    }

    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void show(Activity activity, int type) {
    }
}
