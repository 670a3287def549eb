/*
 * Builds a two-tab header above a ViewPager2 holding two TitleCollectFragment pages, one per
 * collect type, and both pages share the parsed view data. A tab click selects the tab and scrolls
 * the pager, and the page-change callback moves the tab selection after swipes. The fragments are
 * created in onInitialize with the current data, so setDataJson must run first for them to receive
 * it.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringDecoder

class TitleCollectView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {
    /**
     * Inflated lazily, but init forces it straight away through addView.
     */
    private val bindingLazy = lazy { EducationViewTitleCollectBinding.inflate(LayoutInflater.from(context)) }
    val binding: EducationViewTitleCollectBinding get() = bindingLazy.value
    /**
     * Replaced in setupTabs by an adapter built with its tab style settings.
     */
    private var tabAdapter = CommonTabAdapter()
    /**
     * Stays an empty default unless setDataJson receives non-blank JSON.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun onInitialize() {
        setupTabs()
        onLoaded()
    }

    private fun setupTabs() {
        tabAdapter = CommonTabAdapter(
            CommonTabData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                24f,
                16f,
                true
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = tabAdapter
        // Scrolling the pager also fires onPageSelected, which sets the same position again.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.setSelectedPosition(position)
            binding.viewPager.setCurrentItem(position, true)
        }
        // Label order must match the fragment list: index 0 is Title and index 1 is Consult.
        tabAdapter.setList(listOf(StringDecoder.decode(""), StringDecoder.decode("")))
        // Each fragment captures the current data object, so a later setDataJson does not reach
        // these pages.
        val fragments = listOf(
            TitleCollectFragment(collectType = TitleCollectType.Title, viewData = data),
            TitleCollectFragment(collectType = TitleCollectType.Consult, viewData = data),
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(fragmentActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keep the tab selection in sync with swipes on the pager
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for both swipes and setCurrentItem calls, so the tab highlight follows every
            // page change.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
            }
        })
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, and Gson throws JsonSyntaxException on malformed
        // JSON.
        if(dataJson.isNotBlank()){
             data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onStart() {
    }

    override fun onDetach() {
       }

    override fun onStop() {
    }

    private fun onLoaded() {
    }
}
