/*
 * Shows a day planner made of three parts: a horizontal strip of one month's dates, a list of
 * timed tasks for the chosen day, and a progress bar for today's tasks. setDataJson must run
 * before initView, because applyTheme and both adapters read viewData. All handlers share the
 * tasks map, which is keyed by day-start millis, and they also share selectedDate, selectedIndex
 * and monthOffset. Picking a date or a month swaps the task list, adding or deleting a task edits
 * that day's map entry, and each change ends in updateProgress. loadData writes the whole map back
 * through the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import java.util.ArrayList
import java.util.Calendar
import unnamed.LocaleHolder
import unnamed.TimeUtils2

class ZhiZhiPlanningView : JsonBaseView {
    private val binding = EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: ZhiZhiViewData
    private lateinit var dateAdapter: ZhiZhiDateAdapter
    private lateinit var planningAdapter: ZhiZhiPlanningAdapter
    /**
     * Day-start millis taken once at construction. It is the key used for today's tasks and for
     * the progress bar, and it does not change while the view lives.
     */
    private val today = CalendarUtil.getDayStartTime(System.currentTimeMillis())
    /**
     * Zero means no date has been chosen yet, and in that case the add and child-click handlers
     * fall back to today.
     */
    private var selectedDate = 0L
    /**
     * Today's position in the filtered date strip, set by setTodayData and restored when month
     * navigation comes back to offset 0.
     */
    private var selectedIndex = 0
    private var expanded = false
    /**
     * Months away from the current one: each previous click subtracts 1 and each next click adds
     * 1. Only 0 is handled as today's month.
     */
    private var monthOffset = 0
    private val viewModel = ZhiZhiViewModel()
    /**
     * Each day's list is kept in time order by onAddTaskClick.
     */
    private var tasks: MutableMap<Long, MutableList<TaskData>> = viewModel.loadTasks(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        // The root is attached before the theme is applied and the recyclers are wired.
        addView(binding.root)
        applyTheme()
        initViews()
    }

    override fun loadData() {
        viewModel.saveTasks(context, tasks)
    }

    override fun reset() {

    }

    override fun release() {

    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts, such as "#RRGGBB".
        val color = Color.parseColor(viewData.themeColor)
        binding.firstContainer.setBackgroundColor(color)
        binding.addButton.setTextColor(color)
        binding.editButton.setTextColor(color)
        binding.progressView.setFgColor(color)
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dateAdapter = ZhiZhiDateAdapter(viewData)
        binding.firstRecycler.adapter = dateAdapter
        binding.firstRecycler.layoutManager = layoutManager

        planningAdapter = ZhiZhiPlanningAdapter(viewData)
        binding.secondRecycler.adapter = planningAdapter
        binding.secondRecycler.layoutManager = LinearLayoutManager(context)

        // 观察日期变化
        viewModel.dateLiveData.observe(this) { date ->
            binding.dateText.text = TimeUtils2.formatDateE(date)
            // The strip is rebuilt from the year and month that TimeUtils2 reports after its
            // calendar is set to the emitted date.
            TimeUtils2.setCalendarTime(date)
            val today = TimeUtils2.currentYearMonthDay()
            val data = CalendarUtil.getMonthDates(today.first, today.second)
            val currentCalendarData = ArrayList<CalenderData.Date>()
            // Entries flagged isGrey are dropped, so the strip holds only the entries that are not
            // grey.
            for (date1 in data) {
                if (date1.isGrey.not()) {
                    currentCalendarData.add(date1)
                }
            }
            dateAdapter.setList(currentCalendarData)
        }

        // Selects today before the listeners are installed, so this first selection triggers no
        // click handler.
        setTodayData(today)

        initListeners()

        updateProgress()
    }

    private fun initListeners() {
        binding.addButton.setOnClickListener { onAddTaskClick() }
        binding.editButton.setOnClickListener { onToggleExpand() }

        binding.lastImage.setOnClickListener { onPrevClick() }
        binding.nextImage.setOnClickListener { onNextClick() }

        dateAdapter.setOnItemClickListener { _, view, position ->
            onDateClick(view, position)
        }

        planningAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTaskChildClick(adapter, view, position)
        }
    }

    private fun onAddTaskClick() {
        // This callback runs only after the user picks a time in the dialog.
        TimePickerDialog(context) { info ->
            val targetDate = if (selectedDate == 0L) today else selectedDate
            // Hour and minute are formatted with the pattern that LocaleHolder returns.
            val timeStr = String.format(LocaleHolder.getString(""), info.hour, info.minute)
            // The stored list is copied, so the map entry is replaced only at the put below, after
            // the new task has been added and sorted.
            val list = tasks.getOrPut(targetDate) { mutableListOf() }.toMutableList()

            // Each day holds at most 20 tasks. Adding a 21st shows a toast and leaves the list as
            // it was.
            if (list.size >= 20) {
                Toast.makeText(context, LocaleHolder.getString(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            } else {
                list.add(TaskData(timeStr))
            }
            if (list.size > 1) {
                // 按时间先后排序
                list.sortWith { t1, t2 ->
                    val aParts =
                        t1.time.split(LocaleHolder.getString("fQ==")).map { it.toInt() }
                    val bParts =
                        t2.time.split(LocaleHolder.getString("fQ==")).map { it.toInt() }

                    val aTotal = aParts[0] * 60 + aParts[1] // 分钟
                    val bTotal = bParts[0] * 60 + bParts[1] // 分钟

                    compareValues(aTotal, bTotal)
                }
            }
            tasks[targetDate] = list
            // The adapter gets its own read-only snapshot of the sorted list.
            planningAdapter.setList(list.toList())
            binding.tipText.visibility = View.INVISIBLE
            updateProgress()
        }.show()
    }

    private fun onToggleExpand() {
        expanded = !expanded
        // The adapter receives the new edit-mode flag every time this is toggled.
        planningAdapter.setEditMode(expanded)
    }

    private fun onDateClick(view: View, position: Int) {
        dateAdapter.setSelectedPosition(position)
        val date = dateAdapter.data[position]
        // selectedDate is set first, so a task added next goes to this date.
        selectedDate = date.date
        if (tasks.containsKey(date.date)) {
            planningAdapter.setList(tasks[date.date])
            binding.tipText.visibility = View.INVISIBLE
        } else {
            binding.tipText.visibility = View.VISIBLE
            planningAdapter.setList(null)
        }
        // Progress is recomputed, but it always reflects today's tasks, not the clicked date.
        updateProgress()
    }

    private fun onPrevClick() {
        monthOffset--
        viewModel.previousMonth()
        // When back in today's month, the saved selectedIndex and today's tasks are restored.
        if (monthOffset == 0) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)

            val data = tasks[today] ?: mutableListOf()
            planningAdapter.setList(data)
            selectedDate = today
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        } else {
            // In any other month, the first entry of the adapter's current date list is selected
            // and its tasks are shown.
            dateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)
            val date = dateAdapter.data

            val data = tasks[date[0].date] ?: mutableListOf()
            selectedDate = date[0].date
            planningAdapter.setList(data)
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }

    private fun onNextClick() {
        // Mirrors onPrevClick with the offset moving up. For example, one previous click and then
        // one next click bring the offset back to 0, which reselects today.
        monthOffset++
        viewModel.nextMonth()
        if (monthOffset == 0) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)

            val data = tasks[today] ?: mutableListOf()
            planningAdapter.setList(data)
            selectedDate = today
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        } else {
            dateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)
            val date = dateAdapter.data

            val data = tasks[date[0].date] ?: mutableListOf()
            selectedDate = date[0].date
            planningAdapter.setList(data)
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }

    private fun onTaskChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as TaskData
        // The same fallback as in onAddTaskClick: with no selection, the task is treated as
        // today's.
        val date = if (selectedDate == 0L) today else selectedDate
        // getOrPut stores an empty list under the date if none exists yet.
        val list = tasks.getOrPut(date) { mutableListOf() }

        when (view.id) {
            R.id.img -> {
                // The icon dialog's callback stores the chosen id on the task and redraws only
                // that row.
                ZhiZhiImgDialog(context, viewData, { id ->
                    item.iconId = id
                    adapter.notifyItemChanged(position)
                }).show()
            }

            R.id.checkBox -> {
                // Toggling the finished flag changes the progress ratio when the task belongs to
                // today's list.
                item.isFinished = !item.isFinished
                adapter.notifyItemChanged(position)
                updateProgress()
            }

            R.id.del -> {
                // The task is removed from the stored list. If that empties the day, its key is
                // dropped, so the date shows the tip text and has no entry in the map.
                list.remove(item)
                if (list.isEmpty()) {
                    tasks.remove(date)
                    binding.tipText.visibility = View.VISIBLE
                } else {
                    tasks[date] = list
                }
                // The adapter drops the row at the clicked position so the list matches the map.
                adapter.removeAt(position)
                updateProgress()
            }

        }
    }

    /**
     * Builds the strip for the month of mDate, selects mDate in it, shows its tasks and makes it
     * the selected date.
     */
    private fun setTodayData(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate

        val monthList = CalendarUtil.getMonthDates(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
        )
        val data = ArrayList<CalenderData.Date>()
        for (date in monthList) {
            if (date.isGrey.not()) {
                data.add(date)
            }
        }
        // The index is -1 when no entry's date equals mDate exactly, and then the strip has no
        // selection.
        val index = data.indexOfFirst { it.date == mDate }
        if (index != -1) {
            dateAdapter.setSelectedPosition(index)
            selectedIndex = index
            val currentDate = data[index]
            binding.dateText.text = TimeUtils2.formatDateE(currentDate.date)
        } else {
            dateAdapter.setSelectedPosition(-1)
            binding.dateText.text = TimeUtils2.formatDateE(mDate)
        }

        if (tasks.containsKey(mDate)) {
            planningAdapter.setList(tasks[mDate])
            binding.tipText.visibility = View.INVISIBLE
        } else {
            planningAdapter.setList(null)
            binding.tipText.visibility = View.VISIBLE
        }

        selectedDate = mDate

        updateProgress()

        // The list is handed over after the selection is set, then the strip scrolls to the saved
        // index.
        dateAdapter.setList(data.toMutableList())
        binding.firstRecycler.scrollToPosition(selectedIndex)
    }

    private fun updateProgress() {
        // Progress always uses today's list. A missing entry counts as empty and shows 0.
        val data = tasks[today] ?: mutableListOf()
        if (data.isEmpty()) {
            binding.percentText.text = LocaleHolder.getString("")
            binding.progressView.setProgress(0F)
        } else {
            var total = 0
            data.forEach {
                if (it.isFinished) {
                    total++
                }
            }
            // The ratio is the number of finished tasks divided by the total. For example, 3 of 4
            // gives 0.75 and shows "75%", while 2 of 3 shows "66%" because toInt truncates.
            val result = total / data.size.toFloat()
            binding.progressView.setProgress(result)

            binding.percentText.text = "${(result * 100).toInt()}%"
        }
    }
}
