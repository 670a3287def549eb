/*
 * Binds each GoldGeniusTextData item into a row of the education_item_gold_genius_text layout,
 * writing the item name into the text view and loading an image into the row image with Glide. The
 * item's isLearned flag picks which of the two load branches runs.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.StringDecoder

class GoldGeniusTextAdapter: BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>(R.layout.education_item_gold_genius_text) {

    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {
        holder.binding.text.text = item.name
        // Each bind starts a new Glide request on the recycled image view, which replaces whatever
        // request the row held for its previous item.
        if (item.isLearned){
            Glide.with(context)
                .load(StringDecoder.decode(""))
                .into(holder.binding.img)
        }else {
            Glide.with(context)
                .load(StringDecoder.decode(""))
                .into(holder.binding.img)
        }

    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        /**
         * The binding is created once per holder from the inflated row, so convert reuses it
         * instead of looking up views on every bind.
         */
        val binding = EducationItemGoldGeniusTextBinding.bind(view)
    }
}
