/*
 * Renders calendar days through BaseQuickAdapter, styling each day by its grey flag, by whether
 * its row is the selected position, and by whether dateMap holds a nonzero value for its date.
 * setDateMap and setSelectedPosition swap that state and redraw all rows. convert styles a row in
 * three passes, each later pass overriding parts of the earlier ones. The theme colour comes from
 * the BaseJsonViewData given to the constructor.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import unnamed.StringDecoder

class WalkEasilyHistoryAdapter(da: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(R.layout.walk_history_item) {
    val viewData = da

    private var dateMap: Map<Long, Int> = mutableMapOf()
    /**
     * -1 means nothing is selected, since no layout position equals it.
     */
    private var selectedPosition: Int = -1
    private val viewModel = WalkEasilyDrinkViewModel()
    /**
     * Keys are matched against CalenderData.Date.date; a day counts as marked only when its value
     * is nonzero.
     */
    fun setDateMap(map: Map<Long, Int>) {
        dateMap = map
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = WalkHistoryItemBinding.bind(view)

    }


    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Passed to Color.parseColor, which throws IllegalArgumentException if the string is not a
        // colour it can parse.
        val themeColor = viewData.themeColor
        holder.binding.walkHistoryDate.text = item.day.toString()
        // Base style from the grey flag; the point starts hidden and is only shown by the dateMap
        // check at the end.
        if (item.isGrey) {
            holder.binding.walkHistoryDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHistoryPoint.visibility = View.INVISIBLE
            holder.binding.walkHistoryCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.binding.walkHistoryDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHistoryPoint.visibility = View.INVISIBLE
            holder.binding.walkHistoryCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Selection is matched by layoutPosition and overrides the base circle and text colours;
        // unselected rows get the grey or normal style applied again.
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.walkHistoryCircle.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.walkHistoryDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHistoryPoint.setBackgroundColor(Color.parseColor(themeColor))
        } else {
            if (item.isGrey) {
                holder.binding.walkHistoryDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
                holder.binding.walkHistoryPoint.visibility = View.INVISIBLE
                holder.binding.walkHistoryCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                holder.binding.walkHistoryDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
                holder.binding.walkHistoryPoint.visibility = View.INVISIBLE
                holder.binding.walkHistoryCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
        // Runs last, so it alone decides the point's visibility; example: dateMap {d to 3} shows
        // the point in the theme colour on the day whose date is d, while {d to 0} or a missing
        // key hides it.
        if (dateMap.containsKey(item.date) && dateMap[item.date] != 0) {
            holder.binding.walkHistoryPoint.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.walkHistoryPoint.visibility = View.VISIBLE
        } else {
            holder.binding.walkHistoryPoint.visibility = View.INVISIBLE
        }

    }


}
