/*
 * Lists IdiomStoreData names as numbered lines in component_item_dynasty_idiom rows.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.IdiomStoreData

class DynastyIdiomAdapter : BaseQuickAdapter<IdiomStoreData, BaseViewHolder>(R.layout.component_item_dynasty_idiom) {

    override fun convert(holder: BaseViewHolder, item: IdiomStoreData) {
        holder.apply {
            // adapterPosition is zero-based, so the first row reads "1." followed by the name.
            setText(R.id.tvIdiom, "${adapterPosition + 1}.${item.name}")
        }
    }

}
