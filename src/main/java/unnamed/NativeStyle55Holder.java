package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's native style 55: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class NativeStyle55Holder extends PlainNativeAdView {

    public NativeStyle55Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
