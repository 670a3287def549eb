package com.torrerix.component.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text on a fully rounded (pill or circle) fill with an outline: setBackgroundColor sets the
 * fill, setStrokeColor the outline.
 */
public class RoundCircleView extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();
    private final int strokeWidthPx;
    private int strokeColor;

    public RoundCircleView(Context context) {
        this(context, null);
    }

    public RoundCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokeWidthPx = Math.max(1, (int) getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setBackground(shape);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidthPx, color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.setCornerRadius(Math.min(w, h) / 2f);
    }
}
