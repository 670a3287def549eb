/*
 * Binds TaskData items to editable task rows. Each row shows the item's time, a name field that
 * writes edits back into the item, a finished checkbox, an icon loaded with Glide and a delete
 * button. Clicks on the image, checkbox and delete views go to the base adapter's child-click
 * listener instead of the whole row. The editMode flag is shared by every row, and setEditMode
 * rebinds them all so the delete button's visibility changes at once.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding

import unnamed.StringDecoder

class ZhiZhiPlanningAdapter(val viewData: ZhiZhiViewData) :
    BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(R.layout.education_item_zhizhi_task) {

    init {
        // Clicks on these views are sent to the adapter's child-click listener rather than handled
        // as a tap on the row.
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducationItemZhizhiTaskBinding.bind(view)
    }

    private var editMode = false

    /**
     * Every row is rebound because the delete button's visibility is only set during convert.
     */
    fun setEditMode(flag: Boolean) {
        editMode = flag
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: TaskData) {

        holder.binding.apply {

            container.text = item.time

            // A recycled view may still carry the watcher of a previous item
            val tag = edit.tag
            if (tag != null && tag is TextWatcher) {
                edit.removeTextChangedListener(tag)
            }

            // The old watcher is removed before setText, so filling the field for this item cannot
            // overwrite the name of the item the view showed before.
            edit.setText(item.name)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Skips stale callbacks: a holder with no position (-1) or one now bound to a
                    // different item leaves this item unchanged.
                    if (holder.adapterPosition == -1 || getItem(holder.adapterPosition) != item) {
                        return
                    }
                    // A null Editable is stored as an empty name rather than leaving the old
                    // value.
                    item.name = p0?.toString() ?: ""
                }
            }

            edit.addTextChangedListener(watcher)
            // The watcher is kept on the view's tag so the next bind of this view can find and
            // detach it.
            edit.tag = watcher

            checkBox.isChecked = item.isFinished

            // Icons are picked by iconId; the last entry is the add-image icon
            Glide.with(context)
                .load(listOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    viewData.addImgUrl
                )[item.iconId]
            )
                .into(img)

            // INVISIBLE rather than GONE keeps the row layout the same width whether or not edit
            // mode is on.
            del.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        }
    }

}
