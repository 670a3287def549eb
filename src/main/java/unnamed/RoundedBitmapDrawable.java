/*
 * Draws a bitmap scaled into rectangular bounds with rounded corners by filling a rounded
 * rectangle with a BitmapShader. The shader and its matrix are built lazily on draw and cached,
 * and changing the bounds or the radius drops that cache. The bounds start empty, so nothing
 * visible is drawn until setBounds gives them a size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Bitmap圆角矩形滤镜，使用BitmapShader
 */
public class RoundedBitmapDrawable implements BitmapOverlay {
    /**
     * Exposed through getBounds; changing the returned RectF directly does not clear the cached
     * shader.
     */
    private final RectF bounds = new RectF();
    private float radius;
    /**
     * Cached shader; null means it is rebuilt on the next draw that has a non-zero radius.
     */
    private Shader shader;

    /**
     * @param radius 圆角半径
     */
    public RoundedBitmapDrawable(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative input is clamped, for example -4 becomes 0; an unchanged radius keeps the
        // cached shader.
        radius = Math.max(0, radius);
        if (radius != this.radius) {
            this.radius = radius;
            shader = null;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // 无圆角直接绘制
        if (radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        // The shader captures the bitmap passed on this draw and is reused on later draws until
        // the bounds or radius change.
        if (shader == null) {
            shader =
                    new BitmapShader(
                            bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            Matrix matrix = new Matrix();
            // 平移，这里需要注意的是local matrix执行顺序
            matrix.setTranslate(bounds.left, bounds.top);
            // Pre-scaling after setTranslate scales bitmap points first and then shifts them. A
            // 100x50 bitmap in bounds (10,20,210,120) scales by 2, so pixel (100,50) lands at
            // (210,120), the bottom-right corner of the bounds.
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());

            shader.setLocalMatrix(matrix);
        }
        // The shader stays set on the caller's Paint after drawing.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public void setBounds(Rect rect) {
        // Copies the integer Rect into the float RectF in place, so getBounds keeps returning the
        // same instance.
        bounds.set(rect);
        // 重新生成shader
        shader = null;
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    /**
     * 设置圆角半径
     *
     * @param radius 圆角半径
     */
    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }
}
