/*
 * Renders a study statistics page from a JSON config and the daily idiom and poem records kept in
 * a local database. setDataJson must run before initView, because bindViewData only applies
 * colours and images, reads today's totals and updates the stored learning time when viewData is
 * set. Elapsed time since the last visit is added to today's stored total, shown in minutes and
 * turned into up to five trophies. DataLineView move callbacks shift currentDay by one day and
 * re-observe records. The dataLoaded and loading flags ensure only one shift is pending until
 * statisticsData handles the result.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * 学习数据页
 */
class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs), DataLineView.MoveCallback {

    /**
     * Stays null until setDataJson runs; while null, only the record observation in bindViewData
     * happens.
     */
    private var viewData: IdiomDataStatisticsViewData? = null
    private val binding =
        EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))
    private val dao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }

    /**
     * Scoped to the host activity, so other views in the same activity get the same view model
     * instance; the factory is given the lazily built dao.
     */
    private val viewModel by getActivity().viewModels<IdiomDataViewModel> {
        IdiomDataViewModelFactory(dao)
    }

    /**
     * One day in milliseconds: 86,400,000.
     */
    private val dayTime = 24 * 60 * 60 * 1000L
    /**
     * A single observer instance is passed to every observeDayIdioms call, so each result lands in
     * statisticsData.
     */
    private val dataObserver = Observer<List<DayLearnIdiomPoemEntity>> { list ->
        statisticsData(list)
    }

    init {
        addView(binding.root)
    }

    private var currentDay = DateUtils.startOfDay()

    private val mmkv = MmkvCache.getInstance(context)

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    /**
     * Gates paging: the move callbacks do nothing until a result has been handled.
     */
    private var dataLoaded = false
    /**
     * True only while a page shift is awaiting its data.
     */
    private var loading = false

    override fun initView() {
        bindViewData()
    }

    private fun bindViewData() {
        viewModel.observeDayIdioms(currentDay, this, dataObserver)
        viewData?.let {
            binding.dataView.setMoveCallback(this)
            binding.tvIdiom.setTextColor(Color.parseColor(it.themeColor))
            binding.tvTime.setTextColor(Color.parseColor(it.themeColor))
            binding.tvPoem.setTextColor(Color.parseColor(it.themeColor))
            GlideUtils.loadImage(it.statisticsBgImg, binding.dayStatContainer)
            GlideUtils.loadImage(it.lineBgImg, binding.dataViewContainer)
            GlideUtils.loadImage(it.achieveImg, binding.timeContainer)
            GlideUtils.loadImage(it.timeIcon, binding.ivTime)
            GlideUtils.loadImage(it.idiomIcon, binding.ivIdiom)
            GlideUtils.loadImage(it.poemIcon, binding.ivPoem)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong1)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong2)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong3)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong4)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong5)
            // Time since the stored timestamp; when no timestamp exists the default is now, giving
            // 0. A timestamp ten minutes old gives 600,000 ms.
            var duration = System.currentTimeMillis() - mmkv.getLong(
                StringDecoder.decode(
                    ""
                ), System.currentTimeMillis()
            )
            // Resets the timestamp to now so the next bind measures only the time after this one.
            mmkv.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            // If loadDayPoem returns null, none of the texts, trophies or the stored total is
            // updated.
            lifecycleScope.launch {
                val poem = viewModel.loadDayPoem(currentDay)
                poem?.let { entity ->
                    duration += entity.dayLearnLong
                    // Integer division floors: 125,000 ms shows as 2.
                    binding.tvTime.text = (duration / 60000).toString()
                    binding.tvIdiom.text = entity.dayLearnIdiom.toString()
                    binding.tvPoem.text = entity.dayLearnPoem.toString()
                    // Each earlier branch takes priority. 50 minutes passes the >45 test and
                    // lights four trophies, exactly 60 also lights four, and 5 minutes or less
                    // lights none.
                    if (duration in 0..59999) {
                        // 没超过1分钟
                    } else if (duration.div(60000) > 60) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong5)
                    } else if (duration.div(60000) > 45) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                    } else if (duration.div(60000) > 30) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                    } else if (duration.div(60000) > 15) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                    } else if (duration.div(60000) > 5) {
                        GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                    }
                    // Saves the combined total so the next visit adds to it rather than replacing
                    // it.
                    viewModel.updateDateOfLearnTime(currentDay, duration)
                }
            }
        }
    }

    private fun statisticsData(list: List<DayLearnIdiomPoemEntity>) {
        // A page shift that returns fewer than seven records keeps the current chart and just
        // re-enables paging.
        if (loading && list.size < 7) {
            dataLoaded = true
            loading = false
            return
        }
        if (list.isNotEmpty()) {
            val poems = ArrayList<String>()
            val idioms = ArrayList<String>()
            val dates = ArrayList<String>()
            val times = ArrayList<String>()
            // Inserting at index 0 reverses the list, so [a, b, c] is charted as c, b, a. The
            // month value is shifted by one, so a month of 2 with day 5 shows as "3.5".
            list.forEach {
                dates.add(
                    0,
                    "${DateUtils.getMonth(it.date) + 1}.${DateUtils.getDayOfMonth(it.date)}"
                )
                poems.add(0, it.dayLearnPoem.toString())
                idioms.add(0, it.dayLearnIdiom.toString())
                times.add(0, (it.dayLearnLong / 60000).toString())
            }
            binding.dataView.setIdiomData(idioms)
            binding.dataView.setPoemData(poems)
            binding.dataView.setDateData(dates)
            binding.dataView.setTimeData(times)
            binding.dataView.setPoemPaintColor(
                Color.parseColor(StringDecoder.decode("")))
            binding.dataView.setIdiomPaintColor(
                Color.parseColor(StringDecoder.decode("")))
            binding.dataView.setTimePaintColor(
                Color.parseColor(StringDecoder.decode("")))
            // An empty list on the first load leaves dataLoaded false, so paging stays blocked
            // until records arrive.
            dataLoaded = true
            loading = false
        }
    }

    /**
     * Line animation events change no state here; only the move callbacks do.
     */
    override fun onLineAnimationStart() {

    }

    override fun onLineAnimationEnd() {

    }

    override fun onLineReset() {

    }


    /**
     * Moves currentDay one day later and observes that day's records again.
     */
    override fun onMovePrevious() {
        if (dataLoaded) {
            dataLoaded = false
            loading = true
            currentDay += dayTime
            viewModel.observeDayIdioms(currentDay, this, dataObserver)
        }
    }

    /**
     * Moves currentDay one day earlier; a further move is ignored until statisticsData sets
     * dataLoaded again.
     */
    override fun onMoveNext() {
        if (dataLoaded) {
            dataLoaded = false
            loading = true
            currentDay -= dayTime
            viewModel.observeDayIdioms(currentDay, this, dataObserver)

        }
    }

    /**
     * List and view JSON are not read; all configuration comes through setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

}
