/*
 * Target that binds Drawable resources to an ImageView through the two constructors of its base
 * class.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableViewTarget extends ImageViewResourceTarget<Drawable> {

    public DrawableViewTarget(ImageView view) {
        super(view);
    }

    /** @deprecated Use {@link #DrawableViewTarget(ImageView)}. */
    @Deprecated
    public DrawableViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    /**
     * No conversion is needed because the resource already is a Drawable, so the same object is
     * returned.
     */
    @Override
    public Drawable adaptResource(Drawable resource) {
        return resource;
    }

}
