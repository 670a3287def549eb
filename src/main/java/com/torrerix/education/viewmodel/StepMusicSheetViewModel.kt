/*
 * Keeps a list of StepMusicSheetData in MMKV as one Gson JSON array under listKey. addSheet reads
 * the whole list, inserts the new item at index 0 so the newest sheet comes first, and writes the
 * full list back.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

/**
 * ViewModel handling music sheet persistence.
 */
class StepMusicSheetViewModel : ViewModel() {
    fun loadSheets(context: Context): MutableList<StepMusicSheetData> {
        val json = MmkvCache.instance.getInstance(context)
            .getString(listKey, "").orEmpty()
        // A missing or blank value yields an empty list, so the first addSheet call starts a new
        // one-item list.
        return if (StringUtils3.isBlank(json)) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableList<StepMusicSheetData>>() {}.type)
        }
    }

    fun addSheet(context: Context, data: StepMusicSheetData) {
        val list = loadSheets(context)
        list.add(0, data)
        val json = Gson().toJson(list)
        MmkvCache.instance.getInstance(context).putString(listKey, json)
    }

    companion object {
        private val sheetKey = StringDecoder.decode("")

        private val listKey = StringDecoder.decode("")
    }
}
