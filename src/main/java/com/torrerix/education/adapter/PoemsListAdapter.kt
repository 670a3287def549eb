/*
 * Lists poems by title and author, puts the same bgImg behind every row, and shows a done marker
 * only for poems marked as learned.
 */
package com.torrerix.education.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PoemsDataItem

import unnamed.StringDecoder

class PoemsListAdapter(val bgImg: String) :
    BaseQuickAdapter<PoemsDataItem, BaseViewHolder>(R.layout.education_item_poem) {
    override fun convert(holder: BaseViewHolder, item: PoemsDataItem) {
        holder.setText(R.id.tvPoemName, item.title)
            .setText(R.id.tvPoemAuthor,
                item.author.replace(Regex(StringDecoder.decode("")), ""))
        // The marker image is loaded on every bind, and the lines below only toggle its
        // visibility. Both branches are needed because rows are recycled.
        Glide.with(context).load(StringDecoder.decode(""))
            .into(holder.getView<ImageView>(R.id.ivDoneTip))
        Glide.with(context).load(bgImg)
            .into(holder.getView<ImageView>(R.id.ivBg))
        if (item.isLearn) {
            holder.setVisible(R.id.ivDoneTip, true)
        } else {
            holder.setVisible(R.id.ivDoneTip, false)
        }
    }
}
