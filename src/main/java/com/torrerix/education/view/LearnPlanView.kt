/*
 * Renders a learning-plan calendar for the current month, with badge and reflection panels, inside
 * a JSON-driven base view. setDataJson fills planViewData, then initView wires listeners, builds
 * the calendar and applies theme colours and images; if no JSON arrived first, default
 * LearnPlanViewData values are used. The viewmodel holds the month's dates and the persisted plan
 * entries. The adapter holds the selected position and a date-keyed map of entries that setData
 * reads for the details area. The plan button, saving a reflection and planChanged bus events each
 * re-read stored plans and push them back into the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LearnPlanAdapter
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.data.LearnPlanViewData
import com.torrerix.education.databinding.EducationViewLearnPlanBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import unnamed.ColorUtils
import unnamed.LiveDataBus
import unnamed.StringUtils
import unnamed.ThrottledToast
import unnamed.TimeUtils2 as TimeUtils
import unnamed.ViewBackgroundHelper
import unnamed.setMaxLengthFilter

class LearnPlanView : JsonBaseView {
    /**
     * Inflated without a parent when the view is constructed; the constructor then attaches its
     * root to this view.
     */
    val binding: EducationViewLearnPlanBinding = EducationViewLearnPlanBinding.inflate(
        LayoutInflater.from(context)
    )

    constructor(context: Context) : this(context, null)
    /**
     * Both constructors end here, so the inflated layout is attached whichever one is used.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * Its selectedPosition and dataMap are read by setData, saveFeel and refreshLearnTimeText,
     * which index viewmodel.dates with that position, so the adapter's list and viewmodel.dates
     * must stay the same list.
     */
    val adapter = LearnPlanAdapter()

    private fun initCalendar() {
        // Eight calendar cells per row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val ymd = TimeUtils.currentYearMonthDay()
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.monthDates(ymd.first, ymd.second)
        // Grey dates are dropped, so every adapter position and every index used elsewhere refers
        // to this filtered list.
        viewmodel.dates = viewmodel.dates.filter { !it.isGrey }.toList()

        // If today is not among the kept dates, index stays 0 and the first date is selected.
        var index = 0
        viewmodel.dates.forEachIndexed { i, date ->
            if (date.date == today) {
                index = i
            }
        }
        adapter.setList(viewmodel.dates)
        adapter.selectPosition(index)
        // Stored plans are handed over before setData(index), which looks the selected day up in
        // adapter.dataMap.
        adapter.updateLearnPlans(viewmodel.loadLearnPlans(context))
        setData(index)

        // A tap moves the selection and refreshes the details area for the tapped date.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            setData(position)
        }
    }


    // Shows the badges whose thresholds have been reached
    private fun loadRewardImages() {
        val data = planViewData

        // Badge tiers are cumulative and only ever upgrade the grey placeholders set in
        // bindPlanData. For example, a goal count of 8 loads the first two images, leaves the
        // third grey, and a count below 3 loads nothing.
        val continualCount = viewmodel.getGoal(context)


        when {
            continualCount >= 15 -> {
                Glide.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
                Glide.with(context.applicationContext).load(data.continualUrl2)
                    .into(binding.continual2)
                Glide.with(context.applicationContext).load(data.continualUrl3)
                    .into(binding.continual3)
            }
            continualCount >= 7 -> {
                Glide.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
                Glide.with(context.applicationContext).load(data.continualUrl2)
                    .into(binding.continual2)
            }
            continualCount >= 3 -> {
                Glide.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
            }
        }

        // Same cumulative pattern with thresholds 10, 50 and 100; for example, 60 loads correct1
        // and correct2.
        val firstCount = viewmodel.getFirstCount(context)

        when {
            firstCount >= 100 -> {
                Glide.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
                Glide.with(context.applicationContext).load(data.correctUrl2)
                    .into(binding.correct2)
                Glide.with(context.applicationContext).load(data.correctUrl3)
                    .into(binding.correct3)
            }
            firstCount >= 50 -> {
                Glide.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
                Glide.with(context.applicationContext).load(data.correctUrl2)
                    .into(binding.correct2)
            }
            firstCount >= 10 -> {
                Glide.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
            }
        }
    }

    private fun bindListeners() {
        // Marks today as planned and disables the button so it cannot be pressed again. It then
        // refreshes the daily count text and the badges, since the counts they read may have
        // changed.
        binding.plan.setOnClickListener {
            viewmodel.markDayPlanned(context, true)
            binding.plan.text = unnamed.StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(unnamed.StringDecoder.decode("")))
            val prefix =
                unnamed.StringDecoder.decode("")
            binding.tv.text = prefix + viewmodel.getDailyCount(context) + ""
            binding.plan.isEnabled = false
            loadRewardImages()
        }
        // The calendar is built here, so it exists before bindPlanData runs in initView.
        initCalendar()

        // Reflection input is limited to 200 characters.
        binding.feelEt.setMaxLengthFilter(200)

        // Switches to the edit group, prefilled with the currently shown reflection.
        binding.feelContent.setOnClickListener {
            binding.group.visibility = View.VISIBLE
            binding.feelContent.visibility = View.GONE
            binding.feelEt.setText(binding.feelContent.text)
        }
        // Cancel only swaps visibility; the edited text is not copied back, and the next edit
        // prefills from feelContent again.
        binding.cancel.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
        }
        binding.save.setOnClickListener {
            val str = binding.feelEt.text.toString().trim()
            // A blank or whitespace-only reflection shows a toast and saves nothing.
            if (StringUtils.isEmpty(str)) {
                ThrottledToast.showOnce(
                    context,
                    unnamed.StringDecoder.decode(""),
                    1000
                )
                return@setOnClickListener
            }
            // The text must reach feelContent first, because saveFeel reads the reflection from
            // feelContent rather than from the input field.
            binding.feelContent.text = str
            saveFeel()
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
            ThrottledToast.showOnce(
                context,
                unnamed.StringDecoder.decode(""),
                1000
            )
        }
        // The view itself is passed as lifecycle owner. Every event re-reads stored plans for the
        // badges and the learn-time text.
        LiveDataBus.planChanged().observe(this) {
            loadRewardImages()
            refreshLearnTimeText()
        }
    }

    private fun saveFeel() {
        // Needs adapter.selectedPosition to be a valid index into viewmodel.dates.
        val d = viewmodel.dates[adapter.selectedPosition].date
        var date = adapter.dataMap[d]
        // An existing entry from dataMap is changed in place. Otherwise a new entry is created
        // with learnTime 0.0.
        if (date != null) {
            date.feel = binding.feelContent.text.toString().trim()
        } else {
            date = LearnPlanData(d, 0.0, binding.feelContent.text.toString().trim())
        }
        val loadLearnPlans = viewmodel.loadLearnPlans(context)
        // Replace the stored entry of the same day, otherwise append a new one
        var index = -1
        // If the stored list holds several entries for the same date, the last one is replaced.
        loadLearnPlans.forEachIndexed { i, it ->
            if (it.date == date.date) {
                index = i
            }
        }
        if (index != -1) {
            loadLearnPlans[index] = date
        } else {
            loadLearnPlans.add(date)
        }
        Log.d(unnamed.StringDecoder.decode(""), loadLearnPlans.toString())
        adapter.updateLearnPlans(loadLearnPlans)
        // The merged list goes to both the adapter and storage, so the calendar and the saved data
        // agree.
        viewmodel.saveLearnPlans(context, loadLearnPlans)
    }

    private fun refreshLearnTimeText() {
        // A selectedPosition of -1 means nothing is selected; then neither the text nor the
        // adapter is updated.
        if (adapter.selectedPosition != -1) {
            val loadLearnPlans = viewmodel.loadLearnPlans(context)
            var index = -1
            loadLearnPlans.forEachIndexed { i, it ->
                if (it.date == viewmodel.dates[adapter.selectedPosition].date) {
                    index = i
                }
            }
            // Without a stored entry for the selected day, the learn-time text keeps its previous
            // value. toInt truncates, so 45.9 shows as 45.
            if (index != -1) {
                val prefix =
                    unnamed.StringDecoder.decode("")
                val suffix = unnamed.StringDecoder.decode("")
                binding.learnTime.text =
                    prefix + loadLearnPlans[index].learnTime.toInt() + suffix
            }
            // The adapter is refreshed even when the selected day has no entry.
            adapter.updateLearnPlans(loadLearnPlans)
        }
    }

    private fun bindPlanData() {
        val prefix =
            unnamed.StringDecoder.decode("")
        binding.tv.text = prefix + viewmodel.getDailyCount(context) + ""
        binding.planDate.text = TimeUtils.formatDateD(System.currentTimeMillis()).toString()
        val data = planViewData
        Glide.with(context.applicationContext).load(data.planCardUrl).into(binding.planIv)
        GlideUtils.loadBackground(data.planUrl ?: "", binding.topPlan)
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB; it is parsed
        // again for several views below.
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))

        // Badge labels use the theme colour at 0.7 alpha.
        binding.continual1Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual2Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual3Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct1Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct2Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct3Tv.setTextColor(ColorUtils.parseColorWithAlpha(data.themeColor, 0.7f))

        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))

        Glide.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIv)
        Glide.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)

        // Grey placeholders are loaded first. loadRewardImages below then overlays the earned
        // badges, so the two steps must stay in this order.
        Glide.with(context.applicationContext).load(data.continualUrl1Grey)
            .into(binding.continual1)
        Glide.with(context.applicationContext).load(data.continualUrl2Grey)
            .into(binding.continual2)
        Glide.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.continual3)
        Glide.with(context.applicationContext).load(data.correctUrl1Grey)
            .into(binding.correct1)
        Glide.with(context.applicationContext).load(data.correctUrl2Grey)
            .into(binding.correct2)
        Glide.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.correct3)

        Glide.with(context.applicationContext)
            .load(unnamed.StringDecoder.decode(""))
            .into(binding.continualIv)
        Glide.with(context.applicationContext)
            .load(unnamed.StringDecoder.decode(""))
            .into(binding.correctIv)
        // Both icons are tinted with the theme colour whatever images they load.
        binding.continualIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        loadRewardImages()
        ViewBackgroundHelper.applyBackground(data, binding.honorLayout)
        ViewBackgroundHelper.applyBackground(data, binding.powerLayout)
        // On load, a day that is already planned gets the same disabled state the plan button sets
        // when clicked.
        if (viewmodel.hasPlanToday(context)) {
            binding.plan.isEnabled = false
            binding.plan.text = unnamed.StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(unnamed.StringDecoder.decode("")))
        }
    }

    /**
     * Listeners and the calendar come first; then the theme and images from planViewData are
     * applied.
     */
    override fun initView() {
        bindListeners()
        bindPlanData()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // An empty string keeps the current data. Parsing does not redraw anything by itself; the
        // new values appear when initView binds them.
        if (!StringUtils.isEmpty(dataJson))
            planViewData = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    /**
     * Holds default values until setDataJson or the data setter replaces it.
     */
    private var planViewData: LearnPlanViewData = LearnPlanViewData()

    /**
     * Each view owns its viewmodel; its dates list is filled by initCalendar.
     */
    val viewmodel = LeanPlanViewmodel()

    /**
     * Fills the details area for the date at position in viewmodel.dates. ymd.second goes to the
     * date label, and ymd.second with ymd.third goes to the detail label.
     */
    private fun setData(position: Int) {
        val date = viewmodel.dates[position].date
        Log.d(unnamed.StringDecoder.decode(""), adapter.dataMap.toString())
        val data = adapter.dataMap[date]
        val ymd = TimeUtils.yearMonthDayOf(date)
        binding.date.text = ymd.second.toString() + ""
        binding.dateDetail.text =
            ymd.second.toString() + "" + ymd.third.toString() + ""
        // Without an entry for that date, the reflection text is cleared so the previous day's
        // text is not left showing.
        if (data != null) {
            binding.learnTime.text =
                unnamed.StringDecoder.decode("") + data.learnTime.toInt() + unnamed.StringDecoder.decode(
                    ""
                )
            binding.feelContent.text = data.feel
        } else {
            binding.learnTime.text = unnamed.StringDecoder.decode("")
            binding.feelContent.text = ""
        }
    }

    /**
     * The setter only swaps the backing value and does not rebind views, so new values appear at
     * the next bindPlanData or loadRewardImages call.
     */
    var data: LearnPlanViewData
        get() = planViewData
        set(value) {
            planViewData = value
        }
}
