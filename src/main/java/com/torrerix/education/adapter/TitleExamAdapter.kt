/*
 * Binds exam title categories. Each row highlights the bracketed part of its type label, shows how
 * many questions questionMap holds for that type, and loads the row icon. questionMap is assigned
 * from outside and read on every bind. setHighlightColor recolors the count text and the start
 * background.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding
import unnamed.StringDecoder
import unnamed.highlightRange

class TitleExamAdapter :
    BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {
    private var textColor = Color.parseColor(StringDecoder.decode(""))
    /**
     * Reassigning this map does not redraw rows that are already bound; they show new counts only
     * on their next bind.
     */
    var questionMap: Map<TitleType, List<ExamQuestion>> = mutableMapOf()
    /**
     * notifyDataSetChanged makes visible rows rebind with the new color. Changing textColor alone
     * would only affect rows bound later.
     */
    fun setHighlightColor(color: Int) {
        textColor = color
        notifyDataSetChanged()
    }
    override fun convert(holder: ExamViewHolder, item: TitleCollectData) {
        holder.binding.run {
            val text = title
            text.highlightRange(
                item.titleType.value,
                '(',
                ')',
                Color.parseColor(StringDecoder.decode("")),
                13
            )

            // A type missing from questionMap gives an empty list, so the row shows 0 rather than
            // failing.
            val totalEgg = questionMap[item.titleType]?:ArrayList()
            val total = totalEgg.size
            totalNumber.text = "$total" + ""
            totalNumber.setTextColor(textColor)
            start.setBackgroundColor(textColor)

            // The application context makes the load follow the application lifecycle rather than
            // that of a single screen.
            Glide.with(context.applicationContext).load(item.url).into(icon)
        }
    }

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectExamBinding.bind(view)
    }

}
