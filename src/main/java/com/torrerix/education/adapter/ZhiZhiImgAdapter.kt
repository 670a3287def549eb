/*
 * Loads each string through Glide into a row and outlines the row at the selected position in the
 * theme colour. setSelectedPosition rebinds every row so that the outline follows the new index.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiImgBinding

class ZhiZhiImgAdapter(
    val viewData: ZhiZhiViewData
) : BaseQuickAdapter<String, ZhiZhiImgAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_img
) {
    /**
     * -1 outlines no row until a position is set.
     */
    private var selectedPosition = -1
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        // Each string is handed to Glide's load unchanged, using the adapter's context.
        Glide.with(context)
            .load(item)
            .into(holder.binding.img)
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemZhizhiImgBinding.bind(view)
    }
}
