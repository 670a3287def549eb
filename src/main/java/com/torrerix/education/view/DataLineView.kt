/*
 * Draws a three-series line chart on a custom View. It has a left value axis from 0 to maxYValue,
 * a right axis of hours from 0 to 24, a row of bottom labels, and poem, idiom and time series
 * plotted as dots joined by a path. Callers push string lists through the set...Data methods, each
 * of which invalidates, and onDraw renders nothing until the bottom labels and all three series
 * are non-empty. Each draw first lays out both axes and the bottom labels, storing their screen
 * positions in the axis point lists, which the series methods then read. On touch-up, a horizontal
 * drag is turned into next or previous calls on the registered MoveCallback.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.data.PointData
import unnamed.DensityUtils.dp
import unnamed.StringDecoder
import unnamed.TextMeasure.getTextBounds
import kotlin.math.floor

class DataLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Series colors are only stored, since these setters do not invalidate, so a change shows on
     * the next redraw; each draw method copies its color into the shared pointPaint and linePaint
     * before use.
     */
    private var poemColor = 0
    private var idiomColor = 0
    private var timeColor = 0

    /**
     * Screen coordinates of each series' dots, cleared and rebuilt on every draw.
     */
    private val poemPoints = arrayListOf<PointData>()
    private val idiomPoints = arrayListOf<PointData>()
    private val timePoints = arrayListOf<PointData>()

    private var bottomLabels = listOf<String>()

    /**
     * Raw series values as strings, parsed with toFloat while drawing, so a non-numeric entry
     * throws inside onDraw. Entries are indexed in step with bottomLabels and bottomAxisPoints, so
     * a series longer than bottomLabels goes out of bounds.
     */
    private var poemData: List<String> = arrayListOf()
    private var idiomData: List<String> = arrayListOf()
    private var timeData: List<String> = arrayListOf()

    /**
     * Text baselines written by the axis and bottom-label methods; in the left and right lists,
     * index 0 is the label 0, drawn lowest.
     */
    private val leftAxisPoints = arrayListOf<PointData>()
    private val rightAxisPoints = arrayListOf<PointData>()
    private val bottomAxisPoints = arrayListOf<PointData>()

    /**
     * Text height of the last left-axis label, set in drawLeftAxis and added to every poem and
     * idiom y.
     */
    private var leftLabelHeight = 0f
    private var rightLabelHeight = 0f

    /**
     * Top of the left axis and divisor for poem and idiom values.
     */
    private var maxYValue = 100

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        // textSize is in raw pixels, so the label size does not scale with screen density.
        textSize = 26f
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        strokeWidth = 20f
        style = Paint.Style.FILL
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    private var moveCallback: MoveCallback? = null

    /**
     * Touch-down position kept until ACTION_UP; only the x value is compared there.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    fun setPoemPaintColor(color: Int) {
        poemColor = color
    }

    fun setIdiomPaintColor(color: Int) {
        this.idiomColor = color
    }

    fun setTimePaintColor(color: Int) {
        this.timeColor = color
    }

    interface MoveCallback {
        fun onMovePrevious()
        fun onMoveNext()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bottomLabels.isEmpty() || timeData.isEmpty()
            || idiomData.isEmpty() || poemData.isEmpty()
        ) return
        // Axes and bottom labels must be drawn first because they fill leftAxisPoints,
        // rightAxisPoints, bottomAxisPoints and leftLabelHeight, which the three line methods
        // read.
        drawLeftAxis(canvas, height.toFloat())
        drawRightAxis(canvas, height.toFloat(), width.toFloat())
        drawBottomLabels(canvas, width.toFloat())
        drawPoemLine(canvas)
        drawIdiomLine(canvas)
        drawTimeLine(canvas)
    }

    private fun drawLeftAxis(canvas: Canvas, height: Float) {
        leftAxisPoints.clear()
        // Six labels from 0 to maxYValue; with the default of 100 they are 0, 20, 40, 60, 80 and
        // 100.
        val labelList = createLabelValues(0, maxYValue, 6)
        val labelBounds = getTextBounds(
            textPaint,
            labelList.last().toString()
        )
        leftLabelHeight = labelBounds.height().toFloat()
        val maxHeight = labelBounds.width()


        // Usable height above the label row: with height 600, text height 20 and dp(10f) of 30
        // this is 550, so labels sit 550 / 6 ≈ 91.7 px apart.
        val lineShadowHeight =
            height - labelBounds.height() - dp(10f)
        val labelGap = lineShadowHeight / 6

        val firstLabel = labelList.first()

        val firstLabelBounds = getTextBounds(
            textPaint,
            firstLabel.toString()
        )

        for ((index, value) in labelList.withIndex()) {
            val labelBounds = getTextBounds(
                textPaint,
                value.toString()
            )
            // Each label is shifted right by how much narrower it is than the first label.
            val boundsDiffWidth = firstLabelBounds.width() - labelBounds.width()
            val xPoint = boundsDiffWidth.toFloat()
            // Baselines rise by labelGap per index; with the numbers above, label 0 sits at 550 -
            // 20 = 530 and label 100 at 550 - (458.3 + 20) ≈ 71.7.
            val yPoint =
                lineShadowHeight - (index * labelGap + labelBounds.height().toFloat())
            leftAxisPoints.add(PointData(xPoint, yPoint))
            canvas.drawText(value.toString(), xPoint, yPoint, textPaint)
        }

    }

    private fun drawRightAxis(canvas: Canvas, height: Float, width: Float) {
        rightAxisPoints.clear()

        // Hour axis: createLabelValues(0, 24, 5) yields 0, 6, 12, 18 and 24.
        val labelList = createLabelValues(0, 24, 5)
        val labelBounds = getTextBounds(
            textPaint,
            labelList.last().toString()
        )
        rightLabelHeight = labelBounds.height().toFloat()


        // Labels start left of the right edge by the width of the 24 label plus dp(10f). Vertical
        // spacing is a sixth of gapY across five labels.
        val startX = width - labelBounds.width()
        val startY =
            height - labelBounds.height().toFloat()
        val gapX = startX - dp(10f)
        val gapY = startY - dp(10f)
        val labelGap = gapY / 6

        for ((index, value) in labelList.withIndex()) {
            val yPoint = gapY - (index * labelGap + labelBounds.height().toFloat())
            rightAxisPoints.add(
                PointData(
                    gapX,
                    yPoint
                )
            )
            canvas.drawText(value.toString(), gapX, yPoint, textPaint)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawPoemLine(canvas: Canvas) {
        poemPoints.clear()

        pointPaint.color = poemColor

        // Pixel span between the 0 and top left-axis baselines, five labelGap steps (≈ 458.3 with
        // the drawLeftAxis numbers).
        val maxY = leftAxisPoints[0].yPointValue - leftAxisPoints[leftAxisPoints.size - 1].yPointValue

        for ((index, data) in poemData.withIndex()) {
            val labelBounds = getTextBounds(
                textPaint,
                bottomLabels[index]
            )
            val x = labelBounds.width() / 2f
            // Values map inversely, so maxYValue gives 0 and 0 gives maxY, before a shift of the
            // label height plus dp(12f). For maxYValue 100, value 25 and maxY 400, this gives 0.75
            // * 400 = 300 before the shift.
            var y =
                ((maxYValue - data.toFloat())/ maxYValue) * maxY
            y += leftLabelHeight + dp(12f)
            // Centers the dot over its bottom label by adding half that label's text width to the
            // label's x.
            val ax = bottomAxisPoints[index].xPointValue + x
            var ay = y
            // A y at or above the top edge, which values well above maxYValue can produce, is
            // replaced by the y of leftAxisPoints at index rightAxisPoints.size - 1.
            if (ay <= 0) {
                ay = leftAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            poemPoints.add(
                PointData(
                    ax,
                    ay
                )
            )
            canvas.drawCircle(
                ax,
                ay,
                6f, pointPaint
            )
        }

        val poemPath = Path()

        linePaint.color = poemColor

        // moveTo starts the path at the first dot, then the loop calls lineTo for every dot in
        // list order, including the first.
        if (poemPoints.isNotEmpty()) {
            poemPath.moveTo(poemPoints[0].xPointValue, poemPoints[0].yPointValue)
        }


        for (point in poemPoints) {
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(poemPath, linePaint)

    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawIdiomLine(canvas: Canvas) {
        idiomPoints.clear()

        pointPaint.color = idiomColor
        val maxY =
            leftAxisPoints[0].yPointValue - leftAxisPoints[leftAxisPoints.size - 1].yPointValue

        // Same mapping against the left axis as drawPoemLine; only the data list and color differ.
        for ((index, data) in idiomData.withIndex()) {
            val labelBounds = getTextBounds(
                textPaint,
                bottomLabels[index]
            )
            val x = labelBounds.width() / 2f
            var y =
                ((maxYValue - data.toFloat())/ maxYValue) * maxY
            y += leftLabelHeight + dp(12f)
            val ax = bottomAxisPoints[index].xPointValue + x
            var ay = y
            if (ay <= 0) {
                ay = leftAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            idiomPoints.add(
                PointData(
                    ax,
                    ay
                )
            )
            canvas.drawCircle(
                ax,
                ay,
                6f, pointPaint
            )
        }

        val poemPath = Path()

        linePaint.color = idiomColor

        if (idiomPoints.isNotEmpty()) {
            poemPath.moveTo(idiomPoints[0].xPointValue, idiomPoints[0].yPointValue)
        }

        for (point in idiomPoints) {
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(poemPath, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawTimeLine(canvas: Canvas) {
        timePoints.clear()

        pointPaint.color = timeColor
        // Span between the 0 and 24 hour baselines, four labelGap steps of the right axis.
        val maxY = rightAxisPoints[0].yPointValue - rightAxisPoints[rightAxisPoints.size - 1].yPointValue

        for ((index, data) in timeData.withIndex()) {
            val labelBounds = getTextBounds(
                textPaint,
                bottomLabels[index]
            )
            val x = labelBounds.width() / 2f
            // Values are read as minutes and turned into hours left in a 24-hour day. "360" gives
            // 24 - 6 = 18, so y is 0.75 of maxY, then offset by the 24 label's y minus dp(5f). The
            // value 0 lands dp(5f) above the 0 label, and values past 1440 go above the 24 label.
            val maxOfHour = 24 - (data.toFloat() / 60)
            var y =
                (maxOfHour / 24) * maxY
            y += rightAxisPoints[rightAxisPoints.size - 1].yPointValue  - dp(5f)
            val ax = bottomAxisPoints[index].xPointValue + x
            var ay = y
            // Points at or above the top edge are clamped to the 24-hour label's baseline.
            if (ay <= 0) {
                ay = rightAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            timePoints.add(
                PointData(
                    ax,
                    ay
                )
            )
            canvas.drawCircle(
                ax,
                ay,
                6f, pointPaint
            )
        }

        val poemPath = Path()

        linePaint.color = timeColor

        if (timePoints.isNotEmpty()) {
            poemPath.moveTo(timePoints[0].xPointValue, timePoints[0].yPointValue)
        }

        for (point in timePoints) {
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(poemPath, linePaint)
    }

    private fun drawBottomLabels(canvas: Canvas, width: Float) {
        bottomAxisPoints.clear()
        val lastLabelBoundWidth = getTextBounds(
            textPaint,
            bottomLabels.last()
        )

        // Each x is twice the last label's width plus index * gap, so the last label's width sets
        // the left margin.
        val xIndex = lastLabelBoundWidth.width()
        // All labels share one baseline: the view height minus the last label's text height.
        val yIndex = height - lastLabelBoundWidth.height()

        val firstLabelBounds = getTextBounds(
            textPaint,
            bottomLabels[0]
        )
        // The width left after the first label and dp(10f) is split into 7 steps. For example,
        // width 1080, a first label 60 px wide and dp(10f) of 30 give 990 / 7 ≈ 141.4 px.
        val gap = (width - firstLabelBounds.width() - dp(10f)) / 7

        for ((index, label) in bottomLabels.withIndex()) {
            val x = xIndex + (index * gap + lastLabelBoundWidth.width())
            bottomAxisPoints.add(
                PointData(
                    x.toFloat(),
                    yIndex.toFloat()
                )
            )
            canvas.drawText(
                label, x.toFloat(),
                yIndex.toFloat(), textPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed without any action.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // Only a rightward move of more than 10 px counts as next. A tap, a small move or
                // any leftward drag calls onMovePrevious, and vertical distance is ignored.
                if (event.x - touchDownX > 10f) {
                    moveCallback?.onMoveNext()
                } else {
                    moveCallback?.onMovePrevious()
                }
                touchDownX = 0f
                touchDownY = 0f
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * The label count also caps how many points each series can draw, since series loops index
     * this list.
     */
    fun setDateData(data: List<String>) {
        bottomLabels = data
        invalidate()
    }

    fun setPoemData(data: List<String>) {
        poemData = data
        invalidate()
    }

    fun setIdiomData(data: List<String>) {
        idiomData = data
        invalidate()
    }

    fun setTimeData(data: List<String>) {
        timeData = data
        invalidate()
    }

    /**
     * 创建坐标轴刻度值列表。
     *
     * @param min 坐标轴的最小值。
     * @param max 坐标轴的最大值。
     * @param numberOfLabels 要显示的标签数量。
     * @return 包含刻度值的列表。
     * @throws IllegalArgumentException 如果 max 小于等于 min。
     */
    private fun createLabelValues(min: Int, max: Int, numberOfLabels: Int): List<Int> {
        // With (0, 100, 6) the step is floor(100 / 5) = 20; with (0, 24, 5) it is 6. Flooring can
        // stop short of max, as in (0, 7, 6), which gives step 1 and labels 0 to 5. A range
        // smaller than numberOfLabels - 1 gives step 0, so every label equals min.
        if (max <= min) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        }

        // 计算步长
        val stepValue = floor((max - min).toDouble() / (numberOfLabels - 1)).toInt()

        // 生成标签列表
        return (0 until numberOfLabels).map { index ->
            min + (index * stepValue)
        }
    }

    /**
     * A value of 0 or less makes createLabelValues throw on the next draw. Only poemPoints is
     * cleared here, and onDraw rebuilds all point lists anyway.
     */
    fun setMaxYData(maxValue: Int) {
        poemPoints.clear()
        maxYValue = maxValue
        invalidate()
    }

    fun setMoveCallback(moveCallback: MoveCallback) {
        this.moveCallback = moveCallback
    }

}
