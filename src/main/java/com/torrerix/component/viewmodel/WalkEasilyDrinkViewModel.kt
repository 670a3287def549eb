/*
 * Holds the calendar state for a drink tracker and keeps a per-day drink count map in MmkvCache as
 * JSON. The live data and selectedTime start at the start of today, prevMonth and nextMonth move
 * the selection by one month, and saveDrink reads the whole map through loadMap, sets one date and
 * writes it back.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import java.util.Calendar

class WalkEasilyDrinkViewModel : ViewModel() {
    val todayLiveData = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    val selectedLiveData = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    var selectedTime: Long = CalendarUtil.getStartOfDay(System.currentTimeMillis())


    /**
     * Moves the selected date back one calendar month, starting from the start of today if nothing
     * is selected. Calendar clamps the day, so March 31 becomes the last day of February.
     */
    fun prevMonth() {
        val cal = Calendar.getInstance()
        cal.timeInMillis = selectedLiveData.value?:CalendarUtil.getStartOfDay(System.currentTimeMillis())
        cal.add(Calendar.MONTH, -1)
        selectedLiveData.value = cal.timeInMillis
        selectedTime = selectedLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedLiveData.postValue(selectedTime)
    }

    fun nextMonth() {
        val cal = Calendar.getInstance()
        cal.timeInMillis = selectedLiveData.value?:CalendarUtil.getStartOfDay(System.currentTimeMillis())
        cal.add(Calendar.MONTH, 1)
        selectedLiveData.value = cal.timeInMillis
        selectedTime = selectedLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedLiveData.postValue(selectedTime)
    }

    fun loadMap(context: Context):MutableMap<Long,Int>{
        val map = MmkvCache.instance.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        var mapItem: MutableMap<Long,Int>
        // An absent or blank stored value gives an empty map, so the first saveDrink starts from
        // nothing.
        if (!StringUtils3.isTrimEmpty(map)) {
            (Gson().fromJson(map, object : TypeToken<MutableMap<Long,Int>>() {}.type) as MutableMap<Long,Int>).run {
                mapItem = this
            }
        } else {
            mapItem = mutableMapOf()
        }
        return mapItem
    }
    fun saveDrink(haveDrink:Int,context: Context,date: Long){
        val map = loadMap(context)
        // Keyed by the date passed in. A repeated date replaces the earlier count rather than
        // adding to it.
        map[date] = haveDrink
        val toJson = Gson().toJson(map)
        MmkvCache.instance.getInstance(context).putString(StringDecoder.decode(""), toJson)
    }
}
