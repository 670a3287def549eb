/*
 * Stores a list of T as one JSON string in MmkvCache under the key tag. saveList overwrites the
 * whole value, and loadList parses it back into a new mutable list.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

open class BaseKVViewModel<T>(val tag: String, val context: Context) : ViewModel() {

    fun loadList():MutableList<T>{
        val map = MmkvCache.instance.getInstance(context).getString(tag, "") ?: ""
        var mapItem: MutableList<T>
        // A null from getString becomes an empty string, so absent and blank entries both give an
        // empty list without parsing.
        if (!StringUtils3.isTrimEmpty(map)) {
            mapItem = Gson().fromJson(map, object : TypeToken<MutableList<T>>() {}.type) as MutableList<T>
        } else {
            mapItem = mutableListOf()
        }
        return mapItem
    }


    fun saveList(data:MutableList<T>){
        val map = Gson().toJson(data)
        MmkvCache.instance.getInstance(context).putString(tag, map)
    }
}
