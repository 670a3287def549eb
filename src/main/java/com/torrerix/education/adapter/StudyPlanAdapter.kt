/*
 * Fills each study plan row with its title, date and state text, then colors the state text
 * according to whether it matches one decoded string.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import unnamed.StringDecoder

class StudyPlanAdapter : BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {

    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle)
            .setText(R.id.tvPlanDate, item.planDate)
            .setText(R.id.planState, item.planState)
        // The match is exact string equality, so any difference in case or spacing falls to the
        // else color.
        if (item.planState==StringDecoder.decode("")){
            holder.setTextColor(R.id.planState,Color.parseColor(StringDecoder.decode("")))
        }else{
            holder.setTextColor(R.id.planState,Color.parseColor(StringDecoder.decode("")))
        }
    }

}
