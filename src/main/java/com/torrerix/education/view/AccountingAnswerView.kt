/*
 * Builds a two-tab navigation screen from JSON: setDataJson supplies the theme colour and
 * background, and setDataListJson fills the shared view model with accounting items and builds one
 * fragment per item. Tab changes coming from the view model rescale and tint the two tab images,
 * then publish a slice of the items to a three-column grid of labels. Selecting a label swaps the
 * content container to that item's fragment. setDataJson must run before initView and before any
 * row binds, because jsonData is lateinit. setDataListJson must run before a selection is
 * observed, because fragments is lateinit too.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.PageRouter
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding by lazy { EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the hosting activity, so other views in the same activity that ask for this view
     * model type share its tab and selection state.
     */
    private val viewModel by getActivity().viewModels<AccountingAnswerViewModel>()
    private lateinit var jsonData: BaseJsonViewData
    /**
     * Index-aligned with the full item list, so position n here belongs to allItems[n].
     */
    private lateinit var fragments: List<Fragment>
    private val adapter by lazy {
        // Selection is matched by label text, so items sharing a label would all be highlighted. A
        // click selects the item and then rebinds every row, so the old highlight clears.
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(EducationItemAccountingNavBinding::inflate) { adapter, binding, item, _ ->
            val themeColor = Color.parseColor(jsonData.themeColor)
            if (item.label.isBlank()) {
                // INVISIBLE rather than GONE keeps the placeholder's grid cell. In tab 0 the list
                // [blank, item0, item1] therefore puts the two labels in columns two and three.
                binding.root.visibility = View.INVISIBLE
            } else {
                binding.root.visibility = View.VISIBLE
                val selected = item.label == viewModel.selectedLabel.value?.label
                binding.label.text = item.label
                binding.label.setBackgroundColor(if (selected) themeColor else Color.WHITE)
                binding.label.setTextColor(if (selected) Color.WHITE else Color.BLACK)
                binding.label.setOnClickListener {
                    viewModel.selectItem(item)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onViewDestroy() {}

    override fun onViewPause() {}

    /**
     * Tabs and the adapter are wired before observers attach, so the first tab value has a ready
     * adapter.
     */
    override fun initView() {
        addView(binding.root)
        setUpTabs()
        observeViewModel()
    }

    private fun setUpTabs() {
        binding.accounting1.setOnClickListener { viewModel.setTab(0) }
        binding.accounting2.setOnClickListener { viewModel.setTab(1) }
        binding.subNav.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subNav.adapter = adapter
        GlideUtils.loadBackground(jsonData.bgImgUrl, binding.root)
    }

    private fun observeViewModel() {
        viewModel.tab.observe(this) {
            when (it) {
                0 -> {
                    binding.nav1.visibility = View.VISIBLE
                    binding.nav2.visibility = View.GONE
                    ObjectAnimator.ofFloat(binding.accounting1, StringDecoder.decode(""), binding.accounting1.scaleX, 1f).start()
                    ObjectAnimator.ofFloat(binding.accounting1, StringDecoder.decode(""), binding.accounting1.scaleY, 1f).start()
                    binding.accounting1.colorFilter = null
                    binding.accounting2.setColorFilter(Color.parseColor(StringDecoder.decode("")))
                    ObjectAnimator.ofFloat(binding.accounting2, StringDecoder.decode(""), binding.accounting2.scaleX, 0.9f).start()
                    ObjectAnimator.ofFloat(binding.accounting2, StringDecoder.decode(""), binding.accounting2.scaleY, 0.9f).start()
                    // Takes the first two items and needs at least two to exist. The toMutableList
                    // copy lets the placeholder be inserted without touching allItems.
                    val items = (viewModel.allItems.value ?: emptyList()).subList(0, 2).toMutableList()
                    // A blank item is shown as an invisible placeholder in front
                    items.add(0, AccountingDataList("", ""))
                    viewModel.setVisibleItems(items)
                    // Index 1 skips the blank placeholder and selects the first real item.
                    viewModel.selectItem(items[1])
                }

                1 -> {
                    binding.nav1.visibility = View.GONE
                    binding.nav2.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(binding.accounting1, StringDecoder.decode(""), binding.accounting1.scaleX, 0.9f).start()
                    ObjectAnimator.ofFloat(binding.accounting1, StringDecoder.decode(""), binding.accounting1.scaleY, 0.9f).start()
                    binding.accounting1.setColorFilter(Color.parseColor(StringDecoder.decode("")))
                    binding.accounting2.colorFilter = null
                    ObjectAnimator.ofFloat(binding.accounting2, StringDecoder.decode(""), binding.accounting2.scaleX, 1f).start()
                    ObjectAnimator.ofFloat(binding.accounting2, StringDecoder.decode(""), binding.accounting2.scaleY, 1f).start()
                    // Tab 1 shows items 2 to 4, so the list needs at least five entries.
                    val items = (viewModel.allItems.value ?: emptyList()).subList(2, 5)
                    viewModel.setVisibleItems(items)
                    viewModel.selectItem(items[0])
                }
            }
        }
        viewModel.visibleItems.observe(this) { adapter.setItems(it) }
        viewModel.selectedLabel.observe(this) {
            // Looks the label up in the full list, not the visible slice. The resulting index
            // matches fragments, and the first item with that label wins.
            showFragment(viewModel.allItems.value?.indexOfFirst { item -> item.label == it.label } ?: -1)
        }
    }

    /**
     * Replaces whatever fragment currently fills the content container. commit schedules the
     * transaction rather than running it at once.
     */
    private fun showFragment(position: Int) {
        val fragmentTransaction = getActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.content.id, fragments[position])
        fragmentTransaction.commit()
    }

    override fun onViewResume() {
    }

    override fun setDataJson(dataJson: String) {
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Input without the expected prefix is ignored, leaving the view model and fragments as
        // they were.
        if (!dataListJson.startsWith(StringDecoder.decode(""))) {
            return
        }
        val allItems = (Gson().fromJson(dataListJson, object : TypeToken<List<AccountingDataList>>() {}.type)
                as List<AccountingDataList>)
        viewModel.setAllItems(allItems)
        // Builds one fragment per item in list order, which keeps showFragment's index lookup
        // valid.
        fragments = allItems.map { PageRouter.createFragment(it.frameUrl) }
    }

    override fun setViewJson(viewJson: String) {}
}
