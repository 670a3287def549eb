/*
 * Keeps a list of GoldTopTimerData as JSON in MmkvCache. getTaskList parses it, drops entries
 * whose end date is before today, and sorts the rest by end date. updateTimer and addTimer both
 * start from that filtered list, change it, and write the whole list back, so past entries are
 * removed from storage on any write.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData

import java.util.Calendar

import unnamed.MmkvCache
import unnamed.StringDecoder

class GoldTopViewModel : ViewModel() {

    fun getTaskList(context: Context): MutableList<GoldTopTimerData> {
        val mmkvCache = MmkvCache.getInstance(context)
        val dataStr = mmkvCache.getString(StringDecoder.decode(""), "").orEmpty()
        val list = if (dataStr.isNotBlank()) {
            val type = object : TypeToken<List<GoldTopTimerData>>() {}.type
            val taskList = Gson().fromJson<List<GoldTopTimerData>>(dataStr, type)
            // Today at local midnight, so the filter compares whole days only.
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            // Keep tasks ending today or later, ordered by end date
            taskList
                .asSequence()
                .filter { data ->
                    val endCalendar: Calendar = Calendar.getInstance()
                    endCalendar.set(data.endTime.year, data.endTime.monthOfYear, data.endTime.dayOfMonth)
                    endCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    endCalendar.set(Calendar.MINUTE, 0)
                    endCalendar.set(Calendar.SECOND, 0)
                    endCalendar.set(Calendar.MILLISECOND, 0)
                    // An entry ending today equals today and is kept; one ending yesterday is
                    // earlier than today and is dropped.
                    !endCalendar.before(today)
                }.sortedWith { o1, o2 ->
                    val endCalendar1: Calendar = Calendar.getInstance()
                    endCalendar1.set(o1.endTime.year, o1.endTime.monthOfYear, o1.endTime.dayOfMonth)
                    val v1 = endCalendar1.timeInMillis
                    val endCalendar: Calendar = Calendar.getInstance()
                    endCalendar.set(o2.endTime.year, o2.endTime.monthOfYear, o2.endTime.dayOfMonth)
                    val v2 = endCalendar.timeInMillis
                    // Ascending order, so the nearest end date comes first.
                    compareValues(v1, v2)
                }.toMutableList()
        } else {
            arrayListOf<GoldTopTimerData>()
        }
        return list
    }

    fun updateTimer(context: Context, data: GoldTopTimerData, position: Int) {
        // position indexes the filtered, sorted list returned here, not the raw stored list; an
        // index outside it throws IndexOutOfBoundsException.
        val list = getTaskList(context)
        list.removeAt(position)
        // The replacement is appended at the end; the next getTaskList sorts it back into end-date
        // order.
        list.add(data)
        val json = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun addTimer(context: Context, data: GoldTopTimerData) {
        val list = getTaskList(context)
        // Appended unsorted; ordering happens on the next read.
        list.add(data)
        val json = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
