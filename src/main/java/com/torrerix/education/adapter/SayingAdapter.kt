/*
 * Lists SayingData rows, each showing only the string form of part1 in itemText.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationItemSayingBinding

class SayingAdapter : BaseQuickAdapter<SayingData, SayingAdapter.SayingViewHolder>(
    R.layout.education_item_saying
) {
    /**
     * The binding is created once per holder, so convert only has to set text on cached views.
     */
    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingBinding.bind(view)
    }

    override fun convert(holder: SayingViewHolder, item: SayingData) {
        holder.binding.itemText.text = item.part1.toString()
    }
}
