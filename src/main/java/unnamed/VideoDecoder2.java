package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Decodes a frame of a video file, given by its descriptor, into a bitmap. */
public interface VideoDecoder2 {
    boolean handles(@NonNull ParcelFileDescriptor source);

    @Nullable
    Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int outWidth, int outHeight, @NonNull Options options)
            throws IOException;
}
