/*
 * Renders idiom note type titles in a multi-item list. Each title is coloured by whether it is
 * selected, and a mask and delete-select icon are overlaid while showMask is on. Only item type 0
 * is bound, and it is cast to IdiomNoteTypeTitle. The theme colour comes from the
 * IdiomNoteViewData given at construction. showMask is changed through setShowMask and read on
 * each bind.
 */
package com.torrerix.education.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData

import unnamed.StringDecoder

class IdiomTypeAddAdapter(viewData: IdiomNoteViewData) : BaseMultiItemAdapter<BaseMultiItemData>() {
    private val viewData: IdiomNoteViewData = viewData
    /**
     * Read in convert, so only items bound after setShowMask see the new value.
     */
    private var showMask: Boolean = false
    fun setShowMask(isVis: Boolean) {
        this.showMask = isVis
    }

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        when (itemType) {
            0 -> {
                val pos = holder.layoutPosition
                // The cast requires every type-0 item to be an IdiomNoteTypeTitle.
                val data = item as IdiomNoteTypeTitle
                holder.setText(R.id.idiomTypeTv, data.title)
                if (data.isSelect) {

                    // viewData.themeColor goes through Color.parseColor, which accepts colour
                    // strings such as "#RRGGBB".
                    holder.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    holder.setTextColor(R.id.idiomTypeTv, Color.WHITE)
                } else {
                    holder.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    holder.setTextColor(R.id.idiomTypeTv, Color.parseColor(StringDecoder.decode("")))
                }
                if (showMask) {
                    //首项不设置遮罩和选择图标
                    if (pos == 0) {
                        // Returning here also skips the isSelectDelete icon update below for
                        // position 0.
                        return
                    } else {
                        //设置遮罩层
                        holder.setVisible(R.id.ivMask, true)
                        //设置图标
                        holder.setVisible(R.id.ivSelect, true)
                    }

                } else {
                    holder.setVisible(R.id.ivMask, false)

                    holder.setVisible(R.id.ivSelect, false)
                }

                if (data.isSelectDelete) {
                    holder.setBackgroundResource(R.id.ivSelect, R.mipmap.ic_driver_class_exam_selected_true)
                } else {
                    GlideUtils.loadImage(StringDecoder.decode(""), holder.getView(R.id.ivSelect))
                }

            }
        }
    }
}
