package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link Resource} of a {@link BitmapDrawable} over a {@link Resource} of its {@link Bitmap}: each
 * {@link #get()} makes a new drawable; size and recycling are the bitmap resource's.
 */
public final class BitmapDrawableResources implements Resource<BitmapDrawable> {

    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    private BitmapDrawableResources(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Wraps {@code bitmapResource}, or gives null when there is none. */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new BitmapDrawableResources(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
