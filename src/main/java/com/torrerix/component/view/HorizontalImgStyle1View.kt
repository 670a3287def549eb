/*
 * Shows a titled horizontal strip of image items with a button, filled from JSON. setDataJson
 * parses the header object and setDataListJson parses the item list. showContent then binds the
 * RecyclerView and click handlers and pushes both into the layout, so both setters must run before
 * it for their values to show. Item taps and button taps each open a jump URL through PageRouter.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding
import unnamed.PageRouter
import unnamed.StringDecoder
import unnamed.StringUtils3

class HorizontalImgStyle1View(context: Context, attributeSet: AttributeSet? = null):
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context,null)

    val binding = ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))
    private var dataList: List<HorizontalImgStyle1Data> = ArrayList()
    /**
     * Defaults to a freshly constructed object, replaced only when setDataJson gets a non-empty
     * string.
     */
    private var data = HorizontalStyle1Data()
    private val adapter = HorizontalImgStyle1Adapter()
    init {
        addView(binding.root)
    }

    private fun bindListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->  onItemClick(adapter, view, position) }
        binding.button.setOnClickListener {
            onButtonClick(it)
        }
    }

    /**
     * The adapter gets the list only when it holds items, so an empty or never-set list leaves the
     * adapter's current contents in place.
     */
    private fun updateViews() {
        binding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.titleText.textSize = 16F
        binding.button.text = StringDecoder.decode("")
        binding.titleText.text = data.title
        if (dataList.isNotEmpty()) adapter.setList(dataList)
    }

    /**
     * The position indexes dataList directly. A null URL skips the let block and an empty one
     * returns from it, so neither opens anything.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dataList[position].jumpUrl?.let {
           if (StringUtils3.isEmpty(it)) return@let
            PageRouter.openUrl(context, it)
        }
    }

    override fun onRelease() {

    }

    override fun onRefresh() {

    }

    override fun showContent() {
        bindListeners()
        updateViews()
    }

    override fun onStop() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isEmpty(dataJson)) {
            data  = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    private fun onButtonClick(view: View) {
        data.jumpUrl?.let {
            if (StringUtils3.isEmpty(it)) return@let
            PageRouter.openUrl(context, it)
        }
    }

    /**
     * TypeToken keeps the generic element type at runtime, so Gson builds HorizontalImgStyle1Data
     * items rather than untyped maps. Blank input keeps the old list.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils3.isEmpty(dataListJson)) {
            val type = object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type
            dataList = Gson().fromJson(dataListJson, type)
        }
    }



}
