/*
 * Shows a practice summary card. It parses its settings from JSON, inflates a bound layout, colors
 * the three figures and loads three images, and opens the practice screen at a chosen level. The
 * host must call setDataJson before initView, because the theme and the click handlers read
 * viewData. refreshData then reloads the records, which are keyed by day start, and fills in
 * today's value, the total value and the number of active days.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationViewPhythmPracticeBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel

import unnamed.StringDecoder

class RhythmPracticeView : JsonBaseView {

    private val binding = EducationViewPhythmPracticeBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson, so reading it in applyTheme or a click handler before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: RhythmPracticeViewData

    // Key of today's entry in the practice records
    private val todayStart = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, RhythmPracticeViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }

    override fun initView() {
        addView(binding.root)
        bindClickListeners()
        applyTheme()
    }

    override fun refreshData() {
        refreshStatistics()
    }

    private fun refreshStatistics() {
        // A new view model is made on every refresh, and the records map day-start millis to
        // summed millis.
        val viewModel = RhythmPracticeViewModel()
        val rhythmRecords = viewModel.loadRhythmRecords(context)
        // A day with no entry counts as 0, which formatHours shows as its zero text.
        val todayMills = rhythmRecords[todayStart] ?: 0L
        // Dividing by 60000 turns 90000 ms into 1.5 before formatting.
        val todayHour = todayMills.toDouble() / 60000
        binding.todayHourView.text = todayHour.formatHours()

        val totalMillis = rhythmRecords.values.sum()
        val totalHour = totalMillis.toDouble() / 60000
        binding.totalHourView.text = totalHour.formatHours()
        // Only entries above zero count as active days, so an empty map or all-zero entries give
        // 0.
        var dayCount = 0
        if (rhythmRecords.isNotEmpty()) {
            rhythmRecords.forEach { entry ->
                if (entry.value > 0) dayCount++
            }
        }
        binding.totalDayView.text = dayCount.toString()

    }

    // Whole values are shown without decimals, zero gets its own text
    private fun Double.formatHours(): String {
        return when {
            this == 0.0 -> StringDecoder.decode("")
            // For example, 2.0 prints as "2", while 1.5 falls through to the formatted branch.
            this % 1 == 0.0 -> this.toInt().toString()
            else -> String.format(StringDecoder.decode(""), this)
        }
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes.
        val textColor = Color.parseColor(viewData.themeColor)
        binding.totalDayView.setTextColor(textColor)
        binding.todayHourView.setTextColor(textColor)
        binding.totalHourView.setTextColor(textColor)
        Glide.with(context).load(viewData.lowImgUrl).into(binding.firstImage)
        Glide.with(context).load(viewData.middleImgUrl).into(binding.secondImage)
        Glide.with(context).load(viewData.highImgUrl).into(binding.thirdImage)
    }

    private fun bindClickListeners() {
        // The second, third and fourth containers open levels 1, 2 and 3.
        binding.secondContainer.setOnClickListener {
            startPracticeMode(it, 1)
        }
        binding.thirdContainer.setOnClickListener {
            startPracticeMode(it, 2)
        }
        binding.fourthContainer.setOnClickListener {
            startPracticeMode(it, 3)
        }
    }

    private fun startPracticeMode(v: View, level: Int) {
        val intent = Intent(context, RhythmPracticeActivity::class.java)
        // The whole viewData goes in as an extra, so RhythmPracticeViewData must be Serializable
        // or Parcelable for this putExtra to compile.
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), level)
        context.startActivity(intent)
    }
}
