package com.torrerix.component.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text on a fully rounded (pill or circle) fill with an outline: setBackgroundColor sets the
 * fill, strokeColor the outline.
 */
open class RoundCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()
    private val strokeWidthPx = (resources.displayMetrics.density).toInt().coerceAtLeast(1)

    var strokeColor: Int = 0
        set(value) {
            field = value
            shape.setStroke(strokeWidthPx, value)
            invalidate()
        }

    init {
        gravity = Gravity.CENTER
        background = shape
    }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        background = shape
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shape.cornerRadius = minOf(w, h) / 2f
    }
}
