/*
 * Binds a month of calendar cells to check-in rows, each showing the day number, a recorded name
 * and a marker image. setCheckInDates replaces the map of check-ins keyed by date in milliseconds
 * and redraws all rows. For each cell, convert looks up the cell's exact date in that map. Grey
 * cells hide the name and image. Cells whose check-in has state 1 show the image in theme colors,
 * and all other cells use fixed colors with the image hidden.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding
import unnamed.StringDecoder

class CheckInDateAdapter(val viewData: CheckInDiaryViewData) :
    BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(R.layout.education_item_checkin_date) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = EducationItemCheckinDateBinding.bind(view)

        fun getItemBinding() = binding
    }

    /**
     * Looked up by the cell's date value, so a key matches only if it equals
     * CalenderData.Date.date exactly; another time on the same day does not match.
     */
    private var checkInDates:Map<Long, CheckInDate> = mutableMapOf()

    fun setCheckInDates(map:Map<Long, CheckInDate>){
        checkInDates = map
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // 设置主题颜色
        val themeColor = Color.parseColor(viewData.themeColor)
        val binding = holder.getItemBinding()
        Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
        binding.date.text = item.day.toString()
        // The name is set even for grey cells, which hide it below. The empty string clears text
        // left over from a recycled row.
        if (checkInDates.containsKey(item.date)) {
            binding.edit.text = checkInDates[item.date]!!.name
        }else{
            binding.edit.text = ""
        }
        if (item.isGrey) {
            // 设置日期文字颜色和背景色
            binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            // INVISIBLE rather than GONE keeps grey cells the same size as the others.
            binding.edit.visibility = View.INVISIBLE
            binding.img.visibility = View.INVISIBLE
        } else {
            binding.edit.visibility = View.VISIBLE
            if (checkInDates.containsKey(item.date)) {
                // A check-in with state 1 gets the image and theme colors. Any other state is
                // drawn like a day with no check-in.
                if(checkInDates[item.date]!!.state == 1){
                    binding.img.visibility = View.VISIBLE
                    binding.date.setTextColor(themeColor)
                    binding.date.setBackgroundColor(Color.parseColor(viewData.docColor))
                    binding.edit.setTextColor(themeColor)
                }else{
                    binding.img.visibility = View.INVISIBLE
                    binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.edit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }
            }else{
                binding.img.visibility = View.INVISIBLE
                binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.edit.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }
}
