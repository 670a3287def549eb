/*
 * Binds BaseMultiItemData entries according to their item type. Only type 1 does any work: it
 * treats the item as ErrorNoteBooksAddContent and loads its imgUri.imgUrl into itemPhoto with
 * Glide. Other types keep their layout as inflated.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent

class ErrorNoteBooksAddAdapter : BaseMultiItemAdapter<BaseMultiItemData>() {


    override fun convert(
        holder: BaseViewHolder,
        item: BaseMultiItemData,
        itemType: Int
    ) {
        // 类型 1 为图片项，加载图片
        when(itemType){
            1 -> {
                // The cast throws ClassCastException if a type-1 item is anything other than
                // ErrorNoteBooksAddContent.
                val data = item as ErrorNoteBooksAddContent
                val imageView = holder.getView<ImageView>(R.id.itemPhoto)
                // Glide.with(view) ties the request to the lifecycle of the view's host.
                Glide.with(imageView)
                    .load(data.imgUri.imgUrl)
                    .into(imageView)
            }
        }
    }
}
