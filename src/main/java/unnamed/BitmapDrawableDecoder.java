/*
 * Turns a decoder that produces bitmaps into one that produces BitmapDrawable resources. The
 * handles method asks the wrapped decoder whether it accepts the source. The decode method runs
 * the wrapped decoder at the requested size, then pairs its bitmap result with the stored
 * Resources. Both collaborators are fixed when the object is built and never change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

/** A {@link ResourceDecoder} that wraps a {@link
 * ResourceDecoder} and converts its resource to a {@link
 * android.graphics.drawable.BitmapDrawable} using its resources object. */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    /**
     * The delegate does all the decoding, and its handles answer is returned unchanged, so this
     * decoder accepts exactly the sources the delegate accepts.
     */
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    /** @deprecated The bitmap pool argument is ignored. */
    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this(resources, bitmapDecoder);
    }

    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this(context.getResources(), bitmapDecoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        // checkNotNull rejects a null argument at construction, so a bad setup fails here rather
        // than on the first decode.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        // Width, height and options pass straight through, so the delegate alone decides sizing
        // and sampling.
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height, options);
        return BitmapDrawableResources.obtain(this.resources, bitmapResource);
    }
}
