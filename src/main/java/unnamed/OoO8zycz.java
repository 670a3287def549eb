/*
 * Draws a Lottie image layer. The bitmap named by the layer's image id is fetched from the
 * drawable, scaled by screen density and painted with the parent alpha and an optional color
 * filter. Bounds use the same density-scaled size, and a COLOR_FILTER value callback installs or
 * clears the filter animation that is read on each draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class OoO8zycz extends ContentCallback {

  /**
   * This paint is shared across draws; anti-aliasing and bitmap filtering smooth the scaled image.
   */
  private final Paint paint = new LayerPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private final Rect srcRect = new Rect();
  private final Rect dstRect = new Rect();

  @Nullable
  private Animation2<ColorFilter, ColorFilter> colorFilterAnimation;

  public OoO8zycz(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Nullable
  private Bitmap loadBitmap() {

    String filename = layerModel.getImageId();
    return lottieDrawable.getImageBitmap(filename);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    Bitmap bitmap = loadBitmap();
    if (bitmap == null) {
      // With no bitmap, the bounds stay as the superclass set them.
      return;
    }
    // For example, a 100x50 bitmap at density scale 2 gives bounds of 200x100 before boundsMatrix
    // maps them.
    outBounds.set(0, 0, bitmap.getWidth() * LayerUtils.getDensityScale(),
        bitmap.getHeight() * LayerUtils.getDensityScale());
    boundsMatrix.mapRect(outBounds);
  }

  @Override
  public <T> void addValueCallback(
      T property, @Nullable oo0u3007zycz<T> callback) {
    super.addValueCallback(property, callback);

    if (property == u3007u3007OOzycz.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new KeyframeValueAnimation<>(callback);
      }
    }
  }


  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = loadBitmap();
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    float scale = LayerUtils.getDensityScale();
    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    canvas.save();
    canvas.concat(parentMatrix);
    srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The destination size is truncated to int, so 33 px at scale 1.5 gives 49 rather than 49.5.
    dstRect.set(0, 0, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale));
    canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    canvas.restore();
  }
}
