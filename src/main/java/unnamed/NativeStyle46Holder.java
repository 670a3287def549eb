package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's native style 46: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class NativeStyle46Holder extends PlainNativeAdView {

    public NativeStyle46Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
