/*
 * Renders a music-study panel with a horizontal row of nine icon labels and five knowledge items,
 * and opens a detail activity when any of them is tapped. Data arrives as JSON through
 * setDataJson, which Gson parses into viewData. initView attaches the inflated layout, wires the
 * list and click listeners, then loads images and the theme color from whatever viewData holds at
 * that moment. The remaining base-class hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding

import unnamed.StringDecoder

class StepMusicStuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing is shown until initView adds its root to this view.
     */
    private val binding = EducationViewStepMusicStudyBinding.inflate(LayoutInflater.from(context))
    private val iconAdapter = StepMusicIconAdapter()
    /**
     * Nine labels for the horizontal icon row, the same count the more button later sends as an
     * extra.
     */
    private val iconNames = listOf(
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    /**
     * Stays null until setDataJson runs, so every reader goes through safe calls.
     */
    private var viewData: StepMusicStudyViewData? = null

    /**
     * Holds the five knowledge item bindings in display order, so indices 0 to 4 in the listener
     * and image loops map to the same items. It is filled in initStudyViews before setListeners
     * and loadImages use it.
     */
    private var knowledgeBindings: List<EducationItemMusicKnowledegeBinding> = ArrayList()

    override fun initView() {
        addView(binding.root)
        initStudyViews()
        loadImages()
    }

    private fun initStudyViews() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.layoutManager = manager
        iconAdapter.setList(iconNames)
        binding.recycler.adapter = iconAdapter

        knowledgeBindings = listOf(
            binding.knowledge11,
            binding.knowledge2,
            binding.knowledge3,
            binding.knowledge4,
            binding.knowledge5
        )
        binding.knowledge11.title.text = StringDecoder.decode("")
        binding.knowledge2.title.text = StringDecoder.decode("")
        binding.knowledge3.title.text = StringDecoder.decode("")
        binding.knowledge4.title.text = StringDecoder.decode("")
        binding.knowledge5.title.text = StringDecoder.decode("")
        setListeners()
    }

    private fun setListeners() {
        // The more button sends the fixed value 9 and the whole parsed data object to the icon
        // page.
        binding.more.setOnClickListener {
            context.startActivity(Intent(context, StepMusicIconActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), 9)
                putExtra(StringDecoder.decode(""), viewData)
            })
        }

        // Each icon sends its adapter position, so tapping the third icon sends 2.
        iconAdapter.setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, StepMusicIconActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), position)
            })
        }

        // each knowledge item opens the knowledge page at its own index
        for (i in 0..4) {
            // Each loop pass gives the lambda its own i, so the second item sends 1 rather than
            // the last loop value.
            knowledgeBindings[i].btn.setOnClickListener {
                context.startActivity(Intent(context, StepMusicKnowledgeActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), i)
                })
            }
        }
    }

    private fun loadImages() {
        for (i in 0..4) {
            // All five knowledge items show the same point image.
            Glide.with(context).load(viewData?.pointImgUrl).into(knowledgeBindings[i].point)
        }
        Glide.with(context).load(viewData?.docImgUrl).into(binding.img1)
        Glide.with(context).load(viewData?.docImgUrl).into(binding.img2)

        // A single parsed color is applied to all five buttons. Color.parseColor throws
        // IllegalArgumentException if themeColor is not a color string it accepts, such as the
        // #RRGGBB form.
        val parseColor = Color.parseColor(viewData?.themeColor)
        binding.knowledge11.btn.setBackgroundColor(parseColor)
        binding.knowledge2.btn.setBackgroundColor(parseColor)
        binding.knowledge3.btn.setBackgroundColor(parseColor)
        binding.knowledge4.btn.setBackgroundColor(parseColor)
        binding.knowledge5.btn.setBackgroundColor(parseColor)
    }

    override fun setDataJson(dataJson: String) {
        // This only replaces viewData and does not reload the images itself.
        viewData = Gson().fromJson(dataJson, StepMusicStudyViewData::class.java)
    }

    /**
     * Showing, hiding, list data, view JSON and release need no handling here.
     */
    override fun onViewShow() {}

    override fun onViewHide() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewRelease() {}
}
