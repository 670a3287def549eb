package com.torrerix.component.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.CalenderData.Plan
import com.torrerix.component.databinding.ComponentItemPlanBinding

/**
 * The plans of the plan page: picture, title, content, the week's days (grey not yet, blue today,
 * green done, red missed) and a clock-in button.
 */
class PlanAdapter(private val context: Context, private var planList: ArrayList<Plan>) :
    RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    /** What the page does when a plan is tapped or clocked in. */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onClockClick(position: Int)
    }

    class ViewHolder(val binding: ComponentItemPlanBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateList(list: ArrayList<Plan>) {
        planList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = planList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ComponentItemPlanBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = planList[position].detail
        with(holder.binding) {
            image.setImageResource(detail.image)
            title.text = detail.title
            content.text = detail.content
            weekStates.removeAllViews()
            val size = (16 * context.resources.displayMetrics.density).toInt()
            for (state in detail.stateList) {
                val day = View(context)
                day.setBackgroundColor(
                    when (state.isClock) {
                        1 -> Color.GREEN
                        2 -> Color.BLUE
                        3 -> Color.RED
                        else -> Color.LTGRAY
                    }
                )
                weekStates.addView(day, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 2 })
            }
            root.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
            clock.setOnClickListener { listener?.onClockClick(holder.bindingAdapterPosition) }
        }
    }
}
