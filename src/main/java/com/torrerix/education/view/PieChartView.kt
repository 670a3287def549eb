/*
 * Draws a pie chart that fills the view, one slice per data entry, with each entry's text centred
 * inside its slice. Callers supply entries through setPieChartList and the label colour through
 * setTextColor. Both setters only store the value and request a redraw. onDraw then does all the
 * geometry: it walks the list once to paint arcs and collect label points, and a second time to
 * draw the labels.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData
import unnamed.DimensionUtils
import unnamed.StringDecoder
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each weight is read as a fraction of a full turn, so weights summing to 1 close the circle;
     * smaller sums leave a gap and larger ones overlap.
     */
    private var pieChartList: List<PieChartData> = ArrayList()

    /**
     * Shared by every slice; its colour is overwritten per entry just before that entry's arc is
     * drawn.
     */
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        textSize = DimensionUtils.spToPx(context, 14)
        textAlign = Paint.Align.CENTER
    }

    /**
     * Copied into textPaint at the start of every draw, so it overrides the colour given to
     * textPaint when it is built.
     */
    private var textColor = Color.parseColor(StringDecoder.decode(""))

    fun setPieChartList(list: List<PieChartData>) {
        pieChartList = list
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    private fun drawPieChart(canvas: Canvas) {
        // Moves the origin to the view centre so slice angles and label coordinates are computed
        // around (0,0).
        canvas.translate(width / 2f, height / 2f)
        val rectF = RectF(-width / 2f, -height / 2f, width / 2f, height / 2f)
        var startAngle = 0f
        val textPoints = mutableListOf<Pair<Float, Float>>()
        textPaint.color = textColor
        for (pieChartData in pieChartList) {
            fillPaint.color = pieChartData.color
            // Sweep is weight×360 degrees, measured clockwise from the 3 o'clock direction,
            // starting where the previous slice ended.
            canvas.drawArc(rectF, startAngle, 360f * pieChartData.weight, true, fillPaint)

            // 计算每块扇形中间角度方向上、半径一半处的文字坐标
            val middleAngle = startAngle + pieChartData.weight * 360f / 2
            // The radius used is a quarter of the width. For example, weights 0.25 and 0.75 give
            // middles of 45° and 225°, so the first label sits down-right of centre and the second
            // up-left.
            val textX = cos(middleAngle * Math.PI / 180) * (width / 2f / 2)
            val textY = sin(middleAngle * Math.PI / 180) * (width / 2f / 2)
            textPoints.add(Pair(textX.toFloat(), textY.toFloat()))

            startAngle += pieChartData.weight * 360f
        }

        // 绘制文字
        for ((index, pieChartData) in pieChartList.withIndex()) {
            val point = textPoints[index]
            // With centre alignment the point is the horizontal centre of the text and its
            // baseline, not its vertical middle.
            canvas.drawText(pieChartData.text, point.first, point.second, textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPieChart(canvas)
    }
}
