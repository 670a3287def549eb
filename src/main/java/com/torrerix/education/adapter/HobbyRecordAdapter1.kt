/*
 * Shows each hobby as a row with its name, a Glide-loaded cancel icon and a checkbox ticked only
 * when the hobby's map holds 1 for today's start millis. Container, box and cancel taps reach the
 * host through the child click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyRecord1Binding
import unnamed.StringDecoder

class HobbyRecordAdapter1 :
    BaseQuickAdapter<HobbyCheckData, HobbyRecordAdapter1.ViewHolder>(R.layout.education_item_hobby_record1) {

    /**
     * Fixed at construction, so rows keep judging against that day if the adapter lives past
     * midnight.
     */
    private var todayMillis: Long

    init {
        addChildClickViewIds(R.id.container, R.id.box, R.id.cancel)
        todayMillis = CalendarUtil.toDayStartMillis(System.currentTimeMillis())
    }

    override fun convert(holder: ViewHolder, item: HobbyCheckData) {
        val binding = holder.binding
        Glide.with(context).load(StringDecoder.decode("")).into(binding.cancelImage)
        binding.containerView.setText(item.name)
        // Each branch sets the checkbox, so a recycled holder never keeps another row's tick.
        if (item.map.containsKey(todayMillis)) {
            val state = item.map[todayMillis]
            if (state != null && state == 1) {
                binding.checkBox.setChecked(true)
            } else {
                binding.checkBox.setChecked(false)
            }
        } else {
            binding.checkBox.setChecked(false)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyRecord1Binding.bind(view)
    }
}
