/*
 * Shows a start button over a node view of falling image pairs, set up from JSON-parsed
 * StepActiveViewData, and opens StepActiveActivity with that data when the button is tapped.
 * setDataJson must run before initView, because initView adds the inflated layout and reads
 * viewData at once in setupNodeViews, and reading the unset lateinit field would throw
 * UninitializedPropertyAccessException. The other lifecycle and JSON overrides do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding
import unnamed.StringDecoder

class StepActiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson; holds the image URL pairs, the theme color and the object passed on
     * to the activity.
     */
    private lateinit var viewData: StepActiveViewData

    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))

    private fun setupNodeViews() {
        binding.nodeView.apply {
            setAllLit(true)
            setFallSpeed(10f)
            setSpawnFrequency(350)
            viewData.apply {
                addImagePair(unImgUrl1, imgUrl1)
                addImagePair(unImgUrl2, imgUrl2)
                addImagePair(unImgUrl3, imgUrl3)
                addImagePair(unImgUrl4, imgUrl4)
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // recognizes.
        viewData.apply { binding.start.setTextColor(Color.parseColor(themeColor)) }
        binding.start.setOnClickListener{
            val intent = Intent(context, StepActiveActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData as StepActiveViewData?)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        addView(binding.root)
        setupNodeViews()
        reservedHook()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepActiveViewData::class.java)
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

    private fun reservedHook() {

    }
}
