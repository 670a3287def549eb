package com.torrerix.component.fragment

import android.content.Intent
import com.torrerix.component.activity.CalendarActivity.DateChange
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.viewmodel.CommonViewmodel
import java.util.Calendar
import unnamed.StringDecoder

/**
 * The plan page's taps: a plan opens PlanAddActivity to edit or delete it (its result comes back to
 * the page's launcher); its clock-in marks today done once.
 */
class PlanItemListener(private val fragment: PlanFragment) : PlanAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        if (position < 0) return
        val detail = fragment.getPlanList()[position].detail
        val intent = Intent(fragment.requireContext(), PlanAddActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), fragment.getBackgroundImage())
        intent.putExtra(StringDecoder.decode(""), fragment.getStartColor())
        intent.putExtra(StringDecoder.decode(""), fragment.getEndColor())
        intent.putExtra(PlanAddActivity.EXTRA_TITLE, detail.title)
        intent.putExtra(PlanAddActivity.EXTRA_CONTENT, detail.content)
        intent.putExtra(PlanAddActivity.EXTRA_IMAGE, detail.image)
        intent.putExtra(PlanAddActivity.EXTRA_POSITION, position)
        fragment.getLauncher().launch(intent)
    }

    override fun onClockClick(position: Int) {
        if (position < 0) return
        val plan = fragment.getPlanList()[position]
        val now = Calendar.getInstance()
        val today = DateChange.toMillis(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        if (plan.clockTrueList.contains(today)) return
        plan.clockTrueList.add(today)
        plan.detail.stateList.getOrNull(now.get(Calendar.DAY_OF_WEEK) - 1)?.isClock = 1
        plan.detail.successDay++
        plan.detail.lastDay++
        CommonViewmodel().savePlans(fragment.getPlanList(), fragment.requireContext())
        fragment.binding.recyclerView.adapter?.notifyItemChanged(position)
    }
}
