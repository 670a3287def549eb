/*
 * Binds a row that shows up to three preceding entries, one following entry and an optional
 * picture for each item. Each of the four slots is an included layout with its own icon and text,
 * and every icon is reloaded from a fixed decoded source on each bind. Because rows are recycled,
 * every bind sets each slot's visibility again instead of relying on the layout's defaults.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import unnamed.StringDecoder
import unnamed.StringUtils3

class StepMusicKnowledgeNextAdapter :
    BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {
    override fun convert(holder: ViewHolder, item: NextData) {
        val binding = holder.binding
        val rootList = listOf(binding.pre1, binding.pre2, binding.pre3)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pre1.angel)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pre2.angel)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pre3.angel)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.after.angel)
        // Only the first entry of afterList is shown; an empty list hides the slot.
        if (item.afterList.size == 0) {
            binding.after.root.visibility = View.GONE
        } else {
            binding.after.text.text = item.afterList[0]
            binding.after.root.visibility = View.VISIBLE
        }
        // Fill one slot per previous entry and hide the unused ones
        rootList.forEach { it.root.visibility = View.VISIBLE }
        // A list of size 0 or more than 3 matches no branch, so all three slots stay visible and
        // their text is not set here.
        when (item.preList.size) {
            3 -> {
                rootList[0].text.text = item.preList[0]
                rootList[1].text.text = item.preList[1]
                rootList[2].text.text = item.preList[2]
            }
            2 -> {
                rootList[0].text.text = item.preList[0]
                rootList[1].text.text = item.preList[1]
                rootList[2].root.visibility = View.GONE
            }
            1 -> {
                rootList[0].text.text = item.preList[0]
                rootList[1].root.visibility = View.GONE
                rootList[2].root.visibility = View.GONE
            }
        }
        // The picture is shown only when StringUtils3 reports the image as not empty; otherwise
        // the view is hidden, which also hides any picture a recycled row loaded earlier.
        if (!StringUtils3.isEmpty(item.image)) {
            binding.img.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.image)
                .into(binding.img)
        }else{
            binding.img.visibility=View.GONE
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducaitonItemStepMusciNextBinding.bind(view)
    }
}
