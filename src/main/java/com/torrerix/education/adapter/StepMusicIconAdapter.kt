/*
 * Shows a row of images where each item string is handed straight to Glide as the image source, so
 * the list can hold anything Glide accepts as a string model, such as a URL.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemStepMusicIconBinding

class StepMusicIconAdapter :
    BaseQuickAdapter<String, StepMusicIconAdapter.ViewHolder>(R.layout.education_item_step_music_icon) {
    override fun convert(holder: ViewHolder, item: String) {
        Glide.with(context)
            .load(item)
            .into(holder.binding.img)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicIconBinding.bind(view)
    }
}
