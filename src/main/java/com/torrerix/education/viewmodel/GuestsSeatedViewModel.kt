/*
 * Reads and writes a list of Event objects as one JSON string in MmkvCache via Gson.
 * saveSeatedEvents replaces the whole stored string, so changing one event means loading, editing
 * and saving the full list. A blank stored value yields a new empty list.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event

import unnamed.MmkvCache
import unnamed.StringDecoder

class GuestsSeatedViewModel : ViewModel() {

    fun getSeatedEvents(context: Context): MutableList<Event> {
        val dataStr = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "").orEmpty()
        val list: MutableList<Event> = if (dataStr.isNotBlank()) {
            val type = object : TypeToken<List<Event>>() {}.type
            val list = Gson().fromJson<MutableList<Event>>(dataStr, type)
            list
        } else {
            arrayListOf<Event>()
        }
        return list
    }

    fun saveSeatedEvents(context: Context, list: List<Event>) {
        val json = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
