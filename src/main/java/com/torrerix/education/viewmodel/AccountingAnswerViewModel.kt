/*
 * Holds state for an accounting answer screen as LiveData: a tab index starting at 0, the full
 * item list, a separately set visible subset, and the selected item. Each setter assigns value
 * directly, so it must run on the main thread. Nothing here derives the visible list from the full
 * list.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

class AccountingAnswerViewModel: BaseViewModel() {

    private val _position = MutableLiveData(0)
    val tab: LiveData<Int> get() = _position


    private val _dataList = MutableLiveData<List<AccountingDataList>>()
    val allItems: LiveData<List<AccountingDataList>> get() = _dataList

    private val _answerList = MutableLiveData<List<AccountingDataList>>()
    val visibleItems: LiveData<List<AccountingDataList>> get() = _answerList

    private val _currentData = MutableLiveData<AccountingDataList>()
    val selectedLabel: LiveData<AccountingDataList> get() = _currentData

    fun setAllItems(list: List<AccountingDataList>) {
        _dataList.value = list
    }

    fun setTab(position: Int) {
        _position.value = position
    }

    fun selectItem(dataList:AccountingDataList) {
        _currentData.value = dataList
    }

    fun setVisibleItems(list: List<AccountingDataList>) {
        _answerList.value = list
    }
}
