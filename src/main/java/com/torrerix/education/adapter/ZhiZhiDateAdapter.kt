/*
 * Shows one row per calendar date, with its day number and a weekday label. The selected row is
 * outlined and coloured in the theme colour, and the other rows get fixed colours.
 * setSelectedPosition stores an index and rebinds every row, and convert compares that index with
 * each holder's layout position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding
import unnamed.StringDecoder
import java.util.Calendar

class ZhiZhiDateAdapter(
    val viewData: BaseJsonViewData
) : BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_date
) {
    /**
     * -1 selects no row until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // The theme colour is parsed on every bind, and Color.parseColor throws
        // IllegalArgumentException if it cannot read the string.
        val themeColor = Color.parseColor(viewData.themeColor)
        holder.binding.day.text = item.day.toString()
        val calendar = Calendar.getInstance()
        // The date is taken as epoch milliseconds in the default time zone, while the day number
        // comes straight from the item.
        calendar.timeInMillis = item.date
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and the else branch is
        // needed only because the when runs on an Int.
        holder.binding.week.text = when(calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            7 -> StringDecoder.decode("")
            else -> ""
        }
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.container.setStrokeColor(themeColor)
            holder.binding.week.setTextColor(themeColor)
            holder.binding.day.setTextColor(themeColor)
        } else {
            holder.binding.container.setStrokeColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.week.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiDateBinding.bind(view)
    }
}
