/*
 * Stores two lists of DailyIdiomData as Gson JSON strings in the cache from
 * MmkvCache.getInstance3. Each getter parses the stored string into a new MutableList, or returns
 * a new empty list when isNullOrUnEmpty is true. Edits to a returned list persist only after it is
 * passed to the matching save method.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData
import unnamed.MmkvCache
import unnamed.isNullOrUnEmpty

class DailyNewIdiomViewModel : ViewModel() {
    fun getDailyIdioms(context: Context): MutableList<DailyIdiomData> {
        val cache = MmkvCache.getInstance3(context)
        val savedData = cache.getString("", "") ?: ""
        return if (!savedData.isNullOrUnEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds DailyIdiomData objects.
            val listType = object : TypeToken<MutableList<DailyIdiomData>>() {}.type
            Gson().fromJson(savedData, listType)
        } else {
            mutableListOf()
        }
    }

    /**
     * Writes each list back as an empty JSON array rather than removing the stored entry.
     */
    fun clearAll(context: Context) {
        val dailyIdiomDatas = getDailyIdioms(context)
        val history = getIdiomHistory(context)
        dailyIdiomDatas.clear()
        history.clear()
        saveDailyIdioms(context, dailyIdiomDatas)
        saveIdiomHistory(context, history)
    }


    fun getIdiomHistory(context: Context): MutableList<DailyIdiomData> {
        val cache = MmkvCache.getInstance3(context)
        val savedData = cache.getString("", "") ?: ""
        return if (!savedData.isNullOrUnEmpty()) {
            val listType = object : TypeToken<MutableList<DailyIdiomData>>() {}.type
            Gson().fromJson(savedData, listType)
        } else {
            mutableListOf()
        }
    }
    /**
     * Overwrites the whole stored string with the serialized list.
     */
    fun saveDailyIdioms(context: Context, list: List<DailyIdiomData>) {
        val cache = MmkvCache.getInstance3(context)
        cache.putString("", Gson().toJson(list))
    }
    fun saveIdiomHistory(context: Context, list: List<DailyIdiomData>) {
        val cache = MmkvCache.getInstance3(context)
        cache.putString("", Gson().toJson(list))
    }
}
