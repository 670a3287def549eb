/*
 * Lists schools as rows that expand in place when tapped, showing score and nature details on a
 * theme-coloured background. Expansion state lives on each SchoolData item, so it survives
 * scrolling and rebinding. The click handler flips that state and rebinds only that row, which
 * runs convert again.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollegeQueryAdapter(private val viewData: CollegeQueryViewData) :
    BaseQuickAdapter<SchoolData, BaseViewHolder>(
            R.layout.education_item_college_query) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseViewHolder, item: SchoolData) {
        holder.setText(R.id.tvSchoolProvince, item.province).setText(R.id.tvRank, item.rank)
            .setText(R.id.tvSchoolName, item.name).setText(R.id.tvSchoolType, item.schoolType)

        Glide.with(context).load(item.logo).into(holder.getView<ImageView>(R.id.ivLogo))

        // Visibility and background are set in both branches because holders are recycled between
        // expanded and collapsed items.
        holder.getView<Group>(R.id.detailGp).visibility = if (item.isExpand) View.VISIBLE else View.GONE
        if (item.isExpand) {
            holder.setText(R.id.tvScore, item.score)
            holder.setText(R.id.tvQualityInfo, item.nature)
            // themeColor must be text that Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // the bind throws.
            holder.setBackgroundColor(R.id.root, Color.parseColor(viewData.themeColor))
        } else {
            holder.setBackgroundColor(R.id.root, Color.TRANSPARENT)
        }

        // The listener is replaced on every bind so that it captures the item currently shown.
        holder.itemView.setOnClickListener {
            item.isExpand = !item.isExpand
            // adapterPosition is read at click time, so it is still correct if rows moved after
            // binding.
            notifyItemChanged(holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
