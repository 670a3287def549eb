/*
 * Keeps the state of a match-by-line idiom round: the left and right columns, the chosen index
 * pair, drag start and end coordinates with their texts, and the matched pairs. reset clears the
 * per-round selection, while saveState and restoreState carry the rest across process death as one
 * Gson JSON string in MmkvCache under a decoded key. saveState must have run before restoreState
 * can bring anything back.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class IdiomLineViewmodel : ViewModel() {

    var idiomList: List<String> = arrayListOf() //当前答案
    var idiomTotalList: List<String> = arrayListOf() //全部数据
    var idiomLeftList: MutableList<String> = arrayListOf() //左侧随机数据
    var idiomRightList: MutableList<String> = arrayListOf() //右侧数据
    /**
     * Both indices start at -1, and reset puts them back there.
     */
    var selectPair: Pair<Int, Int> = Pair(-1, -1) //选择的两个成语角标
    var startPosition: Pair<Float, Float> = Pair(0f, 0f) //选中开始坐标
    var endPosition: Pair<Float, Float> = Pair(0f, 0f) //选中结束坐标
    var startText: String = "" //选中的开始文字
    var endText: String = "" //选中的结束文字
    var selectList: MutableList<Pair<Int, Int>> = mutableListOf() //已选择的列表
    var totalSelectList: MutableList<Pair<Int, Int>> = arrayListOf() //完成后的全部列表
    var isReady: Boolean = true //是否可以操作

    /**
     * Only the per-round selection is cleared; idiomList, idiomTotalList, totalSelectList and
     * isReady keep their values. The three lists are cleared in place, so any other holder of
     * those same list objects sees them empty too.
     */
    fun reset(){
        startText = ""
        endText = ""
        selectPair = Pair(-1, -1)
        startPosition = Pair(0f, 0f)
        endPosition = Pair(0f, 0f)
        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }

    fun saveState(context: Context){
        // The snapshot leaves out isReady, so a later restore keeps whatever isReady currently
        // holds.
        val IdiomLineViewmodelData = IdiomLineViewmodelData(idiomList, idiomTotalList, idiomLeftList, idiomRightList
            , selectPair, startPosition, endPosition, startText, endText, selectList, totalSelectList)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode(""), Gson().toJson(IdiomLineViewmodelData))
    }

    fun restoreState(context: Context){
        val IdiomLineViewmodelData = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "") ?: ""
        // If nothing was saved, or the stored string is blank, every field stays as it is.
        if(StringUtils3.isBlank(IdiomLineViewmodelData))return
        val data = Gson().fromJson(IdiomLineViewmodelData, com.torrerix.education.data.IdiomLineViewmodelData::class.java)
        // An empty decoded list is swapped for a fresh ArrayList, while a non-empty one is used
        // exactly as Gson built it.
        idiomList = if (data.idiomList.isEmpty()) arrayListOf() else data.idiomList
        idiomTotalList = if (data.idiomTotalList.isEmpty()) arrayListOf() else data.idiomTotalList
        idiomLeftList = if (data.idiomLeftList.isEmpty()) arrayListOf() else data.idiomLeftList
        idiomRightList = if (data.idiomRightList.isEmpty()) arrayListOf() else data.idiomRightList
        // Pairs, coordinates and texts are copied straight from the decoded data without checks.
        selectPair = data.selectPair
        startPosition = data.startPosition
        endPosition = data.endPosition
        startText = data.startText
        endText = data.endText
        selectList = if (data.selectList.isEmpty()) arrayListOf() else data.selectList
        totalSelectList = if (data.totalSelectList.isEmpty()) arrayListOf() else data.totalSelectList
    }

}
