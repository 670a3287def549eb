/*
 * Shows a list of idioms in a RecyclerView and opens a search or detail screen, passing the list,
 * the tapped idiom and the shared settings as JSON intent extras. The host supplies the settings
 * and the list through setDataJson and setDataListJson. initView wires the listeners and the
 * adapter, then applies the theme color and the list once, so values set later are not shown until
 * refreshViews runs again.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding

import unnamed.StringDecoder

/**
 * 词库
 */
class IdiomStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached by hand in init below.
     */
    val binding: EducationViewIdiomStoreBinding = EducationViewIdiomStoreBinding.inflate(LayoutInflater.from(context))

    var data: ACommonData = ACommonData()

    private var idioms = mutableListOf<IdiomStoreData>()

    private var adapter = IdiomStoreAdapter()

    init {
        addView(binding.root)
    }

    override fun initView() {
        initListeners()
        refreshViews()
    }

    private fun initListeners() {
        binding.idiomSearch.setOnClickListener {
            val intent = Intent(context, IdiomSearchActivity::class.java)
            val searchText = binding.idiomEt.text.trim().toString()
            // The trimmed query, the filtered list and the settings each go in under their own
            // extra key.
            intent.putExtra(StringDecoder.decode(""), searchText)
            val listJson = Gson().toJson(idioms)
            intent.putExtra(StringDecoder.decode(""), listJson)
            val dataJson = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), dataJson)
            context.startActivity(intent)
        }
        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter
        // The position indexes idioms, the same list handed to the adapter in refreshViews.
        adapter.setOnItemClickListener { adapter, view, position ->
            val idiom = idioms[position]
            val idiomJson = Gson().toJson(idiom)
            val dataJson = Gson().toJson(data)
            val intent = Intent(context, IdiomDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), idiomJson)
            intent.putExtra(StringDecoder.decode(""), dataJson)
            context.startActivity(intent)
        }
    }

    private fun refreshViews() {
        val data = data
        // Color.parseColor throws if themeColor is not a parseable color string.
        binding.idiomSearch.setBackgroundColor(Color.parseColor(data.themeColor))
        // An empty list leaves the adapter's current contents untouched.
        if (idioms.isNotEmpty()) {
            adapter.setList(idioms)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous settings instead of resetting them.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson,ACommonData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The whole list is replaced and then filtered before anything reads it.
            idioms = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
            filterIdioms()
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewAttached() {
    }

    override fun onViewDetached() {
    }

    override fun onViewRecycled() {
    }

    /**
     * 过滤掉其他值为空的成语
     */
    private fun filterIdioms() {
        // Entries are kept only when every text field is non-blank and the name is exactly four
        // characters, so a three-character name is dropped even if its other fields are filled.
        idioms = idioms.filter {
            (it.name?.isNotBlank() ?: false) &&
            it.name?.length == 4 &&
            (it.explain?.isNotBlank() ?: false) &&
            (it.from?.isNotBlank() ?: false) &&
            (it.example?.isNotBlank() ?: false)
        }.toMutableList()
    }
}
