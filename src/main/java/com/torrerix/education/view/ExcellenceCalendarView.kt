package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.util.Calendar
import unnamed.TimeUtils2

/**
 * The excellence planner's week strip: the seven days around the shown date (days with plans marked),
 * the date, and its "back to today" and "earlier plans" buttons.
 */
class ExcellenceCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = EducationViewExcellenceCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ExcellenceCalendarAdapter()
    private var itemCalendarClickListener: ((CalenderData.Date) -> Unit)? = null

    init {
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val date = adapter.data[position]
            adapter.setSelectedPosition(position)
            binding.dateTv.text = TimeUtils2.formatDateE(date.date)
            itemCalendarClickListener?.invoke(date)
        }
        setDate(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    }

    /** Shows the week that holds [date], with [date] selected. */
    fun setDate(date: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = date }
        val dates = CalendarUtil.getMonthDates(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val day = CalendarUtil.getStartOfDay(date)
        val week = dates.chunked(7).firstOrNull { days -> days.any { it.date == day } } ?: dates.take(7)
        adapter.setList(week)
        adapter.setSelectedPosition(week.indexOfFirst { it.date == day })
        binding.dateTv.text = TimeUtils2.formatDateE(date)
    }

    fun setItemCalendarClickListener(listener: (CalenderData.Date) -> Unit) {
        itemCalendarClickListener = listener
    }

    fun setRollBackClickListener(listener: () -> Unit) {
        binding.rollbackPlan.setOnClickListener { listener() }
    }

    fun setBackTodayClickListener(listener: () -> Unit) {
        binding.backToday.setOnClickListener { listener() }
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
        binding.backToday.setTextColor(color)
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadBackground(url, binding.root)
    }

    fun setGradientBackground(startColor: String, endColor: String) {
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
    }
}
