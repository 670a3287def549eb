package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A round "+" button in the page's colour (setBgColor). */
class AddButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val plusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        isClickable = true
    }

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy)
        canvas.drawCircle(cx, cy, r, bgPaint)
        plusPaint.strokeWidth = r / 6
        canvas.drawLine(cx - r / 2, cy, cx + r / 2, cy, plusPaint)
        canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, plusPaint)
    }
}
