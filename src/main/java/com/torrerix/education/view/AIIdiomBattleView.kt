/*
 * Shows a card with a front image and a button that opens AIIdiomActivity, passing the parsed data
 * along. setDataJson fills viewData from JSON with Gson. initView then attaches the inflated
 * layout, wires the button and loads both images with Glide, so setDataJson must run first. The
 * other lifecycle and JSON hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import unnamed.StringDecoder

class AIIdiomBattleView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing shows until initView adds its root to this view.
     */
    private val binding = EducationViewAiIdiomBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: AIIdiomViewData

    constructor(context: Context) : this(context, null)

    private fun loadImages() {
        // Reading the lateinit viewData here throws if setDataJson has not run before initView.
        Glide.with(context).load(viewData.frontImgUrl).into(binding.img)
        Glide.with(context).load(viewData.frontBtnIMGUrl).into(binding.btn)
    }

    override fun onViewResume() {
    }

    override fun initView() {
        addView(binding.root)
        binding.btn.setOnClickListener {
            context.startActivity(Intent(context, AIIdiomActivity::class.java).apply {
                // viewData is read when the button is tapped, so the activity gets the most
                // recently parsed data under the decoded key.
                putExtra(StringDecoder.decode(""), viewData)
            })
        }
        loadImages()
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, AIIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }
}
