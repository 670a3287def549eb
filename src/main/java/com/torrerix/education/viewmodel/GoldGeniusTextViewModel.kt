/*
 * Loads and stores a list of GoldGeniusTextData as one JSON string in MmkvCache.
 * getGoldGeniusTexts parses the stored string with Gson. saveGoldGeniusTexts writes the caller's
 * string unchanged, so that string must already be JSON for this list type to read back.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData

import unnamed.MmkvCache
import unnamed.StringDecoder

class GoldGeniusTextViewModel : ViewModel() {

    fun getGoldGeniusTexts(context: Context): List<GoldGeniusTextData> {
        val mmkvCache = MmkvCache.getInstance(context)
        val dataStr = mmkvCache.getString(StringDecoder.decode(""), "").orEmpty()
        // A blank or missing value yields a new empty list without calling Gson.
        val list = if (dataStr.isNotBlank()) {
            val type = object : TypeToken<List<GoldGeniusTextData>>() {}.type
            Gson().fromJson<List<GoldGeniusTextData>>(dataStr, type)
        } else {
            arrayListOf<GoldGeniusTextData>()
        }
        return list
    }

    fun saveGoldGeniusTexts(context: Context, listStr: String) {
        val mmkvCache = MmkvCache.getInstance(context)
        mmkvCache.putString(StringDecoder.decode(""), listStr)
    }

}
