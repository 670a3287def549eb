/*
 * Shows a list of image source strings, one per row, each loaded by Glide into the image view of
 * the education_item_sheet_img layout.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemSheetImgBinding

class StepMusicSheetImgAdapter :
    BaseQuickAdapter<String, StepMusicSheetImgAdapter.ViewHolder>(R.layout.education_item_sheet_img) {

    override fun convert(holder: ViewHolder, item: String) {
        // Glide cancels any earlier request on this recycled view before starting the new load.
        Glide.with(context).load(item).into(holder.binding.image)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSheetImgBinding.bind(view)
    }

}
