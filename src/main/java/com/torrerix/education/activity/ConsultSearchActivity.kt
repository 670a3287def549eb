package com.torrerix.education.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding

import unnamed.StringDecoder

// The consult search page that ConsultSearchView opens with the typed words, the widget's items
// and its page data: lists the items whose title or content holds the words (or says there are
// none), searches again from its own field, and opens an item's detail page.
class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding>() {
    private val adapter = ConsultAdapter()
    private var consultList: List<ConsultData> = emptyList()
    private var viewDataJson = ""

    override fun createViewBinding(): EducationActivityConsultSearchBinding =
        EducationActivityConsultSearchBinding.inflate(layoutInflater)

    override fun initData() {
        val words = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        consultList = runCatching {
            Gson().fromJson<List<ConsultData>>(
                intent.getStringExtra(StringDecoder.decode("")),
                object : TypeToken<List<ConsultData>>() {}.type
            )
        }.getOrNull().orEmpty()
        viewDataJson = intent.getStringExtra(StringDecoder.decode("")).orEmpty()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.content.isNullOrBlank()) return@setOnItemClickListener
            startActivity(Intent(this, ConsultContentActivity::class.java)
                .putExtra(StringDecoder.decode(""), Gson().toJson(item))
                .putExtra(StringDecoder.decode(""), viewDataJson))
        }
        binding.searchEditText.setText(words)
        binding.searchButton.setOnClickListener { search(binding.searchEditText.text.toString().trim()) }
        binding.backView.setOnClickListener { finish() }
        binding.backTextView.setOnClickListener { finish() }
        search(words)
    }

    private fun search(words: String) {
        val found = if (words.isBlank()) emptyList() else consultList.filter {
            it.title.orEmpty().contains(words) || it.content.orEmpty().contains(words)
        }
        adapter.setList(found)
        binding.groupView.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (found.isEmpty()) View.GONE else View.VISIBLE
    }
}
