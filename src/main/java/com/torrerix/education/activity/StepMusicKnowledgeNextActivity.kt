/*
 * Lists the items of one JSON asset, parsed as NextList, in a vertical RecyclerView under a title.
 * The asset path is built from a string extra and the title comes from a second string extra.
 */
package com.torrerix.education.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeNextAdapter
import com.torrerix.education.data.NextList
import com.torrerix.education.databinding.EducationActivityMusciKnowledgeNextBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.AssetJsonHelper
import unnamed.StringDecoder

class StepMusicKnowledgeNextActivity :
    BaseActivity<EducationActivityMusciKnowledgeNextBinding>() {
    override fun inflateBinding(): EducationActivityMusciKnowledgeNextBinding =
        EducationActivityMusciKnowledgeNextBinding.inflate(layoutInflater)

    override fun initData() {
        Glide.with(this).load(StringDecoder.decode("")).into(binding.backView)
        // This extra is a String, not an index number. If it is missing, the value is null, and
        // Kotlin string concatenation then writes the text null into the asset path.
        val index = intent.getStringExtra(StringDecoder.decode(""))
        val title = intent.getStringExtra(StringDecoder.decode(""))
        binding.titleView.text = title
        binding.backView.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The path is a decoded prefix, then the flag, then a decoded suffix. The parsed result
        // goes to the adapter unchanged.
        val list = AssetJsonHelper.loadJsonAsset(this, StringDecoder.decode("") + index + StringDecoder.decode(""), NextList::class.java)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@StepMusicKnowledgeNextActivity)
            adapter = StepMusicKnowledgeNextAdapter().apply {
                setList(list)
            }
        }
    }


}
