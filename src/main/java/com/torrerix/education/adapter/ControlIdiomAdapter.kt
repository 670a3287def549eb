/*
 * Binds each DailyIdiomData item into an education_item_control_idiom row. The item's idiom,
 * spell, explain, situation and mistakes go into the five value views, and the four label views
 * are tinted with the theme color held by the constructor's viewData. Each ViewHolder creates its
 * view binding once, so convert only reassigns text and colors on recycled rows.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData) : BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(R.layout.education_item_control_idiom) {

    override fun convert(holder: ViewHolder, item: DailyIdiomData) {
        holder.binding.apply {
            // 成语内容
            idiom.text = item.idiom
            pyText.text = item.spell
            jsText.text = item.explain
            dhText.text = item.situation
            wjText.text = item.mistakes

            // 按 viewData.themeColor 设置部分文字颜色
            py.setTextColor(Color.parseColor(viewData.themeColor))
            js.setTextColor(Color.parseColor(viewData.themeColor))
            dh.setTextColor(Color.parseColor(viewData.themeColor))
            wj.setTextColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Bound once when the holder is created and reused for every item this holder later shows.
         */
        val binding = EducationItemControlIdiomBinding.bind(view)
    }
}
