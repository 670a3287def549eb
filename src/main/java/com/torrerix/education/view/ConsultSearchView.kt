/*
 * Shows a search box above a row of tabs and a swipeable pager of consult items, all built from
 * JSON handed in by the host. setDataJson and setDataListJson parse the view settings and the item
 * list, and initView then wires the search button and builds the tabs. Both setters must run
 * before initView, because the tab build reads consultList and the button and indicator colours
 * read viewData.themeColor. A search opens ConsultSearchActivity and passes it the query, the list
 * and the settings as JSON extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ThrottledToast

class ConsultSearchView(context: Context, attributeSet: AttributeSet?):JsonBaseView(context,attributeSet) {

    constructor(context: Context):this(context,null)

    /**
     * Inflated without a parent and attached as a child in init.
     */
    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))

    private var consultList:List<ConsultData> = arrayListOf()

    /**
     * mutableMapOf keeps insertion order, so tabs follow the first appearance of each classify.
     * For example, items with classify A, B, A give tabs A and B, and A holds two items.
     */
    private val classifyMap:MutableMap<String,MutableList<ConsultData>> = mutableMapOf()
    private val tabAdapter = ConsultTabAdapter()

    private var viewData:ConsultSearchViewData = ConsultSearchViewData()

    private fun bindClick(){
        binding.searchBt.setOnClickListener {

            // The query is trimmed. A blank query shows a toast throttled to 1000 ms and opens
            // nothing.
            val search:String = binding.searchEt.text.toString().trim()
            if(search.isBlank()){
                ThrottledToast.showOnce(context,StringDecoder.decode(""),1000)
                return@setOnClickListener
            }

            val intent = Intent(context,ConsultSearchActivity::class.java)
            // The whole list and the settings are serialized so the search screen gets the same
            // data this view was built from.
            val listStr = Gson().toJson(consultList)
            val dataStr = Gson().toJson(viewData)

            intent.putExtra(StringDecoder.decode(""),search)
            intent.putExtra(StringDecoder.decode(""),listStr)
            intent.putExtra(StringDecoder.decode(""),dataStr)

            context.startActivity(intent)
        }
    }

    private fun initConsultData(){
        if(consultList.isNotEmpty()) {

            // Grouping runs on the IO dispatcher. The widget work is switched back to Main below,
            // since views may only be touched there.
            lifecycleScope.launch(Dispatchers.IO) {

                val fragList = arrayListOf<ConsultFragment>()
                val tabList = arrayListOf<String>()
                // group the items by classify, one tab per group
                for(item in consultList){
                    val classifyList = classifyMap[item.classify] ?: arrayListOf()
                    classifyList.add(item)
                    classifyMap[item.classify] = classifyList
                }

                // Each group adds one fragment and one title at the same index, so tab position i
                // always matches pager page i.
                for(item in classifyMap){
                    fragList.add(ConsultFragment(item.value,viewData))
                    tabList.add(item.key)
                }

                withContext(Dispatchers.Main){
                    binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                    binding.recycler.adapter= tabAdapter
                    tabAdapter.setList(tabList)

                    // Tapping a tab moves the pager to that page with smooth scrolling.
                    tabAdapter.setOnItemClickListener { adapter, view, position ->
                        binding.viewpager.setCurrentItem(position,true)
                    }

                    // The fragments are created up front, and createFragment returns them by
                    // position.
                    binding.viewpager.adapter = object : FragmentStateAdapter(fragmentActivity()){
                        override fun createFragment(position: Int): Fragment = fragList[position]

                        override fun getItemCount(): Int = fragList.size

                    }



                    // Swiping a page highlights the matching tab and scrolls the tab strip to it,
                    // so tabs and pages stay in sync both ways.
                    binding.viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tabAdapter.setSelectedPosition(position)
                            binding.recycler.scrollToPosition(position)
                        }
                    })
                }
            }
        }

        // This runs even when the list is empty. Color.parseColor throws IllegalArgumentException
        // if themeColor is not a colour string it accepts.
        binding.searchBt.setBackgroundColor(Color.parseColor(viewData.themeColor))
        tabAdapter.setIndicatorColor(Color.parseColor(viewData.themeColor))
    }

    init {
        addView(binding.root)
    }

    /**
     * Click wiring comes first, then the tab build, which uses the data parsed by the setters.
     */
    override fun initView() {
        bindClick()
        initConsultData()
    }

    override fun setDataJson(dataJson: String) {
        if(!dataJson.isBlank()){
            // A blank string keeps the current settings.
            viewData = Gson().fromJson(dataJson,ConsultSearchViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if(!dataListJson.isBlank()){
            // A TypeToken supplies the full generic list type, which Gson cannot get from a plain
            // class literal.
            consultList = Gson().fromJson(dataListJson,object :TypeToken<MutableList<ConsultData>>(){}.type)
        }
    }

    /**
     * The lifecycle hooks and setViewJson are empty overrides.
     */
    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun setViewJson(viewJson: String) {
    }
}
