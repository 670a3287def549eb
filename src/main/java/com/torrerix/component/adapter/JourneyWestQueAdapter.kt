/*
 * Shows a question's answer options as rows of text and reports taps to the owner through
 * onItemClicked. The owner hands over each changed option list through setItems, which rebinds
 * every row. A row stays transparent until it is selected, then shows one color for a correct
 * answer and another color otherwise.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class JourneyWestQueAdapter(private var items: List<JourneyWestQueView.OptionItem>, private val onItemClicked: (Int,String) -> Unit) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {

    fun setItems(newItems: List<JourneyWestQueView.OptionItem>) {
        items = newItems
        // There is no diffing here, so every visible row is rebound. The click listeners then pick
        // up the new positions and options.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.option
        if (!item.isSelected) {
            holder.textView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            // isCorrect may be null. Only an explicit true picks the first color, so null takes
            // the else branch.
            if (item.isCorrect == true) {
                holder.textView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                holder.textView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
        holder.itemView.setOnClickListener { view ->
            onItemClicked.invoke(position, item.option)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.west_item_text)
    }
}
