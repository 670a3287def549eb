/*
 * Binds each string item as a row label next to a button whose colors and text depend on the
 * adapter's type. Type 1 takes the button background from viewData.themeColor, and any other type
 * uses fixed values. Clicks on the button are registered as child clicks, so the host handles them
 * through the adapter's child click listener, which receives the row position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleDialogBinding

import unnamed.StringDecoder

class LeaningBottleDialogAdapter(val type : Int,val viewData: LeaningBottleViewData) : BaseQuickAdapter<String, LeaningBottleDialogAdapter.ViewHolder>(R.layout.education_item_leaning_bottle_dialog) {
    init {
        this.addChildClickViewIds(R.id.btn)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleDialogBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            label.text = item
            if(type == 1){
                // Color.parseColor throws IllegalArgumentException if themeColor is not a valid
                // color string, so the view data must hold one.
                this.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
                this.btn.setTextColor(Color.parseColor(StringDecoder.decode("")))
                this.btn.text = StringDecoder.decode("")
            }else{
                this.btn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                this.btn.setTextColor(Color.parseColor(StringDecoder.decode("")))
                this.btn.text = StringDecoder.decode("")
            }

        }
    }
}
