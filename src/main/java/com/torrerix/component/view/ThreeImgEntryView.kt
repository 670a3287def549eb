/*
 * Shows three images from inflated view binding, each opening its own link through PageRouter when
 * tapped. setDataJson parses the module JSON into the lateinit data. loadFragment then attaches
 * the layout, installs the click listeners and starts the Glide loads. Image URLs are read once at
 * load time, while the links are read from data when a tap happens.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.ThreeImgEntryViewData
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import unnamed.PageRouter

class ThreeImgEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: ComponentViewThreeImgEntryBinding
    /**
     * Must be set by setDataJson before loadFragment, because reading an uninitialized lateinit
     * property throws.
     */
    private lateinit var data: ThreeImgEntryViewData

    init {
        // Inflated without a parent, so its layout params are not applied until loadFragment adds
        // it to this view.
        binding = ComponentViewThreeImgEntryBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 添加布局，绑定点击跳转并加载三张图片
     */
    override fun loadFragment() {
        // Each call adds the same root again, so loadFragment is expected to run once per view.
        addView(binding.root)

        binding.img1.setOnClickListener {
            // data is read at click time, so a later setDataJson changes where a tap goes but not
            // the images already loaded.
            PageRouter.openUrl(context, data.jumpLink1)
        }

        binding.img2.setOnClickListener {
            PageRouter.openUrl(context, data.jumpLink2)
        }

        binding.img3.setOnClickListener {
            PageRouter.openUrl(context, data.jumpLink3)
        }

        Glide.with(context).load(data.img1Url).into(binding.img1)
        Glide.with(context).load(data.img2Url).into(binding.img2)
        Glide.with(context).load(data.img3Url).into(binding.img3)
    }

    /**
     * 设置 View 数据
     * @param dataJson 模块数据 JSON 字符串
     */
    override fun setDataJson(dataJson: String) {
        // There is no empty-input check here, unlike the step views; the parsed result replaces
        // data.
        data = Gson().fromJson(dataJson, ThreeImgEntryViewData::class.java)
    }

    /**
     * 设置 View 列表数据
     * @param dataListJson 模块列表数据 JSON 字符串
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * 设置 View 配置
     * @param viewJson view配置数据
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun onViewReset() {

    }

    override fun onViewAttached() {

    }

    override fun onViewDetached() {

    }
}
