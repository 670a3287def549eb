package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The idiom-matching game's connecting line, drawn over the two lists from one point to another. */
class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private var start = Pair(0f, 0f)
    private var end = Pair(0f, 0f)

    fun setColor(color: String) {
        paint.color = Color.parseColor(color)
        invalidate()
    }

    /** Draws the line from [from] to [to]; two equal points clear it. */
    fun drawLine(from: Pair<Float, Float>, to: Pair<Float, Float>) {
        start = from
        end = to
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (start != end) canvas.drawLine(start.first, start.second, end.first, end.second, paint)
    }
}
