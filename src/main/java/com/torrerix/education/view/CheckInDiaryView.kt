/*
 * Shows two lists of check-in diary entries, unfinished in recycler1 and finished in recycler2,
 * each with a header that collapses or expands it. setDataJson must run before initViews, because
 * the parsed config feeds both adapters, the theme colour and the date icon. initViews loads both
 * lists from the view model and then wires the listeners. The listeners edit the lists in place:
 * ticking an entry's checkbox moves it to the top of the other list, and the cancel control
 * deletes it. saveData writes both lists back, and initDemoData seeds starter entries once,
 * guarded by a cached flag.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.ThrottledToast

/**
 * 打卡日记
 */
class CheckInDiaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the root is attached in initViews.
     */
    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))
    /**
     * Backs adapter2; its contents are replaced in initViews and saved in saveData.
     */
    private var finishedList: MutableList<CheckInDiary> = ArrayList()
    /**
     * Backs adapter1; the add button and the move actions change it in place.
     */
    private var unFinishedList: MutableList<CheckInDiary> = ArrayList()
    /**
     * Must be set by setDataJson before initViews, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confg: CheckInDiaryViewData
    private val viewModel = CheckInDiaryViewModel()
    /**
     * When true, the next tap on the daiban header hides recycler1. For example, starting at true,
     * one tap sets GONE and rotation 0 and the flag becomes false; the next tap sets VISIBLE and
     * rotation 90.
     */
    private var isCollapse = true
    private var isCollapse2 = true

    /**
     * Both adapters are created in initViews, before initListener registers listeners on them.
     */
    private lateinit var adapter1: CheckInAdapter
    private lateinit var adapter2: CheckInAdapter
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        confg = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
    }

    override fun release() {
    }

    override fun initViews() {
        addView(binding.root)

        // Each list is read by the view-model method that saveData pairs with the same list when
        // writing it back.
        finishedList = viewModel.loadDiaries(context)
        unFinishedList = viewModel.loadDiaryRecords(context)
        adapter1 = CheckInAdapter(confg)
        adapter2 = CheckInAdapter(confg)
        adapter1.setNewData(unFinishedList)
        adapter2.setNewData(finishedList)
        binding.recycler1.adapter = adapter1
        binding.recycler2.adapter = adapter2
        binding.recycler1.layoutManager = LinearLayoutManager(context)
        binding.recycler2.layoutManager = LinearLayoutManager(context)
        // Must come after the adapters are built, because initListener dereferences adapter1 and
        // adapter2.
        initListener()

        //颜色等配置
        val themecolor = Color.parseColor(confg.themeColor)
        // The daiban, add and wancheng texts share the configured theme colour.
        binding.daiban.setTextColor(themecolor)
        binding.add.setTextColor(themecolor)
        binding.wancheng.setTextColor(themecolor)

        Glide.with(context).load(confg.dateImgUrl).into(binding.dateIcon)
    }

    override fun saveData() {
        // Persists the lists in their current order, including any moves and deletions made since
        // load.
        viewModel.saveDiaryRecords(context, unFinishedList)
        viewModel.saveDiaries(context, finishedList)
    }

    /**
     * Adds three unfinished entries only while the cached boolean is missing or true. The flag is
     * then written false on every call, so the seeding happens at most once per cache.
     */
    fun initDemoData() {
        val isFirstEdit = MmkvCache.getInstance(context)
            .getBoolean(StringDecoder.decode(""), true)
        if (isFirstEdit) {
            unFinishedList.add(
                CheckInDiary(
                    false,
                    StringDecoder.decode("")
                )
            )
            unFinishedList.add(
                CheckInDiary(
                    false,
                    StringDecoder.decode("")
                )
            )

            unFinishedList.add(
                CheckInDiary(
                    false, StringDecoder.decode("")
                )
            )
            adapter1.setNewData(unFinishedList)
        }
        MmkvCache.getInstance(context)
            .putBoolean(StringDecoder.decode(""), false)

        // With an empty list, the flag and the arrow are reset, so the next header tap expands the
        // list and shows the hint toast.
        if (unFinishedList.isEmpty()) {
            isCollapse = false
            binding.text1.rotation = 0F
        }
        if (finishedList.isEmpty()) {
            isCollapse2 = false
            binding.text2.rotation = 0F
        }
    }

    override fun initListener() {
        binding.daiban.setOnClickListener {
            if (isCollapse) {
                binding.recycler1.visibility = View.GONE
                binding.text1.rotation = 0F
            } else {
                binding.recycler1.visibility = View.VISIBLE
                binding.text1.rotation = 90F
                // The hint shows only when expanding an empty list, and ThrottledToast is given
                // 600 as its interval.
                if (unFinishedList.isEmpty()) {
                    ThrottledToast.showOnce(context, StringDecoder.decode(""), 600)
                }
            }
            isCollapse = !isCollapse
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.wancheng.setOnClickListener {
            if (isCollapse2) {
                binding.recycler2.visibility = View.GONE
                binding.text2.rotation = 0F
            } else {
                binding.recycler2.visibility = View.VISIBLE
                binding.text2.rotation = 90F
                if (finishedList.isEmpty()) {
                    ThrottledToast.showOnce(context, StringDecoder.decode(""), 600)
                }
            }
            isCollapse2 = !isCollapse2
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Appends a blank unfinished entry and re-submits the whole list to adapter1.
        binding.add.setOnClickListener {
            val checkInDiary = CheckInDiary(false, StringDecoder.decode(""))
            unFinishedList.add(checkInDiary)
            adapter1.setNewData(unFinishedList)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // position indexes adapter1's data, which is unFinishedList, so removeAt(position) removes
        // the same entry that was clicked.
        adapter1.setOnItemChildClickListener { adapter, view, position ->
            val checkInDiary = adapter.data[position] as CheckInDiary
            when (view.id) {
                R.id.checkBox -> {
                    checkInDiary.isFinish = true
                    unFinishedList.removeAt(position)
                    // A finished entry is inserted at index 0, so the newest completion appears
                    // first.
                    finishedList.add(0, checkInDiary)
                    adapter1.setNewData(unFinishedList)
                    adapter2.setNewData(finishedList)
                }
                R.id.cancel -> {
                    unFinishedList.removeAt(position)
                    adapter1.setNewData(unFinishedList)
                    // findViewById returns the first SlideLayout with this id in the view tree and
                    // closes it without animation.
                    findViewById<SlideLayout>(R.id.check_in_SlideLayout).setOpen(false, false)
                }
                else -> {}
            }
        }
        // Mirrors adapter1's handling: the checkbox sends the entry back to the top of
        // unFinishedList, and cancel removes it without closing any SlideLayout.
        adapter2.setOnItemChildClickListener { adapter, view, position ->
            val checkInDiary = adapter.data[position] as CheckInDiary
            when (view.id) {
                R.id.checkBox -> {
                    checkInDiary.isFinish = false
                    finishedList.removeAt(position)
                    unFinishedList.add(0, checkInDiary)
                    adapter1.setNewData(unFinishedList)
                    adapter2.setNewData(finishedList)
                }
                R.id.cancel -> {
                    finishedList.removeAt(position)
                    adapter2.setNewData(finishedList)
                }
                else -> {}
            }
        }
        binding.dateIcon.setOnClickListener {
            val intent = Intent(context, CheckInDateActivity::class.java)
            // The whole config is passed as an extra, so CheckInDiaryViewData must fit a putExtra
            // overload, such as Serializable or Parcelable.
            intent.putExtra(StringDecoder.decode(""), confg)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
