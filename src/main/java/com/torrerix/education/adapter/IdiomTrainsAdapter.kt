/*
 * Shows a list of plain strings, one per row, through a view-binding holder.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding

class IdiomTrainsAdapter : BaseQuickAdapter<String, IdiomTrainsAdapter.IdiomTrainsViewHolder>(R.layout.eduaction_item_idiom_trains) {

    override fun convert(holder: IdiomTrainsViewHolder, item: String) {
        holder.binding.apply {
            idiom.text = item
            // Set on every bind, so any recycled row always shows its container.
            container.visibility = View.VISIBLE
        }
    }

    class IdiomTrainsViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EduactionItemIdiomTrainsBinding.bind(view)
    }
}
