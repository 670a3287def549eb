/*
 * Binds plan records into list rows in one of three states. A non-zero planDate shows the record
 * as done, with that date and half opacity. Otherwise, a nowDate on an earlier day than today
 * shows a count of days passed and a disabled clickTv. In the remaining case clickTv is enabled
 * and the start time is shown. Each branch sets alpha and visibility itself, because a recycled
 * row keeps whatever the previous item set.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding
import unnamed.StringDecoder
import unnamed.TimeUtils2
import java.text.SimpleDateFormat
import java.util.Date

class ExcellenceRecordAdapter : BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {

    /**
     * Creates a new SimpleDateFormat on every call, so no formatter is shared between rows. The
     * timestamp is read as epoch milliseconds.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat(StringDecoder.decode(""))
        return dateFormat.format(date)
    }


    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellencePlanBinding.bind(view)
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {

        // The same decoded source is loaded into clickIv for every row, whatever the item.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(holder.binding.clickIv)

        val binding=holder.binding
            if(item.planDate!=0L){
                // A plan date is set: show it and dim the item
                binding.borderTv.visibility=View.INVISIBLE
                binding.group.visibility=View.VISIBLE
                binding.border.visibility=View.VISIBLE

                // Only types 0 to 3 set a colour; any other type leaves clickTv with the
                // background it last had.
                when(item.type){
                    0-> binding.clickTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    1-> binding.clickTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    2-> binding.clickTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    3-> binding.clickTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                }
                binding.dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.dateState.text="${StringDecoder.decode("")}${formatDate(item.planDate)}"

                // All five views are set to half alpha. The other two branches set them back to 1,
                // so a reused row regains full opacity.
                binding.title.alpha=0.5f
                binding.clickTv.alpha=0.5f
                binding.clickIv.alpha=0.5f
                binding.border.alpha=0.5f
                binding.dateState.alpha=0.5f




            }else{
                // Compares calendar days rather than raw timestamps, so a nowDate earlier on the
                // same day does not count as past.
                if(CalendarUtil.dayOf(item.nowDate)<CalendarUtil.dayOf(System.currentTimeMillis())){
                    // Day already passed: show the number of days since then, at least one
                    binding.border.visibility = View.INVISIBLE
                    binding.borderTv.visibility = View.VISIBLE
                    binding.group.visibility = View.INVISIBLE
                    // Past rows get a disabled clickTv; the third branch sets it back to enabled
                    // for reused rows.
                    binding.clickTv.isEnabled=false

                    binding.title.alpha = 1f
                    binding.clickTv.alpha = 1f
                    binding.clickIv.alpha = 1f
                    binding.border.alpha = 1f
                    binding.dateState.alpha = 1f

                    binding.dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    val diff=TimeUtils2.daysBetweenStamps(item.nowDate,System.currentTimeMillis())
                    binding.dateState.text="${StringDecoder.decode("")}${if(diff==0)1 else diff}天"

                }else{
                    binding.title.alpha = 1f
                    binding.clickTv.alpha = 1f
                    binding.clickIv.alpha = 1f
                    binding.border.alpha = 1f
                    binding.dateState.alpha = 1f

                    binding.border.visibility = View.INVISIBLE
                    binding.borderTv.visibility = View.VISIBLE
                    binding.group.visibility = View.INVISIBLE
                    binding.clickTv.isEnabled=true
                    binding.dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    // When nowDate and startData fall on the same day, the start is formatted by
                    // TimeUtils2.formatDateC; otherwise it uses formatDate's pattern.
                    if(CalendarUtil.dayOf(item.nowDate)==CalendarUtil.dayOf(item.startData)){
                        binding.dateState.text="${StringDecoder.decode("")}${TimeUtils2.formatDateC(item.startData)}"
                    }else{
                        binding.dateState.text="${StringDecoder.decode("")}${formatDate(item.startData)}"
                    }

                }
            }
    }
}
