/*
 * Binds book items, a cover image loaded through GlideUtils and a name, into a BaseQuickAdapter
 * list, and shows an overlay and a selection icon only while edit mode is on. In edit mode the
 * icon follows item.state: true shows round_hui_btn, false shows round_select_yes. setEditMode
 * only stores the flag, so rows already on screen change only when they are bound again.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

/**
 * 书籍编辑模式列表适配器。
 */
class ReadBookEditQuickAdapter(edit: Boolean) : BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_edit_item) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationBoCaiBookEditItemBinding = EducationBoCaiBookEditItemBinding.bind(view)
    }

    /**
     * Starts from the constructor argument.
     */
    private var editMode: Boolean = edit

    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.apply {
            GlideUtils.loadImage(context, imageView, item.img)
            textView.text = item.name

            // Visibility is set in both branches on every bind, so a recycled row never keeps the
            // overlay or icon from an earlier mode.
            if (isEditMode()) {
                overlay.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
            } else {
                overlay.visibility = View.GONE
                icon.visibility = View.GONE
            }

            // Outside edit mode the icon image is left as it was, since the icon is hidden anyway.
            if (isEditMode()) {
                if (item.state) {
                    icon.setImageResource(R.mipmap.round_hui_btn)
                } else {
                    icon.setImageResource(R.mipmap.round_select_yes)
                }
            }
        }
    }
}
