/*
 * Draws a row of text tabs in which at most one, the tab at selectedPosition, is highlighted with
 * the selected colour and size, optional bold text and a coloured indicator bar. Styles come from
 * the CommonTabData passed in. setSelectedPosition and setIndicatorColor each store a value and
 * rebind all tabs, so both the old and the new tab repaint.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringDecoder

class CommonTabAdapter(private val tabData: CommonTabData = CommonTabData()) :
    BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(R.layout.education_item_consult_tab2) {

    /**
     * Starts at 0, so the first tab is highlighted before any call.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: TabViewHolder, item: String) {
        with(holder.binding) {
            text.text = item
            if (selectedPosition == holder.layoutPosition) {
                text.setTextColor(Color.parseColor(tabData.selectColor))
                text.textSize = tabData.selectTextSize
                // Bold is cleared in the other branch, so a recycled view does not stay bold.
                if (tabData.isBold) {
                    text.paint.isFakeBoldText = true
                }
                // indicatorColor is declared below, but it is initialised when the adapter is
                // constructed, so it is set before any bind.
                select.setBackgroundColor(indicatorColor)
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(tabData.unSelectColor))
                text.textSize = tabData.unSelectTextSize
                text.paint.isFakeBoldText = false
                select.visibility = View.GONE
            }
        }
    }

    /**
     * Holds a parsed colour int, so setIndicatorColor expects an already-resolved colour, not a
     * string.
     */
    private var indicatorColor: Int =
        Color.parseColor(StringDecoder.decode(""))

    fun setIndicatorColor(color: Int) {
        this.indicatorColor = color
        notifyDataSetChanged()
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
