/*
 * Binds DriverScoreData rows into education_item_driver_track items. Each row shows the score as
 * text, the time formatted by DateFormatUtils.formatDateD, and the same decoded image URL loaded
 * into deleteIcon.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationItemDriverTrackBinding
import unnamed.DateFormatUtils
import unnamed.StringDecoder

class DriverScoreAdapter : BaseQuickAdapter<DriverScoreData, DriverScoreAdapter.DriverViewHolder>(R.layout.education_item_driver_track) {

    /**
     * Decoded once when the adapter is built and shared by every row.
     */
    private val imageUrl = StringDecoder.decode("")

    override fun convert(holder: DriverViewHolder, item: DriverScoreData) {
        with(holder.binding) {
            // 设置评分
            score.text = "${item.score}"

            // 设置日期
            date.text = DateFormatUtils.formatDateD(item.time)

            // 加载图标
            Glide
                .with(context.applicationContext)
                .load(imageUrl)
                .into(deleteIcon)
        }
    }

    class DriverViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemDriverTrackBinding.bind(view)
    }
}
