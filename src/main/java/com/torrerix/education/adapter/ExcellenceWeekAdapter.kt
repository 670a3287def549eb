/*
 * Binds week entries as cells that show item.day, giving the cell at selectedPosition one
 * background colour and all other cells another. setSelectedPosition records the new position and
 * rebinds every cell, which also clears the previous highlight.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding
import unnamed.StringDecoder

class ExcellenceWeekAdapter : BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>(R.layout.education_item_excellence_calendar) {
    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceCalendarBinding.bind(view)
    }

    /**
     * -1 matches no layout position, so no cell is highlighted at first.
     */
    private var selectedPosition = -1


    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {

        if(selectedPosition==holder.layoutPosition){
            holder.binding.month.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }else{
            holder.binding.month.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        holder.binding.month.setText(item.day.toString())

    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
