/*
 * Tracks a selected date, steps it by month, builds the day entries of the month containing today,
 * and stores a map of tasks per date as JSON in MMKV. previousMonth and nextMonth write the new
 * time to both dateLiveData and selectedDate, so the two agree after either call. loadTasks and
 * saveTasks use the same MMKV key.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData
import com.tencent.mmkv.MMKV

import java.util.Calendar
import java.util.LinkedHashMap

import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils

class ZhiZhiViewModel : ViewModel() {

    /**
     * Both fields start at CalendarUtil.getDateMillis of the current time when the view model is
     * created.
     */
    val dateLiveData = MutableLiveData<Long>(CalendarUtil.getDateMillis(System.currentTimeMillis()))

    var selectedDate: Long = CalendarUtil.getDateMillis(System.currentTimeMillis())

    /** Moves the shown date back by one month, to the same day or the month's last. */
    fun previousMonth() {
        val calendar = Calendar.getInstance()
        val value = dateLiveData.value
        // With no live value, selectedDate is the starting point here, while nextMonth falls back
        // to today instead.
        calendar.timeInMillis = value ?: selectedDate
        // For example, one month back from March 31 lands on February 28 in a non-leap year,
        // because Calendar clamps the day.
        calendar.add(Calendar.MONTH, -1)
        dateLiveData.value = calendar.timeInMillis
        val date = dateLiveData.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        selectedDate = date
        dateLiveData.postValue(date)
    }

    /** Moves the shown date forward by one month, to the same day or the month's last. */
    fun nextMonth() {
        val calendar = Calendar.getInstance()
        val value = dateLiveData.value
        calendar.timeInMillis = value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, 1)
        dateLiveData.value = calendar.timeInMillis
        val date = dateLiveData.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        selectedDate = date
        dateLiveData.postValue(date)
    }

    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        val mmkv: MMKV = MmkvCache.getMmkv(context)
        val string = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (!StringUtils.isEmpty(string)) {
            // Through the TypeToken, Gson reads the JSON object names back as Long keys; an empty
            // or missing string returns a new empty LinkedHashMap instead.
            Gson().fromJson(string, object : TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type)
        } else {
            LinkedHashMap()
        }
    }

    /** Builds the entries of the current month, skipping dates that belong to other months. */
    fun getWeeksData(): List<WeeksData> {
        val calendar = Calendar.getInstance()
        val calendarUtil = CalendarUtil
        calendar.timeInMillis = calendarUtil.getDateMillis(System.currentTimeMillis())
        // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1 before asking
        // CalendarUtil for that month's dates.
        val dates = calendarUtil.getMonthDates(calendar.get(1), calendar.get(2) + 1)
        val weeksList = ArrayList<WeeksData>()
        // Day-of-week labels keyed by Calendar.DAY_OF_WEEK
        val weekNames = MapUtils.mapOf(
            PairFactory.pair(1, StringDecoder.decode("")),
            PairFactory.pair(2, StringDecoder.decode("")),
            PairFactory.pair(3, StringDecoder.decode("")),
            PairFactory.pair(4, StringDecoder.decode("")),
            PairFactory.pair(5, StringDecoder.decode("")),
            PairFactory.pair(6, StringDecoder.decode("")),
            PairFactory.pair(7, StringDecoder.decode(""))
        )
        for (date in dates) {
            if (date.isGrey) {
                continue
            }
            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = date.date
            // Field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday and so
            // matches the map keys above.
            val str = weekNames[dayCalendar.get(7)] ?: ""
            weeksList.add(WeeksData(date.day, date.date, str, 1))
        }
        return weeksList
    }

    fun saveTasks(context: Context, tasksMap: Map<Long, List<TaskData>>) {
        // Gson writes the Long keys as JSON object names, which loadTasks converts back to Long.
        val json = Gson().toJson(tasksMap)
        MmkvCache.getMmkv(context).putString(StringDecoder.decode(""), json)
    }
}
