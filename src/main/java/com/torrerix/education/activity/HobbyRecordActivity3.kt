/*
 * Screen for creating or editing one hobby check-in record: a name, a repeat rule of chosen
 * weekdays or chosen days of the month, a time slot and a start date. initView first builds the
 * views and adapter and restores any record being edited, then attaches listeners, so the restored
 * radio states do not fire those listeners. The weekday strip tracks its selection in dayChecked
 * and selectedDays, and the month grid in monthDays. Save reads whichever of the two the repeat
 * radio selects, loads the stored list through GoodDeedsRecordViewModel, inserts or replaces the
 * record, writes the list back and closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordMonthAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel

import java.util.Collections

import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.StringUtils3

class HobbyRecordActivity3 : BaseActivity<EducationActivityHobbyRecord3Binding>() {

    /**
     * One cell of the month grid: date runs 1 to 31 as built by fillMonthDays, and state is true
     * when that day is selected.
     */
    data class monthData(
        var date: Int,
        var state: Boolean = false
    )

    private lateinit var viewData: BaseJsonViewData
    private lateinit var monthAdapter: HobbyRecordMonthAdapter
    private val monthDays = mutableListOf<monthData>()
    /**
     * Time slot code matching the radio buttons: 1 morning, 2 afternoon, 3 night; any other
     * checked id falls back to 1.
     */
    private var during = 1 // 作息时间

    /**
     * The seven weekday labels, filled in loadRecord; a label's index 0..6 is the value stored in
     * a weekly record's slicing.
     */
    private var dayViews: List<RoundTextView> = mutableListOf()
    /**
     * Selection flag per weekday, indexed like dayViews and kept in step with selectedDays by
     * every toggle and reset.
     */
    private val dayChecked = mutableListOf(false, false, false, false, false, false, false)

    // 选中的天（0~6），按点击顺序
    private val selectedDays = mutableListOf<Int>()
    override fun inflateBinding(): EducationActivityHobbyRecord3Binding {
        return EducationActivityHobbyRecord3Binding.inflate(layoutInflater)
    }

    /**
     * -1 means a new record; otherwise it is the position of the edited record in the stored hobby
     * list.
     */
    private var editIndex = -1

    /**
     * Must run after loadRecord, because monthAdapter is lateinit and dayViews is still empty
     * before it; called earlier, it would throw or attach no day listeners.
     */
    private fun bindListeners() {
        binding.back.setOnClickListener { onCloseClick(this, it) }
        binding.container4.setOnClickListener { onPickDateClick(this, it) }
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            onMonthItemClick(this, adapter, view, position)
        }
        binding.radioGroup1.setOnCheckedChangeListener { radioGroup, id ->
            onRangeChecked(this, radioGroup, id)
        }
        binding.radioGroup2.setOnCheckedChangeListener { radioGroup, id ->
            onTimeChecked(this, radioGroup, id)
        }
        dayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                onDayClick(this, index, it)
            }
        }
        binding.save.setOnClickListener { onSaveClick(this, it) }
    }

    private fun loadRecord() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        GlideUtils.loadBackground(
            viewData.bgImgUrl,
            binding.root
        )
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img)
        binding.startTime.text = DateUtils2.getTodayDigits()
        monthAdapter = HobbyRecordMonthAdapter(viewData)
        // Seven columns, so the 31 day cells take five rows: four full rows and three cells.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = monthAdapter

        dayViews = listOf(
            binding.text1, binding.text2, binding.text3, binding.text4,
            binding.text5, binding.text6, binding.text7
        )
        // Mode 1 restores an existing record; any other value, including the -1 default, starts a
        // blank one.
        val editMode = intent.getIntExtra(StringDecoder.decode(""), -1)
        if (editMode == 1) {
            editIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
            // Reads the whole stored list, and editIndex must lie within it for the lookup below.
            val existingList = GoodDeedsRecordViewModel().getHobbyChecks(this)
            val old = existingList[editIndex]
            // 回显名称和重复方式
            binding.name.setText(old.name)
            if (old.isWeek) {
                binding.week.isChecked = true
                binding.asd.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                // The weekday strip needs less room than the month grid, so the container is set
                // to 110dp in week mode and 280dp in month mode.
                val layoutParams = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = dpToPx(110)
                binding.container2.layoutParams = layoutParams
                // 回显每周几
                selectedDays.clear()
                Collections.fill(dayChecked, false)
                old.slicing.forEach { dayIdx ->
                    if (dayIdx in 0..6) {
                        dayChecked[dayIdx] = true
                        selectedDays.add(dayIdx)
                        dayViews[dayIdx].setBackgroundColor(Color.parseColor(viewData.themeColor))
                        dayViews[dayIdx].setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // The grid is still filled, so switching to month mode shows 31 unselected days.
                fillMonthDays()

            } else {
                binding.month.isChecked = true
                binding.asd.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                var layoutParams1 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.height = dpToPx(280)
                binding.container2.layoutParams = layoutParams1
                // 回显每月日期
                fillMonthDays()
                // Marks a day selected only if its number was saved, e.g. slicing [1, 15] selects
                // cells 1 and 15.
                monthDays.forEachIndexed { _, day ->
                    day.state = day.date in old.slicing
                }
                monthAdapter.setNewData(monthDays)
            }
            // 回显作息时间
            during = old.during
            when (old.during) {
                1 -> binding.morning.isChecked = true
                2 -> binding.afternoon.isChecked = true
                3 -> binding.night.isChecked = true
            }
            // 回显开始日期
            binding.startTime.text = old.startTime
        } else {
            binding.morning.isChecked = true
            binding.month.isChecked = true
            binding.asd.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            var layoutParams1 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.height = dpToPx(280)
            binding.container2.layoutParams = layoutParams1
            fillMonthDays()
            clearSelection()
        }
    }

    // dp转px工具
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density + 0.5f).toInt()

    private fun fillMonthDays() {
        monthDays.clear()
        // Always rebuilds all 31 days unselected, whatever the month's real length; callers
        // reapply selections afterwards.
        for (i in 1..31) monthDays.add(monthData(date = i))
        monthAdapter.setNewData(monthDays)
    }

    /**
     * Resets both weekday trackers and repaints every label in its unselected colors.
     */
    private fun clearSelection() {
        selectedDays.clear()
        Collections.fill(dayChecked, false)
        for (i in dayViews.indices) {
            dayViews[i].setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            dayViews[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun onCloseClick(activity: HobbyRecordActivity3, view: View) {
        activity.finish()
    }

    // 每日点击，切换选中状态
    private fun onDayClick(activity: HobbyRecordActivity3, index: Int, view: View) {
        if (activity.dayChecked[index]) {
            activity.dayChecked[index] = false
            // remove takes the day value here, not a position, so this weekday's entry is dropped
            // wherever it sits in click order.
            activity.selectedDays.remove(index)
            activity.dayViews[index].setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            activity.dayViews[index].setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            activity.dayChecked[index] = true
            activity.selectedDays.add(index)
            activity.dayViews[index].setBackgroundColor(Color.parseColor(activity.viewData.themeColor))
            activity.dayViews[index].setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    // 作息时间
    private fun onTimeChecked(activity: HobbyRecordActivity3, radioGroup: RadioGroup, id: Int) {
        during = when (id) {
            R.id.morning -> 1
            R.id.afternoon -> 2
            R.id.night -> 3
            else -> 1
        }
    }

    // 校验输入并保存记录
    private fun onSaveClick(activity: HobbyRecordActivity3, view: View) {
        // Each check below stops at its first failure with a toast and leaves the stored list
        // untouched.
        val name = activity.binding.name.text.toString().trim()
        if (StringUtils3.isBlank(name)) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val isWeek = activity.binding.week.isChecked
        val slicing = ArrayList<Int>()
        // Only the mode currently checked is saved; any selection left in the other mode is
        // discarded.
        if (isWeek) {
            if (activity.selectedDays.isEmpty()) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            // Weekly days keep click order, e.g. clicking index 4 and then 1 saves [4, 1].
            slicing.addAll(activity.selectedDays)
        } else {
            // Month days come out ascending because monthDays is built from 1 to 31.
            val checkList = activity.monthDays.filter { it.state }.map { it.date }
            if (checkList.isEmpty()) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            slicing.addAll(checkList)
        }
        val startTime = activity.binding.startTime.text.toString()
        val new = HobbyCheckData(name, isWeek, startTime, activity.during, slicing)
        val vm = GoodDeedsRecordViewModel()
        val list = vm.getHobbyChecks(activity)
        if (activity.editIndex != -1) {
            // Carries over the old record's map, so editing the rule keeps the data already
            // attached to it.
            new.map = list[activity.editIndex].map
            list[activity.editIndex] = new
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            // New records go to the front of the list.
            list.add(0, new)
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        // Writes the full list back, replacing what was stored.
        vm.saveHobbyChecks(activity, list)
        activity.finish()
    }

    private fun onRangeChecked(activity: HobbyRecordActivity3, radioGroup: RadioGroup, id: Int) {
        // Only switches visibility and height; selections in both modes stay as they are until
        // save picks one.
        if (id == R.id.week) {
            binding.asd.visibility = View.VISIBLE
            binding.recycler.visibility = View.INVISIBLE
            var layoutParams =
                binding.container2.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            layoutParams.height = activity.dpToPx(110)
            binding.container2.layoutParams = layoutParams
        } else if (id == R.id.month) {
            binding.asd.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            var layoutParams =
                binding.container2.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            layoutParams.height = activity.dpToPx(280)
            binding.container2.layoutParams = layoutParams
        }
    }

    private fun onPickDateClick(activity: HobbyRecordActivity3, view: View) {
        // The picked month is zero-based, hence the + 1.
        DatePickerDialog(activity) {
            activity.binding.startTime.text =
                "${it.year}" + "" + "${it.monthOfYear + 1}" + "" + "${it.dayOfMonth}" + ""
        }.show()
    }

    private fun onMonthItemClick(
        activity: HobbyRecordActivity3,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Toggles the tapped day, then hands the same list back to the adapter so the cell
        // redraws.
        activity.monthDays[position].state = !activity.monthDays[position].state
        activity.monthAdapter.setNewData(activity.monthDays)
    }

    override fun initView() {
        // Loading must come first, since binding needs the adapter and labels it creates.
        loadRecord()
        bindListeners()
    }
}
