/*
 * Shows a card built from JSON data and opens GeometricToolkitActivity with that data when tapped.
 * setDataJson parses the JSON into the data field. initView then wires the click and loads the
 * images and background color from that data, so setDataJson must run before initView or the
 * lateinit access throws. View JSON, list JSON and the lifecycle callbacks are ignored.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import unnamed.stringDecoder

class GeometricToolkitView : JsonBaseView {

    /**
     * Reading binding here triggers its lazy inflation, so the inflated layout is added as a child
     * of this view during construction.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    private val binding by lazy(GeometricToolkitBindingLambda(context))
    private lateinit var data: GeometricToolkitViewData

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces data. Malformed JSON makes Gson throw, and the previous value stays
        // in place.
        data = Gson().fromJson<GeometricToolkitViewData>(dataJson, GeometricToolkitViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onAttachedView() {
    }

    override fun onDetachedView() {
    }

    override fun onReset() {
    }

    override fun initView() {
        hookClickEvent()
        bindContent()
    }

    private fun hookClickEvent() {
        binding.mainCard.setOnClickListener {
            val intent =
                Intent(context, GeometricToolkitActivity::class.java).apply {
                    putExtra(
                        stringDecoder(""),
                        this@GeometricToolkitView.data
                    )
                }
            context.startActivity(intent)
        }
    }

    private fun bindContent() {
        GlideUtils.load(context, binding.titleImage, data.mainTitleUrl)
        GlideUtils.load(context, binding.icon, data.mainIconUrl)
        GlideUtils.load(context, binding.mainBackground, data.mainUrl)
        binding.mainCard.setCardBackgroundColor(Color.parseColor(data.mainBgColor))

    }
}
