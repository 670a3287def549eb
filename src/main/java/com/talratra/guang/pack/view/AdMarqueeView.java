package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lit border that runs around the marquee ad templates (MarqueeNativeAdView, NativeStyleAdView):
 * a frame in the style's colours (style 2: one colour pair, style 3: two sets that alternate), whose
 * colours move along the border while it is shown.
 */
public class AdMarqueeView extends View {
    private static final long FRAME_MS = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int style;
    private int[][] colorSets = {{0xffffcc00, 0xffffcc00}};
    private int frame;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        colorSets = new int[][]{colors};
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] otherColors) {
        colorSets = new int[][]{colors, otherColors};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        int[] colors = colorSets[(frame / 20) % colorSets.length];
        LinearGradient gradient = new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.MIRROR);
        matrix.setTranslate(frame * 4f % (2 * width), 0);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, width - half, height - half, paint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            frame++;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
