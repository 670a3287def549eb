/*
 * Shows one row per People entry with name, relation, party size and a checkbox that mirrors the
 * person's state, plus a Glide-loaded image in the cancel view. Clicks on the box, cancle and
 * container views are registered as child clicks, so the owning screen handles them through the
 * adapter's child click listener, which receives the row position.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.StringDecoder

class GuestsSeatedGuestAdapter: BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests) {

    init {
        addChildClickViewIds(R.id.box,R.id.cancle,R.id.container)
    }

    override fun convert(holder: ViewHolder, item: People) {
        holder.binding.apply {
            nameText.text = item.name
            relationText.text = item.relation
            numberText.text = "${item.number}"+""
            Log.d(StringDecoder.decode(""), "$numberText")
            // The checkbox only reflects item.state. Updating the stored state is left to whoever
            // handles the box click.
            checkBox.isChecked = item.state
            Glide.with(context)
                .load(StringDecoder.decode(""))
                .into(cancelImage)
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding: EducationItemGuestsBinding = EducationItemGuestsBinding.bind(view)
    }
}
