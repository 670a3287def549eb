/*
 * Shows a list of plans with weekly check-in states, loading them from a key-value cache, moving
 * each plan's week and missed-day records forward to today, and keeping the list in step with
 * results that come back from the add and sort screens. initPage loads and updates the plans
 * before initView builds the adapter over planList. initData registers one result launcher whose
 * callback branches on the result code to insert, replace, remove or edit plans, then hands the
 * whole list to the view model to save. A config observer sets a background image or gradient, and
 * the add and sort intents carry those same settings.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity.DateChange
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.activity.SortActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData.Detail
import com.torrerix.component.data.CalenderData.Plan
import com.torrerix.component.data.CalenderData.State
import com.torrerix.component.databinding.ComponentFragmentPlanBinding
import com.torrerix.component.viewmodel.CommonViewmodel
import com.branevan.game.utils.util.DateTimeUtil
import java.util.Calendar
import kotlin.math.abs
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils

/**
 * Holds planList as the single source that the adapter shows, the result callback changes and
 * savePlans receives.
 */
class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {
    private var planList: ArrayList<Plan> = ArrayList()
    /**
     * initData replaces this with a new instance before it observes config, so the savePlans calls
     * made while loading may go to an earlier instance.
     */
    private var viewModel = CommonViewmodel()
    private lateinit var adapter: PlanAdapter
    private var backgroundImage = ""
    private var startColor = ""
    private var endColor = ""
    /**
     * createWeekStates assigns these four lateinit fields, so they must not be read before it has
     * run at least once.
     */
    private lateinit var stateList: ArrayList<State>
    private lateinit var currentCalendar: Calendar
    /**
     * Each new Plan takes the current clockTrueList and clockFalseList. The next createWeekStates
     * call points these fields at fresh lists, so each plan keeps its own pair.
     */
    private lateinit var clockTrueList: ArrayList<Long>
    private lateinit var clockFalseList: ArrayList<Long>
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun inflateBinding(): ComponentFragmentPlanBinding {
        return ComponentFragmentPlanBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initPage() {
        loadPlans()
        initView()
    }

    override fun initData() {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val calendar = Calendar.getInstance()
            // RESULT_OK is -1, while codes 100, 101 and 102 are custom codes from the launched
            // screens. Each code is checked on its own.
            if (result.resultCode == Activity.RESULT_OK) {
                val title = result.data?.getStringExtra(StringDecoder.decode("")) ?: ""
                val content = result.data?.getStringExtra(StringDecoder.decode("")) ?: ""
                // With no result data the image falls back to R.mipmap.ic_emoji1. If the data
                // lacks the extra, the image is -1 and the insert below is blocked.
                val image = result.data?.getIntExtra(StringDecoder.decode(""), -1) ?: R.mipmap.ic_emoji1
                // The non-short-circuit `and` evaluates all three tests. A plan is added only when
                // title and content are non-empty and an image id is present.
                if (!StringUtils.isEmpty(title) and !StringUtils.isEmpty(content) and (image != -1)) {
                    binding.emptyView.visibility = View.INVISIBLE

                    // The four numeric fields start at 0, and createWeekStates supplies this
                    // week's states. It also resets the clock list fields read by the Plan below.
                    val detail = Detail(
                        title,
                        content,
                        0,
                        0,
                        0,
                        0,
                        image,
                        createWeekStates()
                    )
                    // Stores today as the plan's last-seen date. Calendar.MONTH is zero-based, so
                    // March gives 2 + 1 = 3.
                    planList.add(
                        Plan(
                            detail,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.WEEK_OF_MONTH),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.YEAR),
                            clockTrueList,
                            clockFalseList
                        )
                    )
                    // The plan was appended, so its index is the last one.
                    adapter.notifyItemInserted(planList.size - 1)
                    viewModel.savePlans(planList, requireContext())
                }
            }
            if (result.resultCode == 100) { // 更新计划的数据
                val planTypeData = result.data?.getStringExtra(StringDecoder.decode(""))
                // Replaces planList with a newly parsed list, so the adapter must be given the new
                // list through updateList.
                planList = Gson().fromJson(planTypeData, object : TypeToken<ArrayList<Plan>>() {}.type)
                adapter.updateList(planList)
                viewModel.savePlans(planList, requireContext())
            }
            if (result.resultCode == 101) { // 删除计划
                val position = result.data?.getIntExtra(StringDecoder.decode(""), -1) ?: -1
                if (position != -1) {
                    // Removes the plan, then rebinds every later row because its position has
                    // shifted. With 5 plans, removing index 1 leaves 4, and the range changed is
                    // (1, 3).
                    planList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, planList.size - position)
                    viewModel.savePlans(planList, requireContext())
                }
            }

            if (result.resultCode == 102) { // 编辑计划
                val title = result.data?.getStringExtra(StringDecoder.decode("")) ?: ""
                val content = result.data?.getStringExtra(StringDecoder.decode("")) ?: ""
                val image = result.data?.getIntExtra(StringDecoder.decode(""), -1) ?: -1
                val oldPosition = result.data?.getIntExtra(StringDecoder.decode(""), -1) ?: -1
                if (!StringUtils.isEmpty(title) and !StringUtils.isEmpty(content) and (oldPosition != -1) and (image != -1)) {
                    // Edits the plan in place, so its week states, clock lists and counters are
                    // kept.
                    planList[oldPosition].detail.title = title
                    planList[oldPosition].detail.content = content
                    planList[oldPosition].detail.image = image
                    adapter.notifyItemChanged(oldPosition)
                    viewModel.savePlans(planList, requireContext())
                }

            }
        }

        // The uuid is an empty string when the arguments lack it. It goes to loadConfig below.
        val uuid = arguments?.getString(StringDecoder.decode("")) ?: ""
        viewModel = CommonViewmodel()
        viewModel.configLiveData.observe(this) { it ->
            if (it != null) {
                // The first two backgroundColor entries become the start and end colours that are
                // passed to the add and sort screens.
                backgroundImage = it.backgroundImg
                startColor = it.backgroundColor[0]
                endColor = it.backgroundColor[1]
                // This gradient is only the Glide placeholder shown while the background image
                // loads.
                var gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode(""))
                    )
                )
                // A background image wins over colours. The gradient from the config colours is
                // applied only when there is no image and both colours are non-empty.
                // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                if (!StringUtils.isEmpty(backgroundImage)) {
                    Glide.with(requireContext().applicationContext)
                        .load(backgroundImage)
                        .placeholder(gradientDrawable)
                        .into(binding.backgroundView)
                } else {
                    if (!StringUtils.isEmpty(startColor) and !StringUtils.isEmpty(endColor)) {
                        gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                        )
                        binding.root.background = gradientDrawable
                    }
                }
            }
        }
        viewModel.loadConfig(uuid)
    }

    /**
     * These accessors let code that holds this fragment, such as the PlanItemListener built in
     * initView, launch through the same launcher and read the same list and background settings.
     */
    fun getLauncher() = launcher
    fun getStartColor() = startColor
    fun getEndColor() = endColor
    fun getBackgroundImage() = backgroundImage
    fun getPlanList() = planList
    private fun initView() {
        // The empty view is shown only when no plans exist at build time. An insert hides it
        // again.
        if (planList.isEmpty()) binding.emptyView.visibility = View.VISIBLE
        var intent: Intent
        // The add screen gets the background settings, and its reply is handled by the shared
        // callback in initData.
        binding.addButton.setOnClickListener {
            intent = Intent(requireContext(), PlanAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), backgroundImage)
            intent.putExtra(StringDecoder.decode(""), startColor)
            intent.putExtra(StringDecoder.decode(""), endColor)
            launcher.launch(intent)
        }

        binding.sortButton.setOnClickListener {
            intent = Intent(requireContext(), SortActivity::class.java)
            // The sort screen receives the whole list as JSON, and its reply goes through the same
            // callback.
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(planList))
            intent.putExtra(StringDecoder.decode(""), backgroundImage)
            intent.putExtra(StringDecoder.decode(""), startColor)
            intent.putExtra(StringDecoder.decode(""), endColor)
            launcher.launch(intent)
        }
        // The adapter wraps planList itself, so the in-place add, remove and edit calls show up
        // after the matching notify call.
        adapter = PlanAdapter(requireContext(), planList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(PlanItemListener(this))
    }


    private fun loadPlans() {
        // A missing key yields an empty string. Then nothing is parsed and planList stays empty.
        val json = MmkvCache.getInstance(requireContext()).getString(StringDecoder.decode(""), "") ?: ""
        if (!StringUtils.isEmpty(json)) {
            Gson().fromJson<ArrayList<Plan>>(json, object : TypeToken<ArrayList<Plan>>() {}.type).also { planList = it }
            updatePlanStates()
        }
    }


    /**
     * For each plan, compares today with the stored last-seen date, updates the week states,
     * records missed days, then sets today as the new last-seen date.
     */
    private fun updatePlanStates() {
        currentCalendar = Calendar.getInstance()
        // 判断是否到新的一周
        for (plan in planList) {
            val lastDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, plan.currentYear)
                set(Calendar.MONTH, plan.currentMonth - 1)
                set(Calendar.DAY_OF_MONTH, plan.currentDay)
            }
            // Counts as a new week when the week of the year differs or at least 7 days have
            // passed since the last-seen date.
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) != lastDate.get(Calendar.WEEK_OF_YEAR) ||
                currentCalendar.timeInMillis - lastDate.timeInMillis >= 7L * 24 * 60 * 60 * 1000
            ) {
                // Index 0 is Sunday because DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). On a
                // Wednesday (4), indices 0 to 2 become 3 and index 3 becomes 2.
                plan.detail.stateList.clear()
                plan.detail.stateList = createWeekStates()
                for (i in 0 until currentCalendar.get(Calendar.DAY_OF_WEEK) - 1) {
                    plan.detail.stateList[i].isClock = 3
                }
                plan.detail.stateList[currentCalendar.get(Calendar.DAY_OF_WEEK) - 1].isClock = 2
            } else {
                // Same week but a later day: a last-seen day still marked 2 (pending) becomes 3.
                if (plan.currentDay != currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                    if (plan.detail.stateList[lastDate.get(Calendar.DAY_OF_WEEK) - 1].isClock == 2) {
                        plan.detail.stateList[lastDate.get(Calendar.DAY_OF_WEEK) - 1].isClock = 3
                    }
                }
                //如果不是新的一周，把上次打卡之后到今天之前的日子标记为未打卡
                for (i in lastDate.get(Calendar.DAY_OF_WEEK) until lastDate.get(Calendar.DAY_OF_WEEK) - 1 + (currentCalendar.get(
                    Calendar.DAY_OF_WEEK
                ) - lastDate.get(Calendar.DAY_OF_WEEK))
                ) {
                    // The range simplifies to indices L to C-2, the days strictly between the last
                    // date (index L-1) and today (index C-1). With last Monday (L=2) and today
                    // Thursday (C=5), indices 2 and 3 become 3.
                    plan.detail.stateList[i].isClock = 3
                }
                // The index simplifies to C-1, which is today. It becomes 2 unless it is already
                // 1.
                if (plan.detail.stateList[lastDate.get(Calendar.DAY_OF_WEEK) - 1 + (currentCalendar.get(Calendar.DAY_OF_WEEK) - lastDate.get(
                        Calendar.DAY_OF_WEEK
                    ))].isClock != 1
                ) plan.detail.stateList[lastDate.get(Calendar.DAY_OF_WEEK) - 1 + (currentCalendar.get(
                    Calendar.DAY_OF_WEEK
                ) - lastDate.get(Calendar.DAY_OF_WEEK))].isClock = 2
            }
            // 判断上次打卡记录到现在失败的打卡
            recordMissedDays(plan)

            //更新上次打卡时间和日期
            val now = Calendar.getInstance()
            // This must run after recordMissedDays, which reads the old last-seen date from these
            // fields.
            plan.currentYear = now.get(Calendar.YEAR)
            plan.currentDay = now.get(Calendar.DAY_OF_MONTH)
            plan.currentMonth = now.get(Calendar.MONTH) + 1
            plan.currentWeek = now.get(Calendar.WEEK_OF_MONTH)
            // Saves the whole list once per plan, so it is saved again on every pass of the loop.
            viewModel.savePlans(planList, requireContext())
        }
    }

    /**
     * Adds the last-seen date, if it was not clocked, and every day between it and today to
     * clockFalseList. Each added day raises failDay and sets lastDay to 0.
     */
    private fun recordMissedDays(plan: Plan) {
        // 计算今天与上次打卡的时间，获取两个时间差值
        val calendar = Calendar.getInstance()
        // Sets today to midnight. The difference below uses only year, month and day through
        // DateChange.toMillis.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val lastCheckTimesMillis = Calendar.getInstance()
        var currentDay = plan.currentDay
        var currentMonth = plan.currentMonth
        var currentYear = plan.currentYear
        lastCheckTimesMillis.set(plan.currentYear, plan.currentMonth - 1, plan.currentDay, 0, 0, 0)
        lastCheckTimesMillis.set(Calendar.MILLISECOND, 0) // need to set the millisecond part to zero

        val diffMillis =
            abs(
                DateChange.toMillis(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                ) - DateChange.toMillis(
                    lastCheckTimesMillis.get(Calendar.YEAR),
                    lastCheckTimesMillis.get(Calendar.MONTH) + 1,
                    lastCheckTimesMillis.get(Calendar.DAY_OF_MONTH)
                )
            )

        // Rounds to whole days. A gap of three days' worth of milliseconds gives 3.
        val daysDifference = Math.round(diffMillis.toDouble() / (1000 * 60 * 60 * 24)).toInt()
        // This local calendar hides the field of the same name. Setting day 1 and then rolling
        // back one day wraps within the month to its last day, so DAY_OF_MONTH gives the month
        // length, for example 29 for February 2024.
        val currentCalendar = Calendar.getInstance()
        currentCalendar.set(Calendar.YEAR, currentYear)
        currentCalendar.set(Calendar.MONTH, currentMonth - 1)
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
        currentCalendar.roll(Calendar.DAY_OF_MONTH, -1)
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)
        val lastCheckDay = currentDay
        val lastCheckMonth = currentMonth
        val lastCheckYear = currentYear
        // 上次记录的日期不是今天时，判断那一天是否打过卡

        if (lastCheckDay != calendar.get(Calendar.DAY_OF_MONTH) || lastCheckMonth != calendar.get(Calendar.MONTH) + 1 || lastCheckYear != calendar.get(
                Calendar.YEAR
            )
        ) {
            // With no successful clocks, the last-seen date always counts as failed. Otherwise it
            // fails only when no entry in clockTrueList matches its date array.
            if (plan.clockTrueList.isEmpty()) {
                plan.clockFalseList.add(DateChange.toMillis(currentYear, currentMonth, currentDay))
                plan.detail.failDay++
                plan.detail.lastDay = 0
            } else {
                var result = 0
                plan.clockTrueList.forEach { clock ->
                    if (DateTimeUtil.toDateArray(clock) contentEquals DateTimeUtil.toDateArray(
                            DateChange.toMillis(currentYear, currentMonth, currentDay)
                        )
                    ) {
                        result++
                    }
                }
                if (result == 0) {
                    plan.clockFalseList.add(
                        DateChange.toMillis(
                            currentYear,
                            currentMonth,
                            currentDay
                        )
                    )
                    plan.detail.failDay++
                    plan.detail.lastDay = 0
                }
            }

        }
        // 判断有多少天没有打卡，那么用当前的年份，月份，日期存储到 clockFalseList 中。
        for (i in 1 until daysDifference) {
            // Walks the days strictly between the two dates. With last 30 January and today 2
            // February (difference 3), it adds 31 January, then rolls over and adds 1 February.
            currentDay++
            if (currentDay > currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                // When the day passes the month length, it moves to day 1 of the next month, and
                // past month 12 it moves to January of the next year.
                currentDay = 1
                currentMonth++
                if (currentMonth > 12) {
                    currentMonth = 1
                    currentYear++
                    currentCalendar.set(Calendar.YEAR, currentYear)
                }
                // Recomputes the month length for the new month, using the same
                // set-to-day-1-and-roll step.
                currentCalendar.set(Calendar.MONTH, currentMonth - 1)
                currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
                currentCalendar.roll(Calendar.DAY_OF_MONTH, -1)
            }
            plan.clockFalseList.add(
                DateChange.toMillis(
                    currentYear,
                    currentMonth,
                    currentDay
                )
            )
            plan.detail.failDay++
            plan.detail.lastDay = 0
        }
    }

    /**
     * Builds seven states, Sunday to Saturday, with today marked 2 and the rest 0. It also
     * replaces the stateList, clockFalseList and clockTrueList fields with new lists.
     */
    private fun createWeekStates(): ArrayList<State> {
        //初始化本周的打卡状态，今天标记为 2
        val today = Calendar.getInstance()
        val todayOfWeek = today.get(Calendar.DAY_OF_WEEK) - 1
        stateList = ArrayList()
        var item = 0
        // The test uses item before the increment, so the loop runs 7 times and item - 1 covers 0
        // to 6. On a Tuesday (3), the third entry is State(2).
        while (item++ <= 6) {
            if (todayOfWeek == item - 1) stateList.add(State(2)) else stateList.add(State(0))
        }
        clockFalseList = ArrayList()
        clockTrueList = ArrayList()
        return stateList
    }
}
