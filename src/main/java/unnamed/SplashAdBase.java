package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A splash source of a position: [show] shows it through [doShow]; [showInContainer] gives the view that
 * the splash ad is bound to in its container (the one handed in, unless a subclass brings its template).
 */
public abstract class SplashAdBase extends AdLoader {

    public SplashAdBase(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem item, AdCallback3 callback, AdContainer container, String positionId) {
        super(context, provider, item, callback, container, positionId);
    }

    public AdView showInContainer(AdView view) {
        return view;
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    public void doShow(Activity activity) {
        showAd(activity);
    }
}
