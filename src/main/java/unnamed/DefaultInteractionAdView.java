package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's default interaction style (a type it has no case for): only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class DefaultInteractionAdView extends PlainInteractionAdView {

    public DefaultInteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
