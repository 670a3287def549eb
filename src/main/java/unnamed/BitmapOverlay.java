package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 位图覆盖层接口，提供在位图上进行绘制的功能。
 */
public interface BitmapOverlay {

    /**
     * 设置绘制区域的边界。
     *
     * @param bounds 绘制区域的Rect对象。
     */
    void setBounds(Rect bounds);

    /**
     * 执行绘制操作。
     *
     * @param canvas 绘制操作所使用的Canvas对象。
     * @param paint  绘制操作所使用的Paint对象。
     * @param bitmap 绘制操作所使用的Bitmap对象。
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);


}
