/*
 * Lists guide steps, with a title and content on each row and the detail text painted in the theme
 * color from StepFiveGuideViewData. Click handling is set once per holder when it is created.
 * Tapping a row passes the row's current title to the callback.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StepFiveGuideAdapter(
    val dataList: List<StepFiveGuideAdapterData>,
    val viewData: StepFiveGuideViewData?,
    val callback: (String) -> Unit?
) :
    RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.step_five_guide_item, parent, false)
        val holder = ViewHolder(view)
        // The theme color does not depend on row data, so it is applied once per created holder.
        holder.detail.setTextColor(Color.parseColor(viewData?.themeColor))
        holder.itemView.setOnClickListener { view ->
            callback.invoke(holder.title.text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.title.text = data.title
        holder.content.text = data.content
    }

    override fun getItemCount() = dataList.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.step_five_guide_adapter_title)
        val content: TextView = view.findViewById(R.id.step_five_guide_adapter_content)
        val detail: TextView = view.findViewById(R.id.step_five_guide_adapter_detail)
    }
}
