/*
 * Shows gold-genius text items in a four-column grid and opens GoldGeniusTextActivity for the
 * tapped one. initData reads a BaseJsonViewData extra, which is used for the background and
 * forwarded to the detail page, and wires the back button, adapter and click listener. The list
 * itself is loaded from GoldGeniusTextViewModel in onResume and written back as Gson JSON in
 * onPause. The learned flag set on a tap is therefore saved when the detail page covers this one
 * and reloaded on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class GoldGeniusRecordActivity : BaseActivity<EducationActivityGoldGeniusRecordBinding>() {

    override fun inflateBinding(): EducationActivityGoldGeniusRecordBinding {
        return EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    }

    /**
     * Replaced on every onResume. The adapter gets a toMutableList copy holding the same item
     * objects, so indexing this list by adapter position reaches the tapped item.
     */
    private var textList: List<GoldGeniusTextData> = mutableListOf()
    private val textAdapter = GoldGeniusTextAdapter()

    override fun initData() {
        val parkourData =
            intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // 设置返回按钮
        binding.backButton.setOnClickListener {
            finish()
        }

        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.backButton)

        // 每行显示4个
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        // 设置 RecyclerView 的点击监听
        textAdapter.setOnItemClickListener { _, _, position ->
            // 更新数据中对应项为已学习状态
            textList[position].isLearned = true

            // 跳转到详情页
            val intent = Intent(this, GoldGeniusTextActivity::class.java)
            // The detail page receives a fixed 2, the page data and the tapped position.
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), parkourData)
            intent.putExtra(StringDecoder.decode(""), position)
            startActivity(intent)
        }

        binding.recyclerView.adapter = textAdapter

        // 界面设置
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
    }

    override fun onPause() {
        super.onPause()

        // 在onPause方法中保存数据
        val viewModel = GoldGeniusTextViewModel()
        // A new view model instance is created on each call, and it stores the whole list as one
        // JSON string.
        viewModel.saveGoldGeniusTexts(this, Gson().toJson(textList))
    }

    override fun onResume() {
        super.onResume()
        val viewModel = GoldGeniusTextViewModel()
        // onResume runs after initData on first display and again on every return, so the grid is
        // filled here rather than in initData.
        textList = viewModel.getGoldGeniusTexts(this)
        textAdapter.setNewData(textList.toMutableList())
    }
}
