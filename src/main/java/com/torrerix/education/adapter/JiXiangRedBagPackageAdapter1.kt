/*
 * Shows JiXiangRedBagPackageData entries as rows, each with a title and an icon that Glide loads
 * from iconImg.
 */
package com.torrerix.education.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding


class JiXiangRedBagPackageAdapter1() : BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(R.layout.education_item_jixiang_red1) {

    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        holder.binding.apply {
            Glide.with(context).load(item.iconImg).into(img)
            title.text = item.title
        }
    }

    /**
     * Binds the layout once per holder, so convert only updates the image and the title.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed1Binding.bind(view)
    }
}
