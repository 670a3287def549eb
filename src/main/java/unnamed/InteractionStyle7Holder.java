package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's interaction style 8: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class InteractionStyle7Holder extends PlainInteractionAdView {

    public InteractionStyle7Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
