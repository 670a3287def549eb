package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.MistakesData
import unnamed.MmkvCache
import java.util.Calendar

/**
 * The error notebook: its records are kept in MMKV as a JSON list per way (notes added by hand,
 * the idiom-pick game, the knowledge-run game) and shown filtered by age.
 */
class ErrorNoteBooksViewModel : ViewModel() {

    /** How old the shown records may be. */
    enum class FilterTimeMill { All, Today, Day3, Week, Mouth }

    private val filterTimeMill = MutableLiveData(FilterTimeMill.All)
    private val noteBooks = MutableLiveData<MutableList<ErrorNoteBooksData>>(mutableListOf())
    private val filterNoteBooks = MediatorLiveData<MutableList<ErrorNoteBooksData>>().apply {
        addSource(filterTimeMill) { value = filter() }
        addSource(noteBooks) { value = filter() }
    }
    private val mistakes = MutableLiveData<MutableList<MistakesData>>()
    val mistakesLiveData: LiveData<MutableList<MistakesData>> = mistakes

    fun getNativeKey() = "error_note_books_native"

    fun getIdiomsPickKey() = "error_note_books_idioms_pick"

    fun getKnowledgeRunKey() = "error_note_books_knowledge_run"

    fun getFilterTimeMill(): LiveData<FilterTimeMill> = filterTimeMill

    fun setFilterTimeMill(filter: FilterTimeMill) {
        filterTimeMill.value = filter
    }

    fun getFilterNoteBooks(): LiveData<MutableList<ErrorNoteBooksData>> = filterNoteBooks

    fun setNoteBooks(list: MutableList<ErrorNoteBooksData>) {
        noteBooks.value = list
    }

    fun updateMistakes(list: List<MistakesData>) {
        mistakes.value = list.toMutableList()
    }

    fun getNoteBooksJson(context: Context, key: String): String =
        MmkvCache.getInstance(context).getString(key, "") ?: ""

    /** Appends a record to the list under [key]. */
    fun saveNote(context: Context, key: String, data: ErrorNoteBooksData) {
        val list = load(context, key)
        list.add(data)
        MmkvCache.getInstance(context).putString(key, Gson().toJson(list))
    }

    fun deleteNoteBook(context: Context, key: String, position: Int) {
        val list = load(context, key)
        if (position in list.indices) {
            list.removeAt(position)
            MmkvCache.getInstance(context).putString(key, Gson().toJson(list))
        }
    }

    private fun load(context: Context, key: String): MutableList<ErrorNoteBooksData> {
        val json = getNoteBooksJson(context, key)
        if (json.isEmpty()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
    }

    private fun filter(): MutableList<ErrorNoteBooksData> {
        val all = noteBooks.value ?: mutableListOf()
        val since = when (filterTimeMill.value ?: FilterTimeMill.All) {
            FilterTimeMill.All -> return all
            FilterTimeMill.Today -> Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            FilterTimeMill.Day3 -> System.currentTimeMillis() - 3 * DAY
            FilterTimeMill.Week -> System.currentTimeMillis() - 7 * DAY
            FilterTimeMill.Mouth -> System.currentTimeMillis() - 30 * DAY
        }
        return all.filter { it.recordDate >= since }.toMutableList()
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
