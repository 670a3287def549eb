/*
 * Shows one labelled image per string, choosing among three image URLs from LeaningBottleViewData
 * by a count for that label. setCounts supplies the counts and redraws every row, and convert
 * looks up the row's string to pick the image.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleBinding
import unnamed.StringDecoder

class LeaningBottleAdapter(val viewData: LeaningBottleViewData) :
    BaseQuickAdapter<String, LeaningBottleAdapter.ViewHolder>(R.layout.education_item_leaning_bottle) {

    /**
     * The map starts empty, so until setCounts is called every row gets the low image.
     */
    private var counts: Map<String, Int> = mutableMapOf()

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleBinding.bind(view)
    }

    fun setCounts(counts: Map<String, Int>) {
        this.counts = counts
        Log.d(StringDecoder.decode(""), this.counts.toString())

        // Every row is rebound, since any label's count may have changed.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            label.text = item
            // Counts up to 10, including zero or negatives, give lowImgUrl, 11 to 30 give
            // midImgUrl, and 31 and up give higImgUrl, so 30 gives mid and 31 gives high; a
            // missing label gets low.
            val count = counts[item]
            if (count != null) {
                if (count <= 10) {
                    Glide.with(context).load(viewData.lowImgUrl).into(img)
                }
                if (count > 10 && count <= 30) {
                    Glide.with(context).load(viewData.midImgUrl).into(img)
                }
                if (count > 30) {
                    Glide.with(context).load(viewData.higImgUrl).into(img)
                }
            } else {
                Glide.with(context).load(viewData.lowImgUrl).into(img)
            }
        }
    }
}
