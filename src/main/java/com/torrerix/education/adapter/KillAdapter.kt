/*
 * Lists exam questions as text rows, each with a del button tinted with the theme color from
 * ZhengFengExmViewData; taps on del are reported through the adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationItemKillBinding

class KillAdapter(val viewData: ZhengFengExmViewData) :
    BaseQuickAdapter<ExamQuestion, KillAdapter.ViewHolder>(R.layout.education_item_kill) {

    init {
        // Without this registration, taps on del would not reach the child-click listener.
        addChildClickViewIds(R.id.del)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemKillBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: ExamQuestion) {
        holder.binding.apply {
            container.text = item.question
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // color string.
            del.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }
}
