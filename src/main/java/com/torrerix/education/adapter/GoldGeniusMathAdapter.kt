/*
 * Binds GoldGeniusMathActivity.Item values into cells that show the item's number on a background
 * in the theme colour from viewData.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData : BaseJsonViewData) : BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>(R.layout.education_item_gold_genius_math) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusMathBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {

        holder.binding.goldGeniusMathNum.text = item.number.toString()
        // The theme colour string is parsed on every bind and must be in a form Color.parseColor
        // accepts, or an IllegalArgumentException is thrown.
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.getThemeColor()))
        // Only a stateValue of 1 shows the number. INVISIBLE rather than GONE keeps the number's
        // space, so the cell layout is the same either way.
        if (item.stateValue == 1) {

            holder.binding.goldGeniusMathNum.visibility = View.VISIBLE
        }
        else {

            holder.binding.goldGeniusMathNum.visibility = View.INVISIBLE
        }
    }
}
