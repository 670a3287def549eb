package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.TimeUtils2

/**
 * Shows a month calendar of drink records: the launching Intent supplies theme data, the grid
 * shows one month at a time, and tapping a day shows that day's stored count.
 */
class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {

    private val viewModel = WalkEasilyDrinkViewModel()
    private lateinit var viewData: WalkEasilyDrinkViewData
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter
    /**
     * The start of today in milliseconds; calendar cells and drink-map keys are matched against it
     * by exact equality.
     */
    private var currentDate: Long = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * Loaded once when the activity is constructed and read only by selectDate; item taps reload
     * the map instead.
     */
    private val drinkCounts = viewModel.loadMap(this)

    /**
     * Counts months away from the starting month; 0 means the month that holds selectedPosition.
     */
    private var monthOffset = 0
    /**
     * Grid index of the chosen day, restored only when navigation comes back to offset 0.
     */
    private var selectedPosition: Int = 0

    private fun setupViews() {
        // The launching Intent must carry this extra as a WalkEasilyDrinkViewData, or the cast
        // throws.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkEasilyDrinkViewData
        historyAdapter = WalkEasilyHistoryAdapter(viewData)

        binding.walkActBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.back.setOnClickListener {
            // Example: back then up takes the offset from 0 to -1 and back to 0, clearing the
            // highlight and then restoring it; in other months the same index would point at a
            // different day, so -1 clears it.
            monthOffset--
            viewModel.prevMonth()
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.up.setOnClickListener {
            monthOffset++
            viewModel.nextMonth()
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Seven columns give one column per weekday.
        binding.recycler.layoutManager = GridLayoutManager(this@WalkEasilyDrinkActivity, 7)
        binding.recycler.adapter = historyAdapter

        // selectDate sets the first month's list, and the date map is attached after it.
        selectDate(currentDate)
        historyAdapter.setDateMap(viewModel.loadMap(this))

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val date = adapter.data[position] as CalenderData.Date
            // Grey cells cannot be selected.
            if (date.isGrey) return@setOnItemClickListener
            // Read again on each tap, so the count shown matches the latest stored data.
            val linkedHashMap = viewModel.loadMap(this@WalkEasilyDrinkActivity)
            historyAdapter.setSelectedPosition(position)
            selectedPosition = position
            binding.walkActContainer2.text = formatDate(date.date)

            if (linkedHashMap.containsKey(date.date)) {
                binding.walkDrinkHave.text = linkedHashMap[date.date].toString() + StringDecoder.decode("")
            } else {
                binding.walkDrinkHave.text = StringDecoder.decode("")
            }
        }

        // Each new value from prevMonth or nextMonth updates the header and replaces the grid with
        // that month's dates.
        viewModel.selectedLiveData.observe(this) {
            binding.date.text = TimeUtils2.formatDateE(it)
            TimeUtils2.setCalendarTime(it)
            val triple = TimeUtils2.getYearMonthDay()

            historyAdapter.setList(
                CalendarUtil.getMonthDates(triple.first, triple.second)
            )
        }
    }

    /**
     * Builds the grid for mDate's month and selects the cell whose date equals mDate; mDate must
     * therefore be a start-of-day value, and if no cell matches, no list or text is set.
     */
    private fun selectDate(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar[Calendar.YEAR]
        // Calendar months start at 0, so the third month reads as 2 and becomes 3, the form
        // getMonthDates is given.
        val month = calendar[Calendar.MONTH] + 1
        val refreshItem = CalendarUtil.getMonthDates(year, month)

        refreshItem.forEachIndexed { index, date ->
            if (date.date == mDate) {
                historyAdapter.setSelectedPosition(index)
                selectedPosition = index
                binding.date.text = TimeUtils2.formatDateE(date.date)
                binding.walkActContainer2.text = DateUtils2.getTodayDigits()
                if (drinkCounts.containsKey(mDate)) {
                    binding.walkDrinkHave.text = drinkCounts[mDate].toString() + StringDecoder.decode("")
                } else {
                    binding.walkDrinkHave.text = StringDecoder.decode("")
                }
                historyAdapter.setList(refreshItem)
            }
        }
    }

    private fun applyTheme() {
        // A background is loaded only when a URL is present.
        viewData.historyBgUrl?.let { GlideUtils.loadBackground(it, binding.root) }
        // 颜色类配置
        binding.walkDrinkHave.setTextColor(Color.parseColor(viewData.themeColor))
    }

    override fun inflateBinding(): ActivityWalkEasilyDrinkBinding =
        ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)

    override fun initData() {
        setupViews()
        applyTheme()
        // These three images load after setupViews, so the same views already have their click
        // handlers.
        Glide.with(this).load(StringDecoder.decode("")).into(binding.back)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.up)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.walkActBack)
    }
    
    /**
     * Splits the timestamp into year, 1-based month and day, e.g. day 5 of the third month gives
     * month 3 and day 5; the inner format fills the pattern, then the outer format runs again with
     * the same three values.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        return String.format(
            String.format(StringDecoder.decode(""), year, month, day), year, month, day
        )
    }
}
