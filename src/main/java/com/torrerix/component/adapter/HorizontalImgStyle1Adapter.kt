/*
 * Binds a horizontal list of images, loading each item's URL into the image view of its row with
 * Glide. The row comes from component_item_horizontal_style1_img and its view binding.
 */
package com.torrerix.component.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.databinding.ComponentItemHorizontalStyle1ImgBinding

class HorizontalImgStyle1Adapter : BaseQuickAdapter<HorizontalImgStyle1Data, HorizontalImgStyle1Adapter.HorizontalImgViewHolder>(
    R.layout.component_item_horizontal_style1_img
) {

    override fun convert(holder: HorizontalImgViewHolder, item: HorizontalImgStyle1Data) {
        // With the application context, these loads are not cancelled when the hosting screen
        // stops.
        Glide.with(context.applicationContext)
            .load(item.url).into(holder.binding.image)
    }

    class HorizontalImgViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ComponentItemHorizontalStyle1ImgBinding.bind(view)

    }
}
