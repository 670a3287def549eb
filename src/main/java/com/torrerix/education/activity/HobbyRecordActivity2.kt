/*
 * Shows one hobby's check-in calendar as a seven-column month grid, with a progress bar counting
 * recorded days in the current week or month. The hobby is picked from the list the view model
 * reloads in onResume, using the position passed in the launching intent. initView must run first,
 * because the refreshes in onResume use the adapter and viewData it sets. The month buttons ask
 * the view model to shift its date, and the observed date then rebuilds the grid's day list. The
 * edit button passes the same theme data and position on to a detail screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.HobbyDetailedAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.StringDecoder
import unnamed.TimeUtils2

class HobbyRecordActivity2 : BaseActivity<EducationActivityHobbyRecord2Binding>() {
    private var position = 0
    private lateinit var adapter: HobbyDetailedAdapter
    private lateinit var viewData: BaseJsonViewData
    /**
     * Midnight of the day the activity is created; refreshCalendar writes the date label only for
     * a grid day whose timestamp equals this value exactly.
     */
    private var currentDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    private val viewModel = GoodDeedsRecordViewModel()
    private var hobbyList: List<HobbyCheckData> = ArrayList()

    override fun initView() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().getRoot())
        position = intent.getIntExtra(StringDecoder.decode(""), 0)

        adapter = HobbyDetailedAdapter(viewData)
        getBinding().recyclerView.setLayoutManager(GridLayoutManager(this, 7))
        getBinding().recyclerView.setAdapter(adapter)

        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume so that changes made on the detail screen show on
        // return. position must be a valid index into this list, or both refreshes throw.
        hobbyList = viewModel.getHobbyChecks(this)
        refreshProgress()
        refreshCalendar(currentDate)
    }

    private fun refreshCalendar(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(mDate)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // 月份从0开始，所以加1

        val currentMonthDays = CalendarUtil.getMonthDates(year, month)
        adapter.setList(currentMonthDays)
        // 更新当前打卡记录的map
        adapter.setDateStates(hobbyList[position].map)
        adapter.setHobbyData(hobbyList[position])
        // If no day from getMonthDates matches mDate exactly, the label keeps whatever text it
        // already had.
        for (it in currentMonthDays) {
            if (it.date == mDate) {
                getBinding().dateView.setText(TimeUtils2.formatDateE(it.date))
            }
        }
    }

    private fun bindListeners() {
        getBinding().backButton.setOnClickListener { onBackClick() }
        // lastButton moves back a month and upButton moves forward; neither touches the grid
        // directly, since the date observer below does that.
        getBinding().lastButton.setOnClickListener { onResetClick() }
        getBinding().upButton.setOnClickListener { onUndoClick() }
        getBinding().editButton.setOnClickListener { onDetailClick() }

        // Fires on each date change made by moveToPreviousMonth or moveToNextMonth, so navigation
        // reaches the grid through updateDate, not refreshCalendar.
        viewModel.dateMillisLive.observe(this) {
            updateDate(it)
        }
    }

    private fun onResetClick() {
        viewModel.moveToPreviousMonth()
    }

    private fun onUndoClick() {
        viewModel.moveToNextMonth()
    }

    private fun updateDate(date: Long) {
        getBinding().dateView.setText(TimeUtils2.formatDateE(date))
        // The year and month are read back from state that setCalendarTime sets, so
        // setCalendarTime must run before currentYearMonthDay.
        TimeUtils2.setCalendarTime(date)
        val (year, month, _) = TimeUtils2.currentYearMonthDay()
        adapter.setList(CalendarUtil.getMonthDates(year, month))
    }

    private fun onDetailClick() {
        val intent = Intent(this, HobbyRecordActivity3::class.java)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), position)
        // This screen always sends 1 as the third extra.
        intent.putExtra(StringDecoder.decode(""), 1)
        startActivity(intent)
    }

    private fun onBackClick() {
        finish()
    }


    override fun inflateBinding(): EducationActivityHobbyRecord2Binding {
        return EducationActivityHobbyRecord2Binding.inflate(layoutInflater)
    }

    /**
     * 刷新当月进度条
     */
    private fun refreshProgress() {
        val hobby = hobbyList[position]
        getBinding().progressView.setFgColor(Color.parseColor(viewData.themeColor))
        getBinding().text2View.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().nameButton.setText(hobby.name)

        // 统计本周或当月数据
        val (recorded, total) = if (hobby.isWeek) {
            countWeekRecords(hobby)
        } else {
            countMonthRecords(hobby)
        }

        // 更新 UI
        getBinding().text1View.setText(StringDecoder.decode(if (hobby.isWeek) "" else ""))
        getBinding().text2View.setText("$recorded")

        // 更新进度条（比例 0~1）
        val ratio = if (total == 0) 0f else recorded.toFloat() / total
        getBinding().progressView.setProgress(ratio)

        // 更新权重字段（百分比）
        getBinding().weightView.setText("${(ratio * 100).toInt()}%")
    }

    /**
     * 当月可记录的总天数与已记录天数
     */
    private fun countMonthRecords(hobby: HobbyCheckData): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        // Uses the real current month, not currentDate or the month shown after navigation; in a
        // non-leap February this is 28.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 总可记录天数（slicing 中落在本月日期范围内的天数）
        val totalDays = hobby.slicing.count { it in 1..maxDay }

        // 当前月份起止时间戳
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val monthStart = calendar.timeInMillis

        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val monthEnd = calendar.timeInMillis

        // 已记录的天数（1 的数量）
        val recordedDays = hobby.map.filter { (ts, value) ->
            ts in monthStart..monthEnd && value == 1
        }.size

        return Pair(recordedDays, totalDays)
    }

    /**
     * 当周（自然周）可记录的总天数与已记录天数
     */
    private fun countWeekRecords(hobby: HobbyCheckData): Pair<Int, Int> {
        // In week mode the total is the whole slicing size, with no range filter.
        val totalDays = hobby.slicing.size
        val calendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY }

        // 计算本周起止时间（周日~周六）
        val today = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Wednesday (4) gives -3, which steps
        // back to Sunday.
        val sundayOffset = if (today == Calendar.SUNDAY) 0 else -(today - Calendar.SUNDAY)

        calendar.add(Calendar.DAY_OF_MONTH, sundayOffset)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val weekStart = calendar.timeInMillis

        // Six days after Sunday midnight is Saturday; the end of that day is set to 23:59:59.999
        // so the range check includes all of Saturday.
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val weekEnd = calendar.timeInMillis

        val recordedDays = hobby.map.filter { (ts, value) ->
            ts in weekStart..weekEnd && value == 1
        }.size

        return Pair(recordedDays, totalDays)
    }

}
