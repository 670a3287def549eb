/*
 * Declares a bitmap pool contract: fetch by width, height and config (possibly null), add, remove
 * the last entry, and measure or describe a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    String getDirty(int width, int height, Bitmap.Config config);

    @Nullable
    Bitmap removeLast();

    void put(Bitmap bitmap);

    int getSizeOf(Bitmap bitmap);

    String describeBitmap(Bitmap bitmap);
}
