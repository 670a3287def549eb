/*
 * Shows four tabs (computer, teacher, english, driver) and puts the fragment for the selected tab
 * into a frame. JSON passed to setDataJson is parsed into examData, which initView and the lazily
 * built fragment list both read, so setDataJson has to run before initView. A click on a tab
 * container writes its index to a view model obtained from the activity. The view observes that
 * position and then restyles the tab labels and swaps the fragment.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.PageRouter
import unnamed.StringDecoder

class XianFengLianXiExamView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding: EducationViewXianFengLianXiBinding by lazy {
        EducationViewXianFengLianXiBinding.inflate(LayoutInflater.from(context))
    }

    private lateinit var examData: XianFengLianXiExamViewData

    /**
     * Scoped to the hosting activity, so the selected position is shared with anything else in
     * that activity using this view model.
     */
    private val viewModel by activity.viewModels<XianFengExamViewModel>()

    /**
     * Indices line up across navText, navContainer and fragments: index 2 means the english label,
     * its container and its fragment.
     */
    private val navText by lazy {
        listOf(binding.computer, binding.teacher, binding.english, binding.driver)
    }

    private val navContainer by lazy {
        listOf(
            binding.computerContainer,
            binding.teacherContainer,
            binding.englishContainer,
            binding.driverContainer,
        )
    }

    /**
     * Built on first access from examData's tab URLs, so data set after that point does not
     * rebuild these fragments.
     */
    private val fragments by lazy {
        listOf(
            PageRouter.createFragment(examData.computerTabUrl),
            PageRouter.createFragment(examData.teacherTabUrl),
            PageRouter.createFragment(examData.englishTabUrl),
            PageRouter.createFragment(examData.driverTabUrl),
        )
    }

    private val gson = Gson()

    override fun initView() {
        addView(binding.root)
        bindNavClicks()

        observeViewModel()

        // The title is shown unless the data explicitly says otherwise
        if (examData.isShowTitle == null) {
            examData.isShowTitle = 1
        }
        val isShowTitle = examData.isShowTitle
        // Any value other than 1, such as 0 or 2, hides both images.
        if (isShowTitle == null || isShowTitle != 1) {
            binding.imageView6.visibility = View.GONE
            binding.imageView23.visibility = View.GONE
        } else {
            binding.imageView6.visibility = View.VISIBLE
            binding.imageView23.visibility = View.VISIBLE
        }
    }

    override fun setDataJson(dataJson: String) {
        // Replaces examData entirely, and initView reads it, so this must be called first.
        examData = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun setViewJson(viewJson: String) = Unit

    override fun setDataListJson(dataListJson: String) = Unit

    override fun onDataUpdated() = Unit

    override fun onViewDetached() = Unit

    override fun onViewRecycled() = Unit

    @SuppressLint("CommitTransaction")
    private fun observeViewModel() {
        viewModel.currentPosition.observe(this) {
            showSelectedTab(it)
        }
    }

    private fun bindNavClicks() {
        navContainer.forEachIndexed { index, linearLayout ->
            linearLayout.setOnClickListener { clickedView ->
                viewModel.updatePosition(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
    }

    private fun showSelectedTab(position: Int?) {
        navText.forEachIndexed { i, view ->
            view.setBackgroundColor(if (i == position) Color.parseColor(StringDecoder.decode("")) else Color.TRANSPARENT)
            view.setTextColor(if (i == position) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode("")))
        }

        // commitNow applies the replace at once, reusing the same fragment instance from the list
        // on each visit to a tab.
        activity.supportFragmentManager.beginTransaction()
            .replace(binding.frame.id, fragments[position!!])
            .commitNow()
    }
}
