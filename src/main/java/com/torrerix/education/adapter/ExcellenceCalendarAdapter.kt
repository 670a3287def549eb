/*
 * Binds calendar day cells by colouring each cell's plan marker according to whether its date has
 * entries in the plan map, and colouring the day number by selection and greyed state. The map is
 * reloaded from the view model on every bind. setSelectedPosition stores the highlighted position
 * and rebinds every cell, so both the old and new selection redraw.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringDecoder

class ExcellenceCalendarAdapter : BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(R.layout.education_item_excellence_date) {
    class CalendarViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceDateBinding.bind(view)
    }

    private val viewModel=ExcellenceViewmodel()

    /**
     * -1 matches no layout position, so no day is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    private var planMap:Map<Long,List<ExcellencePlanData>>  = mutableMapOf()

    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        planMap = viewModel.loadPlanMap(context)

        val binding=holder.binding
        // The lookup uses item.date as an exact key, so a day gets the plan colour only when its
        // date value equals a stored key.
        if(planMap.containsKey(item.date)){
            binding.planText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }else{
            binding.planText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        // Selection is checked first, so a selected greyed day still takes the selected colour.
        if(selectedPosition==holder.layoutPosition){
            binding.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }else{
            if(item.isGrey){
                binding.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }else{
                binding.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
        binding.day.setText(item.day.toString())

    }

   fun setSelectedPosition(position: Int) {
       this.selectedPosition = position
        notifyDataSetChanged()
    }
}
