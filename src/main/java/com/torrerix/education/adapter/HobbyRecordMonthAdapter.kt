/*
 * Paints each day of a month summary as one cell: the date is shown as text, and the state flag
 * picks the theme colour background for marked days or a fixed pair of colours otherwise.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import unnamed.StringDecoder

class HobbyRecordMonthAdapter(val viewData: BaseJsonViewData)
    : BaseQuickAdapter<HobbyRecordActivity3.monthData, HobbyRecordMonthAdapter.ViewHolder>(R.layout.education_item_hobby_month) {

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: HobbyRecordActivity3.monthData) {
        val binding = holder.binding
        // The date is printed through its toString form.
        binding.text.setText("${item.date}")
        if (item.state) {
            // viewData.themeColor goes through Color.parseColor, which throws
            // IllegalArgumentException if the theme colour string cannot be parsed.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }
}
