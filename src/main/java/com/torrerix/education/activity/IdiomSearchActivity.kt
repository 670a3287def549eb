/*
 * Shows a searchable list of idioms passed in as JSON by the launching intent, and opens a detail
 * screen when an entry is tapped. initContent wires the views first, then initSearchData reads the
 * intent: shared display settings go into commonData for theming and forwarding, the full list
 * into allIdioms, and an optional starting keyword runs filterIdioms at once. filterIdioms
 * rebuilds filteredIdioms from allIdioms and hands it to the adapter, and the click handler reads
 * filteredIdioms by position.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding
import unnamed.StringDecoder
import unnamed.StringUtils3

class IdiomSearchActivity : BaseActivity<EducationActivitySearchIdiomBinding>() {

    val adapter: IdiomStoreAdapter = IdiomStoreAdapter()
    /**
     * The full list, parsed once from the intent. It stays empty when no list extra is supplied,
     * and filtering never changes it.
     */
    private var allIdioms: List<IdiomStoreData> = mutableListOf()
    /**
     * The current matches. This one list is reused across searches and is what the adapter
     * receives.
     */
    private var filteredIdioms: MutableList<IdiomStoreData> = mutableListOf()
    /**
     * A default instance until initSearchData replaces it with the intent's JSON. It is forwarded
     * unchanged to the detail screen.
     */
    private var commonData: ACommonData = ACommonData()

    override fun createBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Views are set up first so the adapter is already attached when an initial keyword triggers a
     * search.
     */
    override fun initContent() {
        setupViews()
        initSearchData()
    }

    private fun setupViews() {
        // 返回按钮
        binding.backButton.setOnClickListener { finish() }

        // 词语列表
        binding.idiomList.layoutManager = LinearLayoutManager(this)
        binding.idiomList.adapter = adapter

        // 点击词语
        adapter.setOnItemClickListener { _, _, position ->
            val idiom = filteredIdioms[position]
            // Both the idiom and the shared settings travel as JSON strings, so the detail screen
            // gets the same theme.
            val idiomJson = Gson().toJson(idiom)
            
            val json = Gson().toJson(commonData)
            
            val intent = Intent(this, IdiomDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), idiomJson)
            intent.putExtra(StringDecoder.decode(""), json)
            startActivity(intent)
        }

        // 搜索按钮
        binding.searchButton.setOnClickListener {
            // Trimming keeps surrounding spaces out of the literal pattern, and an all-space input
            // becomes an empty keyword.
            val searchText = binding.searchInput.text.toString().trim()
            filterIdioms(searchText)
        }
    }

    private fun filterIdioms(keyword: String) {
        // The list is cleared first so matches from earlier searches do not accumulate.
        filteredIdioms.clear()
        
        allIdioms.forEach { idiom ->
            // 关键词按字面匹配，避免特殊字符被当作正则语法
            val pattern = StringDecoder.decode("") + Regex.escape(keyword) + StringDecoder.decode("")
            val matched = idiom.name.matches(Regex(pattern))
            if (matched) {
                filteredIdioms.add(idiom)
            }
        }
        
        adapter.setNewData(filteredIdioms)
        
        // 显示空状态或列表
        if (filteredIdioms.isEmpty()) {
            binding.emptyIcon.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyIcon.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }
        
        // With an empty keyword, the adapter is given every idiom, replacing the match result set
        // just above.
        if (StringUtils3.isEmpty(keyword)) {
            // 没有搜索词，显示全部
            adapter.setList(allIdioms)
        }
    }

    private fun initSearchData() {
        // The application context is used to load the empty-state image into emptyIcon.
        val emptyDrawable = Glide.with(applicationContext)
        emptyDrawable.load(StringDecoder.decode("")).into(binding.emptyIcon)

        val jsonCommon = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isEmpty(jsonCommon)) {
            commonData = Gson().fromJson(jsonCommon, ACommonData::class.java)
            // 解析背景
            val bgImgUrl = commonData.bgImgUrl
            // A background image takes priority. A left-to-right gradient is used only when both
            // colours are non-empty.
            if (bgImgUrl != null && !StringUtils3.isEmpty(bgImgUrl)) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            } else {
                val start = commonData.bgColorStart
                val end = commonData.bgColorEnd
                if (start != null && !StringUtils3.isEmpty(start) && end != null && !StringUtils3.isEmpty(end)) {
                    val colors = intArrayOf(Color.parseColor(start), Color.parseColor(end))
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    binding.root.background = gd
                }
            }
            // 主题色
            commonData.themeColor?.let {
                if (!StringUtils3.isEmpty(it)) {
                    binding.searchButton.setTextColor(Color.parseColor(it))
                }
            }
        }

        val jsonIdiomList = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isEmpty(jsonIdiomList)) {
            // The TypeToken keeps the element type so Gson can build a List of IdiomStoreData.
            allIdioms = Gson().fromJson(
                jsonIdiomList,
                object : TypeToken<List<IdiomStoreData>>() {}.type
            )
        }

        // 初始搜索关键词
        val initialKeyword = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // Without a keyword, the list stays empty until the user searches.
        if (!StringUtils3.isEmpty(initialKeyword)) {
            binding.searchInput.setText(initialKeyword)
            filterIdioms(initialKeyword)
        }
    }
}
