/*
 * Shows a panel of dynasties and their idioms. At construction it adds the inflated layout and
 * loads a list of dynasty entries from an asset JSON. setDataJson supplies the display settings.
 * initView then builds the gradient background, the idiom list and seven tab labels. Each tab
 * click stores a 1-based selectedIndex and calls updateTabs, which restyles all labels, feeds the
 * matching entry's idioms to the adapter and shows that entry's photo, time and introduction.
 * setDataJson has to run before initView, because setupDynastyViews does nothing while viewData is
 * null.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.AssetJsonHelper
import unnamed.StringDecoder

/**
 * 朝代成语视图
 */
class DynastyIdiomView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding: EducationViewDynastyIdiomBinding =
        EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))

    /**
     * 1-based tab number. updateTabs reads entry selectedIndex - 1, so the default of 1 shows the
     * first entry.
     */
    private var selectedIndex = 1

    // 使用懒加载创建适配器
    private val idiomAdapter: DynastyIdiomAdapter by lazy {
        // 数据后续通过 setList 更新
        DynastyIdiomAdapter()
    }

    /**
     * Parsed in setDataJson. Its themeColor colours the selected tab and is passed to each idiom
     * dialog.
     */
    private var viewData: DynastyIdiomViewData? = null

    /**
     * Replaced in init by the asset contents. Entries are used by position, with entry 0 behind
     * tab 1.
     */
    private var idiomData: DynastyIdiomData = DynastyIdiomData()


    init {
        // The binding is inflated without a parent, so its root has to be attached here before any
        // child view is shown.
        addView(binding.root);
        // 加载成语数据
        idiomData = AssetJsonHelper
            .loadJsonAsset(context, StringDecoder.decode(""), DynastyIdiomData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous viewData. Nothing is redrawn until initView runs again.
        viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        setupDynastyViews()
    }

    /* ========================= 生命周期 ========================= */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    // ========================= 初始化 =========================
    private fun setupDynastyViews() {
        // With no viewData, no background, list or tab listener is set up, and the view stays as
        // inflated.
        if (viewData != null) {
            // 设置背景渐变
            val startColor = Color.parseColor(StringDecoder
                .decode(""))
            val endColor = Color.parseColor(StringDecoder
                .decode(""))
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            // Both gradient colours are parsed with Color.parseColor, so the decoded strings must
            // be valid colour text or parseColor throws.
            binding.idiomContainer.background = gradient

            // 设置 RecyclerView
            if (idiomData.size > 0) {
                // The list and the first tab render only when the asset holds at least one entry.
                // The click listeners below are attached either way.
                setupRecyclerView()

                // 初始更新 Tab 状态
                updateTabs()
            }

            // 设置 Tab 点击事件
            binding.label1.setOnClickListener {
                // Each label stores its own 1-based number. For example, label3 sets 3, and
                // updateTabs then shows idiomData[2].
                selectedIndex = 1
                updateTabs()
            }
            binding.label2.setOnClickListener {
                selectedIndex = 2
                updateTabs()
            }
            binding.label3.setOnClickListener {
                selectedIndex = 3
                updateTabs()
            }
            binding.label4.setOnClickListener {
                selectedIndex = 4
                updateTabs()
            }
            binding.label5.setOnClickListener {
                selectedIndex = 5
                updateTabs()
            }
            binding.label6.setOnClickListener {
                selectedIndex = 6
                updateTabs()
            }
            binding.label7.setOnClickListener {
                selectedIndex = 7
                updateTabs()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.idiomList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.idiomList.adapter = idiomAdapter

        // 添加 itemClick 事件监听
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
        // Each tap casts the row's item to IdiomStoreData and opens a new dialog with it and
        // viewData's themeColor.
        idiomAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as IdiomStoreData

            val dialog = DragIdiomDialog(
                context, item, viewData!!.themeColor
            )
            dialog.show()
        }
    }



    // ========================= Tab 切换 =========================
    private fun updateTabs() {
        // 重置所有标签样式
        binding.label1.setTextColor(Color.BLACK)
        // Every label goes back to black text first, so the label highlighted by an earlier tap
        // does not stay highlighted after switching.
        binding.label2.setTextColor(Color.BLACK)
        binding.label3.setTextColor(Color.BLACK)
        binding.label4.setTextColor(Color.BLACK)
        binding.label5.setTextColor(Color.BLACK)
        binding.label6.setTextColor(Color.BLACK)
        binding.label7.setTextColor(Color.BLACK)

        // 清除所有背景色
        binding.label1.setBackgroundColor(Color.TRANSPARENT)
        binding.label2.setBackgroundColor(Color.TRANSPARENT)
        binding.label3.setBackgroundColor(Color.TRANSPARENT)
        binding.label4.setBackgroundColor(Color.TRANSPARENT)
        binding.label5.setBackgroundColor(Color.TRANSPARENT)
        binding.label6.setBackgroundColor(Color.TRANSPARENT)
        binding.label7.setBackgroundColor(Color.TRANSPARENT)

        // The container is made visible on every tab update, whatever its state was before.
        binding.idiomContainer.visibility = View.VISIBLE

        // This entry supplies the photo, time and introduction at the end. It is the same entry
        // the matching branch below loads idioms from; for example, selectedIndex 4 gives
        // idiomData[3] in both places.
        val current = idiomData[selectedIndex - 1]

        // 设置选中标签样式
        when (selectedIndex) {
            1 -> {
                // Only the selected label gets the theme colour as its background and white text;
                // the other six keep the reset style.
                binding.label1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label1.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[0].idioms)
            }

            2 -> {
                binding.label2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label2.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[1].idioms)
            }

            3 -> {
                binding.label3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label3.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[2].idioms)
            }

            4 -> {
                binding.label4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label4.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[3].idioms)
            }

            5 -> {
                binding.label5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label5.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[4].idioms)
            }

            6 -> {
                binding.label6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label6.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[5].idioms)
            }

            7 -> {
                binding.label7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.label7.setTextColor(Color.WHITE)
                // 更新适配器数据
                idiomAdapter.setList(idiomData[6].idioms)
            }
        }

        // 设置朝代信息
        GlideUtils.loadImage(current.photo, binding.dynastyImage)
        // The time and introduction texts come from the same entry as the photo and list, so all
        // parts of the panel describe one dynasty.
        binding.timeText.text = current.time
        binding.introduceText.text = current.introduce
    }
}
