/*
 * Holds the calendar page's selected day and stores one emotion code per day. selectedDate is the
 * LiveData the UI observes, and the month-step methods move it by one calendar month and copy the
 * result into lastSelectedDate. Emotion codes are kept as a single JSON string in the cache from
 * MmkvCache.getInstance3, as a map from start-of-day timestamp to code. saveEmotionCode reads the
 * whole map through loadEmotionMap, changes one entry and writes the whole map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class EmotionTestViewModel : ViewModel() {

    //region 日历页
    val selectedDate = MutableLiveData<Long>(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    var lastSelectedDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * Calendar.add keeps the day within the target month's length, so stepping back one month from
     * 31 March lands on the last day of February.
     */
    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, -1)
        selectedDate.value = calendar.timeInMillis
        lastSelectedDate = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedDate.postValue(lastSelectedDate)
    }
    fun goToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, 1)
        selectedDate.value = calendar.timeInMillis
        lastSelectedDate = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedDate.postValue(lastSelectedDate)
    }

    //endregion

    //region 心情记录页


    // 保存数据 key是时间戳（精度到天）
    fun saveEmotionCode(context: Context, code: Int) {
        val currentEmotionMap = loadEmotionMap(context)
        // The key is the start of the current day, so a second save on the same day replaces that
        // day's code instead of adding another entry.
        currentEmotionMap[CalendarUtil.getStartOfDay(System.currentTimeMillis())] = code
        val json = Gson().toJson(currentEmotionMap)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode("EtqgrmyewlL3tQS8p9Swl1="), json)
    }
    // 读取保存的数据，没有则返回空的 Map
    fun loadEmotionMap(context: Context): MutableMap<Long, Int> {
        val json =
            MmkvCache.getInstance3(context)
                .getString(StringDecoder.decode("EtqgrmyewlL3tQS8p9Swl1="), "") ?: ""
        return if (!StringUtils3.isEmpty(json)) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf()
        }
    }
    //endregion

}
