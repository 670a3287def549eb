/*
 * Shows a daily learning-plan card: it styles itself from a LearnPlanViewData parsed by
 * setDataJson, lists the current month's days in a grid, and keeps a per-date record of learning
 * minutes and a written note. initView wires the listeners first, which builds the calendar and
 * starts a once-a-second timer, then binds the images, colours and labels. Every save loads the
 * full plan list through the viewmodel, replaces or appends the entry whose date matches, stores
 * the list, and hands it to the adapter. The selected grid position and viewmodel.dates are shared
 * by the timer, the note editor and the day display, so setupCalendar must fill dates before
 * either of them indexes into it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ThrottledToast
import unnamed.TimeUtils2
import unnamed.ViewBackgroundHelper
import unnamed.setMaxLengthFilter

class DailyPlanView : JsonBaseView {
    /**
     * Inflated without a parent and attached in the constructor, so the layout exists before
     * initView runs.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter = LearnPlanAdapter()
    val viewmodel = LeanPlanViewmodel()
    /**
     * Holds the defaults until setDataJson replaces it; bindPlanData only sees JSON that was
     * applied before initView.
     */
    var data = LearnPlanViewData()

    /**
     * Start of the interval not yet written to storage; recordLearnTime resets it after each save,
     * so each save adds only the time since the previous one.
     */
    var startTimeStamp = System.currentTimeMillis()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        // The inflated layout becomes this container's only content.
        addView(binding.root)
    }

    override fun initView() {
        // The listeners go first because they build the calendar that the timer and day display
        // depend on.
        bindListeners()
        bindPlanData()
    }

    private fun bindPlanData() {
        binding.tv.text = StringDecoder.decode("")+ viewmodel.getDailyCount(context) +""

        binding.planDate.text = TimeUtils2.formatDateD(System.currentTimeMillis()).toString()

        Glide
            .with(context.applicationContext)
            .load(
                data.planCardUrl
            )
            .into(binding.planIv)

        val planUrl = data.planUrl ?: ""
        GlideUtils.loadInto(planUrl, binding.topPlan)

        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // themeColor must hold a colour such as "#RRGGBB"; the same value is parsed again below.
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))

        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))


        Glide
            .with(context.applicationContext)
            .load(
                data.honorUrl
            )
            .into(binding.honorTopIv)

        Glide
            .with(context.applicationContext)
            .load(
                data.powerUrl
            )
            .into(binding.powerTopIv)

        // Grey badges go in first, and loadContinualIcons then overwrites those the goal has
        // earned.
        Glide
            .with(context.applicationContext)
            .load(
                data.continualUrl1Grey
            )
            .into(binding.continual1)
        Glide
            .with(context.applicationContext)
            .load(
                data.continualUrl2Grey
            )
            .into(binding.continual2)
        Glide
            .with(context.applicationContext)
            .load(
                data.continualUrl3Grey
            )
            .into(binding.continual3)
        Glide
            .with(context.applicationContext)
            .load(
                StringDecoder.decode("")
            )
            .into(binding.continualIv)

        Glide
            .with(context.applicationContext)
            .load(
                StringDecoder.decode("")
            )
            .into(binding.correctIv)

        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        loadContinualIcons()

        ViewBackgroundHelper.applyBackground(data, binding.honorLayout)
        ViewBackgroundHelper.applyBackground(data, binding.powerLayout)

        // Reproduces the state the plan button's click leaves behind, so a day planned earlier
        // stays disabled after a reload.
        if (viewmodel.hasPlanToday(context)) {
            binding.plan.isEnabled = false
            binding.plan.text = StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

        }

        binding.groupCorrect.visibility = View.GONE
    }

    // Swap in the coloured badges for each level reached (3, 7 and 15).
    private fun loadContinualIcons() {
        // For example, a goal of 10 passes the 7 test, so badges 1 and 2 turn coloured and badge 3
        // keeps its grey image; nothing here switches a badge back to grey.
        val goal = viewmodel.getGoal(context)
        if (goal >= 15) {
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl1
                )
                .into(binding.continual1)
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl2
                )
                .into(binding.continual2)
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl3
                )
                .into(binding.continual3)
        } else if (goal >= 7) {
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl1
                )
                .into(binding.continual1)
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl2
                )
                .into(binding.continual2)
        } else if (goal >= 3) {
            Glide
                .with(context.applicationContext)
                .load(
                    data.continualUrl1
                )
                .into(binding.continual1)
        }
    }

    // Once a second, refresh the badges and add the elapsed time to today's record.
    private fun updateData() {

        // The loop lives on the IO dispatcher but hops to Main for each pass, because both steps
        // touch views; it only stops when lifecycleScope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {

                    loadContinualIcons()

                    recordLearnTime()
                }
                delay(1000)
            }

        }

    }

    private fun bindListeners() {
        // Marks today, refreshes the count and disables the button, then reloads the badges so a
        // goal threshold reached by this click shows at once.
        binding.plan.setOnClickListener {
            viewmodel.markDayPlanned(context, true)


            binding.plan.text = StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

            binding.tv.text = StringDecoder.decode("")+ viewmodel.getDailyCount(context) +""

            binding.plan.isEnabled = false

            loadContinualIcons()
        }

        setupCalendar()


        val edit = binding.feelEt
        edit.setMaxLengthFilter(200)


        binding.feelContent.setOnClickListener {
            binding.group.visibility = View.VISIBLE
            binding.feelContent.visibility = View.GONE

            // Editing starts from the note currently displayed, not from the stored entry.
            binding.feelEt.setText(binding.feelContent.text)
        }

        // Cancel only swaps the views back; the displayed note and storage stay unchanged.
        binding.cancel.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
        }
        binding.save.setOnClickListener {
            val input = binding.feelEt.text.toString().trim()

            // Trimmed input that is empty gets a toast and saves nothing.
            if (input.isBlank()) {
                ThrottledToast.showOnce(context, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }

            // saveFeel reads the note from feelContent, so the text is copied there before it
            // runs.
            binding.feelContent.text = input


            saveFeel()

            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE

            ThrottledToast.showOnce(context, StringDecoder.decode(""), 1000L)
        }

        // The timer starts last, after setupCalendar has filled viewmodel.dates.
        updateData()
    }

    private fun saveFeel() {
        // The note is stored against the day selected in the grid, which may be a day other than
        // today.
        val date = viewmodel.dates[adapter.selectedPosition].date


        // An entry already in the adapter's map is updated in place, keeping its learning time;
        // otherwise a new one starts at 0.0 minutes.
        val data = adapter.dataMap[date]?.also {
            it.feel = binding.feelContent.text.toString().trim()
        } ?: let {
            LearnPlanData(date, 0.0, binding.feelContent.text.toString().trim())
        }
        val plans = viewmodel.loadLearnPlans(context)

        var indexToUpdate = -1

        // The last entry with a matching date is replaced; with no match the entry is appended.
        plans.forEachIndexed { index, dat ->

            if (dat.date == data.date) indexToUpdate = index

        }
        if (indexToUpdate != -1) plans[indexToUpdate] = data
        else plans.add(data)
        adapter.updateLearnPlans(plans)

        viewmodel.saveLearnPlans(context, plans)
    }

    private fun recordLearnTime() {
        // With no cell selected, nothing is recorded and startTimeStamp is not reset, so the time
        // keeps adding up until a later save.
        if (adapter.selectedPosition == -1) return
        val timeDuration = TimeUtils2.durationOf(startTimeStamp, System.currentTimeMillis())
        // The minutes are filed under the day of startTimeStamp, so an interval that crosses
        // midnight counts toward the day it began.
        val data = LearnPlanData(CalendarUtil.toDayDate(startTimeStamp), timeDuration.minute.toDouble(), "")

        val plans = viewmodel.loadLearnPlans(context)

        if (plans.isEmpty()) {
            plans.add(data)
        } else {
            var indexToUpdate = -1
            plans.forEachIndexed { index, dat ->

                if (dat.date == data.date) {

                    // Merging keeps the stored note and adds the minutes: a stored 30 plus a new 2
                    // becomes 32.
                    data.apply {
                        feel = dat.feel
                        learnTime += dat.learnTime
                    }
                    indexToUpdate = index
                }

            }
            if (indexToUpdate != -1) plans[indexToUpdate] = data
            else plans.add(data)
        }
        // Resetting the start here keeps the next pass from counting the same interval twice.
        startTimeStamp = System.currentTimeMillis()
        viewmodel.saveLearnPlans(context, plans)

        val date = viewmodel.dates[adapter.selectedPosition].date
        // The label changes only while the selected day is the day being recorded.
        if (date == data.date) binding.learnTime.text = StringDecoder.decode("") + data.learnTime.toInt() + StringDecoder.decode("")


        adapter.updateLearnPlans(plans)

    }

    private fun setupCalendar() {
        // The grid has eight columns.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val (year, month, day) = TimeUtils2.currentYearMonthDay()
        val today = CalendarUtil.toDayDate(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.monthDates(year, month)
        // Dates flagged isGrey are removed, leaving only this month's days.
        viewmodel.dates = viewmodel.dates.filterNot { it.isGrey }.toMutableList()

        // If today is not in the list, index stays 0 and the first day is selected.
        var index = 0
        viewmodel.dates.forEachIndexed { position, item ->

            if (item.date == today) index = position

        }

        adapter.setList(viewmodel.dates)
        adapter.selectPosition(index)
        // showDay looks up adapter.dataMap, so the stored plans are handed to the adapter first.
        adapter.updateLearnPlans(viewmodel.loadLearnPlans(context))
        showDay(index)

        // The lambda's first parameter shadows the field, hence this.adapter for the selection.
        adapter.setOnItemClickListener { adapter, _, position ->
            this.adapter.selectPosition(position)
            showDay(position)
        }
    }

    private fun showDay(position: Int) {
        val date = viewmodel.dates[position].date



        Log.d(StringDecoder.decode(""), adapter.dataMap.toString())
        val data = adapter.dataMap[date]
        // The month fills one label, and month and day concatenated fill the other.
        val (year, month, day) = TimeUtils2.yearMonthDayOf(date)

        binding.date.text = month.toString()
        binding.dateDetail.text = "$month$day"
        // A day with no entry shows the default learning-time text and an empty note.
        if (data != null) {
            binding.learnTime.text = StringDecoder.decode("")+ data.learnTime.toInt() +StringDecoder.decode("")
            binding.feelContent.text = data.feel
        } else {
            binding.learnTime.text = StringDecoder.decode("")
            binding.feelContent.text = ""
        }

    }

    /**
     * The base class's reset, refresh, list, view and clear-state hooks do nothing in this view.
     */
    override fun onResetData() {
    }

    override fun onRefreshData() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data; malformed JSON makes Gson throw JsonSyntaxException
        // and leaves data unchanged.
        if (!dataJson.isBlank())
            Gson().fromJson<LearnPlanViewData>(dataJson, LearnPlanViewData::class.java).also {
            data = it
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onClearState() {
    }
}
