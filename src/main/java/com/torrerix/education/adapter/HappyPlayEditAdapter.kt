/*
 * Binds each team entry to an editable row, copying name, score, the big counter and colour from
 * the item and loading two icons with Glide. The change, delete, plus, minus and colour views are
 * registered as child clicks, so edits are handled by the host through the adapter's child click
 * listener.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringDecoder

class HappyPlayEditAdapter: BaseQuickAdapter<HappyPlayScoreView.teamData, HappyPlayEditAdapter.ViewHolder>(R.layout.education_item_happy_play_edit) {
    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHappyPlayEditBinding.bind(view)
    }

    init {
        addChildClickViewIds(
            R.id.change,
            R.id.delete,
            R.id.score_min,
            R.id.score_plus,
            R.id.big_min,
            R.id.big_plus,
            R.id.color
        )
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.teamData) {
        holder.binding.nameText.setText(item.name)
        holder.binding.scoreText.setText(item.score.toString())
        holder.binding.bigText.setText(item.big.toString())
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read, such
        // as one lacking the leading #.
        holder.binding.colorButton.setBackgroundColor(Color.parseColor(item.color))
        Glide.with(context).load(StringDecoder.decode("")).into(holder.binding.changeImage)
        Glide.with(context).load(StringDecoder.decode("")).into(holder.binding.deleteImage)
    }
}
