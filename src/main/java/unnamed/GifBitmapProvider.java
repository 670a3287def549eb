/*
 * Supplies and reclaims the bitmaps and byte and int arrays a GIF decoder needs, implementing
 * Glide's GifDecoder.BitmapProvider. Bitmaps always go through the BitmapPool; arrays go through
 * the optional MemoryCache when one is given, otherwise new arrays are allocated and released ones
 * are dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
  private final BitmapPool bitmapPool;
  @Nullable
  private final MemoryCache arrayPool;

  public GifBitmapProvider(BitmapPool bitmapPool) {
    this(bitmapPool, null);
  }

  @Override
  @NonNull
  public byte[] obtainByteArray(int size) {
    // Without a cache each request allocates a zero-filled array of exactly size elements.
    if (arrayPool == null) {
      return new byte[size];
    }
    return arrayPool.get(size, byte[].class);
  }

  @Override
  public void release(@NonNull int[] bytes) {
    // Without a cache the array is kept nowhere and is left for garbage collection.
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public void release(@NonNull Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override
  @NonNull
  public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
    return bitmapPool.get(width, height, config);
  }

  @Override
  @NonNull
  public int[] obtainIntArray(int size) {
    if (arrayPool == null) {
      return new int[size];
    }
    return arrayPool.get(size, int[].class);
  }

  @Override
  public void release(@NonNull byte[] bytes) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  /**
   * arrayPool may be null; the single-argument constructor passes null.
   */
  public GifBitmapProvider(BitmapPool bitmapPool, @Nullable MemoryCache arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }
}
