/*
 * Shows a list of stored score entries with a seven-day line chart, keeping one list per selected
 * type in an MMKV cache as Gson JSON. setDataJson supplies viewData, whose theme colour tints the
 * header views and the chart highlight. Each path that changes the data, whether tab clicks, the
 * add dialog or the delete dialog, reloads or edits scoreList, pushes it to the adapter, saves it
 * under the key for selectType and redraws the chart. updateChart expects scoreList to be sorted
 * newest first, an order the add handler restores after every insert.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DriverScoreAdapter
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationViewDriverTrackBinding
import com.torrerix.education.dialog.DriverDeleteDialog
import com.torrerix.education.dialog.DriverScoreDialog


import unnamed.ComparatorUtil
import unnamed.ListSortUtils
import unnamed.ListUtils
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class DriverScoreView : JsonBaseView {
    val binding: EducationViewDriverTrackBinding =
        EducationViewDriverTrackBinding.inflate(LayoutInflater.from(context))

    /**
     * Picks which cached list is shown; it is part of the cache key in loadScores and saveScores.
     */
    private var selectType: String = StringDecoder.decode("")
    private var viewData = BaseJsonViewData()
    private var scoreList = mutableListOf<DriverScoreData>()

    private val adapter = DriverScoreAdapter()

    private val cacheKeyPrefix: String = StringDecoder.decode("")

    constructor(context: Context) : this(context, null) {}
    /**
     * The binding is inflated without a parent, so its root is attached here to become this view's
     * content.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }



    /**
     * applyTheme reads viewData, so the colours come from whatever setDataJson last stored.
     */
    override fun initView() {
        initListeners()
        applyTheme()
    }

    override fun refreshData() {
        loadScores(selectType)
        adapter.setList(scoreList)
        styleChart()
        updateChart()
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Blank JSON keeps the previous viewData rather than resetting it.
     */
    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isBlank(dataJson)) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }



    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRecycle() {

    }

    override fun onHide() {

    }

    /**
     * The key is the prefix, an underscore, the sub-type and a decoded suffix, so each selectType
     * reads its own list; a missing or blank value gives an empty mutable list.
     */
    private fun loadScores(subSelect: String) {
        val mmkv = MmkvCache.getInstance3(context)
        val json = mmkv.getString(cacheKeyPrefix + "_" + subSelect + StringDecoder.decode(""), "") ?: ""
        scoreList = if (!StringUtils3.isBlank(json)) {
            Gson().fromJson<MutableList<DriverScoreData>>(
                json,
                object : TypeToken<MutableList<DriverScoreData>>() {}.type
            )
        }else { mutableListOf<DriverScoreData>() }
    }

    /**
     * Overwrites the whole stored list for this sub-type with the current scoreList.
     */
    private fun saveScores(subSelect: String) {
        val mmkv = MmkvCache.getInstance3(context)
        mmkv.putString(cacheKeyPrefix + "_" + subSelect + StringDecoder.decode(""), Gson().toJson(scoreList))
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.addScore.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.scoreTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.historyTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        loadScores(selectType)
        adapter.setList(scoreList)
        styleChart()
        updateChart()
    }

    private fun initListeners() {
        binding.sub1Title.setOnClickListener {
            selectTabAll()
            updateChart()
        }
        binding.sub4Title.setOnClickListener {
            selectTabMonth()
            updateChart()
        }

        binding.addScore.setOnClickListener {
            DriverScoreDialog(context, selectType, viewData, {
                // The new entry goes first, then the list is sorted by time, descending, so
                // first() stays the newest entry for updateChart.
                scoreList.add(0, it)
                if (scoreList.size > 1) {
                    ListSortUtils.sortWith(scoreList) { a, b -> ComparatorUtil.compareValues(b.time, a.time) }
                }
                adapter.setList(scoreList)
                saveScores(selectType)
                updateChart()
            }, { }).show()
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Both delete views in a row report child clicks, and either one opens the confirmation
        // dialog.
        adapter.addChildClickViewIds(R.id.delete_icon)
        adapter.addChildClickViewIds(R.id.delete_tv)
        adapter.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, v: View, i: Int ->
            DriverDeleteDialog(
                context,
                viewData,
                {
                    adapter.data.removeAt(i)
                    scoreList.removeAt(i)
                    adapter.notifyItemRemoved(i)
                    saveScores(selectType)
                    updateChart()
                }).show()
        }
    }


    private fun styleChart() {
        binding.chartView.axisColor = Color.parseColor(StringDecoder.decode(""))
        binding.chartView.lineColor = Color.parseColor(StringDecoder.decode(""))
        binding.chartView.pointColor = Color.parseColor(StringDecoder.decode(""))
        binding.chartView.highlightColor = Color.parseColor(viewData.themeColor)
        binding.chartView.fillColor = Color.TRANSPARENT
        binding.chartView.textColor = Color.parseColor(StringDecoder.decode(""))
    }

    /**
     * Hides the chart and shows the empty placeholders when there are no entries; otherwise plots
     * seven daily points ending on the newest entry's timestamp.
     */
    private fun updateChart() {
        if (scoreList.isEmpty()) {
            binding.chartView.visibility = View.GONE
            binding.scoreNull.visibility = View.VISIBLE
            binding.historyNull.visibility = View.VISIBLE
            return
        } else {
            binding.scoreNull.visibility = View.GONE
            binding.historyNull.visibility = View.GONE
            binding.chartView.visibility = View.VISIBLE
        }

        // 1. 构造最近七天的时间戳
        val weekDates = mutableListOf<Long>()

        val newestTime =
            scoreList
                .first()
                .time
        for (i in 0..6) {
            // For newestTime T this gives T, T-86,400,000, …, T-518,400,000; the largest offset
            // fits in Int, so the multiplication does not overflow before widening to Long.
            val dayTime = newestTime - i * 24 * 60 * 60 * 1000
            weekDates.add(dayTime)
        }
        // Puts the days oldest first, so the chart reads left to right in time.
        ListUtils.reverse(weekDates)

        val labels = mutableListOf<String>()
        val scores = mutableListOf<Int>()

        // 2. 构造日期 -> 成绩 Map
        val scoreMap =
            mutableMapOf<Long, DriverScoreData>()
        // Reversing before filling the map means that, among entries with equal timestamps, the
        // one nearest the front of scoreList is put last and wins.
        ListUtils.reverse(scoreList)

        for (data in scoreList) {
            scoreMap.put(data.time, data)
        }

        // 3. 遍历七天，填充 label + score
        ListUtils.reverse(scoreList)

        // Lookup is by exact timestamp, so only entries whose time is newestTime minus a whole
        // number of days get plotted; all other days are plotted as 0.
        for (dayTs in weekDates) {
            val data = scoreMap[dayTs]
            scores.add(data?.score ?: 0)
            labels.add(getDayOfMonth(dayTs).toString()) // 只显示日期
        }

        binding.chartView.setData(labels, scores)
    }

    /**
     * Uses the device's default time zone and locale calendar, so the labels follow local dates.
     */
    private fun getDayOfMonth(timeStamp: Long): Int {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(java.util.Calendar.DAY_OF_MONTH)
    }

    /**
     * Switches selectType, swaps the tab text and indicator colours, then reloads that type's
     * list; the click handler redraws the chart afterwards.
     */
    private fun selectTabAll() {
        selectType = StringDecoder.decode("")
        binding.sub1Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.sub4Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        loadScores(selectType)
        adapter.setList(scoreList)
    }

    /**
     * Same steps as selectTabAll, with the colours applied the other way round and a separately
     * decoded selectType.
     */
    private fun selectTabMonth() {
        selectType = StringDecoder.decode("")
        binding.sub4Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.sub1Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        loadScores(selectType)
        adapter.setList(scoreList)
    }
}
