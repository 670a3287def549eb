/*
 * Holds the state of a drag-a-character idiom drill: the per-level question lists, the option
 * characters below, the dragged and correct characters, and the placement and layout index lists.
 * reset returns the round cursor to its start, and saveState and restoreState move every field
 * through one Gson JSON string in MmkvCache under a decoded key.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class IdiomTrainsViewmodel : ViewModel() {

    var currentIndex = 0//记录当前
    var startX = 0f//X坐标值校正
    var currentTextIndex: Int = 0//拖拽的角标
    var idiomList: List<List<String>> = mutableListOf(mutableListOf())//所有题目数据二维集合 1:第几关 2:当局数据
    var randomList: MutableList<String> = arrayListOf()//下面选项
    var currentText: String = ""//当前点击文字
    var correctText: String = ""//正确答案
    var indexList: MutableList<Int> = arrayListOf() //文字摆放顺序集合
    var totalList: MutableList<Int> = arrayListOf() //随机布局集合

    /**
     * idiomList and randomList survive a reset. indexList and totalList are replaced with new
     * lists rather than cleared, so references taken earlier still hold the old contents.
     */
    fun reset(){
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0f
        indexList = arrayListOf()
        totalList = arrayListOf()
    }

    fun saveState(context: Context){
        // All nine fields go into the snapshot, so a restore rebuilds the whole drill, including
        // the current level and drag offset.
        val IdiomTrainsViewmodelData = IdiomTrainsViewmodelData(idiomList, randomList, currentIndex, currentTextIndex
            , currentText, correctText, startX, indexList, totalList)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode(""), Gson().toJson(IdiomTrainsViewmodelData))
    }

    fun restoreState(context: Context){
        val IdiomTrainsViewmodelData = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "") ?: ""
        if(StringUtils3.isBlank(IdiomTrainsViewmodelData))return
        val data = Gson().fromJson(IdiomTrainsViewmodelData, com.torrerix.education.data.IdiomTrainsViewmodelData::class.java)
        // Only idiomList and randomList get the empty-to-fresh-list swap. indexList and totalList
        // are taken from the decoded data as they are.
        idiomList = if (data.idiomList.isEmpty()) arrayListOf() else data.idiomList
        randomList = if (data.randomList.isEmpty()) arrayListOf() else data.randomList
        currentIndex = data.currentIndex
        currentTextIndex = data.currentTextIndex
        currentText = data.currentText
        correctText = data.correctText
        startX = data.startX
        indexList = data.indexList
        totalList = data.totalList
    }

}
