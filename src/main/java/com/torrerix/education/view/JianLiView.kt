/*
 * Shows a two-column grid of items parsed from a JSON list and, when an item is tapped, opens
 * JianLiActivity with the parsed view data, the tapped item and its position as extras. The JSON
 * setters only store the parsed values. initView hands dataList to the adapter once, so
 * setDataListJson must run before initView for the items to appear. setDataJson must run before
 * any tap, because viewData is read inside the click handler.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JianLiActivity
import com.torrerix.education.adapter.JianLiImgAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationViewJianLiBinding

import unnamed.StringDecoder
import unnamed.StringUtils3

class JianLiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewJianLiBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: JianLiViewData
    /**
     * Starts as an empty list so initView can run without any list JSON, and it stays empty when
     * the list JSON is blank.
     */
    private var dataList: List<JianLiModelData> = arrayListOf()

    override fun initView() {
        addView(binding.root)
        val adapter = JianLiImgAdapter()
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, JianLiActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), dataList[position])
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
        adapter.setList(dataList)
    }

    override fun loadData() {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JianLiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input leaves the previous list in place rather than clearing it.
        if (!StringUtils3.isEmpty(dataListJson))
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<JianLiModelData>>() {}.type)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun release() {
    }

    override fun saveData() {
    }
}
