/*
 * Shows a card with a front image from a JSON config, and its button opens DailyNewIdiomActivity
 * with the parsed config attached as an intent extra. setDataJson must run before onCreateView,
 * because the lateinit idiomData is read there and again on each click.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.StringDecoder

class DailyNewIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))

    private lateinit var idiomData: DailyNewIdiomViewData

    override fun onCreateView() {
        addView(binding.root)
        Glide.with(context).load(idiomData.frontImgUrl).into(binding.img)
        binding.btn.setOnClickListener {
            val intent = Intent(context, DailyNewIdiomActivity::class.java)
            // The whole parsed object is passed, so the activity receives the same fields the view
            // was configured with.
            intent.putExtra(StringDecoder.decode(""), idiomData)
            context.startActivity(intent)
        }
    }

    override fun onRefreshData() {

    }

    override fun onSaveData() {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the config, but the image already shown stays until onCreateView
        // loads it again.
        idiomData = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRecycle() {

    }
}
