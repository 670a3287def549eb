/*
 * Binds each StepMusicSheetData row into the education_item_step_music_sheet layout, with a
 * Glide-loaded icon and the item's name as the label. The icon source depends on displayMode,
 * which is fixed when the adapter is built.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding
import unnamed.StringDecoder

class StepMusicSheetAdapter(val displayMode: Int) :
    BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {

    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        // A displayMode of 1 takes the first branch. Any other value, including 0 or a negative
        // one, falls to else.
        when(displayMode){
            1->{
                Glide.with(context).load(StringDecoder.decode("")).into(holder.binding.icon)
            }
            else->{
                Glide.with(context).load(StringDecoder.decode("")).into(holder.binding.icon)
            }
        }
        holder.binding.text.text = item.name
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder and reused by every convert on that recycled view.
         */
        val binding = EducationItemStepMusicSheetBinding.bind(view)
    }

}
