/*
 * Keeps the article page's selected date and stores plans in the cache from
 * MmkvCache.getInstance3. The date is moved in fixed 24-day periods or set directly. Plans are
 * kept as one JSON map from date to a list of plans. savePlan reads the whole map through
 * loadPlanMap, appends one plan and writes the map back. savePlanMap replaces the stored map with
 * whatever map the caller passes.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class ExcellenceViewmodel : ViewModel() {

    //region 文章页
    val selectedDate =
        MutableLiveData<Long>(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    val selectedDateLive = selectedDate as LiveData<Long>
    var lastSelectedDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    // 2073600000L 为 24 天的毫秒数
    fun goToPreviousPeriod() {
        // If selectedDate holds null, the safe call leaves it null and lastSelectedDate falls back
        // to the start of today.
        selectedDate.value = selectedDate.value?.minus(2073600000L)
        lastSelectedDate = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
    }
    fun goToNextPeriod() {
        selectedDate.value = selectedDate.value?.plus(2073600000L)
        lastSelectedDate = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
    }

    fun setSelectedDate(date: Long) {
        lastSelectedDate = date
        // postValue allows this call off the main thread, but the LiveData updates later, so
        // lastSelectedDate changes before observers see the new date.
        selectedDate.postValue(date)
    }
    //endregion

    //region 新增优学计划相关逻辑
    // 通过 MMKV 保存和加载数据
    fun savePlan(excellencePlanData: ExcellencePlanData, date: Long, context: Context) {
        val currentPlanMap = loadPlanMap(context) // 加载当前的 Map
        // The date is used exactly as given and is not rounded to the start of the day, so two
        // timestamps on the same day form separate entries.
        val currentPlanList = currentPlanMap[date] ?: mutableListOf() // 获取该日期的计划列表，若无则新建
        currentPlanList.add(excellencePlanData) // 添加新的计划
        currentPlanMap[date] = currentPlanList // 更新 Map
        val json = Gson().toJson(currentPlanMap)
        MmkvCache.getInstance3(context)
            .putString(StringDecoder.decode("GztpyNxe2TZb1kn7xwn9as"), json)
    }
    fun loadPlanMap(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val json =
            MmkvCache.getInstance3(context).getString(StringDecoder.decode("GztpyNxe2TZb1kn7xwn9as"), "") ?: ""
        return if (!StringUtils3.isEmpty(json)) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun savePlanMap(planMap: MutableMap<Long, MutableList<ExcellencePlanData>>, context: Context) {
        val json = Gson().toJson(planMap)
        MmkvCache.getInstance3(context)
            .putString(StringDecoder.decode("GztpyNxe2TZb1kn7xwn9as"), json)
    }
}
