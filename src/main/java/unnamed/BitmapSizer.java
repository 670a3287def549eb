package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** The byte sizes of bitmaps, as the image caches and pools count them. */
public final class BitmapSizer {
    private BitmapSizer() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int getSizeInBytes(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
