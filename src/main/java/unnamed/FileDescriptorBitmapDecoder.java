/*
 * Decodes a Bitmap from a file descriptor by handing the work to VideoDecoder2. handles() gates
 * use: on HUAWEI and HONOR devices, files larger than SIZE_LIMIT are refused before the video
 * decoder is asked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final VideoDecoder2 videoDecoder;

    /** Largest file size (512 MB) accepted on HUAWEI and HONOR devices. */
    private static final int SIZE_LIMIT = 512 * 1024 * 1024;

    public FileDescriptorBitmapDecoder(VideoDecoder2 videoDecoder) {
        this.videoDecoder = videoDecoder;
    }

    // Only HUAWEI and HONOR devices are limited to SIZE_LIMIT; all others accept any size.
    private boolean isSizeAllowed(@NonNull ParcelFileDescriptor source) {
        // The manufacturer match ignores case, so "Huawei" and "honor" count too.
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) &&
                !"HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }

        // The long size is compared with the int limit of 536,870,912 bytes; a negative size also
        // passes.
        long size = source.getStatSize();
        return size <= SIZE_LIMIT;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int outWidth, int outHeight,
                                   @NonNull Options options) throws IOException {
        // No size check here; callers rely on handles() having returned true first.
        return videoDecoder.decode(source, outWidth, outHeight, options);
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        return isSizeAllowed(source) && videoDecoder.handles(source);
    }
}
