/*
 * Draws a horizontal progress bar as two thick round-capped lines. The first is a full-width
 * background line and the second is a progress line drawn over it, whose length scales with the
 * fraction passed to setProgress. Colors come from XML attributes when they are present and
 * otherwise stay gray and yellow. The stroke width always equals the view height.
 */
package com.dorvoro.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorvoro.common.R

class HorizontalProgressView : View {

    private var progress: Float
    private var backgroundColor: Int
    private var progressColor: Int
    private val paint: Paint

    constructor(context: Context) : super(context) {
        progress = 0f
        backgroundColor = Color.GRAY
        progressColor = Color.YELLOW
        paint = Paint()

        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        progress = 0f
        backgroundColor = Color.GRAY
        progressColor = Color.YELLOW
        paint = Paint()
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // With no attributes, the gray and yellow defaults set in the constructor stay in place,
        // but the paint setup below still runs.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView)
            val indexCount: Int = array.indexCount
            for (i in 0 until indexCount) {
                val index = array.getIndex(i)
                when (index) {
                    R.styleable.HorizontalProgressView_backgroundColor -> {
                        backgroundColor = array.getColor(index, Color.GRAY)
                    }
                    R.styleable.HorizontalProgressView_progressColor -> {
                        progressColor = array.getColor(index, Color.YELLOW)
                    }
                }
            }
            // The typed array must be recycled once it has been read.
            array.recycle()
        }
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // Round caps extend half the stroke width past each endpoint, so the lines start and end
        // height/2 in from the edges to keep the caps inside the view.
        paint.strokeWidth = height
        paint.color = backgroundColor
        canvas?.drawLine(height/2, height/2, width - height/2, height/2, paint)
        paint.color = progressColor
        // Progress of zero is skipped because a zero-length line with round caps would still paint
        // a dot of diameter height.
        if (progress > 0) {
            // The drawable span is width minus height. For example, with width 200, height 20 and
            // progress 0.5, p is 90 and the line runs from x=10 to x=100, with caps covering 0 to
            // 110. A progress of 1 ends exactly where the background line ends.
            val p = (width - height) * progress
            canvas?.drawLine(height/2, height/2, p + height/2, height/2, paint)
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // The redraw picks up the new value on the next onDraw.
        invalidate()
    }
}
