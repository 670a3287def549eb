/*
 * Shows TopGeniusIQView option items as text cells and passes each tap to onItemClicked with the
 * tapped position and option text. Selected items get one fixed color and the others get
 * data.itemColor. setItems replaces the list and redraws every row. Selection lives in the items
 * themselves, so the adapter only reflects it.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView
import unnamed.StringDecoder

class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.OptionItem>,
    private var data: TopGeniusIQViewData,
    private val onItemClicked: (position:Int,text:String) -> Unit
) :
    RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    fun setItems(newItems: List<TopGeniusIQView.OptionItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base color is set first and the selected check then overwrites it. Color.parseColor
        // throws on a malformed color string.
        holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        holder.textView.text = items[holder.adapterPosition].option
        if (items[holder.adapterPosition].selected) {
            holder.textView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_item, parent, false)
        val holder = ViewHolder(itemView)
        // The listener is set once per holder and reads layoutPosition at tap time, so a recycled
        // holder reports its current row. NO_POSITION, for example after the row is removed, is
        // ignored.
        holder.itemView.setOnClickListener {
            val position = holder.layoutPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClicked(position, items[position].option)
        }
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.top_genius_item)
    }
}
