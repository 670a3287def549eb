package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * A priority group of a position's preload under the auto strategy (AdScheduler makes it where a show makes a
 * LoaderAdapter): its sources load and are kept for a later show; the group itself shows nothing.
 */
public class AutoPreloadStrategy extends LoaderAdapter {
    public AutoPreloadStrategy(AppSettings settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
    }

    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void show(Activity activity, int n) {
    }
}
