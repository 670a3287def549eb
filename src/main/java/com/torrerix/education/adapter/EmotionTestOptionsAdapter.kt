/*
 * Shows answer options as lettered rows and highlights the selected one. Each OptionData text is
 * prefixed with a letter taken from the row position and a decoded separator. State 1 paints the
 * background with viewData.themeColor, and any other state uses a fixed decoded color.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringDecoder

class EmotionTestOptionsAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(R.layout.education_item_exam_option) {
    override fun convert(holder: ViewHolder, item: OptionData) {
        holder.binding.run {
            // 设置选项内容：字母序号 + 分隔符 + 选项文字
            option.text = buildString {
                // Adding the position to 'A' gives A for row 0, B for row 1 and C for row 2; past
                // row 25 the prefix runs beyond Z into other characters.
                append('A' + holder.layoutPosition)
                append(StringDecoder.decode(""))
                append(item.option)
            }

            // 设置选中状态背景（state=1 表示选中，使用主题色）
            if (item.state == 1) {
                // Both branches set the background, so a recycled row never keeps an earlier
                // highlight.
                container.setBackgroundColor(
                    Color.parseColor(viewData.themeColor)
                )
            } else {
                container.setBackgroundColor(
                    Color.parseColor(StringDecoder.decode(""))
                )
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExamOptionBinding.bind(view)
    }
}
