/*
 * Shows a list of IdiomStoreData entries, each row showing its name and explanation through a
 * view-binding holder.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter : BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(R.layout.education_item_idiom) {

    override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
        holder.binding.apply {
            itemIdiomTitle.text = "${item.name}"
            itemIdiomExplain.text = item.explain
        }
    }

    /**
     * Binds the row layout once per holder, so convert reuses the binding instead of looking up
     * views on each bind.
     */
    class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomBinding.bind(view)
    }
}
