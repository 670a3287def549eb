/*
 * Renders calendar day cells with their day number, plus a state icon for days that are not grey.
 * A day shows an icon only if its date key is in iconIndexByDate, and the mapped index picks one
 * of the three decoded URLs. setIconIndexByDate swaps in a whole new map and rebinds every cell,
 * and grey days always hide the icon.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding
import java.util.LinkedHashMap
import unnamed.StringDecoder

class EmotionTestAdapter : BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {

    // 日期时间戳 -> 图标下标
    private var iconIndexByDate: Map<Long, Int> = LinkedHashMap()

    private val iconUrls = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.apply {
            container.text = item.day.toString()

            if (!item.isGrey) {
                // 显示状态图标
                if (iconIndexByDate.containsKey(item.date)) {
                    Glide
                        .with(context)
                        .load(iconUrls[iconIndexByDate[item.date]!!])
                        .into(img)
                    img.visibility = View.VISIBLE
                } else {
                    // Needed because a recycled cell may still show an earlier day's icon;
                    // INVISIBLE keeps the image's space in the layout.
                    img.visibility = View.INVISIBLE
                }
                container.setTextColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                // 灰色日期
                img.visibility = View.INVISIBLE
                container.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    fun setIconIndexByDate(map: Map<Long, Int>) {
        // The map is stored by reference, so later changes to a mutable map passed in show on the
        // next bind.
        iconIndexByDate = map
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemEmotionTestDateBinding.bind(view)
    }
}
