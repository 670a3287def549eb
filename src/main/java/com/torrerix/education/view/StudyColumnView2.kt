/*
 * Shows a study column with three stage tabs, each paired with a poem list and an idiom list, and
 * opens a list screen for the selected stage. Idiom lists are read from bundled JSON assets once
 * at construction. Poem lists prefer JSON cached in MMKV, fall back to assets, and are reloaded
 * from that cache when a matching EventBus event arrives. Once setDataJson has supplied the view
 * data, onAttach applies the theme color, runs the daily reset and wires the clicks, while the
 * shared stage field picks which lists, images and highlighted tab are used.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.viewModels

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AssetJsonHelper
import unnamed.DayLearnDao
import unnamed.DateUtils3
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * Call order matters: setDataJson must run before onAttach, or no theme, reset or click handling
 * is bound for that attach.
 */
class StudyColumnView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init adds its root as this column's child.
     */
    private val binding: EducationViewStudyColumn2Binding =
        EducationViewStudyColumn2Binding.inflate(LayoutInflater.from(context))
    private var viewData: StudyColumnViewData? = null
    private var primaryIdioms: MutableList<ColumnIdiomItem> = mutableListOf()
    private var juniorIdioms: MutableList<ColumnIdiomItem> = mutableListOf()
    private var highIdioms: MutableList<ColumnIdiomItem> = mutableListOf()
    private var primaryPoems: MutableList<PoemsDataItem> = mutableListOf()
    private var juniorPoems: MutableList<PoemsDataItem> = mutableListOf()
    private var highPoems: MutableList<PoemsDataItem> = mutableListOf()
    /**
     * The selected stage, compared against the same decoded keys used by the list selection, the
     * tab listeners and the cache keys.
     */
    private var stage: String = StringDecoder.decode("")
    private val dao: DayLearnDao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }
    /**
     * The delegate is set up when the view is constructed, but the ViewModel, and through its
     * factory the lazily opened DAO, are only created on first access in checkDailyReset or
     * reportExposure.
     */
    private val viewModel: IdiomDataViewModel by getActivity().viewModels { IdiomDataViewModelFactory(dao) }
    /**
     * Set only by markResumed and never cleared here, so reportExposure stays silent until the
     * host has resumed once.
     */
    private var resumed = false
    private val mmkv: MMKV
    init {
        addView(binding.root)
        // mmkv must be assigned before the loadStageList calls below, because each of them reads
        // the cache.
        mmkv = MmkvCache.getInstance3(context)
        primaryIdioms =
            AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)
        juniorIdioms =
            AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)
        highIdioms =
            AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)
        //优先读取缓存的诗词数据，没有缓存则读取本地资源
        loadStageList(StringDecoder.decode(""))
        loadStageList(StringDecoder.decode(""))
        loadStageList(StringDecoder.decode(""))
    }

    private fun loadStageList(type: String) {
        // The cache key is the stage type plus a fixed suffix; a missing entry reads back as the
        // empty default, which selects the asset branch.
        var json: String? = mmkv.getString(type + StringDecoder.decode(""), "")
        if (json.equals("")) {
            when (type) {
                StringDecoder.decode("") -> {
                    primaryPoems = AssetJsonHelper.loadJsonAsset(context, type + StringDecoder.decode(""), PoemsData::class.java)
                }

                StringDecoder.decode("") -> {
                    juniorPoems = AssetJsonHelper.loadJsonAsset(context, type + StringDecoder.decode(""), PoemsData::class.java)
                }

                StringDecoder.decode("") -> {
                    highPoems = AssetJsonHelper.loadJsonAsset(context, type + StringDecoder.decode(""), PoemsData::class.java)
                }
            }
        } else {
            // Cached JSON is a plain array of PoemsDataItem, so it is parsed with a TypeToken
            // rather than through the asset wrapper class.
            when (type) {
                StringDecoder.decode("") -> {
                    primaryPoems = Gson().fromJson(json, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringDecoder.decode("") -> {
                    juniorPoems = Gson().fromJson(json, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringDecoder.decode("") -> {
                    highPoems = Gson().fromJson(json, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }
            }
        }
    }

    private fun checkDailyReset() {
        // A missing value reads as 0L.
        val lastSubmitTimeMillis = mmkv.getLong(StringDecoder.decode(""), 0L)
        val isSubmitAnotherDay = DateTimeUtil.isToday(lastSubmitTimeMillis)
        // This check runs before the timestamps below are overwritten; doing it afterwards would
        // always see the current time and the reset would never happen. On a new day it clears the
        // submit time and the stored progress string, then inserts a fresh entity for today's
        // formatted date.
        if (isSubmitAnotherDay.not()) {
            //如果不是同一天，清空上次的提交时间，清空读取进度以及阅读的诗和成语记录
            mmkv.putLong(StringDecoder.decode(""), 0)
            mmkv.putString(StringDecoder.decode(""), "")
            viewModel.insertNewData(DayLearnIdiomPoemEntity(date = DateUtils3.formatDate()))
        }
        //更新UI层的时间
        mmkv.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        mmkv.putLong(StringDecoder.decode(""), System.currentTimeMillis())
    }

    private fun bindThemeAndClicks() {
        // Does nothing until setDataJson has parsed viewData; Color.parseColor throws
        // IllegalArgumentException if themeColor is not a valid color string.
        viewData?.let { lData ->
            binding.primaryView.setBackgroundColor(Color.parseColor(lData.themeColor))
            binding.juniorView.setBackgroundColor(Color.parseColor(lData.themeColor))
            binding.highView.setBackgroundColor(Color.parseColor(lData.themeColor))
            checkDailyReset()
            // Draws the initially selected stage before any tab is clicked.
            refreshStageViews()
            binding.tvPrimary.setOnClickListener {
                stage = StringDecoder.decode("")
                refreshStageViews()
            }
            binding.tvJunior.setOnClickListener {
                stage = StringDecoder.decode("")
                refreshStageViews()
            }
            binding.tvHigh.setOnClickListener {
                stage = StringDecoder.decode("")
                refreshStageViews()
            }
            binding.ivPoem.setOnClickListener {
                openPoemList()
            }
            binding.ivIdiom.setOnClickListener {
                openIdiomList()
            }
        }
    }

    private fun openPoemList() {
        // A stage that matches no key yields an empty list, so the screen receives "[]".
        val list = when (stage) {
            StringDecoder.decode("") -> primaryPoems
            StringDecoder.decode("") -> juniorPoems
            StringDecoder.decode("") -> highPoems
            else -> {
                mutableListOf()
            }
        }
        // The list is passed as a JSON string extra, together with the view data and the stage.
        val json = Gson().toJson(list)
        val intent: Intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), stage)
        context.startActivity(intent)
    }

    private fun openIdiomList() {
        // Same selection as openPoemList, but over the idiom lists loaded from assets in init.
        val list = when (stage) {
            StringDecoder.decode("") -> primaryIdioms
            StringDecoder.decode("") -> juniorIdioms
            StringDecoder.decode("") -> highIdioms
            else -> {
                mutableListOf()
            }
        }
        val json = Gson().toJson(list)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), stage)
        context.startActivity(intent)
    }

    private fun refreshStageViews() {
        // All three indicators are hidden and the tab colors reset first, so only the branch
        // matching stage shows one again; an unmatched stage leaves all of them hidden and the
        // images unchanged.
        binding.primaryView.visibility = GONE
        binding.juniorView.visibility = GONE
        binding.highView.visibility = GONE
        binding.tvPrimary.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvJunior.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvHigh.setTextColor(Color.parseColor(StringDecoder.decode("")))
        viewData?.let {
            when (stage) {
                StringDecoder.decode("") -> {
                    GlideUtils.loadImage(it.primaryPoemImg, binding.ivPoem)
                    GlideUtils.loadImage(it.primaryIdiomImg, binding.ivIdiom)
                    // This copies the column's own visibility rather than VISIBLE, so the
                    // indicator is shown only while the column itself is visible.
                    binding.primaryView.visibility = visibility
                    binding.tvPrimary.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                StringDecoder.decode("") -> {
                    GlideUtils.loadImage(it.juniorPoemImg, binding.ivPoem)
                    GlideUtils.loadImage(it.juniorIdiomImg, binding.ivIdiom)
                    binding.juniorView.visibility = visibility
                    binding.tvJunior.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                StringDecoder.decode("") -> {
                    GlideUtils.loadImage(it.highPoemImg, binding.ivPoem)
                    GlideUtils.loadImage(it.highIdiomImg, binding.ivIdiom)
                    binding.highView.visibility = visibility
                    binding.tvHigh.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }
            }
        }
    }

    override fun reportExposure() {
        val duration = mmkv.getLong(StringDecoder.decode(""), 0)
        // Read poems are stored as a JSON string array whose size is the count: for example
        // ["a","b"] gives 2, and an empty or missing entry gives 0.
        val mData = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "")
        val poemCount = if (!mData.isNullOrEmpty()) {
            Gson().fromJson<MutableList<String>>(mData, object : TypeToken<MutableList<String>>() {}.type)
        } else {
            mutableListOf()
        }
        // Reports only after markResumed, keyed by today's formatted date, with the stored
        // duration (0 if none).
        if(resumed){
            viewModel.updatePoemAndIdiom(DateUtils3.formatDate(), duration, poemCount.size.toLong())
        }
    }

    override fun onAttach() {
        // Must be paired with the unregister in onDetach; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        bindThemeAndClicks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEventData: BaseEventData?) {
        // A null event compares as not equal and is ignored. Only the list for the currently
        // selected stage is reloaded from its cache key, so the other stages keep their earlier
        // data.
        if (baseEventData?.event.equals(StringDecoder.decode(""))) {
            //更新本地数据
            val json = mmkv.getString(stage + StringDecoder.decode(""), "")
            when (stage) {
                StringDecoder.decode("") -> {
                    primaryPoems = Gson().fromJson(json, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringDecoder.decode("") -> {
                    juniorPoems = Gson().fromJson(json, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringDecoder.decode("") -> {
                    highPoems = Gson().fromJson(json, PoemListType().type)
                }
            }
        }
    }

    /**
     * A named TypeToken subclass that gives the same MutableList<PoemsDataItem> type as the
     * anonymous tokens above.
     */
    class PoemListType : TypeToken<MutableList<PoemsDataItem>>() {}
    /**
     * List JSON and view JSON are ignored; this column takes its content only from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun markResumed() {
        this.resumed = true
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed input; the parsed data takes effect at the
        // next onAttach.
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun onDetach() {
        // Unregistering stops onMessageEvent calls while the view is detached.
        EventBus.getDefault().unregister(this)
    }
}
