/*
 * Shows a dialog with a month calendar grid, starting from the date passed in, where the user can
 * page through periods, tap a day and confirm it. The chosen day's timestamp goes to the callback.
 * initView first attaches the view-model observer, then wires the views, then runs loadImages,
 * which seeds the starting state. The view model's lastSelectedDate is shared by the day-tap
 * handler, the confirm button and the seeding step. Every grid rebuild goes through
 * refreshCalendar, which replaces the adapter's whole list.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder
import unnamed.TimeUtils2
import java.util.Calendar

class ExcellenceCalendarDialog(
    context: Context,
    private var date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val color: String,
    private val callback: (Long) -> Unit
) : BaseDialog<EducationDialogExcellencePlanBinding>(context) {

    private val adapter = ExcellenceCalendarAdapter()
    private val viewModel = ExcellenceViewmodel()
    private var selectedPosition = -1

    override fun createBinding(): EducationDialogExcellencePlanBinding {
        return EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The observer is attached before loadImages posts the starting date, so observation is
     * already in place when the view model gets its first value.
     */
    override fun initView() {
        observeViewModel()
        initViews()
        loadImages()
    }

    override fun initViews() {
        // Setup RecyclerView
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter

        binding.date.text = TimeUtils2.instance.formatDateE(date)

        binding.back.setOnClickListener { view ->
            viewModel.goToPreviousPeriod()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.up.setOnClickListener { view ->
            viewModel.goToNextPeriod()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.cancel.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // A tap only records the day and highlights it. Nothing reaches the caller until the
        // confirm button is pressed.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.lastSelectedDate = adapter.data[position].date
            adapter.setSelectedPosition(position)
        }

        // If no day was tapped, this passes the starting date, because loadImages seeds
        // lastSelectedDate with it.
        binding.certain.setOnClickListener { view ->
            callback(viewModel.lastSelectedDate)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun loadImages() {
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.iv1)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.iv2)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.up)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.back)

        // Color.parseColor throws IllegalArgumentException if the color string cannot be parsed,
        // so a bad value fails while the dialog is being set up.
        binding.bg.setBackgroundColor(Color.parseColor(color))

        viewModel.lastSelectedDate = date
        viewModel.selectedDate.postValue(date)
        refreshCalendar(date)
        binding.date.text = TimeUtils2.instance.formatDateE(date)
        // Select the day that matches the initial date
        adapter.apply {
            // The labeled run lets return@search stop at the first day whose timestamp equals date
            // exactly. If no entry matches, nothing is assigned here.
            run search@{
                data.forEachIndexed { index, calenderData ->
                    if (calenderData.date == date) {
                        selectedPosition = index
                        return@search
                    }
                }
            }
            setSelectedPosition(selectedPosition)
        }
    }

    private fun updateTitle(timeStamp: Long) {
        binding.date.text = TimeUtils2.instance.formatDateE(timeStamp)
    }

    /**
     * Turns a timestamp into the year and 1-based month that CalendarUtil expects. Calendar.MONTH
     * counts from zero, so a January timestamp gives month 0 + 1 = 1. The default time zone
     * applies.
     */
    private fun refreshCalendar(timeStamp: Long) {
        val cal = Calendar.getInstance().apply {
            timeInMillis = timeStamp
        }
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.instance.getDates(year, month)
        adapter.setList(dates)
    }

    private fun observeViewModel() {
        viewModel.selectedDateLive.observe(lifecycleOwner) { timeStamp ->
            binding.date.post { updateTitle(timeStamp) }
            refreshCalendar(timeStamp)
        }
    }
}
