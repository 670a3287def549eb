/*
 * Binds each Int in the list to a DiceView's dot count, surrounded by a stroke in the theme color
 * that is hidden on every bind. The row's current position and filled count go to
 * dotFilledCallback whenever a dot fills. dispatchStroke forwards the event to the StrokeListener,
 * then records the current time in the view's tag.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice3Binding
import com.torrerix.education.view.DiceView

/**
 * Data Adapter
 */
class RhythmPracticeAdapter3(
    val viewData: RhythmPracticeViewData
) : BaseQuickAdapter<Int, RhythmPracticeAdapter3.ViewHolder>(R.layout.education_item_rhythm_practice3) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemRhythmPractice3Binding.bind(view)
    }

    private var listener: StrokeListener? = null
    var dotFilledCallback: ((position: Int, currentFilledCount: Int) -> Unit)? = null

    fun setListener(listener: StrokeListener) {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder, item: Int) {
        bindDice(holder, item)
    }

    fun dispatchStroke(
        holder: ViewHolder,
        position: Int,
        stayTime: Long
    ) {
        listener?.onStroke(holder, position, stayTime)
        // This is recorded only after onStroke, so during that call the tag still holds the
        // earlier time, or null before the first dispatch.
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    private fun bindDice(
        holder: ViewHolder,
        count: Int
    ) {
        holder.binding.diceView.setPointCount(count)
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed, and it
        // is called again on every bind.
        holder.binding.stroke.strokeColor = Color.parseColor(viewData.themeColor)
        holder.binding.stroke.visibility = View.INVISIBLE
        // When the holder is recycled, the listener from its earlier item is removed here before
        // the new one is attached.
        holder.binding.diceView.setOnDotFilledListener(null)
        holder.binding.diceView.setOnDotFilledListener(object :
            DiceView.OnDotFilledListener {
            override fun onDotFilled(currentFilledCount: Int) {
                // Reading layoutPosition here, instead of capturing it at bind time, keeps the
                // reported position correct after the row moves.
                dotFilledCallback?.invoke(holder.layoutPosition, currentFilledCount)
            }
        })
    }

    interface StrokeListener {
        fun onStroke(holder: ViewHolder, position: Int, stayTime: Long)
    }
}
