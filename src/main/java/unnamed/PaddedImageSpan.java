/*
 * Draws an image span with extra horizontal space on each side and an optional vertical shift.
 * getSize reserves the padded width in the text layout, and draw places the image after the left
 * padding, moved down by offsetY pixels, or up when it is negative.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class PaddedImageSpan extends ImageSpan {
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int offsetY = 0;

    public PaddedImageSpan(Drawable d, int verticalAlignment, int paddingLeft, int paddingRight) {
        // offsetY defaults to 0, so the image keeps the vertical alignment given to ImageSpan.
        this(d, verticalAlignment, paddingLeft, paddingRight,0);
    }

    public PaddedImageSpan(Drawable d, int verticalAlignment, int paddingLeft, int paddingRight, int offsetY) {
        super(d, verticalAlignment);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.offsetY = offsetY;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore bracket the translation, so later drawing on the shared canvas is not
        // shifted.
        canvas.save();
        canvas.translate(0,offsetY);
        super.draw(canvas, text, start, end, x + paddingLeft, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (paddingLeft != 0 || paddingRight != 0) {
            // Called so the superclass can still update fm, and its return value is replaced; for
            // example, an intrinsic width of 24 with paddings 4 and 6 gives 34.
            super.getSize(paint, text, start, end, fm);
            return getDrawable().getIntrinsicWidth() + paddingLeft + paddingRight;
        }
        return super.getSize(paint, text, start, end, fm);
    }

}
