package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding

import unnamed.ImageLoader
import unnamed.StringDecoder

class StepMusicStuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewStepMusicStudyBinding.inflate(LayoutInflater.from(context))
    private val iconAdapter = StepMusicIconAdapter()
    private val iconNames = listOf(
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private var viewData: StepMusicStudyViewData? = null

    private var knowledgeBindings: List<EducationItemMusicKnowledegeBinding> = ArrayList()

    override fun initView() {
        addView(binding.root)
        initViews()
        loadImages()
    }

    private fun initViews() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvIcons.layoutManager = manager
        iconAdapter.setList(iconNames)
        binding.rvIcons.adapter = iconAdapter

        knowledgeBindings = listOf(
            binding.knowledge1,
            binding.knowledge2,
            binding.knowledge3,
            binding.knowledge4,
            binding.knowledge5
        )
        binding.knowledge1.tvTitle.text = StringDecoder.decode("")
        binding.knowledge2.tvTitle.text = StringDecoder.decode("")
        binding.knowledge3.tvTitle.text = StringDecoder.decode("")
        binding.knowledge4.tvTitle.text = StringDecoder.decode("")
        binding.knowledge5.tvTitle.text = StringDecoder.decode("")
        setListeners()
    }

    private fun setListeners() {
        binding.clickMore.setOnClickListener {
            context.startActivity(Intent(context, StepMusicIconActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), 9)
                putExtra(StringDecoder.decode(""), viewData)
            })
        }

        iconAdapter.setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, StepMusicIconActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), position)
            })
        }

        // each knowledge item opens the knowledge page at its own index
        for (i in 0..4) {
            knowledgeBindings[i].clickPlay.setOnClickListener {
                context.startActivity(Intent(context, StepMusicKnowledgeActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), i)
                })
            }
        }
    }

    private fun loadImages() {
        for (i in 0..4) {
            ImageLoader.with(context).load(viewData?.pointImgUrl).into(knowledgeBindings[i].ivImage)
        }
        ImageLoader.with(context).load(viewData?.docImgUrl).into(binding.ivDoc1)
        ImageLoader.with(context).load(viewData?.docImgUrl).into(binding.ivDoc2)

        val parseColor = Color.parseColor(viewData?.themeColor)
        binding.knowledge1.clickPlay.setBackgroundColor(parseColor)
        binding.knowledge2.clickPlay.setBackgroundColor(parseColor)
        binding.knowledge3.clickPlay.setBackgroundColor(parseColor)
        binding.knowledge4.clickPlay.setBackgroundColor(parseColor)
        binding.knowledge5.clickPlay.setBackgroundColor(parseColor)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepMusicStudyViewData::class.java)
    }

    override fun onViewShow() {}

    override fun onViewHide() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewRelease() {}
}
