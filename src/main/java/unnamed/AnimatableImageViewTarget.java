/*
 * Shows a loaded Glide resource in an ImageView and keeps it animating when it is Animatable.
 * Subclasses write the resource into the view through setResource. Load start, failure and clear
 * first drop the current resource and then show the placeholder or error drawable. A ready
 * resource either goes in directly or is handed to the transition, which uses this class as its
 * ViewAdapter. The onStart and onStop lifecycle callbacks resume or pause whichever animatable is
 * held.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.manager.LifecycleListener;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
    @Nullable
    private Animatable animatable;
    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }
    @Deprecated
    public AnimatableImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
    public abstract void setResource(@Nullable Z resource);
    /**
     * The subclass sets the resource before the animation state is refreshed; passing null empties
     * the view and forgets the animatable without stopping it.
     */
    private void setResourceInternal(@Nullable Z resource) {
        setResource(resource);
        updateAnimation(resource);
    }
    private void updateAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stopped here because the null reset that follows drops the reference without stopping
        // it, which would leave it running.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(placeholder);
    }
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }
    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }
    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }
    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
    @Nullable
    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // When there is no transition, or transition() returns false, the resource goes straight
        // in. Otherwise the transition has already placed it through setDrawable, so only the
        // animation needs starting.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            updateAnimation(resource);
        }
    }
}
