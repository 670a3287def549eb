package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Calendar

/**
 * The week or day strip of the extra to-do calendar: one bar a day (seven in a week, one in a day),
 * drawn in the selected colour on the days that hold a to-do, else in the background colour.
 */
class ExtraTodoDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class DisplayMode { Week, Day }

    private var displayMode = DisplayMode.Week
    private var dateTimestamps: List<Long> = emptyList()
    private var dayTodos: Map<Int, List<Pair<Long, Long>>> = emptyMap()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()
    private var barSelectedColor = Color.BLUE
    private var barBackgroundColor = Color.LTGRAY

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        invalidate()
    }

    fun setDateTimestamps(timestamps: List<Long>) {
        dateTimestamps = timestamps
        invalidate()
    }

    /** The to-dos (start, end) of each bar: a bar with one is marked. */
    fun setData(data: Map<Int, List<Pair<Long, Long>>>) {
        dayTodos = data
        invalidate()
    }

    fun setBarSelectedColor(color: Int) {
        barSelectedColor = color
        invalidate()
    }

    fun setBarBackgroundColor(color: Int) {
        barBackgroundColor = color
        invalidate()
    }

    /** Whether the bar at [index] (a weekday from Sunday = 0 in week mode, 0 in day mode) holds a to-do. */
    private fun isMarked(index: Int): Boolean = !dayTodos[index].isNullOrEmpty() || when (displayMode) {
        DisplayMode.Day -> index == 0 && dateTimestamps.isNotEmpty()
        DisplayMode.Week -> dateTimestamps.any {
            Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.DAY_OF_WEEK) - 1 == index
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = if (displayMode == DisplayMode.Week) 7 else 1
        val cell = width.toFloat() / count
        val gap = cell / 8
        for (i in 0 until count) {
            paint.color = if (isMarked(i)) barSelectedColor else barBackgroundColor
            bar.set(i * cell + gap, gap, (i + 1) * cell - gap, height - gap)
            canvas.drawRoundRect(bar, gap, gap, paint)
        }
    }
}
