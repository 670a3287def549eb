/*
 * Wraps a BitmapDrawable as a Glide resource. Its size is the byte count of the bitmap inside the
 * drawable. initialize prepares that bitmap for drawing. recycle hands the bitmap back to the pool
 * given at construction.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class BitmapDrawableResource extends DrawableResource<BitmapDrawable> implements Initializable {
  private final BitmapPool pool;

  public BitmapDrawableResource(BitmapDrawable drawable, BitmapPool pool) {
    super(drawable);
    this.pool = pool;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public int getSize() {
    return BitmapSizer.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void initialize() {
    drawable.getBitmap().prepareToDraw();
  }

  @Override
  public void recycle() {
    // Once put in the pool, the bitmap can be handed out again for reuse.
    pool.put(drawable.getBitmap());
  }
}
