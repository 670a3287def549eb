/*
 * Shows two images: one opens GoldGeniusTextActivity and the other opens GoldGeniusRecordActivity,
 * and both pass the parsed view data. On inflation it reads a cached JSON string from MMKV. Only
 * when that string is blank does it request text records and save the result through
 * GoldGeniusTextViewModel. setDataJson has to run before either image is clicked, since the click
 * handlers read viewData. Binding, resetting and destroying do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class GoldGeniusTextView: JsonBaseView {
    private val binding:EducationViewGoldGeniusTextBinding
    private lateinit var viewData: BaseJsonViewData
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = EducationViewGoldGeniusTextBinding.inflate(LayoutInflater.from(context))
    }


    override fun onInflateView() {
        // The layout is attached before the images are loaded and the listeners are set.
        addView(binding.root)
        Glide.with(context).load(StringDecoder.decodeString("")).into(binding.history)
        Glide.with(context).load(StringDecoder.decodeString("")).into(binding.study)
        val json = MmkvCache.getInstance(context).getString(StringDecoder.decodeString(""), "")
        // A missing value is treated as blank, so a null from the cache also starts a fetch.
        if(StringUtils3.isBlank(json?:"")){
            loadTextData()
        }

        binding.study.setOnClickListener {
            val intent = Intent(context, GoldGeniusTextActivity::class.java)
            intent.putExtra(StringDecoder.decodeString(""), viewData)
            context.startActivity(intent)
        }

        binding.history.setOnClickListener {
            val intent = Intent(context, GoldGeniusRecordActivity::class.java)
            intent.putExtra(StringDecoder.decodeString(""), viewData)
            context.startActivity(intent)
        }
    }


    private fun loadTextData(){
        val viewModel = JsonEducationViewModel()
        // Uses this view as the lifecycle owner, so the save runs each time the LiveData changes
        // while the view is active.
        viewModel.goldGeniusTexts.observe(this@GoldGeniusTextView){
            GoldGeniusTextViewModel().saveGoldGeniusTexts(context, Gson().toJson(it))
        }
        // The results are delivered into viewModel.goldGeniusTexts, which triggers the observer
        // registered above.
        JsonEducationViewModel().requestSplitData(StringDecoder.decodeString(""), 1, 500, GoldGeniusTextData::class.java, viewModel.goldGeniusTexts)
    }

    override fun setDataJson(dataJson: String) {
        // Parsed here and later passed as an extra by both click handlers.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onBindData() {}

    override fun onReset() {}

    override fun onDestroy() {}
}
