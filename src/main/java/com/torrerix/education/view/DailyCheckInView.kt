/*
 * Shows a daily check-in card whose icon, tip colour and default images come from a JSON config,
 * and records which dialog entry the user picked each day. setDataJson must run before
 * onCreateView, because the lateinit config is read there and again on every refresh. Picks live
 * in a map keyed by day-start time; it is loaded from StepGreatViewModel at creation, updated by
 * the dialog callback and written back in onSaveData.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DailyCheckInViewData
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.PairFactory
import unnamed.StringDecoder

class DailyCheckInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewDailyCheckInBinding.inflate(LayoutInflater.from(context))

    private val viewModel = StepGreatViewModel()

    private lateinit var checkInData: DailyCheckInViewData

    /**
     * Computed once at construction, so every read and write made by this instance uses that same
     * day start.
     */
    private val today = CalendarUtil.getDayStartTime(System.currentTimeMillis())

    /**
     * Maps a day-start timestamp to an index into imageUrlPairs; replaced by the loaded map in
     * onCreateView.
     */
    private var checkedIndexes: MutableMap<Long, Int> = mutableMapOf()

    // Check image and container image URLs for each entry picked in the check-in dialog
    private val imageUrlPairs = listOf(PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode("")),

        PairFactory.create(StringDecoder.decode(""), StringDecoder.decode(""))

    )

    /**
     * A pick for today swaps in that entry's images and hides the tip; otherwise the config's
     * default images show with the tip visible.
     */
    private fun refreshImages() {
        if (checkedIndexes.containsKey(today)) {
            // The index must be 0 to 8, matching the nine pairs; for example, a pick of 2 loads
            // the third pair.
            val check = imageUrlPairs[checkedIndexes[today]!!]
            Glide.with(context).load(check.first).into(binding.check)
            Glide.with(context).load(check.second).into(binding.container)
            binding.tip.visibility = View.INVISIBLE
        } else {
            Glide.with(context).load(checkInData.checkImgUrl).into(binding.check)
            Glide.with(context).load(checkInData.containerImgUrl).into(binding.container)
            binding.tip.visibility = View.VISIBLE
        }
    }

    private fun applyTheme() {
        // parseColor throws IllegalArgumentException if themeColor is not a format it accepts,
        // such as "#FF8800".
        binding.tip.setTextColor(Color.parseColor(checkInData.themeColor))
        Glide.with(context).load(checkInData.iconImgUrl).into(binding.icon)
    }

    override fun onRefreshData() {
        refreshImages()
    }

    override fun onCreateView() {
        addView(binding.root)
        applyTheme()
        // Assigned before the click listener is set, so a dialog pick always lands in the loaded
        // map.
        checkedIndexes = viewModel.loadProgress(context)
        binding.check.setOnClickListener {
            val dialog = DailyCheckInDialog(context) {
                // Overwrites any earlier pick for the same day, so each day keeps one entry.
                checkedIndexes[today] = it
                refreshImages()
            }

            dialog.show()
        }
    }

    override fun onSaveData() {
        viewModel.saveProgress(context,checkedIndexes)
    }

    override fun setDataJson(dataJson: String) {
        // Replaces the config only; the theme and images change on the next applyTheme or refresh
        // call.
        checkInData = Gson().fromJson(dataJson, DailyCheckInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRecycle() {

    }

}
