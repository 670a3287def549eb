package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

/** An ImageView target that shows each loaded resource as the drawable that adaptResource makes of it. */
public abstract class ImageViewResourceTarget<T> extends ThumbnailImageViewTarget<T> {

    public ImageViewResourceTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewResourceTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public abstract Drawable adaptResource(T resource);

    @Override
    protected Drawable getDrawable(T resource) {
        return adaptResource(resource);
    }
}
