/*
 * Shows text tabs in which the tab at selectedPosition gets the selected text colour and a visible
 * indicator, while the others get another colour and a hidden indicator. setSelectedPosition and
 * setIndicatorColor each store a value and rebind all tabs.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringDecoder

class ConsultTabAdapter : BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(R.layout.education_item_consult_tab) {

    /**
     * Starts at 0, so the first tab is highlighted until this is changed.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        with(holder.binding) {
            // The colour is applied to every row, selected or not, so a new colour is already in
            // place on whichever tab is selected next.
            select.setBackgroundColor(indicatorColor)
            if (holder.layoutPosition == selectedPosition) {
                text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                // INVISIBLE keeps the indicator's layout space, unlike GONE.
                select.visibility = View.INVISIBLE
            }

            text.text = item
        }

    }

    private var indicatorColor: Int =
        Color.parseColor(StringDecoder.decode(""))

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
