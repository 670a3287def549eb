/*
 * Colours the day cells of a month grid for one hobby: grey padding days get a fixed style, days
 * mapped to 1 in the state map get the theme colour, scheduled days a highlight, and the rest a
 * plain style. setHobbyData must run before any non-grey cell binds; setDateStates supplies the
 * state map keyed by each cell's date millis.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import unnamed.StringDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HobbyDetailedAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<CalenderData.Date, HobbyDetailedAdapter.ViewHolder>(R.layout.education_item_hobby_month) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }

    /**
     * Read by isInSlicing for every non-grey cell, so binding one before setHobbyData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkData: HobbyCheckData

    private val dateFormat = SimpleDateFormat(
        StringDecoder.decode(""),
        Locale.getDefault()
    )

    private var dateStates: Map<Long, Int> = LinkedHashMap()

    /**
     * True only on or after the hobby's start time and when the day is in slicing: in week mode
     * Sunday maps to 0 through Saturday to 6, e.g. a Monday gives DAY_OF_WEEK 2 minus 1 = 1; in
     * month mode the day of month, 1 to 31, is used.
     */
    private fun isInSlicing(date: Long): Boolean {
        if (date < parseTime(checkData.startTime)) {
            return false
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        return if (checkData.isWeek) {
            checkData.slicing.contains(calendar.get(Calendar.DAY_OF_WEEK) - 1)
        } else {
            checkData.slicing.contains(calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    /**
     * An unparsable or null start time yields 0, so the start check then passes every non-negative
     * date.
     */
    private fun parseTime(startTime: String): Long {
        var time = 0L
        try {
            time = dateFormat.parse(startTime)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * Only swaps the map; rows already shown keep their colours until they are bound again.
     */
    fun setDateStates(map: Map<Long, Int>) {
        this.dateStates = map
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        binding.text.setText(item.day.toString())
        if (item.isGrey) {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            val isSlicing = isInSlicing(item.date)
            val containsKey = dateStates.containsKey(item.date)
            val state = dateStates[item.date] == 1
            if (containsKey && state) {
                //checked
                binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                if (isSlicing) {
                    //slicing
                    binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    //unchecked
                    binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                }
            }
        }
    }

    fun setHobbyData(hobby: HobbyCheckData) {
        this.checkData = hobby
    }
}
