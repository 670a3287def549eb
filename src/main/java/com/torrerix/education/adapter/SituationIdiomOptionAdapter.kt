/*
 * Renders the option rows of a situation-idiom question, colouring each row from the shared view
 * data passed at construction and choosing the row's icon by the option's state. Every row reads
 * the same theme and document colours, so the rows differ only in option text and icon.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationItemSituationIdiomBinding
import unnamed.StringDecoder

class SituationIdiomOptionAdapter(val viewData: SituationIdiomViewData) :
    BaseQuickAdapter<SituationIdiomOptionsData, SituationIdiomOptionAdapter.ViewHolder>(R.layout.education_item_situation_idiom) {

    override fun convert(holder: ViewHolder, item: SituationIdiomOptionsData) {
        val binding = holder.binding
        binding.optionText.text = item.option
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so both
        // colour fields must hold a colour string such as "#RRGGBB" before any row is bound.
        binding.optionStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.optionStroke.setBackgroundColor(Color.parseColor(viewData.docColor))
        // State 0 loads one icon and any other state loads the other one.
        if (item.state == 0) {
            Glide.with(context)
                .load(StringDecoder.decode(""))
                .into(binding.icon)
        } else {
            Glide.with(context)
                .load(StringDecoder.decode(""))
                .into(binding.icon)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSituationIdiomBinding.bind(view)
    }
}
