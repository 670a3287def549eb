package com.torrerix.component.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseMultiItemData

/** A list whose rows are of several kinds: each item names its kind and its layout. */
abstract class BaseMultiItemAdapter<T : BaseMultiItemData> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = data.first { it.itemType == viewType }.layoutId
        return createBaseViewHolder(parent, layout)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        convert(holder, item, holder.itemViewType)
    }

    abstract fun convert(holder: BaseViewHolder, item: T, itemType: Int)
}
