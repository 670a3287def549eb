/*
 * Renders calendar dates as day numbers, highlighting the selected day and today and handling
 * taps. The host feeds cells with setDates and marks days with setSelectedDay and setToday, and
 * each of these redraws every cell. Binding picks the background and text colors from whether a
 * cell is the selected day and whether it is grey. Binding also shows a stroke on the cell for
 * today. A tap on a grey cell may move ExtraTodoViewModel a month; it then notifies the listener
 * and selects the tapped day.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.StringDecoder
import unnamed.isSameDay

class CalendarAdapter(private val viewData: BaseJsonViewData,private val viewModel: ExtraTodoViewModel) :
    BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(EducationItemCalendarBinding::inflate) {

    /**
     * Replaced as a whole by setDates; both binding and the click handler read it by position.
     */
    private var dates = mutableListOf<CalenderData.Date>()
    private var selectedDay = 0L
    private var today = 1L
    /**
     * Shared by every cell's click handler, which sets its time before each read.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Receives the tapped adapter position and that cell's date in milliseconds.
     */
    private var listener :((Int,Long) -> Unit) ?= null

    fun setListener(listener:(Int,Long)->Unit){
        this.listener = listener
    }

    override fun getItemCount() = dates.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDay(day:Long){
        selectedDay = day
        notifyDataSetChanged()
    }

    fun getSelectedDay() = selectedDay

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(d:List<CalenderData.Date>){
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        this.dates = d.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setToday(today:Long){
        this.today = today
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.onBindItem(binding, position)
        val themeColor = Color.parseColor(viewData.themeColor)
        val date = dates[position]
        binding.label.text = date.day.toString()
        val normalStrokeColor = Color.parseColor(StringDecoder.decode(""))
        binding.strokeView.setStrokeColor(normalStrokeColor)
        // A selected day gets the theme background and white text whether or not it is grey. An
        // unselected grey cell gets a fixed background with white text. Any other cell hides the
        // background and uses a fixed text color.
        if (selectedDay.isSameDay(date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(themeColor)
        } else if (!selectedDay.isSameDay(date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (selectedDay.isSameDay(date.date) && !date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(themeColor)
        } else {
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }

        // Only the cell matching today shows the stroke; every other cell hides it, so recycled
        // rows lose it.
        if (today.isSameDay(date.date)) {
            binding.strokeView.visibility = View.VISIBLE
        } else {
            binding.strokeView.visibility = View.GONE
        }
        binding.root.setOnClickListener {

            //全局变量calendar方法可以静态化
            calendar.timeInMillis = date.date
            // Calendar.MONTH counts from 0, so one is added: a date in May yields 5.
            val month = calendar.get(Calendar.MONTH) + 1
            // The middle cell is taken as the shown month. With 42 cells index 21 is read; if it
            // is in May and the tapped grey cell is in June, 6 > 5 and the model moves to the next
            // month.
            calendar.timeInMillis = dates[dates.size/2].date
            val comparison = calendar.get(Calendar.MONTH) + 1
            println("${StringDecoder.decode("")}$month${StringDecoder.decode("")}$comparison")
            // a grey date belongs to a neighbouring month: switch the view model to that month
            if(date.isGrey && month > comparison){
                viewModel.moveToNextMonth()
            }else if(date.isGrey && month < comparison){
                viewModel.moveToPreviousMonth()
            }

            // The listener runs before setSelectedDay, so getSelectedDay called inside it still
            // returns the previous day.
            listener?.invoke(position,date.date)
            setSelectedDay(date.date)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
