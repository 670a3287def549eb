/*
 * Binds each IdiomAccData row. The idiom and its meaning are set as text, and three tag views are
 * shown or hidden by comparing each useType entry with the tag's own text. All three tags are then
 * painted with the theme color string from IdiomAccViewData.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringDecoder

class IdiomAccAdapter(private val viewData: IdiomAccViewData) : BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val tags = listOf(
            holder.getView<RoundTextView>(R.id.tvLike),
            holder.getView<RoundTextView>(R.id.tvUse),
            holder.getView<RoundTextView>(R.id.tvRaw)
        )

        // Entry i of useType drives tag i (0 tvLike, 1 tvUse, 2 tvRaw), so a fourth entry would
        // index past tags and throw.
        item.useType.forEachIndexed { i, str ->
            if (str.isNotEmpty()) {
                // A tag stays visible only when the entry equals the text the tag already holds;
                // an entry with any other text hides it.
                if (tags[i].text == str) {
                    tags[i].visibility = View.VISIBLE
                } else {
                    tags[i].visibility = View.GONE
                }
            } else {
                tags[i].visibility = View.GONE
            }
        }

        holder.setText(R.id.idiomTv, item.idiom).setText(R.id.idiomMean, StringDecoder.decode("") + item.mean)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        holder.setBackgroundColor(R.id.tvLike, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvUse, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvRaw, Color.parseColor(viewData.themeColor))
    }

    private val selectedItems = mutableSetOf<String>()
}
