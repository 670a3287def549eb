/*
 * Draws a single-series line chart of integer values against date labels on a custom Android view,
 * and lets the user select a point by tapping it. `setData` stores the lists and a rounded-up
 * scale maximum. `onDraw` works out the plot area from the view size, then calls the draw helpers
 * in back-to-front order. Each helper maps index `i` to x with the same step and maps a value to y
 * against `maxValue`. `onTouchEvent` repeats that mapping to find the tapped point, stores it in
 * `selectedIndex` and redraws, so the points and the bubble then show that selection.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.StringDecoder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 尺寸配置
    private val paddingLeft = 80f
    /**
     * These insets reserve room outside the plot area for the axis labels; `onMeasure` and
     * `onDraw` both derive sizes from them.
     */
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f

    /**
     * Recomputed at the start of every `onDraw`; `onTouchEvent` reuses the last values, so before
     * the first draw they are 0.
     */
    private var chartWidth = 0f
    private var chartHeight = 0f

    // 数据
    private var dates: List<String> = emptyList()
    private var values: List<Int> = emptyList()
    private var label: String = ""
    /**
     * Scale top for the y axis, never below 10 (see `setData`), so the divisions by it in the draw
     * and touch code never divide by zero.
     */
    private var maxValue = 0
    private var onPointClickListener: ((Int) -> Unit)? = null

    // 可配置颜色属性
    var axisColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value; updatePaints()
        }

    var lineColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value; updatePaints()
        }

    var pointColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value; updatePaints()
        }

    var highlightColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value; updatePaints()
        }

    var fillColor = 0
        set(value) {
            field = value; updatePaints()
        }

    var textColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value; updatePaints()
        }

    /**
     * `axisPaint` draws both the axis lines and the label text, so its `textSize` applies to the x
     * and y labels.
     */
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        color = axisColor
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        color = axisColor
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = lineColor
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = pointColor
    }

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = highlightColor
    }

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    private var selectedIndex = -1

    /**
     * `axisPaint.color` is written twice; the later `textColor` assignment is the one that stays,
     * so axes and axis text share `textColor`. Ends with `invalidate` so a color change shows on
     * the next frame.
     */
    private fun updatePaints() {
        axisPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color = pointColor
        highlightPaint.color = highlightColor
        axisPaint.color = textColor // 同步轴文字颜色
        invalidate()
    }

    private fun drawAxes(canvas: Canvas) {
        // X轴
        canvas.drawLine(
            paddingLeft,
            paddingTop + chartHeight,
            paddingLeft + chartWidth,
            paddingTop + chartHeight,
            axisPaint
        )

        // Y轴
        canvas.drawLine(
            paddingLeft, paddingTop, paddingLeft, paddingTop + chartHeight, axisPaint
        )
    }

    private fun drawXLabels(canvas: Canvas) {
        // Spreads points across the full width: with 4 dates and `chartWidth` 420, `xStep` is
        // 420/3 = 140, giving x offsets 0, 140, 280, 420.
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth
        dates.forEachIndexed { i, date ->
            val x = paddingLeft + i * xStep
            val textBounds = Rect()
            axisPaint.getTextBounds(date, 0, date.length, textBounds)
            // The last label is centred on the right edge of the plot area (view width minus
            // `paddingRight`); with two or more dates this is the same spot as `x`.
            val textX = if (i == dates.size - 1) {
                this.width - paddingRight - (textBounds.width() / 2)
            } else {
                x - textBounds.width() / 2
            }

            // The baseline sits the text height plus 10 px below the x axis, so the label hangs
            // under the axis line.
            canvas.drawText(date, textX, paddingTop + chartHeight + textBounds.height() + 10, axisPaint)
        }
    }

    private fun drawYLabels(canvas: Canvas) {
        val yStep = chartHeight / 5
        for (i in 0..5) {
            // Six evenly spaced ticks from 0 to `maxValue`, truncated to Int: with `maxValue` 42
            // the labels read 0, 8, 16, 25, 33, 42.
            val value = (maxValue / 5f * i).toInt()
            val y = paddingTop + chartHeight - yStep * i
            val valueText = value.toString()
            val textBounds = Rect()
            axisPaint.getTextBounds(valueText, 0, valueText.length, textBounds)
            // The label is right-aligned 10 px left of the y axis, and its baseline is shifted
            // down by half the text height so it sits roughly level with the grid line.
            canvas.drawText(
                valueText, paddingLeft - textBounds.width() - 10, y + textBounds.height() / 2, axisPaint
            )
        }
    }

    private fun drawLineSeries(canvas: Canvas) {
        val path = Path()
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth

        values.forEachIndexed { i, v ->
            val x = paddingLeft + i * xStep
            // Inverts the screen y axis so 0 lies on the x axis and `maxValue` on the top edge:
            // with `chartHeight` 300, `maxValue` 10 and v = 5, y = `paddingTop` + 150.
            val y = paddingTop + chartHeight - (v.toFloat() / maxValue) * chartHeight
            // The first point starts the path and every later point adds a segment, so a single
            // value produces no visible line.
            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        canvas.drawPath(path, linePaint)
    }

    private fun drawGrid(canvas: Canvas) {
        // 竖线网格
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth
        for (i in dates.indices) {
            val x = paddingLeft + i * xStep
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }

        // 横线网格（Y轴刻度）
        val yStep = chartHeight / 5
        for (i in 0..5) {
            val y = paddingTop + chartHeight - i * yStep
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth
        values.forEachIndexed { i, v ->
            val x = paddingLeft + i * xStep
            val y = paddingTop + chartHeight - (v.toFloat() / maxValue) * chartHeight
            if (i == selectedIndex) {
                // The selected point is drawn with a larger radius (8 vs 6) and `highlightPaint`.
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    private fun drawValueBubble(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth
        values.forEachIndexed { i, v ->
            val x = paddingLeft + i * xStep
            val y = paddingTop + chartHeight - (v.toFloat() / maxValue) * chartHeight
            val valueText = v.toString()

            val textBounds = Rect()
            textPaint.getTextBounds(valueText, 0, valueText.length, textBounds)

            // The bubble rectangle runs from `bubbleX` - 5 to `bubbleX` + width + 5, giving 5 px
            // of padding on each side of text centred on `x`. Vertically it spans 3 px above and
            // below the text box.
            val bubbleWidth = textBounds.width() + 10
            val bubbleHeight = textBounds.height() + 6
            val bubbleX = x - (textBounds.width() / 2)
            // The text baseline ends up at `bubbleY` + height = y - 10, so the bubble's bottom
            // edge sits 7 px above the point.
            val bubbleY = y - textBounds.height() - 10 // 气泡在数据点上方

            // 绘制气泡背景（仅在选中时显示）
            if (i == selectedIndex) {
                canvas.drawRoundRect(
                    bubbleX - 5,
                    bubbleY - 3,
                    bubbleX + bubbleWidth - 5,
                    bubbleY + bubbleHeight - 3,
                    4f,
                    4f,
                    bubblePaint
                )

                // 绘制气泡里的文字
                canvas.drawText(
                    valueText, bubbleX.toFloat(), (bubbleY + textBounds.height()).toFloat(), textPaint
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both lists are non-empty.
        if (dates.isEmpty() || values.isEmpty()) return

        chartWidth = width - paddingLeft - paddingRight
        chartHeight = height - paddingTop - paddingBottom

        // Later calls paint over earlier ones: the grid goes over the axes, points go over the
        // line, and the value bubble is drawn last so it stays on top.
        drawAxes(canvas)
        drawGrid(canvas)
        drawLineSeries(canvas)
        drawPoints(canvas)
        drawXLabels(canvas)
        drawYLabels(canvas)
        drawValueBubble(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 默认尺寸（如果布局未设置）
        val desiredWidth = (paddingLeft + paddingRight + 420).toInt()
        val desiredHeight = (paddingTop + paddingBottom + 300).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x
            val touchY = event.y
            // Recomputes each point's position with the same formulas as the draw helpers, using
            // `chartWidth` and `chartHeight` from the last draw.
            val xStep = if (dates.size > 1) chartWidth / (dates.size - 1).toFloat() else chartWidth

            var nearestIndex = -1
            var minDistance = Float.MAX_VALUE

            // 找出距离触摸点最近的数据点
            values.forEachIndexed { i, v ->
                val x = paddingLeft + i * xStep
                val y = paddingTop + chartHeight - (v.toFloat() / maxValue) * chartHeight
                // Uses Manhattan distance; with strict `<`, the lower index wins a tie.
                val d = abs(touchX - x) + abs(touchY - y)
                if (d < minDistance) {
                    minDistance = d
                    nearestIndex = i
                }
            }

            // A tap counts only if it lands within 50 px of a point; otherwise `selectedIndex` and
            // the listener are left unchanged.
            if (nearestIndex != -1 && minDistance < 50f) {
                selectedIndex = nearestIndex
                onPointClickListener?.invoke(nearestIndex)
                invalidate()
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // `ACTION_DOWN`.
        return true
    }

    fun setOnPointClickListener(listener: (Int) -> Unit) {
        this.onPointClickListener = listener
    }

    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        // The largest value sets the scale, with a floor of 10: values [3, 7] give 10 and [25, 40]
        // give 40. `selectedIndex` is not reset here, so the previous selection index carries over
        // to the new data.
        this.maxValue = max(values.maxOrNull() ?: 10, 10)
        invalidate()
    }
}
