/*
 * Renders one row per Event with its name, theme, date, invited count and a tally of attending
 * people. Each row's name view is painted with a colour picked from a fixed palette by the row's
 * position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.StringDecoder

class GuestsSeatedEventAdapter: BaseQuickAdapter<Event, GuestsSeatedEventAdapter.ViewHolder>(R.layout.education_item_guests_seated_event) {
    /**
     * The palette holds five colour strings, each passed to Color.parseColor. The modulo in
     * convert depends on this list having exactly five entries.
     */
    private val colors = listOf<String>(StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
        )

    override fun convert(holder: ViewHolder, item: Event) {
       holder.apply {
           binding.apply {
               Glide.with(context)
                   .load(StringDecoder.decode(""))
                   .into(deleteImage)
               containerView.text = item.name
               themeText.text = item.theme
               dateText.text = item.date
               sizeText.text = "/" + item.invited + ""
               // Only people whose state is true add their number. For example, parties of 2
               // (true), 3 (false) and 1 (true) give 3.
               val sum = item.peopleList.sumOf { if (it.state) it.number else 0 }
              factText.text = "$sum"
               // layoutPosition % 5 cycles through the palette: rows 0 to 4 take entries 0 to 4,
               // and row 5 starts again at the first.
               containerView.setBackgroundColor(Color.parseColor(colors[layoutPosition%5]))
           }
       }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemGuestsSeatedEventBinding.bind(view)
    }
}
