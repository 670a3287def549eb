/*
 * Shows one topic from a JSON asset parsed into StepMusicKnowledgeList, chosen by an int extra, as
 * a title and a vertical list of that topic's homeList entries. Tapping an entry opens
 * StepMusicKnowledgeNextActivity and passes the entry's jsonFlag and title, which that screen uses
 * to choose its asset and its heading.
 */
package com.torrerix.education.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.StepMusicKnowledgeList
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.AssetJsonHelper
import unnamed.StringDecoder

class StepMusicKnowledgeActivity:
    BaseActivity<EducationActivityStepMusicKnowledgeBinding>() {
    override fun inflateBinding(): EducationActivityStepMusicKnowledgeBinding = EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)

    override fun initData() {
        Glide.with(this).load(StringDecoder.decode("")).into(binding.back)
        val list = AssetJsonHelper.loadJsonAsset(this, StringDecoder.decode(""), StepMusicKnowledgeList::class.java)
        // The default is -1 when the extra is missing. The value must be a valid position in the
        // parsed list, because it is used as an index with no check.
        val index = intent.getIntExtra(StringDecoder.decode(""),-1)
        binding.title.text = list[index].title
        // The same topic title fills both title views.
        binding.title2.text = list[index].title
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@StepMusicKnowledgeActivity)
            adapter = StepMusicKnowledgeAdapter().apply {
                setList(list[index].homeList)
                // The position indexes the same homeList that was handed to setList, so the extras
                // always describe the entry that was tapped.
                setOnItemClickListener { _adapter, _, position ->
                    Intent(this@StepMusicKnowledgeActivity, StepMusicKnowledgeNextActivity::class.java).apply {
                        putExtra(StringDecoder.decode(""), list[index].homeList[position].jsonFlag)
                        putExtra(StringDecoder.decode(""),list[index].homeList[position].title)
                        startActivity(this)
                    }
                }
            }
        }
        // Closing only finishes this screen. The click is then reported to the analytics helper.
        binding.back.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
