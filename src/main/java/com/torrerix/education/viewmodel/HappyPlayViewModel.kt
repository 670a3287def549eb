/*
 * Keeps a list of countData records as one JSON string under a decoded key in the MMKV cache. Each
 * change loads the whole list through loadCountList, edits it in memory, then serializes the list
 * and overwrites the stored string. Every add, remove or update is therefore a full
 * read-modify-write.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView.countData
import unnamed.MmkvCache
import unnamed.StringDecoder

class HappyPlayViewModel : ViewModel() {
    fun removeCountData(context: Context,position: Int) {
        val countDataList = loadCountList(context)
        // The position must be a valid index of the list as stored, or removeAt throws before
        // anything is saved.
        countDataList.removeAt(position)
        val json = Gson().toJson(countDataList)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringDecoder.decode(""),json)
    }

    fun addCountData(context: Context,data: countData) {
        val countDataList = loadCountList(context)
        // Inserting at index 0 keeps the newest record at the front of the stored list.
        countDataList.add(0,data)
        val json = Gson().toJson(countDataList)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringDecoder.decode(""),json)
    }

    fun loadCountList(context: Context):MutableList<countData> {
        var countDataList= mutableListOf<countData>()
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""),"") ?: ""
        // If the stored value is blank or absent, the new empty list is returned.
        if (json.isBlank().not()){
            val type = object : TypeToken<MutableList<countData>>() {}.type
            countDataList = Gson().fromJson(json,type )
        }
        return countDataList
    }

    fun updateCountData(context: Context,data: countData,position: Int) {
        val countDataList = loadCountList(context)
        // Removing and then adding at the same index replaces the record without changing the
        // order. For example, with three records and position 1, the new data ends up at index 1.
        countDataList.removeAt(position)
        countDataList.add(position,data)
        val json = Gson().toJson(countDataList)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringDecoder.decode(""),json)
    }

}
