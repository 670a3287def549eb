/*
 * Shows text tabs in which the selected tab gets its own background and text colour. All four
 * colours are read from the shared CommonTabStyle2Data. setSelectBackground edits that data object
 * in place and updateSelectedPosition moves the highlight; both rebind every tab.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

class CommonTabStyle2Adapter(private val tabData: CommonTabStyle2Data = CommonTabStyle2Data()) :
    BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(R.layout.education_item_title_collect_tab) {

    /**
     * This can be written directly, but a direct write does not refresh the list;
     * updateSelectedPosition does.
     */
    var selectedPosition = 0
    fun setSelectBackground(color: String) {
        // Changes the data object that was passed in, so anything else holding the same instance
        // sees the new colour too.
        tabData.selectBackgroundColor = color
        notifyDataSetChanged()
    }

    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: Style2Adapter, item: String) {
        with(holder.binding) {
            tv.text = item
            if (selectedPosition == holder.layoutPosition) {
                // Colour strings are parsed on every bind; a value Color.parseColor rejects throws
                // here.
                tv.setBackgroundColor(Color.parseColor(tabData.selectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.selectTextColor))
            } else {
                tv.setBackgroundColor(Color.parseColor(tabData.unSelectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.unSelectTextColor))
            }
        }
    }

    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)
    }
}
