/*
 * Binds each record entry to a row showing its name and date, with three images loaded through
 * Glide from the adapter's context. Only the happy_play_img3 view is registered for child clicks,
 * so the host reacts to that image through the adapter's child click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringDecoder

class HappyPlayRecordsAdapter: BaseQuickAdapter<HappyPlayScoreView.countData, HappyPlayRecordsAdapter.ViewHolder>(R.layout.education_item_happy_play_records) {

    init {
        addChildClickViewIds(R.id.happy_play_img3)
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.countData) {
        val binding = holder.binding
        Glide.with(context).load(StringDecoder.decode("")).into(binding.image1)
        Glide.with(context).load(StringDecoder.decode("")).into(binding.image2)
        Glide.with(context).load(StringDecoder.decode("")).into(binding.happyPlayImage3)
        binding.containerView.setText(item.name)
        // The date string is shown verbatim; no formatting is applied here.
        binding.timeText.setText(item.date)
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHappyPlayRecordsBinding.bind(view)
    }
}
