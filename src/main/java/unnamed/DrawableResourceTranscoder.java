/*
 * Lets a Glide transition written for Drawables be used for any resource type R. build asks the
 * wrapped Drawable factory for a transition, and the returned wrapper converts each R to a Bitmap
 * through the subclass's toBitmap. It then wraps that Bitmap in a BitmapDrawable and hands it to
 * the Drawable transition. Subclasses supply only the conversion to Bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * @param <R> The type of resource that is converted to a {@link Bitmap} and shown as a {@link Drawable}.
 */
public abstract class DrawableResourceTranscoder<R> implements TransitionFactory<R> {

    /**
     * Factory for the Drawable transition that every built Transition<R> finally delegates to.
     */
    private final TransitionFactory<Drawable> drawableTarget;

    public DrawableResourceTranscoder(TransitionFactory<Drawable> drawableTarget) {
        this.drawableTarget = drawableTarget;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        Transition<Drawable> drawableTransition = drawableTarget.build(dataSource, isFirstResource);
        return new BitmapDrawableWrapper(drawableTransition);
    }

    /**
     * Returns a  {@link Bitmap} representing this resource.
     */
    public abstract Bitmap toBitmap(R resource);

    public final class BitmapDrawableWrapper implements Transition<R> {
        private final Transition<Drawable> delegate;

        public BitmapDrawableWrapper(Transition<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R current, Transition.ViewAdapter adapter) {
            // The Resources come from the adapter's target view, so the BitmapDrawable is created
            // with that view's display density.
            Resources res = adapter.getView().getResources();
            BitmapDrawable drawable = new BitmapDrawable(res, toBitmap(current));
            return delegate.transition(drawable, adapter);
        }
    }
}
