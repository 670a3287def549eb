/*
 * Shows a two-column, vertically scrolling grid of items, each with a title, a subtitle and an
 * icon; tapping an item opens ZhengDaContentActivity with that item's page address. Item JSON
 * passed to setDataListJson is parsed into the activity-scoped view model's mainItems, and the
 * observer registered in initView pushes each new list into the adapter. Item JSON can therefore
 * arrive before or after initView, but the grid shows nothing until initView has run.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhengDaAnswersViewData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.databinding.EducationItemZhengDaAnswersBinding
import com.torrerix.education.databinding.EducationViewZhengDaAnswersBinding
import com.torrerix.education.viewmodel.ZhengDaMainViewModel
import unnamed.StringDecoder

class ZhengDaAnswersView : JsonBaseView {

    private val binding by lazy { EducationViewZhengDaAnswersBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Both view models come from the hosting activity, so every view in that activity that asks
     * for them gets the same instances and the same item list.
     */
    private val jsonViewModel: JsonViewModel by getActivity().viewModels()
    private val viewModel: ZhengDaMainViewModel by getActivity().viewModels()
    private lateinit var answersData: ZhengDaAnswersViewData

    private val adapter by lazy {
        BindingAdapter<ZhengDaMainItemData, EducationItemZhengDaAnswersBinding>(
            { inflater -> EducationItemZhengDaAnswersBinding.inflate(inflater) },
            { adapter, binding, dataItem, position ->
                binding.title.text = dataItem.title
                binding.subtitle.text = dataItem.subtitle
                // Loading into the same ImageView replaces any earlier request for it, so a
                // recycled row does not keep a stale icon.
                Glide.with(binding.icon).load(dataItem.iconUrl).into(binding.icon)
                binding.container.setOnClickListener {
                    val intent = Intent(context, ZhengDaContentActivity::class.java)
                    // The page address travels as an extra whose key comes from StringDecoder.
                    intent.putExtra(StringDecoder.decode(""), dataItem.pageUrl)
                    context.startActivity(intent)
                }
            })
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        answersData = Gson().fromJson(dataJson, ZhengDaAnswersViewData::class.java)
    }

    /**
     * The list goes to the view model rather than straight to the adapter; the observer from
     * initView delivers it to the grid.
     */
    override fun setDataListJson(dataListJson: String) {
        viewModel.mainItems.value = Gson().fromJson(
            dataListJson,
            object : TypeToken<List<ZhengDaMainItemData>>() {}.type
        )
    }

    override fun initView() {
        addView(binding.root)
        setupRecyclerView()
        observeViewModel()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    private fun setupRecyclerView() {
        // Staggered layout lets cells of different heights pack into the two columns without blank
        // gaps.
        binding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.list.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.mainItems.observe(this) { items ->
            adapter.setItems(items)
        }
    }
}
