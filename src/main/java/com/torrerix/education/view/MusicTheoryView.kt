/*
 * Shows a music theory card with five fixed knowledge entries, each one opening
 * StepMusicKnowledgeActivity with its own index. initView collects the five item bindings into
 * knowledgeItems, styles them from theoryData through updateItems, sets their titles and attaches
 * click listeners. theoryData comes only from setDataJson, so that call must come before initView.
 * Both the loops and the listener setup assume exactly five items, indices 0 to 4.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.data.MusicTheoryViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewMusicTheoryBinding
import unnamed.StringDecoder

class MusicTheoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    // 视图绑定实例
    private val binding: EducationViewMusicTheoryBinding =
        EducationViewMusicTheoryBinding.inflate(LayoutInflater.from(context))

    // 乐理数据对象
    private lateinit var theoryData: MusicTheoryViewData

    // 知识项视图绑定列表
    private var knowledgeItems: List<EducationItemMusicKnowledegeBinding> = listOf()

    override fun initView() {
        // 添加根视图
        addView(binding.root)

        // 初始化绑定列表
        knowledgeItems = listOf(
            binding.knowledgeItem1,
            binding.knowledgeItem2,
            binding.knowledgeItem3,
            binding.knowledgeItem4,
            binding.knowledgeItem5,
        )

        // 更新项视图
        this.updateItems()

        // 设置知识项标题
        binding.knowledgeItem1.title.text = StringDecoder.decode("")
        // Each title comes from StringDecoder, and these assignments follow updateItems, which
        // touches only the buttons and images.
        binding.knowledgeItem2.title.text = StringDecoder.decode("")
        binding.knowledgeItem3.title.text = StringDecoder.decode("")
        binding.knowledgeItem4.title.text = StringDecoder.decode("")
        binding.knowledgeItem5.title.text = StringDecoder.decode("")

        // 设置点击监听器
        for (i in 0..4) {
            // The listener captures the loop value i, so the third button passes 2.
            knowledgeItems[i].btn.setOnClickListener {
                this.openKnowledge(i)
            }
        }
    }

    private fun openKnowledge(index: Int) {
        val intent = Intent(this.context, StepMusicKnowledgeActivity::class.java)
        // StepMusicKnowledgeActivity has to read the index with the same decoded key.
        intent.putExtra(StringDecoder.decode(""), index)
        this.context.startActivity(intent)
    }

    override fun onResume() {
    }

    /**
     * 解析数据JSON字符串
     * @param dataJson 数据JSON字符串
     */
    override fun setDataJson(dataJson: String) {
        // Only theoryData's themeColor and pointImgUrl are read, both in updateItems.
        theoryData = Gson().fromJson(dataJson, MusicTheoryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {
    }

    /**
     * 更新知识项显示
     */
    private fun updateItems() {
        // Throws on an invalid themeColor before any image starts loading, because the color loop
        // runs first.
        for (i in 0..4) {
            // 设置按钮背景颜色
            knowledgeItems[i].btn.setBackgroundColor(Color.parseColor(theoryData.themeColor))
        }
        for (i in 0..4) {
            // 加载知识点图片
            Glide.with(context).load(theoryData.pointImgUrl).into(knowledgeItems[i].point)
        }
    }

    override fun onDestroy() {
    }
}
