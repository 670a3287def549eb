/*
 * Shows a month grid of dates where the user records daily check-ins and names individual days.
 * The check-in map comes from the view model when the activity is constructed. It is edited in
 * place by the check-in button and by the per-date naming dialog, pushed to the adapter after each
 * edit, and saved back through the view model on pause. Month navigation goes through the view
 * model, and its observed selected date drives the header text and the adapter's date list.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import unnamed.DateUtils
import unnamed.StringDecoder
import unnamed.TimeUtils2 as TimeUtils
import java.util.Calendar

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {

    private val viewModel = CheckInDiaryViewModel()
    private lateinit var adapter: CheckInDateAdapter

    /**
     * Timestamp key for the current day; the check-in button only ever marks the map entry under
     * this key.
     */
    private var selectedDate = CalendarUtil.getCurrentDaysTimestamps(System.currentTimeMillis())
    /**
     * Map from day timestamp to CheckInDate, shared by both click handlers and written out in
     * onPause.
     */
    private var checkInDates = viewModel.loadDateMap(this)
    private lateinit var diaryData: CheckInDiaryViewData

    override fun inflateBinding(): EducationActivityCheckInDateBinding {
        return EducationActivityCheckInDateBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The adapter and applyTheme both read diaryData, so the intent extra is read before
        // either runs.
        diaryData =
            intent.getSerializableExtra(StringDecoder.decode("")) as CheckInDiaryViewData

        adapter = CheckInDateAdapter(diaryData)
        setupViews()
        applyTheme()
    }

    private fun applyTheme() {

        binding.dakaButton.setBackgroundColor(Color.parseColor(diaryData.themeColor))
        GlideUtils.loadImage(diaryData.bgImgUrl, binding.root)
    }

    private fun setupViews() {
        binding.backView.setOnClickListener {
            finish()
        }
        binding.lastView.setOnClickListener {
            viewModel.goToPreviousMonth()
        }
        binding.upView.setOnClickListener {
            viewModel.goToNextMonth()
        }
        binding.dakaButton.setOnClickListener {
            // An entry already in state 1 only shows a toast, an existing entry in another state
            // is set to 1, and a day with no entry gets a new unnamed entry in state 1.
            if (checkInDates.containsKey(selectedDate)) {
                if (checkInDates[selectedDate]!!.state == 1) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    checkInDates[selectedDate]!!.state = 1
                }
            } else {
                checkInDates[selectedDate] =
                    CheckInDate("", 1)
            }
            adapter.setCheckInDates(checkInDates)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val date = adapter.data[position] as CalenderData.Date
            // Grey cells return early, so the naming dialog opens only for non-grey dates.
            if (date.isGrey) {
                return@setOnItemClickListener
            }
            InputStringDialog(this, diaryData, StringDecoder.decode("")) {
                val item = adapter.getItem(position) as CalenderData.Date
                if (checkInDates.containsKey(item.date)) {
                    checkInDates[item.date]!!.name = it
                } else {
                    // Naming a day that has no entry creates one in state 0, so the day is named
                    // but not checked in.
                    checkInDates[item.date] = CheckInDate(it, 0)
                }
                this@CheckInDateActivity.adapter.setCheckInDates(checkInDates)
            }.show()

        }
        fillCalendar()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.adapter = adapter
        adapter.setCheckInDates(checkInDates)
        // Each selected date from the view model updates the header, sets TimeUtils' calendar time
        // and reloads the grid for that year and month.
        viewModel.getSelectedDate().observe(this) {
            binding.dateText.text = TimeUtils.formatDateE(it)
            TimeUtils.setCalendarTime(it)
            val (y, m, _) = TimeUtils.currentYearMonthDay()
            adapter.setList(CalendarUtil.getMonthDates(y, m))
        }
    }

    private fun fillCalendar() {
        val cal = Calendar.getInstance()
        cal.timeInMillis = selectedDate
        val y = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1.
        val m = cal.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(y, m)
        dates.forEach {
            if (it.date == selectedDate) {
                binding.dateText.text = TimeUtils.formatDateE(it.date)
                binding.dateText.text = DateUtils.getTodayDigits()
                adapter.setList(dates)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause keeps edits from both handlers when the activity leaves the foreground.
        viewModel.saveDateMap(this, checkInDates)
    }
}
