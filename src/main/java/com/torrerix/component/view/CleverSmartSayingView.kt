/*
 * Shows one saying at a time (idiom, origin, explanation and introduction) from a list fetched
 * through JsonViewModel, styled with colors and images from the view data JSON. setupViews applies
 * the theme, which starts the request, and each tap on the control moves to the next entry,
 * wrapping to the first after the last. saveState keeps the position in MMKV and restoreState
 * reads it back, so a reopened view resumes at the same entry.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.MmkvCache
import unnamed.StringDecoder

class CleverSmartSayingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private val binding = ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: CleverSmartSayingViewData? = null
    /**
     * Index into showList. It can exceed the list size after a restore or a tap, and showCurrent
     * resets it to 0.
     */
    private var currentIndex: Int = 0
    private var showList = listOf<CleverSmartSayingShowData>()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Parsed without a blank check; applyTheme reads the colors and image URLs from this
        // object.
        viewData = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun restoreState() {
        MmkvCache.instance.getInstance3(context).apply {
            currentIndex = getInt(StringDecoder.decode(""), 0)
        }
    }

    override fun setupViews() {
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.sayingBtmTitleImg)

        applyTheme()
        showCurrent()
        binding.sayingControl.setOnClickListener {
            currentIndex++
            showCurrent()
        }
    }

    override fun saveState() {
        MmkvCache.instance.getInstance3(context).putInt(
            StringDecoder.decode(""), currentIndex)
    }

    override fun onRelease() {

    }


    private fun applyTheme() {
        // Color.parseColor expects a color string such as #RRGGBB; both values come from the
        // parsed view data.
        val theme = Color.parseColor(viewData?.themeColor)
        val doc = Color.parseColor(viewData?.docColor)

        Glide.with(context)
            .load(viewData?.docImgUrl)
            .into(binding.sayingTopDecorateImg)

        Glide.with(context)
            .load(viewData?.docImgUrl)
            .into(binding.sayingBtmDecorateImg)

        Glide.with(context)
            .load(viewData?.titleImgUrl)
            .into(binding.sayingTopTitleImg)

        with(binding) {
            sayingTopTitleText.setTextColor(theme)
            sayingTopTitleOut.setTextColor(theme)
            sayingTopTitleExplain.setTextColor(theme)
            sayingBtmTitleText.setTextColor(theme)
            sayingControl.setTextColor(theme)

            sayingContentContainer.setBackgroundColor(doc)
            sayingBtmContentContainer.setBackgroundColor(doc)
        }

        getHttpData()
    }

    private fun showCurrent() {
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (showList.isNotEmpty()) {
            // Wraps around: with 50 items, a tap from index 49 gives 50, which is reset to 0 here.
            if (currentIndex >= showList.size) {
                currentIndex = 0
            }
            with(binding) {
                sayingTopTitleText.text = showList[currentIndex].idiom
                sayingTopTitleOutText.text = showList[currentIndex].origin
                sayingTopTitleExplainText.text = showList[currentIndex].explanation
                sayingBtmContentText.text = showList[currentIndex].introduction
            }
        } else {
            // An empty list starts a new request, and its observer calls showCurrent again once
            // data arrives.
            getHttpData()
        }
    }

    private fun getHttpData() {
        // Each call creates a new JsonViewModel. The observer, bound to this view as lifecycle
        // owner, replaces showList with each result and redraws it; requestList then posts into
        // that same LiveData.
        JsonViewModel().apply {
            getListLiveData().observe(this@CleverSmartSayingView) {
                showList = it
                showCurrent()
            }
            requestList(
                StringDecoder.decode(""), 1, 50,
                CleverSmartSayingShowData::class.java, getListLiveData())
        }
    }
}
