/*
 * Colors calendar dates by how long was studied on each day. updateLearnPlans matches the given
 * plans against the dates already in the adapter and stores the matches in dataMap by date.
 * convert then picks a level color from each plan's learnTime and paints the item's text and
 * background views, and selectPosition marks one item differently. Both methods refresh every row,
 * and dates must be set before plans are passed in, since plans with no matching date are not
 * stored.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding

import unnamed.StringDecoder

class LearnPlanAdapter : BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(
    R.layout.education_item_learn_plan
) {

    /**
     *  内存缓存的学习数据
     */
    private var learnPlans = listOf<LearnPlanData>()

    /**
     *  被选中的项的下标
     */
    var selectedPosition = -1

    /**
     *  需要展示的数据（按日期索引）
     */
    var dataMap = mutableMapOf<Long, LearnPlanData>()

    /**
     * 更新数据，并刷新列表
     */
    fun updateLearnPlans(learnPlans: List<LearnPlanData>) {
        this.learnPlans = learnPlans
        // Only plans whose date equals a displayed date go into dataMap; the inner loop variable
        // is a plan, not the adapter's list.
        for (date in data) {
            for (data in learnPlans) {
                if (date.date == data.date) {
                    dataMap[data.date] = data
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {
        var color = if (dataMap.containsKey(item.date)) {
            // Branches are tried in order, so 0 takes the first branch, 60 lands in 0..60 and 120
            // in 60..120. A null learnTime or a negative value reaches else.
            when (dataMap[item.date]?.learnTime?.toInt()) {
                0 -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
                in (0..60) -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
                in (60..120) -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
                in (120..180) -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
                in (180..Int.MAX_VALUE) -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
                else -> {
                    Color.parseColor(StringDecoder.decode(""))
                }
            }
        } else {
            Color.parseColor(StringDecoder.decode(""))
        }

        // One particular level color swaps the selection background for a fixed one; any other
        // color is reused as it is.
        if(color == Color.parseColor(StringDecoder.decode(""))){
            holder.binding.itemSelectBg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }else{
            holder.binding.itemSelectBg.setBackgroundColor(color)
        }

        // selectedPosition is compared with layoutPosition, so it is an adapter position, and -1
        // selects nothing. The selected item's text view gets a fixed color and its background
        // takes the level color, replacing the value set above.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.itemSelectBg.setBackgroundColor(color)
        } else {
            holder.binding.itemTv.setBackgroundColor(color)
        }
    }

    /**
     * 选中日期
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }

}
