/*
 * Shows a month calendar grid with an emotion icon per date, driven by JSON configuration and a
 * view model that holds the selected date. setDataJson stores the parsed configuration, and
 * onInitView then builds the grid and colors the start button from it. The view model's selected
 * date is observed, so the month buttons rebuild the grid for the new month. The start button
 * opens EmotionTestActivity with the configuration.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel

import java.util.Calendar

import unnamed.StringDecoder
import unnamed.TimeUtils2

class EmotionTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; onInitView attaches the root with addView.
     */
    private val binding = EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))

    private val viewModel = EmotionTestViewModel()
    private lateinit var adapter: EmotionTestAdapter
    private lateinit var data: BaseJsonViewData

    /**
     * Taken once when the view is created and not changed afterwards here.
     */
    private var currentDate = CalendarUtil.getDateMillis(System.currentTimeMillis())

    override fun onRelease() {
    }

    /**
     * Reloads the per-date emotion icons from the view model, for callers after the stored
     * emotions change.
     */
    fun refreshEmotionList() {
        val it = viewModel.loadEmotionMap(context)
        adapter.setIconIndexByDate(it)
    }

    /**
     * setDataJson must run before this, because applyThemeColor reads the lateinit data and would
     * throw otherwise.
     */
    override fun onInitView() {
        addView(binding.root)
        initCalendarViews()
        applyThemeColor()
    }

    private fun initCalendarViews() {
        adapter = EmotionTestAdapter()
        // The back button advances to the next month and the up button goes to the previous month.
        binding.backButton.setOnClickListener { onTodayClick(it) }
        binding.upButton.setOnClickListener { onRefreshClick(it) }
        binding.startButton.setOnClickListener { onDetailClick(it) }
        // Seven columns, so the month's dates wrap into rows of seven.
        binding.recyclerList.layoutManager =
            GridLayoutManager(context, 7)
        binding.recyclerList.adapter = adapter
        adapter.setIconIndexByDate(viewModel.loadEmotionMap(context))
        // The view is the lifecycle owner, so each new selected date rebuilds the grid.
        viewModel.selectedDate.observe(this, this::onDateChanged)
        setTodayData(currentDate)
    }

    private fun onDateChanged(time: Long) {
        binding.dateText.text = TimeUtils2.formatDateE(time)
        // Must precede currentYearMonthDay so the year and month pair reflects the new date.
        TimeUtils2.setCalendarTime(time)
        val currentYearMonthDay = TimeUtils2.currentYearMonthDay()

        adapter.setList(CalendarUtil.getMonthDateList(
            currentYearMonthDay.first,
            currentYearMonthDay.second
        ))

    }

    /**
     * 初始化当日数据
     */
    private fun setTodayData(mDate: Long) {
        //当日是几号
        val curDate = Calendar.getInstance()
        curDate.timeInMillis = mDate
        val year = curDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3.
        val month = curDate.get(Calendar.MONTH) + 1
        val dateList: List<CalenderData.Date> = CalendarUtil.getMonthDateList(year, month)
        adapter.setList(dateList)
    }

    private fun applyThemeColor() {
        // themeColor must be a color string such as "#FF0000"; otherwise parseColor throws
        // IllegalArgumentException.
        binding.startButton.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    private fun onDetailClick(view: View) {
        var intent = Intent(context, EmotionTestActivity::class.java)
        // Passes the parsed configuration to the detail screen.
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    private fun onRefreshClick(view: View) {
        viewModel.goToPreviousMonth()
    }

    private fun onTodayClick(view: View) {
        viewModel.goToNextMonth()
    }

    override fun onDetach() {
    }

    /**
     * View and data-list JSON are ignored; only setDataJson configures this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
