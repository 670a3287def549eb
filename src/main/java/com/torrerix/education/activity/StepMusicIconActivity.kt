/*
 * Shows either a three-column grid of nine icon entries or a single icon image with its title,
 * depending on an integer extra read in initData. In grid mode, tapping a cell starts another
 * instance of this same activity with the tapped position as an int extra. In single mode, the
 * image URL and title come from a JSON asset parsed into StepMusicIconList and indexed by that
 * extra. The back image finishes the activity in both modes.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicIconList
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.AssetJsonHelper
import unnamed.StringDecoder

class StepMusicIconActivity:BaseActivity<EducationActivityStepMusicIconBinding>() {

    /**
     * Nine entries are shown in grid mode, so a click can only pass positions 0 to 8.
     */
    private val iconNames = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val iconAdapter = StepMusicIconAdapter()
    override fun inflateBinding(): EducationActivityStepMusicIconBinding =
       EducationActivityStepMusicIconBinding.inflate(layoutInflater)

    override fun initData() {
        Glide.with(this).load(StringDecoder.decode("")).into(binding.backImage)

        // The default is -1 when the extra is absent. Any value other than 9, including -1, takes
        // the single-icon branch and is used directly as an index into the asset list.
        val index = intent.getIntExtra(StringDecoder.decode(""),-1)
        // Index 9 shows the grid of all icons instead of a single icon
        if (index == 9) {
            // Grid mode needs this serializable extra. The non-null cast throws if it is absent or
            // of another type.
            val data = intent.getSerializableExtra(StringDecoder.decode("")) as StepMusicStudyViewData
            binding.titleText.text = StringDecoder.decode("")
            // INVISIBLE keeps each hidden view's layout space, so the screen's layout stays the
            // same in both modes.
            binding.containerImage.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.imageView.visibility = View.INVISIBLE
            iconAdapter.setList(iconNames)
            // Each tap opens a new screen on top of this one rather than replacing it.
            iconAdapter.setOnItemClickListener { _, _, position ->
                Intent(this@StepMusicIconActivity, StepMusicIconActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), position)
                    startActivity(this)
                }
            }
            // With three columns, the nine names fill three rows of three.
            binding.recyclerView.layoutManager = GridLayoutManager(this@StepMusicIconActivity, 3)
            binding.recyclerView.adapter = iconAdapter
            // The background URL from the passed data is loaded onto the root view through
            // GlideUtils.
            data.actBackImgUrl.let {
                GlideUtils.loadUrl(it, binding.root)
            }
        } else {
            binding.containerImage.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
            binding.imageView.visibility = View.VISIBLE
            val list = AssetJsonHelper.loadJsonAsset(this, StringDecoder.decode(""), StepMusicIconList::class.java)
            Glide.with(this@StepMusicIconActivity).load(list[index].image).into(binding.imageView)
            binding.titleText.text = list[index].title

        }
        // The listener is set after either branch, so back works in both modes.
        binding.backImage.setOnClickListener { view ->
            finish()
            // finish() only schedules the close, so the tap is still reported to the analytics
            // helper after it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
