package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * Decodes video frames from a {@link ParcelFileDescriptor}.
 */
@Deprecated
public class ParcelFileDescriptorVideoDecoder extends VideoDecoder<ParcelFileDescriptor> {
    /**
     * Reuses the bitmap pool that Glide holds for this context.
     */
    public ParcelFileDescriptorVideoDecoder(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public ParcelFileDescriptorVideoDecoder(BitmapRecyclePool bitmapPool) {
        // The initializer hands the descriptor's underlying file descriptor to the frame retriever
        // as its data source.
        super(bitmapPool, new VideoDecoder.ParcelFileDescriptorInitializer());
    }

}
