/*
 * Binds each saying item to a row of the saying-test list: the text goes straight into the label
 * and the background image is picked from three fixed decoded sources by the item's state. The
 * three sources are decoded once per adapter instance and reused on every bind rather than decoded
 * per row.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding
import unnamed.StringDecoder

class SayingTestAdapter :
    BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(R.layout.education_item_saying_test) {
    private val stateOneImage = StringDecoder.decode("")
    private val stateZeroImage = StringDecoder.decode("")
    private val defaultImage = StringDecoder.decode("")


    override fun convert(holder: SayingViewHolder, item: SayingItemData) {
        val binding = holder.binding
        binding.itemText.text = item.tv
        when {
            // State 1 and state 0 each get their own image, and any other value such as 2 or -1
            // falls to the default, so every bind replaces whatever background a recycled row
            // showed before.
            item.state == 1 -> {
                Glide.with(context.applicationContext).load(stateOneImage)
                    .into(binding.itemBg)
            }
            item.state == 0 -> {
                Glide.with(context.applicationContext).load(stateZeroImage)
                    .into(binding.itemBg)
            }
            else -> {
                Glide.with(context.applicationContext).load(defaultImage)
                    .into(binding.itemBg)
            }
        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingTestBinding.bind(view)
    }
}
