/*
 * Tracks idiom study progress for one screen. markIdiomLearned moves an idiom from the pending
 * list to the learned list, writes both lists to the caller's MMKV store as Gson JSON, and
 * republishes the pending list through learnList. updateTodayFlag publishes whether a timestamp
 * falls on today. The two send methods notify in-process receivers through LocalBroadcastManager,
 * and one of them attaches the pending list as a JSON extra.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import unnamed.StringDecoder

/**
 * 成语学习相关ViewModel
 */
class IdiomLearnViewModel() : ViewModel() {

    private val errorData = MutableLiveData<String>()
    private val hintData = MutableLiveData<String>()
    private val todayFlagData = MutableLiveData<Boolean>()
    /**
     * These are read-only views over the private holders, so observers cannot post values and only
     * this class sets them.
     */
    val todayFlag = todayFlagData as LiveData<Boolean>
    private val learnListData = MutableLiveData<List<IdiomStoreData>>()
    val learnList = learnListData as LiveData<List<IdiomStoreData>>

    fun markIdiomLearned(
        haveBeenLearnList: MutableList<IdiomStoreData>,
        learnIdiomList: MutableList<IdiomStoreData>,
        itemPosition: Int,
        kvUtil: MMKV
    ) {
        // The learned list gets no duplicates: an idiom already present by equals is not added
        // again, yet it is still removed from the pending list. itemPosition must be a valid index
        // into learnIdiomList.
        if (!haveBeenLearnList.contains(learnIdiomList[itemPosition])) {
            haveBeenLearnList.add(learnIdiomList[itemPosition])
        }
        learnIdiomList.removeAt(itemPosition)
        // Both lists are saved after the removal, so the stored pending list no longer holds the
        // idiom. For example, 3 pending items with itemPosition 1 leave 2 stored entries.
        kvUtil.putString(StringDecoder.decode(""), Gson().toJson(learnIdiomList))
        kvUtil.putString(StringDecoder.decode(""), Gson().toJson(haveBeenLearnList))
        // Setting value must happen on the main thread. Observers receive the same mutable list
        // object the caller just edited.
        learnListData.value = learnIdiomList
    }

    fun sendUpdateBroadcast(context: Context) {
        val intent = Intent(StringDecoder.decode(""))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun updateTodayFlag(lastTime: Long) {
        todayFlagData.value = DateTimeUtil.isToday(lastTime)
    }

    fun sendLearnListBroadcast(context: Context, learnIdiomList: List<IdiomStoreData>) {
        val list = Gson().toJson(learnIdiomList)
        val intent = Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), list)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
