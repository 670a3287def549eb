package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData.Plan
import com.torrerix.component.databinding.ComponentActivitySortBinding
import com.torrerix.component.databinding.ComponentItemSortBinding
import com.torrerix.component.viewmodel.CommonViewmodel
import unnamed.StringDecoder

/**
 * Puts the saved plans in a new order (each moves up or down); saving hands the reordered list
 * back to PlanFragment as result 100, under the key it reads.
 */
class SortActivity : BaseActivity<ComponentActivitySortBinding>() {

    private var plans = ArrayList<Plan>()

    override fun initView() {
        plans = CommonViewmodel().loadPlans(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SortAdapter()
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            setResult(RESULT_SORTED, intent.putExtra(StringDecoder.decode(""), Gson().toJson(plans)))
            finish()
        }
    }

    /** Swaps the plan at [from] with its neighbour at [to]. */
    fun move(from: Int, to: Int) {
        if (from !in plans.indices || to !in plans.indices) return
        plans[from] = plans[to].also { plans[to] = plans[from] }
        binding.recyclerView.adapter?.notifyItemMoved(from, to)
        binding.recyclerView.adapter?.notifyItemRangeChanged(minOf(from, to), 2)
    }

    private inner class SortAdapter : RecyclerView.Adapter<SortAdapter.Holder>() {
        inner class Holder(val item: ComponentItemSortBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ComponentItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.title.text = plans[position].detail.title
            holder.item.up.setOnClickListener { move(holder.bindingAdapterPosition, holder.bindingAdapterPosition - 1) }
            holder.item.down.setOnClickListener { move(holder.bindingAdapterPosition, holder.bindingAdapterPosition + 1) }
        }
    }

    companion object {
        const val RESULT_SORTED = 100
    }
}
