/*
 * Persists a list of word strings and a map from Long to Int in an MMKV store as Gson JSON, under
 * keys from StringDecoder. The load methods return an empty mutable collection when the stored
 * string is blank; otherwise they return the parsed one. The save methods overwrite the whole
 * stored value.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class StepGreatViewModel : ViewModel() {
    private val gson = Gson()

    fun loadWords(context: Context): MutableList<String> {
        val mmkv = MmkvCache.instance.getInstance(context)
        // The "" default covers a missing key, and ?: "" covers a null return.
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (StringUtils3.isBlank(json)) {
            mutableListOf()
        } else {
            gson.fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        }
    }

    fun saveWords(context: Context, list: List<String>) {
        val json = gson.toJson(list)
        MmkvCache.instance.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun loadProgress(context: Context): MutableMap<Long, Int> {
        val json = MmkvCache.instance.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        return if (StringUtils3.isBlank(json)) {
            mutableMapOf()
        } else {
            // Gson writes map keys as JSON strings; the Long key type in the TypeToken turns them
            // back into Long.
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        }
    }

    fun saveProgress(context: Context, map: Map<Long, Int>) {
        val json = gson.toJson(map)
        MmkvCache.instance.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
