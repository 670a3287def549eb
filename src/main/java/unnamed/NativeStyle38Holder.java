package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's native style 38: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class NativeStyle38Holder extends PlainNativeAdView {

    public NativeStyle38Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
