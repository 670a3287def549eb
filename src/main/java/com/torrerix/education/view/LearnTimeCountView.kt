/*
 * Renders a learning-time pie chart with a three-column legend grid, and shows a placeholder image
 * when the chart has no data. The host drives it through the JsonBaseView hooks. setDataJson
 * stores the theme data, and initView builds the legend grid and colours the title from that data.
 * loadData then asks the viewmodel for slices and passes them to the chart. Because initView reads
 * jsonViewData, setDataJson has to run first for the theme colour to take effect.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.StringDecoder
import unnamed.StringUtils

class LearnTimeCountView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    /**
     * Kotlin runs the property initializers, including the binding inflation, after the super call
     * and before this body, so binding already exists when its root is attached here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    /**
     * Inflated without a parent, so the layout only joins this view through the addView call in
     * the constructor.
     */
    val binding = EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context))

    private val pieChartAdapter = PieChartAdapter()
    private val viewModel = LearnTimeCountViewmodel()

    private var jsonViewData: BaseJsonViewData = BaseJsonViewData()

    private val pieChartList: List<PieChartData> = listOf(
        PieChartData(0.3f, Color.parseColor(StringDecoder.decode("")), title = StringDecoder.decode("")),
        PieChartData(0.2f, Color.parseColor(StringDecoder.decode("")), title = StringDecoder.decode("")),
        PieChartData(0.4f, Color.parseColor(StringDecoder.decode("")), title = StringDecoder.decode("")),
        PieChartData(0.1f, Color.parseColor(StringDecoder.decode("")), title = StringDecoder.decode("")),
    )
    private val learnTimeList: List<LearnTimeData> = listOf(
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
    )

    private fun refreshPieChart() {
        // Slices are rebuilt from the viewmodel on every load. The chart receives the list even
        // when it is empty, and the placeholder visibility is set afterwards.
        val chartList = viewModel.buildPieData(context)

        binding.chartView.setPieChartList(chartList)

        // Show the empty-state image when there is nothing to chart
        if (chartList.isEmpty()) {
            binding.nullLearn.visibility = View.VISIBLE
        } else {
            binding.nullLearn.visibility = View.GONE
        }
    }

    override fun resetState() {
    }

    override fun loadData() {
        refreshPieChart()
    }

    override fun releaseResources() {
    }

    override fun initView() {
        // Legend entries are laid out three per row.
        binding.recycler.layoutManager =
            GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                20, 9, false
            )
        )
        binding.recycler.adapter = pieChartAdapter
        pieChartAdapter.setList(learnTimeList)
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse, so a bad
        // themeColor stops initView at this line.
        binding.title.setTextColor(Color.parseColor(jsonViewData.themeColor))
        // Glide is bound to the application context, so this load is not tied to an activity
        // lifecycle.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.nullLearn)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Empty input keeps the previously parsed data, and each non-empty call replaces it
        // entirely.
        if (!StringUtils.isEmpty(dataJson)) {
            jsonViewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }
}
