package com.torrerix.component.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R

/** Holder of a picture list item (R.layout.item_pic). */
class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun imageView(): ImageView = itemView.findViewById(R.id.image_view)
}
