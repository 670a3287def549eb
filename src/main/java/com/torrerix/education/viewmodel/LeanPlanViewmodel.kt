/*
 * Keeps learning plans and daily plan statistics in the MMKV cache: the plan list as one JSON
 * array, plus separate entries for counters, a goal, a last-planned day start and a boolean flag
 * per day. markDayPlanned writes the daily figures by raising the daily count, flagging the
 * current day and storing that day's start. getDailyCount and hasPlanToday read those entries
 * back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.LearnPlanData
import java.util.ArrayList
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class LeanPlanViewmodel : ViewModel() {

    /**
     * 获取今天完成规划的数量
     * @param context Android上下文，用于获取缓存实例
     * @return 返回今天完成规划的数目，如果上一次记录的时间距今超过一天，则返回0
     */
    fun getDailyCount(context: Context): Int {
        // 获取上一次记录的日期时间

        val lastDate = MmkvCache.getInstance(context).getLong(StringDecoder.decode(""), 0L)
        // A count is kept only if a last date was saved and it lies at most 86,400,000 ms before
        // today's start. A date exactly one such day earlier differs by the limit and still
        // returns the count, while two days earlier gives 0.
        val currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())
        // 86400000 毫秒即一天
        return if (lastDate != 0L && (currentDate - lastDate) <= 86400000L) {
            MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        } else {
            0
        }
    }
    fun hasPlanToday(context: Context): Boolean {
        // 获取当前日期
        val currentDateInLong = CalendarUtil.getDayStart(System.currentTimeMillis())
        // The key appends the day-start value to a decoded prefix, so each day has its own flag,
        // and a day never marked reads as false.
        val key = StringDecoder.decode("") + currentDateInLong
        return MmkvCache.getInstance(context).getBoolean(key, false)
    }

    /**
     * 获取已保存的计数值
     *
     * 本函数通过MMKV缓存实例的getInt方法读取计数值
     *
     * @param context 用于初始化MMKV实例的上下文
     * @return Int 返回计数值，如果未找到则返回0
     */

    fun getFirstCount(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * 增加规划计数
     *
     * 本函数将当前计数值加1后写回MmkvCache
     *
     * @param context 用于初始化MmkvCache的上下文
     */
    fun incrementCount(context: Context) {
        // The read and the write are separate calls, and together they raise the stored value by
        // one; from an empty cache, the first call stores 1.
        val currentCount = getFirstCount(context)
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), currentCount + 1)
    }

    /**
     * 从数据存储中加载学习计划数据
     *
     * 此函数通过MmkvCache获取保存的学习计划的JSON字符串，并将其转换为LearnPlanData类的对象列表
     * 如果存储中找不到或为空白，则返回一个空列表
     *
     * @param context 用于初始化MmkvCache的上下文对象
     * @return List<LearnPlanData> 学习计划数据列表，如果找不到或为空白，则返回一个空列表
     */

    fun loadLearnPlans(context: Context): MutableList<LearnPlanData> {
        val plansJson = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        return if (!StringUtils3.isBlank(plansJson)) {
            // The TypeToken keeps the LearnPlanData element type so Gson builds typed objects, and
            // the parsed list is returned as the declared mutable list.
            Gson().fromJson(plansJson, object : TypeToken<List<LearnPlanData>>() {}.type)
        } else {
            ArrayList()
        }
    }

    /**
     * 获取目标值
     * @param context Android上下文，用于获取缓存实例
     * @return 返回目标值，如果未设置目标值，则返回0
     */

    fun getGoal(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * 标记某一天为计划日
     * 此函数更新当天的计划状态，并更新相关的统计信息
     *
     * @param context 应用的上下文环境，用于访问资源和服务
     * @param isPlan 布尔值，指示是否将该天标记为计划日
     */
    fun markDayPlanned(context: Context, isPlan: Boolean) {
        // 获取当前日期对应的时间值
        val currentDateInLong = CalendarUtil.getDayStart(System.currentTimeMillis())

        // 获取每日计数值
        var dailyCount = getDailyCount(context)
        // 获取最终目标值
        val finalGoal = getGoal(context)

        // 如果加一后的每日计数超过目标值，则写入新的计数
        if (++dailyCount > finalGoal) {
            // The raised count is also written under this key only when it exceeds the goal. With
            // a goal of 3 and a stored daily count of 3, the count becomes 4 and both writes
            // happen.
            MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), dailyCount)
        }
        // 更新缓存中的每日计数值
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), dailyCount)

        // 定义日期键，用于存储计划状态
        val dateKey = StringDecoder.decode("") + currentDateInLong
        // 更新缓存中的计划状态
        MmkvCache.getInstance(context).putBoolean(dateKey, isPlan)
        // 更新缓存中的最后计划日期
        MmkvCache.getInstance(context).putLong(StringDecoder.decode(""), currentDateInLong)
    }
    fun saveLearnPlans(context: Context, learnPlanList: List<LearnPlanData>) {
        val plansJson = Gson().toJson(learnPlanList)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), plansJson)
    }


    // 定义一个变量dates，用于存储日期列表
    var dates: List<CalenderData.Date> = ArrayList()
}
