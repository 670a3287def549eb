/*
 * Saves and restores a map of Long keys to Long values as one JSON string in the MMKV cache;
 * loading a blank or missing string gives an empty mutable map.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class RhythmPracticeViewModel : ViewModel() {

    /**
     * 加载节奏训练的记录
     *
     * 本函数通过MMKV缓存读取之前保存的节奏训练记录
     * 如果记录存在，则将其转换为Map对象并返回
     * 如果记录不存在或为空白，则返回一个新的空Map
     *
     * @param context 用于初始化MMKV实例的上下文对象
     * @return Map<Long, Long> 返回节奏训练记录的映射
     */
    fun loadRhythmRecords(context: Context): MutableMap<Long, Long> {
        val recordsJson = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // Gson writes map keys as JSON strings, and the TypeToken tells it to turn them back into
        // Long keys on load.
        return if (!StringUtils3.isBlank(recordsJson)) {
            // 当记录json存在时,将其转换为映射表
            Gson().fromJson(recordsJson, object : TypeToken<Map<Long, Long>>() {}.type)
        } else {
            // 当记录json不存在时,返回一个空的映射表
            mutableMapOf()
        }
    }

    /**
     * 保存节奏记录到MMKV缓存
     * 此函数负责将节奏记录的映射转换为JSON字符串，并保存到缓存中
     *
     * @param context 上下文，用于获取MMKV实例
     * @param records 节奏记录的映射
     */
    fun saveRhythmRecords(context: Context, records: Map<Long, Long>) {
        // The whole map is written each time, replacing the previously stored copy.
        val json = Gson().toJson(records)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
