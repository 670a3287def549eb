/*
 * Shows three images loaded from URLs in StepByEnglishViewData, and each image opens a different
 * activity with the whole data object as an extra. Unlike StepActiveView, the layout is attached
 * in init and viewData is nullable. If initView runs before setDataJson, the images stay unloaded,
 * but the click listeners are still set and send a null extra. setDataJson only stores the parsed
 * data, and loading happens in initView.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.StringDecoder

class StepByEnglishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Null until setDataJson runs. Gson returns null for an empty JSON string, so viewData can
     * stay null even after that call.
     */
    private var viewData : StepByEnglishViewData? = null
    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private fun bindEnglishData(){
        // Loading is skipped when viewData is null, which leaves all three images empty.
        viewData?.apply {
            Glide.with(context).load(stepByImgUrl).into(binding.footEnglishImage)
            Glide.with(context).load(clozeImgUrl).into(binding.fillBlankImage)
            Glide.with(context).load(translateImgUrl).into(binding.translateImage)
        }

        // Each listener reads viewData when tapped, not when it is set, so data parsed after
        // initView still reaches the activity.
        binding.footEnglishImage.setOnClickListener{
            val intent = Intent(context,StepByEnglishActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),viewData as StepByEnglishViewData?)
            }
            context.startActivity(intent)
        }

        binding.fillBlankImage.setOnClickListener {
            val intent = Intent(context,ComponentClozeQuestionActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),viewData as StepByEnglishViewData?)
            }
            context.startActivity(intent)
        }

        binding.translateImage.setOnClickListener {
            val intent = Intent(context,ComponentTranslateActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),viewData as StepByEnglishViewData?)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        bindEnglishData()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson,StepByEnglishViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDetach() {

    }
}
