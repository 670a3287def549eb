/*
 * Lists answer options as strings, with at most one selected row whose index is held in
 * selectedPosition. Each row gets a letter prefix from its position and a theme-colored
 * background. The border is theme-colored only on the selected row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringDecoder

class IdiomErrorNoteOptionsAdapter(private val viewData: KnowledgeParkourViewData) :
    BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option) {

    /**
     * -1 means no option is selected.
     */
    private var selectedPosition = -1

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }

    fun getViewData(): KnowledgeParkourViewData {
        return viewData
    }

    override fun convert(holder: ViewHolder, item: String) {
        // Char plus Int gives the letter, so position 0 shows 'A' and position 2 shows 'C'.
        holder.binding.option.text = "${('A' + holder.layoutPosition)}${StringDecoder.decode("")}$item"
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        holder.binding.border.setStrokeColor(if (holder.layoutPosition == selectedPosition) Color.parseColor(viewData.themeColor) else Color.TRANSPARENT)
    }

    fun clearSelection() {
        val previous = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previous)
    }

    /**
     * Only the new row is refreshed, so calling clearSelection first is what redraws the old row
     * without its border.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }
}
