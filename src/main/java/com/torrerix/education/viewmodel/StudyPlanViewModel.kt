/*
 * Records a study plan into a caller-owned list and saves the whole list as one JSON string in the
 * MMKV cache. Both methods change the passed list in place before serialising it, so the caller's
 * list and the cache match after each call. Each write replaces the full stored array rather than
 * adding one entry.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData
import unnamed.MmkvCache
import unnamed.StringDecoder

class StudyPlanViewModel : ViewModel() {

    private val updateState = MutableLiveData<String>()
    val updateStateLive:LiveData<String> = updateState

    private val addState = MutableLiveData<String>()
    val addStateLive:LiveData<String> = addState

    private val saveState = MutableLiveData<String>()
    val saveStateLive:LiveData<String> = saveState

    fun addStudyPlan(
        context: Context,
        title: String,
        date: String,
        completeState: String,
        beSavedStudyPlanDate: MutableList<StudyPlanData>
    ) {
        beSavedStudyPlanDate.add(StudyPlanData(title, date, completeState))
        val updatedData = Gson().toJson(beSavedStudyPlanDate)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode(""), updatedData)
    }

    fun updateStudyPlan(
        context: Context,
        title: String,
        date: String,
        completeState: String,
        position: Int,
        beSavedStudyPlanDate: MutableList<StudyPlanData>
    ) {
        // Replaces the entry at position. An index outside 0 until size throws
        // IndexOutOfBoundsException before anything is written to the cache.
        beSavedStudyPlanDate[position] = StudyPlanData(title, date, completeState)
        val updatedData = Gson().toJson(beSavedStudyPlanDate)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode(""), updatedData)
    }
}
