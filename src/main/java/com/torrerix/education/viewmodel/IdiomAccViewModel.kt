/*
 * Applies edits and filters to idiom lists owned by the caller and publishes the outcomes through
 * LiveData. Add, remove, update and delete-by-type change the list that is passed in and post its
 * Gson JSON. filterByType posts a list, and removePositions posts a copy after removing indices.
 * The view model keeps no list of its own, so callers pass the current list each time and observe
 * the matching LiveData. setValue must run on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData
import unnamed.StringDecoder

class IdiomAccViewModel : ViewModel() {
    private val addResultLiveData = MutableLiveData<String?>()
    val addResult: LiveData<String?> = addResultLiveData
    private val removeResultLiveData = MutableLiveData<String?>()
    val removeResult: LiveData<String?> = removeResultLiveData
    private val updateResultLiveData = MutableLiveData<String?>()
    val updateResult: LiveData<String?> = updateResultLiveData
    private val filteredListLiveData = MutableLiveData<List<IdiomAccData?>?>()
    val filteredList: LiveData<List<IdiomAccData?>?> = filteredListLiveData
    private val removedItemsLiveData = MutableLiveData<List<Any?>>()
    private val deleteResultLiveData = MutableLiveData<String?>()
    val deleteResult: LiveData<String?> = deleteResultLiveData

    fun <T : Any> removePositions(idiomList: MutableList<T>, positionList: List<Int>) {
        try {
            // Removing from the highest index down keeps the lower indices valid. For example,
            // positions [1, 3] on five items remove index 3 and then index 1, which drops the
            // original items 1 and 3. Out-of-range positions are skipped.
            for (int in positionList.sortedDescending()) {
                val intValue = int
                if (intValue in 0..(idiomList.size - 1)) {
                    idiomList.removeAt(intValue)
                }
            }
            removedItemsLiveData.setValue(idiomList.toMutableList( ))
        } catch (e: Exception) {
            val dataList = mutableListOf<IdiomAccData>( )
            removedItemsLiveData.setValue(dataList)
        }
    }

    fun getRemovedItems(): LiveData<List<Any?>> {
        return removedItemsLiveData
    }

    fun filterByType(idiomList: List<IdiomAccData>, filterWords: String) {
        val filtered: MutableList<IdiomAccData> = ArrayList<IdiomAccData>()
        for (data in idiomList) {
            // An item matches when its useType list holds filterWords as a whole element, not as a
            // substring.
            if (data.useType.contains(filterWords)) {
                filtered.add(data)
            }
        }
        val newList: MutableList<IdiomAccData> = ArrayList<IdiomAccData>(filtered)
        // When filterWords equals the decoded key, the full input list is posted unfiltered.
        // Otherwise the copy of the matching items is posted.
        if (StringDecoder.decode("") == filterWords) {
            filteredListLiveData.setValue(idiomList)
        } else {
            filteredListLiveData.setValue(newList)
        }
    }

    fun deleteAllDataByType(idiomList: MutableList<IdiomAccData>, wordsType: List<String>) {
        // drop every idiom that carries at least one of the given types
        idiomList.removeAll { data: IdiomAccData -> data.useType.any { type -> wordsType.contains(type) } }
        // The caller's list has already been changed in place, and only its remaining items are
        // posted as JSON.
        deleteResultLiveData.setValue(Gson().toJson(idiomList))
    }

    fun addIdiom(
        idiom: String, mean: String, scene: String,
        apperception: String, useType: List<String>, beSavedIdiomAccList: MutableList<IdiomAccData>
    ) {
        // If the idiom text is already in the list, a toast is shown, the list is left unchanged
        // and nothing is posted.
        if (beSavedIdiomAccList.any { it.idiom == idiom }) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            beSavedIdiomAccList.add(
                IdiomAccData(
                    idiom, mean, scene, apperception, useType
                )
            )
            val json = Gson().toJson(beSavedIdiomAccList)
            addResultLiveData.setValue(json)
        }
    }

    fun removeIdiomAt(position: Int, beSavedCountDownList: MutableList<IdiomAccData>) {
        // The position must be a valid index, or removeAt throws before anything is posted.
        beSavedCountDownList.removeAt(position)
        val json = Gson().toJson(beSavedCountDownList)
        removeResultLiveData.setValue(json)
    }

    fun updateIdiom(
        idiom: String,
        mean: String,
        scene: String,
        apperception: String,
        useType: List<String>,
        beSavedIdiomAccList: MutableList<IdiomAccData>,
        position: Int
    ) {
        // The entry at position is replaced in place, so the position must already be within
        // bounds.
        beSavedIdiomAccList[position] = IdiomAccData(
            idiom, mean, scene, apperception, useType
        )
        val json = Gson().toJson(beSavedIdiomAccList)
        updateResultLiveData.setValue(json)
    }
}
