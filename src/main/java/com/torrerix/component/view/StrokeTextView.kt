/*
 * Draws a single line of outlined text by turning the text into a Path and painting it twice:
 * first with a stroke paint, then with a fill paint. Stroke color and width come from XML
 * attributes or the setters. Text color, size and typeface are copied from the TextView on every
 * draw. The text is centered horizontally and vertically by its own metrics, and the normal
 * TextView drawing is replaced because super.onDraw is never called.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds only the outline color and width; applyPaintStyle refreshes them from the properties
     * before each draw.
     */
    private var strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private var textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth: Float = 3.0f
        set(value) {
            field = value
            invalidate()
        }
    private var path = Path()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = array.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        // getDimension converts dp/sp values from XML to pixels; the default of 3.0 is already in
        // pixels.
        strokeWidth = array.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        array.recycle()
        applyPaintStyle()
    }

    private fun applyPaintStyle() {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        // currentTextColor, textSize and typeface are read again in onDraw, so later setTextColor
        // or setTextSize calls take effect.
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    override fun onDraw(canvas: Canvas) {
        val text = this.text.toString()
        if (text.isEmpty()) {
            return
        }
        applyPaintStyle()

        // 计算文字的居中位置
        val fontMetrics = textPaint.fontMetrics
        // Centers the glyph box vertically: for example, with height 100, ascent -40 and descent
        // 10, the baseline is 50 - (-30 / 2) = 65.
        val baseline = (height / 2).toFloat() - (fontMetrics.descent + fontMetrics.ascent) / 2f
        val textWidth = textPaint.measureText(text)
        // Horizontal centering uses the measured width of the whole string, so padding and gravity
        // are not considered.
        val x = (width - textWidth) / 2f

        path.reset()
        textPaint.getTextPath(text, 0, text.length, x, baseline, path)

        // 先画描边，再画正文
        canvas.drawPath(path, strokePaint)
        // Filling after stroking covers the inner half of the stroke, leaving the outline visible
        // only outside the glyphs.
        canvas.drawPath(path, textPaint)
    }
}
