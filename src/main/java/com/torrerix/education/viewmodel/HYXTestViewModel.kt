/*
 * Stores one map of Long keys to Int counts as a Gson JSON string under a single decoded key in
 * the MMKV-backed cache. Callers load the whole map with getDateMap, change it, and write it all
 * back with saveDateMap.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringDecoder

class HYXTestViewModel {


    fun getDateMap(context: Context):MutableMap<Long, Int>{
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""),"") ?: ""
        // A blank or missing stored value gives a new empty map. In both branches, withDefault
        // makes getValue return 0 for absent keys, while plain get still returns null.
        return if (json.isBlank().not()){
            val type = object : TypeToken<MutableMap<Long, Int>>() {}.type
            val map: MutableMap<Long, Int> = Gson().fromJson(json,type )
            map.withDefault { 0 }
        } else {
            val mutableMapOf = mutableMapOf<Long,Int>()
            mutableMapOf.withDefault { 0 }
        }
    }
    fun saveDateMap(context: Context, data :MutableMap<Long, Int>){
        val json = Gson().toJson(data)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringDecoder.decode(""),json)
    }
}
