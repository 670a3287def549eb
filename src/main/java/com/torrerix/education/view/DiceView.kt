/*
 * Draws a dice face with one to four dots that fill in one at a time. setPointCount chooses the
 * layout and clears progress, fillNext fills the next dot and notifies the two listeners, and
 * onDraw paints the face and dots from the current count. Dots up to filledCount are drawn solid
 * and the rest as outlines. Because setPointCount resets filledCount to zero, callers set the
 * count before filling.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only setPointCount changes this, and it rejects anything outside 1..4, so the colorMap
     * lookup and the when branch in onDraw always match.
     */
    private var pointCount = 1
    /**
     * Stays between 0 and pointCount: fillNext raises it by one up to pointCount, and
     * setPointCount resets it.
     */
    var filledCount = 0
        private set
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    /**
     * Maps a dot count to a pair of face colour and dot colour, both plain RGB; onDraw ORs in full
     * alpha before using them.
     */
    private val colorMap = mapOf(
        1 to Pair(0xF8DFE0, 0xFF747B),
        2 to Pair(0xDDF6C8, 0x83BA53),
        3 to Pair(0xF2F5CD, 0xE5AB4B),
        4 to Pair(0xD7F0FB, 0x5891CE),
    )

    interface OnDotFilledListener {
        fun onDotFilled(currentFilledCount: Int)
    }

    private var dotFilledListener: OnDotFilledListener? = null

    interface OnFillCompleteListener {
        fun onFillComplete()
    }

    private var fillCompleteListener: OnFillCompleteListener? = null

    fun setOnDotFilledListener(listener: OnDotFilledListener?) {
        dotFilledListener = listener
    }

    fun setOnFillCompleteListener(listener: OnFillCompleteListener?) {
        fillCompleteListener = listener
    }

    fun setPointCount(count: Int) {
        if (count in 1..4) {
            pointCount = count
            filledCount = 0
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制底面（圆角矩形，正方形）
        fillPaint.color = 0xFF000000.toInt() or (colorMap[pointCount]?.first ?: 0)
        // Corner radius is a tenth of the width, so a 200 px wide view gets 20 px corners.
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), width / 10f, width / 10f, fillPaint)

        strokePaint.color = 0xFF000000.toInt() or (colorMap[pointCount]?.second ?: 0)

        // 圆点半径
        val R = width / 10f

        // For a 200 px view, gap is 50 and R is 20, so corner dots sit at 50 or 150 on each axis.
        // The y positions use height while the radius uses width.
        val gap = width / 4f // 角上圆点中心到边缘的距离

        // Each dot is filled once filledCount reaches its position in the branch, so dots fill in
        // the order they are listed.
        when (pointCount) {
            1 -> {
                drawDot(canvas, width / 2f, height / 2f, R, filledCount >= 1)
            }
            2 -> {
                drawDot(canvas, gap, gap, R, filledCount >= 1)
                drawDot(canvas, width - gap, height - gap, R, filledCount >= 2)
            }
            3 -> {
                drawDot(canvas, gap, gap, R, filledCount >= 1)
                drawDot(canvas, width / 2f, height / 2f, R, filledCount >= 2)
                drawDot(canvas, width - gap, height - gap, R, filledCount >= 3)
            }
            4 -> {
                drawDot(canvas, gap, gap, R, filledCount >= 1)
                drawDot(canvas, width - gap, gap, R, filledCount >= 2)
                drawDot(canvas, gap, height - gap, R, filledCount >= 3)
                drawDot(canvas, width - gap, height - gap, R, filledCount >= 4)
            }
        }
    }

    /**
     * strokePaint is shared by every dot, so its style is set again on each call.
     */
    private fun drawDot(canvas: Canvas, cx: Float, cy: Float, radius: Float, filled: Boolean) {
        if (filled) {
            strokePaint.style=Paint.Style.FILL
        } else {
            strokePaint.style = Paint.Style.STROKE
        }
        canvas.drawCircle(cx, cy, radius, strokePaint)
    }

    fun isComplete(): Boolean {
        return filledCount == pointCount
    }

    /**
     * Does nothing once all dots are filled. With three dots, the third call requests a redraw,
     * sends onDotFilled(3) and then onFillComplete.
     */
    fun fillNext() {
        if (filledCount < pointCount) {
            filledCount++
            invalidate()
            dotFilledListener?.onDotFilled(filledCount)
            if (filledCount == pointCount) {
                fillCompleteListener?.onFillComplete()
            }
        }
    }
}
