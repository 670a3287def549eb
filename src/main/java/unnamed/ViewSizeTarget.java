/*
 * Supplies Glide's ListPreloader with a single preload size measured from a view. Measurement
 * starts once a DrawableViewTarget asks Glide for the view's size, and onSizeReady stores the
 * result and drops the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;

public class ViewSizeTarget<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    /**
     * Null until measurement finishes; it then holds the width followed by the height.
     */
    private int[] size;
    /**
     * Non-null only while a measurement is pending.
     */
    private DrawableViewTarget target;

    /**
     * Ignores the item and its dimensions and returns a copy, so callers cannot change the stored
     * size. Returns null before the size is known.
     */
    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int width, int height) {
        if (size == null) {
            return null;
        }
        return Arrays.copyOf(size, size.length);
    }

    public ViewSizeTarget() {
    }

    public ViewSizeTarget(@NonNull View view) {
        target = new DrawableViewTarget(view);
        target.getSize(this);
    }

    /**
     * Needed after the no-argument constructor. It does nothing once a size exists or a
     * measurement is pending.
     */
    public void attachTarget(@NonNull View view) {
        if (size == null && target == null) {
            target = new DrawableViewTarget(view);
            target.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        size = new int[]{width, height};
        target = null;
    }

    /**
     * Its callbacks are empty; it is used here only to measure the view.
     */
    public static final class DrawableViewTarget extends CustomViewTarget<View, Object> {

        public DrawableViewTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

    }

}
