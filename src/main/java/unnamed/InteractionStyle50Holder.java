package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdViewFactory's interaction style 50: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class InteractionStyle50Holder extends PlainInteractionAdView {

    public InteractionStyle50Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
