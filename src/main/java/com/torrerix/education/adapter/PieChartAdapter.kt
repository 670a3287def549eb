package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.databinding.EducationItemLearnCountBinding

/**
 * Lists LearnTimeData entries, each row showing its text beside a circle view painted with its
 * color.
 */
class PieChartAdapter : BaseQuickAdapter<LearnTimeData, PieChartAdapter.PieChartViewHolder>(R.layout.education_item_learn_count) {
    override fun convert(holder: PieChartViewHolder, item: LearnTimeData) {
        holder.binding.apply {
            countText.text = item.text
            // item.color goes straight to setBackgroundColor, so it must already be an ARGB color
            // int, not a resource id.
            circle.setBackgroundColor(item.color)
        }
    }

    class PieChartViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnCountBinding.bind(view)
    }
}
