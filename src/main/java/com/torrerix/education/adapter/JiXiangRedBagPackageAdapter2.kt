/*
 * Displays a list of image URL strings, one per row: BaseQuickAdapter inflates
 * education_item_jixiang_red2, wraps it in ViewHolder, and calls convert with each string.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed2Binding

class JiXiangRedBagPackageAdapter2 :
    BaseQuickAdapter<String, JiXiangRedBagPackageAdapter2.ViewHolder>(R.layout.education_item_jixiang_red2) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The view binding is created once per holder, so recycled rows reuse it instead of
         * looking views up again.
         */
        val binding = EducationItemJixiangRed2Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        // Glide loads the URL asynchronously into the row's img view.
        Glide.with(context).load(item).into(holder.binding.img)
    }
}
