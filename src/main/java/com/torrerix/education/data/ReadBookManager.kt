package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Keeps the ReadBook shelf (the books and their shown/hidden state) in the app's preferences. */
object ReadBookManager {
    private const val PREFS = "education_read_book"
    private const val KEY_LIST = "book_list"

    private var appContext: Context? = null

    fun setApplicationContext(context: Context) {
        appContext = context.applicationContext
    }

    fun requestData(): MutableList<ReadBookItemData> {
        val json = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_LIST, null)
            ?: return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ReadBookItemData>>() {}.type)
    }

    fun saveDataList(list: List<ReadBookItemData>) {
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString(KEY_LIST, Gson().toJson(list))?.apply()
    }
}
