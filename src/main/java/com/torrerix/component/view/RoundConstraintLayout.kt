package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/** A constraint layout whose corners a JSON page or code can round (setRadius, in pixels), with an optional border. */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var radius = 0

    fun setRadius(radius: Int) {
        this.radius = radius
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, this@RoundConstraintLayout.radius.toFloat())
                }
            }
            clipToOutline = true
        } else {
            clipToOutline = false
        }
        invalidateOutline()
    }

    fun getRadius(): Int = radius

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = maxOf(1f, resources.displayMetrics.density)
        color = Color.TRANSPARENT
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (borderPaint.color != Color.TRANSPARENT) {
            val inset = borderPaint.strokeWidth / 2
            canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius.toFloat(), radius.toFloat(), borderPaint)
        }
    }
}
