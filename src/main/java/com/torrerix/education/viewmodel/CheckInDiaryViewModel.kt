/*
 * Keeps the check-in calendar's selected day and stores check-in date states, diary entries and
 * history records as JSON in an MMKV-backed cache. The selected day is held twice: as LiveData
 * that observers watch and as a plain Long. The month-navigation methods move both together, while
 * setSelectedMillis changes only the plain value. Each save method turns its argument into a Gson
 * string and writes it under a key from StringDecoder. Each load method reads that string back and
 * returns an empty collection when nothing is stored.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class CheckInDiaryViewModel : ViewModel() {
    /**
     * Starts at local midnight of the current day, so observers see a day boundary rather than the
     * raw clock time.
     */
    private val selectedDate = MutableLiveData<Long>(CalendarUtil.midnightMillis(System.currentTimeMillis()))
    private var selectedMillis: Long = CalendarUtil.midnightMillis(System.currentTimeMillis())


    fun getSelectedDate(): MutableLiveData<Long> = selectedDate

    // ✅ 获取当前选中时间戳
    fun getSelectedMillis(): Long = selectedMillis

    // ✅ 直接设置当前选中时间
    fun setSelectedMillis(millis: Long) {
        selectedMillis = millis
    }

    // ✅ 切换到上一个月
    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            // Falls back to today's midnight if the LiveData holds null.
            timeInMillis = selectedDate.value ?: CalendarUtil.midnightMillis(System.currentTimeMillis())
        }
        // Calendar.add clamps the day of month and keeps the time-of-day fields: March 31 minus
        // one month gives February 28 or 29, and a midnight value stays midnight.
        calendar.add(Calendar.MONTH, -1)
        // The value is set synchronously first so selectedMillis can read it at once; postValue
        // then queues the same value again for the main thread.
        selectedDate.value = calendar.timeInMillis
        selectedMillis = selectedDate.value ?: CalendarUtil.midnightMillis(System.currentTimeMillis())
        selectedDate.postValue(selectedMillis)
    }

    // ✅ 切换到下一个月
    fun goToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value ?: CalendarUtil.midnightMillis(System.currentTimeMillis())
        }
        // The same clamping applies going forward: January 31 plus one month gives February 28 or
        // 29.
        calendar.add(Calendar.MONTH, 1)
        selectedDate.value = calendar.timeInMillis
        selectedMillis = selectedDate.value ?: CalendarUtil.midnightMillis(System.currentTimeMillis())
        selectedDate.postValue(selectedMillis)
    }

    // ✅ 保存日期状态
    fun saveDateMap(context: Context, map: Map<Long, CheckInDate>) {
        // Gson writes the Long map keys as JSON property names, which are strings, and
        // loadDateMap's TypeToken turns them back into Long.
        val json = Gson().toJson(map)
        MmkvCache.getInstance(context).putString(
            StringDecoder.decode(""),
            json
        )
    }

    /**
     * 从 MMKV 中加载保存的日期状态
     */
    fun loadDateMap(context: Context): MutableMap<Long, CheckInDate> {
        // A missing entry yields the default empty string, and a null result is also mapped to
        // empty, so the branch below only tests for emptiness.
        val json = MmkvCache.getInstance(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        return if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableMap<Long, CheckInDate>>() {}.type
            // The anonymous TypeToken subclass keeps the generic types, so the entries come back
            // as Long and CheckInDate rather than strings and generic maps. Malformed JSON makes
            // Gson throw, and nothing here catches it.
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 保存所有心得到 MMKV
     */
    fun saveDiaries(context: Context, diaries: MutableList<CheckInDiary>) {
        val gson = Gson()
        val json = gson.toJson(diaries)
        MmkvCache.getInstance(context)
            .putString(StringDecoder.decode(""), json)
    }

    /**
     * 加载所有心得
     */
    fun loadDiaries(context: Context): MutableList<CheckInDiary> {
        val json = MmkvCache.getInstance(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        val gson = Gson()
        return if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            gson.fromJson(json, type)
        } else {
            // A fresh mutable list lets the caller add entries and pass the list straight back to
            // saveDiaries.
            mutableListOf()
        }
    }

    /**
     * 保存历史打卡记录
     */
    fun saveDiaryRecords(context: Context, list: MutableList<CheckInDiary>) {
        // Writes the same element type as saveDiaries, but the key comes from a separate
        // StringDecoder call.
        val gson = Gson()
        val json = gson.toJson(list)
        MmkvCache.getInstance(context).putString(
            StringDecoder.decode(""),
            json
        )
    }

    /**
     * 加载历史打卡记录
     */
    fun loadDiaryRecords(context: Context): MutableList<CheckInDiary> {
        val json = MmkvCache.getInstance(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        val gson = Gson()
        return if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            gson.fromJson(json, type)
        } else {
            mutableListOf()
        }
    }
}
