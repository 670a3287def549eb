/*
 * Stores three lists of CivilQuestionData in an MMKV-backed cache: a civil list, a number list and
 * a politics list. Each list has a save/load pair that writes and reads the list as one Gson JSON
 * string. Each list also has a set/get pair for an Int position. The ViewModel keeps no state of
 * its own, and every call reaches the cache through the Context it is given. A load returns an
 * empty list when no string is stored, and a position getter returns 0 when nothing was saved.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.CivilQuestionData
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class CivilTestViewmodel: ViewModel() {
    fun loadCivilList(context: Context): MutableList<CivilQuestionData>{
        // Starts as an empty list, so a missing or empty stored string gives an empty result the
        // caller can still add to.
        var filterCollect: MutableList<CivilQuestionData> = mutableListOf()
        val json =
            MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val gson = Gson()
        if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableList<CivilQuestionData>>() {}.type
            // The TypeToken keeps the element type, so the entries come back as CivilQuestionData
            // rather than generic maps. Malformed JSON makes Gson throw, and the exception is not
            // caught here.
            val today: MutableList<CivilQuestionData> = gson.fromJson(json, type)
            filterCollect = today
            return filterCollect
        }
        return filterCollect
    }

    fun setCivilPosition(context: Context, position: Int){
        // Read back by getCivilPosition, which returns 0 until this has been called.
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), position)
    }

    fun getCivilPosition(context: Context): Int {
        // The default of 0 is returned when no value has been stored yet.
        val result = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        return result
    }

    fun setNumberPosition(context: Context, position: Int){
        // Paired with getNumberPosition, which reads the Int back with a default of 0.
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), position)
    }

    fun setPoliticsPosition(context: Context, position: Int){
        // Paired with getPoliticsPosition, which reads the Int back with a default of 0.
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), position)
    }

    fun loadPoliticsList(context: Context): MutableList<CivilQuestionData>  {

        var filterCollect: MutableList<CivilQuestionData> = mutableListOf()
        val json =
            MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val gson = Gson()
        if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableList<CivilQuestionData>>() {}.type
            // The decoding is the same as in loadCivilList; only the key is looked up through its
            // own StringDecoder call.
            val today: MutableList<CivilQuestionData> = gson.fromJson(json, type)
            filterCollect = today
            return filterCollect
        }
        return filterCollect
    }

    fun getNumberPosition(context: Context): Int {
        val result = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        return result
    }

    fun saveCivilList(context: Context, civilList: MutableList<CivilQuestionData> ){
        val gson = Gson()
        // The whole list is written as a single JSON array string, and loadCivilList turns it back
        // into a list.
        val json = gson.toJson(civilList)
        MmkvCache.getInstance(context)
            .putString(StringDecoder.decode(""), json)
    }

    fun getPoliticsPosition(context: Context): Int {
        val result = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        return result
    }

    fun loadNumberList(context: Context): MutableList<CivilQuestionData>  {

        var filterCollect: MutableList<CivilQuestionData> = mutableListOf()
        val json =
            MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val gson = Gson()
        if (!StringUtils3.isEmpty(json)) {
            val type = object : TypeToken<MutableList<CivilQuestionData>>() {}.type
            // The same TypeToken decoding is used as for the civil and politics lists, so all
            // three lists share the CivilQuestionData element type.
            val today: MutableList<CivilQuestionData> = gson.fromJson(json, type)
            filterCollect = today
            return filterCollect
        }
        return filterCollect
    }

    fun saveNumberList(context: Context, numberList: MutableList<CivilQuestionData> ){
        val gson = Gson()
        // The result is read back by loadNumberList, which returns an empty list when no string is
        // stored.
        val json = gson.toJson(numberList)
        MmkvCache.getInstance(context)
            .putString(StringDecoder.decode(""), json)
    }

    fun savePoliticsList(context: Context, politicsList: MutableList<CivilQuestionData> ){
        val gson = Gson()
        // The result is read back by loadPoliticsList using the same Gson array decoding.
        val json = gson.toJson(politicsList)
        MmkvCache.getInstance(context)
            .putString(StringDecoder.decode(""), json)
    }


}
