/*
 * Binds exercise list rows: title, count and a cover image come from each item, a numbered caption
 * comes from the row position, and the start button takes a background colour held by the adapter.
 * Calling setBackgroundColor swaps that colour and rebinds every row so rows already on screen
 * repaint.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding
import unnamed.StringDecoder

class SpringCloudExerciseAdapter :
    BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(R.layout.education_item_spring_cloud_exercises) {
    /**
     * Parsed once at construction, so a decoded string that is not a colour makes parseColor throw
     * when the adapter is created.
     */
    private var backgroundColor = Color.parseColor(StringDecoder.decode(""))
    override fun convert(holder: SpringCloudViewHolder, item: SpringCloudListData) {
        val binding = holder.binding
        binding.title.text = item.title
        Glide.with(context.applicationContext)
            .load(item.img)
            .into(binding.iv)
        binding.count.text = item.size
        // layoutPosition counts from 0, so the third row (position 2) gets the number 3 between
        // the decoded prefix and suffix.
        binding.imgTitle.text =
            StringDecoder.decode("") + (holder.layoutPosition + 1) + StringDecoder.decode("")
        binding.start.setBackgroundColor(backgroundColor)
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        // The colour is read only in convert, so without a full rebind rows already on screen
        // would keep the old colour.
        notifyDataSetChanged()
    }

    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
