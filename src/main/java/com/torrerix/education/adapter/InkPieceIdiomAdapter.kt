/*
 * Lists InkPieceIdiomView options as image tiles. State 0 shows the unpicked image and any other
 * state shows the picked one, and both images come from viewData. Tapping an unpicked tile passes
 * its option text to clickListener, sets it to state 1 and rebinds only that tile. Tiles already
 * at state 1 ignore taps. The options list belongs to the caller and is changed in place, and
 * refresh rebinds every tile after outside changes.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView


class InkPieceIdiomAdapter(
    val context: Context,
    val items: List<InkPieceIdiomView.Option>,
    val viewData: InkPieceIdiomViewData?,
    val clickListener: (String) -> Unit, // 点击回调，参数为选项文字
) : RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Rebinds all rows, for example after the caller changes option states.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items[position].state == 0) {
            Glide.with(context).load(viewData?.itemImgUrl).into(holder.itemImage)
        } else {
            Glide.with(context).load(viewData?.itemPickedImgUrl).into(holder.itemImage)
        }
        holder.itemText.text = items[position].option
        holder.itemText.setTextColor(Color.parseColor(viewData?.themeColor))
        holder.itemView.setOnClickListener {
            if (items[position].state == 1) {
                return@setOnClickListener
            }
            // The callback runs first, and only then is the tile marked picked and redrawn with
            // the picked image.
            clickListener(items[position].option) // 将选项文字传给回调
            items[position].state = 1
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_ink_piece_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemImage: ImageView = view.findViewById(R.id.ink_piece_item_container)
        val itemText: TextView = view.findViewById(R.id.ink_piece_item_text)

    }


    interface OnPieceClickListener {
        fun onPieceClick(holder: ViewHolder, position: Int)
    }
}
