/*
 * Binds each IdiomAccData to a row of four idiom cells, putting one element of the idiom in each
 * cell over an image that Glide loads. The editMode flag, set through setEditMode, decides for
 * every row whether the mask and select icon are visible, and each item's isSelect flag picks the
 * select icon's image. convert reads editMode each time a row is bound, so a change only shows on
 * rows bound after it.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData

import unnamed.StringDecoder

class IdiomNoteAdapter(
) : BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_note) {
    /**
     * Read by convert on every bind; it stays false until setEditMode is called.
     */
    private var editMode: Boolean = false
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val idiom1 = holder.getView<View>(R.id.idiom_1)
        val idiom2 = holder.getView<View>(R.id.idiom_2)
        val idiom3 = holder.getView<View>(R.id.idiom_3)
        val idiom4 = holder.getView<View>(R.id.idiom_4)

        val idiomText1 = idiom1.findViewById(R.id.idiom_tv) as TextView
        val idiomText2 = idiom2.findViewById(R.id.idiom_tv) as TextView
        val idiomText3 = idiom3.findViewById(R.id.idiom_tv) as TextView
        val idiomText4 = idiom4.findViewById(R.id.idiom_tv) as TextView

        val idiomImg1 = idiom1.findViewById(R.id.idiom_bg) as ImageView
        val idiomImg2 = idiom2.findViewById(R.id.idiom_bg) as ImageView
        val idiomImg3 = idiom3.findViewById(R.id.idiom_bg) as ImageView
        val idiomImg4 = idiom4.findViewById(R.id.idiom_bg) as ImageView

        // Reads indexes 0 to 3 of item.idiom, so the idiom needs at least four elements. A
        // four-character idiom puts one character in each cell, each shown through toString().
        idiomText1.text = item.idiom[0].toString()
        idiomText2.text = item.idiom[1].toString()
        idiomText3.text = item.idiom[2].toString()
        idiomText4.text = item.idiom[3].toString()

        Glide.with(context).load(StringDecoder.decode("")).into(idiomImg1)
        Glide.with(context).load(StringDecoder.decode("")).into(idiomImg2)
        Glide.with(context).load(StringDecoder.decode("")).into(idiomImg3)
        Glide.with(context).load(StringDecoder.decode("")).into(idiomImg4)

        if (editMode) {
            holder.setVisible(R.id.ivMask, true)
            holder.setVisible(R.id.ivSelect, true)
        } else {
            holder.setVisible(R.id.ivMask, false)
            holder.setVisible(R.id.ivSelect, false)
        }
        // A selected item gets the fixed selected drawable as the ivSelect background. Any other
        // item gets whatever StringDecoder.decode returns, loaded into ivSelect by GlideUtils.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.ivSelect, R.mipmap.education_ic_driver_class_exam_selected_true)
        } else {
            GlideUtils.loadImage(StringDecoder.decode(""), holder.getView(R.id.ivSelect))
        }

    }

    /**
     * Only stores the flag. Rows pick up the new value the next time they are bound.
     */
    fun setEditMode(isVis: Boolean) {
        this.editMode = isVis
    }

}
