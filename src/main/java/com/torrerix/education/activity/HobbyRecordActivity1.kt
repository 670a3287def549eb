/*
 * Shows the user's hobby check-in items, using hobbyList as shared state that the adapter, click
 * handlers and lifecycle methods all read and change. onResume reloads hobbyList through
 * GoodDeedsRecordViewModel and onPause saves it back. initData must run first, because it reads
 * the view data from the intent and attaches the adapter and click listeners. Ticking a row marks
 * today as done only if checkTimeValid accepts the current time. Unticking stores zero, and the
 * cancel button removes the row after the user confirms in a dialog.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordAdapter1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord1Binding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.StringDecoder

class HobbyRecordActivity1 : BaseActivity<EducationActivityHobbyRecord1Binding>() {

    /**
     * Set in initData from the intent extra; because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var viewData: BaseJsonViewData
    private val viewModel = GoodDeedsRecordViewModel()
    private var hobbyList: MutableList<HobbyCheckData> = mutableListOf()
    private val adapter = HobbyRecordAdapter1()
    /**
     * Fixed when the activity is constructed, so every check written by this screen uses this day
     * key, even if the screen stays open past midnight.
     */
    private val todayMillis = CalendarUtil.dayStartMillis(System.currentTimeMillis())

    /**
     * Returns true only when today is on or after the start date, the current hour lies in the
     * item's period, and today is in its slicing set; each failed test shows a toast and returns
     * false.
     */
    private fun checkTimeValid(hobby: HobbyCheckData): Boolean {
        val now = Calendar.getInstance()
        val after = hobby.startTime
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        try {
            // Compares year, then month, then day, so only an earlier field decides; for example,
            // with the same year and month, a start day of 10 rejects today's day 9.
            sdf.parse(after).let {
                if (it == null) {
                    return false
                } else {
                    val start = Calendar.getInstance()
                    start.time = it
                    // 年>=
                    if (now[Calendar.YEAR] < start[Calendar.YEAR]) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return false
                    } else if (now[Calendar.YEAR] == start[Calendar.YEAR]) {
                        // 月>=
                        if (now[Calendar.MONTH] < start[Calendar.MONTH]) {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return false
                        } else if (now[Calendar.MONTH] == start[Calendar.MONTH]) {
                            // 日>=
                            if (now[Calendar.DAY_OF_MONTH] < start[Calendar.DAY_OF_MONTH]) {
                                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                                    .show()
                                return false
                            }
                        }
                    }
                }
            }
            // Hours 0 to 23 are each covered by one period, so 0:30 passes only for period 3, and
            // any during value outside 1 to 3 always fails.
            val nowHour = now[Calendar.HOUR_OF_DAY]
            // 上班1~12_下班13~18_加班19~23&0
            if (!when (hobby.during) {
                    1 -> nowHour in 1..12
                    2 -> nowHour in 13..18
                    3 -> nowHour in 19..23 || nowHour == 0
                    else -> false
                }
            ) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return false
            }
            if (hobby.isWeek) {
                // 周周几
                val i = now[Calendar.DAY_OF_WEEK]
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one makes
                // slicing use 0 for Sunday and 6 for Saturday.
                if (!hobby.slicing.contains(i - 1)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                // 月几号
                val i = now[Calendar.DAY_OF_MONTH]
                // Day of month, from 1 to 31, is matched against slicing unchanged.
                if (!hobby.slicing.contains(i)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            return true
        } catch (e: ParseException) {
            // An unparsable start time falls through to the final return false.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun initClick() {
        binding.backButton.setOnClickListener { finish() }
        binding.addButton.setOnClickListener {
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
        }
        // The position i indexes hobbyList directly, so the adapter's list and hobbyList must stay
        // in the same order.
        adapter.setOnItemChildClickListener { a, v, i ->
            when (v.id) {
                R.id.container -> {
                    val intent = Intent(this, HobbyRecordActivity2::class.java)
                    intent.putExtra(StringDecoder.decode(""), viewData)
                    intent.putExtra(StringDecoder.decode(""), i)
                    startActivity(intent)
                }
                R.id.box -> {
                    val box = v as CheckBox
                    val hobby = hobbyList[i]
                    // By the time this runs, isChecked already holds the state the tap produced.
                    if (box.isChecked) {
                        // On success, today's key in the item's map is set to 1; on failure, the
                        // box is unticked again so the view matches the unrecorded state.
                        if (checkTimeValid(hobby)) {
                            // 时间合法
                            hobby.map[todayMillis] = 1
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        } else {
                            // 恢复
                            box.isChecked = false
                        }
                    } else {
                        // Unticking stores 0 under today's key rather than removing the key.
                        hobby.map[todayMillis] = 0
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                    // Rebuilds the rows from hobbyList so each checkbox reflects the stored state.
                    adapter.setList(hobbyList)
                }
                R.id.cancel -> {
                    // The removal runs only in the confirm callback, using the position captured
                    // when the row was tapped.
                    YesOrNoDialog(this,viewData,StringDecoder.decode("")) {
                        // 删除item
                        hobbyList.removeAt(i)
                        if (hobbyList.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                        } else {
                            binding.emptyView.visibility = View.INVISIBLE
                        }
                        adapter.setList(hobbyList)
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }.show()
                    // findViewById returns the first view with this id in the activity, so this
                    // closes that SlideLayout without animation.
                    val slc: SlideLayout = findViewById(R.id.SlideLayout)
                    slc.setOpen(false, false)
                }
            }
        }
    }

    override fun initData() {
        // A missing extra throws NullPointerException, so the screen cannot start without its view
        // data.
        viewData =
            intent.getSerializableExtra(StringDecoder.decode(""))
                ?.let { it as BaseJsonViewData }
                ?: throw NullPointerException(StringDecoder.decode(""))
        GlideUtils.setBackground(viewData.bgImgUrl, binding.root)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.emptyView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        initClick()
    }

    override fun onPause() {
        super.onPause()
        // Saving here keeps check and delete changes after the user leaves the screen.
        viewModel.saveHobbyChecks(this, hobbyList)
    }

    override fun onResume() {
        super.onResume()
        // Replaces the list on every resume, so edits made on the screens opened from here show up
        // when returning.
        hobbyList = viewModel.getHobbyChecks(this)
        if (hobbyList.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.INVISIBLE
        }
        adapter.setList(hobbyList)
    }

    override fun inflateBinding(): EducationActivityHobbyRecord1Binding {
        return EducationActivityHobbyRecord1Binding.inflate(layoutInflater)
    }

}
