/*
 * Derives each list item's adapter view type from whether the item is expandable.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

interface MultiTypeItem : MultiItemEntity {
    fun isExpandable(): Boolean

    /**
     * Expandable items report -99 and all others report -100.
     */
    override val itemType: Int
        get() = if (isExpandable()) TYPE_NORMAL else TYPE_SPECIAL

    companion object CONSTANTS { const val TYPE_NORMAL = -99; const val TYPE_SPECIAL = -100 }
}
