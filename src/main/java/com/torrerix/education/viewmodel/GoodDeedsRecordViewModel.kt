/*
 * Tracks the month shown on a records screen and saves two lists in MmkvCache as JSON: deed titles
 * as strings and HobbyCheckData entries. dateMillisLive and currentDateMillis both start from
 * CalendarUtil.getDateMillis of the current time, and each month move updates both. Each get
 * method returns a new empty list when nothing is stored, otherwise the list parsed by Gson.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.HobbyCheckData

import java.util.Calendar

import unnamed.MmkvCache
import unnamed.StringDecoder

class GoodDeedsRecordViewModel : ViewModel() {

    val dateMillisLive = MutableLiveData(CalendarUtil.getDateMillis(System.currentTimeMillis()))

    /**
     * Plain copy of the last value set by a month move, for reads that don't observe the LiveData.
     */
    var currentDateMillis: Long = CalendarUtil.getDateMillis(System.currentTimeMillis())

    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance()
        // Falls back to the current date if the LiveData holds null.
        val value = dateMillisLive.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        calendar.timeInMillis = value
        // Calendar.add clamps the day, so going back one month from 31 March gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -1)
        // The value is set synchronously here and posted again below, so observers can be notified
        // twice with the same millis.
        dateMillisLive.value = calendar.timeInMillis
        currentDateMillis = dateMillisLive.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        dateMillisLive.postValue(currentDateMillis)
    }

    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        val value = dateMillisLive.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        calendar.timeInMillis = value
        // Same steps as moveToPreviousMonth but one month forward; 31 January becomes 28 or 29
        // February.
        calendar.add(Calendar.MONTH, 1)
        dateMillisLive.value = calendar.timeInMillis
        currentDateMillis = dateMillisLive.value ?: CalendarUtil.getDateMillis(System.currentTimeMillis())
        dateMillisLive.postValue(currentDateMillis)
    }

    fun saveDeedTitles(context: Context, list: List<String>) {
        val json = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun saveHobbyChecks(context: Context, list: List<HobbyCheckData>) {
        val json = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun getHobbyChecks(context: Context): MutableList<HobbyCheckData> {
        val dataStr = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "").orEmpty()
        val list = if (dataStr.isNotBlank()) {
            val type = object : TypeToken<List<HobbyCheckData>>() {}.type
            // Parsed as a mutable list so callers can edit it and pass it back to saveHobbyChecks.
            Gson().fromJson<MutableList<HobbyCheckData>>(dataStr, type)
        } else {
            arrayListOf<HobbyCheckData>()
        }
        return list
    }

    fun getDeedTitles(context: Context): List<String> {
        val dataStr = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "").orEmpty()
        val list = if (dataStr.isNotBlank()) {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(dataStr, type)
        } else {
            arrayListOf<String>()
        }
        return list
    }

}
