/*
 * Shows one image per JianLiModelData entry: BaseQuickAdapter inflates education_item_jian_li_img
 * for each row, ViewHolder binds the view once, and convert loads the entry's url into it.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.databinding.EducationItemJianLiImgBinding

class JianLiImgAdapter :
    BaseQuickAdapter<JianLiModelData, JianLiImgAdapter.ViewHolder>(R.layout.education_item_jian_li_img) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiImgBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: JianLiModelData) {
        // Only the url field is read here, and Glide fetches the image asynchronously into img.
        Glide.with(context)
            .load(item.url)
            .into(holder.binding.img)
    }
}
