/*
 * Shows a banner of saved timers, or an empty-state image and tip when there are none, and opens
 * GoldTopTimerActivity to add or edit a timer. setDataJson parses the configuration into
 * timerData, which initViews, bindData and every click handler read, so it must be called first.
 * bindData asks a new GoldTopViewModel for the timer list and switches between the two visibility
 * states. The edit handler fetches the list again and picks the timer matching the banner's
 * current position.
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
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringDecoder

class GoldTopTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    private var pageIndex: Int = 0
    /**
     * Reading this before setDataJson has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var timerData: GoldTopTimerViewData
    private var timerItems: List<GoldTopTimerData> = ArrayList()

    override fun initViews() {
        addView(binding.root)
        setupListeners()
        // Runs after setupListeners, and needs timerData to be set because both button image URLs
        // come from it.
        loadTimerImages()
    }

    private fun loadTimerImages() {
        Glide.with(context).load(timerData.addImgUrl).into(binding.addButton)
        Glide.with(context).load(timerData.editImgUrl).into(binding.editButton)
    }

    private fun setupListeners() {
        bindClickListeners()
    }

    override fun bindData() {
        // The list is read fresh on each bind, so timers saved since the last bind show up here.
        val timerList = GoldTopViewModel().getTaskList(context)
        if (timerList.size == 0) {
            // No saved timers: hide the banner and show the empty-state image and tip
            binding.banner.visibility = GONE
            binding.addButton.visibility = GONE
            binding.editButton.visibility = GONE
            Glide.with(context).load(StringDecoder.decode("")).into(binding.roundImage)
            binding.roundImage.visibility = VISIBLE
            binding.tipText.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.addButton.visibility = VISIBLE
            binding.editButton.visibility = VISIBLE
            binding.tipText.visibility = GONE
            binding.roundImage.visibility = GONE
            // The adapter takes both the configuration (for styling) and the timer list it pages
            // through.
            val adapter = GoldTopTimerBannerAdapter(timerData, timerList)
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
            // Stopping the banner and turning off auto loop means the user changes pages only by
            // swiping.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw here, leaving timerData unassigned.
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun releaseResources() {

    }

    override fun onTimerReset() {

    }

    private fun bindClickListeners() {
        // The edit button edits the timer on screen, while the add button and the empty-state
        // image both start a new one.
        binding.editButton.setOnClickListener { openCurrentBannerTimer(it) }
        binding.addButton.setOnClickListener { openTimerFromPrimaryButton(it) }
        binding.roundImage.setOnClickListener { openTimerFromSecondaryButton(it) }
    }

    private fun openCurrentBannerTimer(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        // The integer extra is 2 on the edit path and 1 on both add paths.
        intent.putExtra(StringDecoder.decode(""), 2)
        val timerList = GoldTopViewModel().getTaskList(context)
        // With exactly one timer, index 0 is used whatever position the banner reports.
        if (timerList.size == 1) {
            intent.putExtra(StringDecoder.decode(""), timerList[0])
            intent.putExtra(StringDecoder.decode(""), 0)
        } else {
            // Otherwise the banner position minus one is both the list index and the index extra,
            // so position 2 selects timerList[1] and sends 1.
            intent.putExtra(StringDecoder.decode(""), timerList[binding.banner.currentItem - 1])
            intent.putExtra(StringDecoder.decode(""), binding.banner.currentItem - 1)
        }
        context.startActivity(intent)
    }

    private fun openTimerFromPrimaryButton(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        intent.putExtra(StringDecoder.decode(""), 1)
        context.startActivity(intent)
    }

    /**
     * Builds the same intent as openTimerFromPrimaryButton and is reached from the empty-state
     * image.
     */
    private fun openTimerFromSecondaryButton(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        intent.putExtra(StringDecoder.decode(""), 1)
        context.startActivity(intent)
    }
}
