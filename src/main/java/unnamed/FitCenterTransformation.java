/*
 * A Glide bitmap transformation that scales an image to fit within the requested size through
 * TransformationUtils.fitCenter, keeping its aspect ratio. Every instance is equal to every other,
 * shares one constant hash code and writes the same ID bytes into the disk cache key, so caching
 * treats all instances as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.Key;

/**
 * A {@link BitmapTransformation} that fits the image into the given dimensions via
 * {@link TransformationUtils#fitCenter}.
 */
public class FitCenterTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the ID bytes are written, because the instance has no settings to add to the key.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }
}
