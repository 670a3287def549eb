/*
 * Keeps a per-day record of idiom check-in results as one JSON map in the MMKV cache.
 * loadIdiomCounts parses the stored string into a mutable map, or gives an empty map when nothing
 * is stored. saveIdiom loads that map, sets today's entry and writes the whole map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class InkIdiomViewModel : ViewModel() {

    /**
     * 加载成语打卡的出现次数
     *
     * @param context 应用程序上下文，用于获取引用
     * @return 包含成语打卡出现次数映射的map
     */
    fun loadIdiomCounts(context: Context): MutableMap<String, Int> {
        // 获取MmkvCache实例并尝试从中检索成语打卡的字符串表示
        val idiomCountsJson = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""

        // 如果存在JSON字符串，解析出包含成语打卡情况的map
        return if (!StringUtils3.isBlank(idiomCountsJson)) {
            // The anonymous TypeToken keeps the generic String-to-Int type at runtime, so Gson
            // builds a typed map rather than raw objects.
            Gson().fromJson(idiomCountsJson, object : TypeToken<MutableMap<String, Int>>() {}.type) as MutableMap<String, Int>
        } else {
            // 如果不存在JSON字符串，返回一个空的map实例
            mutableMapOf()
        }
    }

    /**
     * 保存打卡成语的结果到MMKV缓存中
     * 此函数负责将当天的打卡成语信息与现有的打卡数据结合，并再次保存到MMKV缓存中
     *
     * @param context 上下文，用于获取MMKV缓存实例
     * @param result 当天打卡成语的结果
     */
    fun saveIdiom(context: Context, result: Int) {
        // 加载现有打卡成语
        val idiomCounts = loadIdiomCounts(context)

        // 获取今天的日期
        val today = DateUtils2.getTodayDigits()

        // 添加今天打卡成语的结果
        idiomCounts[today] = result

        // 将更新后的打卡成语数据保存回MMKV缓存
        val updatedJson = Gson().toJson(idiomCounts)

        // The key is today's digits, so a second save on the same day replaces the earlier result
        // instead of adding another entry.
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), updatedJson)
    }
}
