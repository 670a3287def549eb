/*
 * Renders up to four answer options of an exercise question and, once one is picked, marks that
 * option right or wrong and locks every row. The host calls setAnswerState after a pick; it stores
 * the result and rebinds all rows, so convert reads the shared isCorrect and selectedPosition
 * fields for each row.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import unnamed.StringDecoder

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>(
    R.layout.education_fragment_driver_exercise_page_option
) {

    /**
     * Only read for the row at selectedPosition, to choose the true or false icon.
     */
    private var isCorrect: Boolean = false
    /**
     * -1 means nothing has been answered yet; any other value disables clicks on every row.
     */
    private var selectedPosition = -1
    override fun convert(holder: CivilViewHolder, item: String) {
        // Each bind first resets to the unselected icon, so a recycled holder never keeps another
        // row's mark.
        with(holder.binding) {
            // 选项 点击状态
            optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)
            // 选中状态
            if (selectedPosition == holder.layoutPosition) {
                if (isCorrect) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                } else if (!isCorrect) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                }
            }
            // 视图 是否可点击
            if (selectedPosition != -1) {
                // Once any option is picked, all rows are disabled. For example, selectedPosition
                // 2 disables rows 0 to 3.
                root.isEnabled = false
            } else {
                root.isEnabled = true
            }
            // Positions 0 to 3 each prefix the item with a decoded label; other positions leave
            // the text unset.
            when (holder.layoutPosition) {
                0 -> {
                    optionText.text = "${StringDecoder.decode("")}$item"
                }

                1 -> {
                    optionText.text = "${StringDecoder.decode("")}$item"
                }

                2 -> {
                    optionText.text = "${StringDecoder.decode("")}$item"
                }

                3 -> {
                    optionText.text = "${StringDecoder.decode("")}$item"
                }
            }
        }

    }

    /**
     * Call this after the user picks an option. A full refresh is needed because every row's
     * enabled state changes, not only the picked row.
     */
    fun setAnswerState(isCorrect: Boolean, selectPosition: Int) {
        this.isCorrect = isCorrect
        this.selectedPosition = selectPosition
        notifyDataSetChanged()
    }

    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)
    }


}
