/*
 * Shows a titled card listing one type of plan for one day, read from a stored map keyed by date.
 * Callers set it up by chaining setters: setTypeLabel picks the type that filters the list, and
 * loadDate reads the map entry for a date and hands it to showPlans. The list and its child-click
 * listener are wired when the view is attached to a window. A click on border_tv goes through
 * onItemClick, which stamps that plan, writes the whole map back and reloads the same date. The
 * date and type fields are the state that both the load path and the click path read.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.StringDecoder

class ExcellenceRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = EducationViewExcellenceRecordBinding.inflate(LayoutInflater.from(context))
    val adapter = ExcellenceRecordAdapter()
    val viewmodel = ExcellenceViewmodel()

    /**
     * Used as the exact map key, so it must equal a stored key to the millisecond; it starts as
     * the construction time.
     */
    var date = System.currentTimeMillis()
    /**
     * Filters showPlans, so set it with setTypeLabel before loading; otherwise 0 is used.
     */
    var type = 0

    companion object{
        /**
         * The view is passed in explicitly so the listener lambda can forward this to a companion
         * function.
         */
        private fun onItemClick(
            view: ExcellenceRecordView,
            adapter: BaseQuickAdapter<*, *>,
            childView: View,
            position: Int
        ) {
            when (childView.id) {
                R.id.border_tv -> {
                        // The cast assumes every adapter row is an ExcellencePlanData.
                        val data = view.adapter.data[position] as ExcellencePlanData
                        view.apply {
                            // Re-reads the stored map instead of using the adapter list. The plan
                            // is found with indexOf, which relies on ExcellencePlanData equality.
                            // If the date has no entry or the plan is not found, nothing is saved
                            // or reloaded.
                            val map = viewmodel.loadPlanMap(context)
                            val plans = map[date] ?: arrayListOf()
                            if (plans.isNotEmpty()) {
                                val index = plans.indexOf(data)
                                if (index != -1) {
                                    // Stamp the plan with the current time, persist it and reload the list
                                    data.planDate = System.currentTimeMillis()
                                    plans[index] = data
                                    map[date] = plans
                                    viewmodel.savePlanMap(map,context)
                                    // Reloading re-applies the type filter and refreshes the
                                    // adapter from the saved map.
                                    loadDate(date)
                                }
                            }
                        }

                }
            }
        }
    }


    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach. Before the first attach, showPlans can still fill the adapter, and the
     * recycler shows that data once the adapter is set here.
     */
    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.border_tv)
        adapter.setOnItemChildClickListener { adapter, childView, position ->
            onItemClick(this,adapter,childView,position)
        }
    }

    /**
     * With no entry for the given date, an empty list reaches showPlans, so the icon is shown.
     */
    fun loadDate(date: Long): ExcellenceRecordView {
        this.date = date
        val plans = viewmodel.loadPlanMap(context)
        val todayPlans = plans[date] ?: arrayListOf()
        showPlans(todayPlans)
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initRecyclerView()
    }

    fun setTypeLabel(type: Int): ExcellenceRecordView {
        this.type = type
        // Types outside 0 to 3 leave the title unchanged.
        when (type) {
            0 -> binding.title.text = StringDecoder.decode("")
            1 -> binding.title.text = StringDecoder.decode("")
            2 -> binding.title.text = StringDecoder.decode("")
            3 -> binding.title.text = StringDecoder.decode("")
        }
        return this
    }

    fun setGradientBackground(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        binding.root.background = gradientDrawable
    }

    fun setBackgroundUrl(url: String): ExcellenceRecordView {
        GlideUtils.loadImage(url, binding.root)
        return this
    }

    fun setCardBackgroundColor(color: Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    fun setImageUrl(url: String): ExcellenceRecordView {
        // Using the application context means the Glide request is not tied to an activity or
        // fragment lifecycle.
        Glide.with(context.applicationContext)
            .load(url)
            .into(binding.icon)
        return this
    }

    fun showPlans(planList: List<ExcellencePlanData>): ExcellenceRecordView {
        // Filtering makes a new list, so the caller's list is left unchanged.
        val list = planList.filter {
            it.type == type
        }.toMutableList()
        // The icon serves as the empty-state indicator
        if (list.isEmpty()) {
            // For example, plans of types 0, 1 and 0 with type 1 give one row and hide the icon.
            adapter.setList(list)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            adapter.setList(list)
        }
        return this
    }


}
