/*
 * Lays out a grid of image URLs, sizing every cell from one shared RoundedSize and loading each
 * URL with Glide.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentItemGridImgBinding
import unnamed.RoundedSize

class GridImgAdapter(val buildData: RoundedSize) :
    BaseQuickAdapter<String, GridImgAdapter.ViewHolder>(R.layout.component_item_grid_img) {

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            // Width and height are read as dp and converted on each bind. At density 2.75, a width
            // of 33 gives 90 px, because 90.75 is truncated.
            image.layoutParams = ViewGroup.LayoutParams(dpToPx(buildData.width, context), dpToPx(buildData.height, context))
            // The radius is passed on as given, with no dp conversion.
            image.setRadius(buildData.radius)
            Glide.with(context).load(item).into(image)
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ComponentItemGridImgBinding.bind(view)
    }

}
