/*
 * Fills each reading-list row from a ReadBookItemData, putting name and content into two text
 * views and loading img into the row's image with Glide. The ViewHolder binds the layout once, and
 * onViewRecycled empties the image when a row is recycled.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding

class ReadBookQuickAdapter : BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_reader_item) {


    override fun convert(holder: ViewHolder, item: ReadBookItemData) {


        holder.binding.let {

            it.itemWrongTitle.setText(item.name)
            it.itemWrongDate.setText(item.content)

            Glide.with(context).load(item.img).into(it.itemWrongImage)

        }

    }


    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.itemWrongImage.apply {
            // Resource id 0 removes the drawable, so a reused row shows no stale cover while its
            // next load is still running.
            setImageResource(0)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducationBoCaiBookReaderItemBinding.bind(view)
    }
}
