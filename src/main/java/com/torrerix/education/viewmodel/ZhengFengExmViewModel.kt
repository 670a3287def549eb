/*
 * Loads and saves lists of ExamQuestion as JSON in MMKV, with one stored entry per type key. Both
 * methods map type to the same key suffix, and every type outside 0 to 2 shares the else key. Both
 * put the same prefix in front of it, so the two when blocks must stay in step or saved questions
 * will not be found again.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ExamQuestion
import com.tencent.mmkv.MMKV

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils

class ZhengFengExmViewModel : ViewModel() {

    fun loadExamQuestions(context: Context, type: Int): List<ExamQuestion> {
        val str = when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val mmkv: MMKV = MmkvCache.getMmkv(context)
        val string = mmkv.getString(StringDecoder.decode("") + str, "") ?: ""
        // A missing or empty stored string yields a new empty list without calling Gson; malformed
        // JSON would make fromJson throw.
        return if (!StringUtils.isEmpty(string)) {
            Gson().fromJson(string, object : TypeToken<List<ExamQuestion>>() {}.type)
        } else {
            ArrayList()
        }
    }

    fun saveExamQuestions(context: Context, type: Int, data: List<ExamQuestion>) {
        val str = when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val json = Gson().toJson(data)
        MmkvCache.getMmkv(context).putString(StringDecoder.decode("") + str, json)
    }
}
