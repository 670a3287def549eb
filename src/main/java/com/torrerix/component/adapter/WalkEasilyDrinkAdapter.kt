/*
 * Shows a row of drink items as images, where each entry in dataList is a 0 or 1 state flag and
 * one index is the current item. onCreateViewHolder wires clicks so that tapping the current item
 * sets its flag to 1, moves the current index forward by one, redraws both affected rows and
 * passes the list and new index to clickListener. setCurrentPosition and refreshData replace state
 * from outside and redraw every row.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.component.R
import unnamed.StringDecoder

class WalkEasilyDrinkAdapter(
    val context: Context,
    private var currentPosition: Int,
    var dataList: MutableList<Int>,
    val clickListener: (MutableList<Int>, Int) -> Unit
) : RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.walk_easily_item_img)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The current position is tested first, so it gets its own image whatever its flag; other
        // rows pick an image by flag 0 or 1, and any other value leaves the view untouched.
        if (position == currentPosition) {
            Glide.with(context).load(StringDecoder.decode("")).into(holder.imageView)
        } else if (dataList[position] == 0) {
            Glide.with(context).load(StringDecoder.decode("")).into(holder.imageView)
        } else if (dataList[position] == 1) {
            Glide.with(context).load(StringDecoder.decode("")).into(holder.imageView)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setCurrentPosition(number: Int) {
        currentPosition = number
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener {
            // Only the current item can be ticked off; doing so advances to the next one.
            if (holder.adapterPosition == currentPosition) {
                // Example: with currentPosition 2, tapping row 2 sets dataList[2] to 1 and
                // currentPosition to 3, then rows 2 and 3 are redrawn.
                currentPosition += 1
                dataList[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                notifyItemChanged(currentPosition)
                // The listener receives the same mutable list this adapter holds, not a copy.
                clickListener(dataList,currentPosition)
            }
        }
        return holder
    }

    fun refreshData(dataList: MutableList<Int>) {
        // Keeps the passed reference, so later edits to that list show up here on the next bind.
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
