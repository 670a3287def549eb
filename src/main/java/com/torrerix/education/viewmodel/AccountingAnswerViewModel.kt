package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

class AccountingAnswerViewModel: BaseViewModel() {

    private val _position = MutableLiveData(0)
    val position: LiveData<Int> get() = _position


    private val _dataList = MutableLiveData<List<AccountingDataList>>()
    val dataList: LiveData<List<AccountingDataList>> get() = _dataList

    private val _answerList = MutableLiveData<List<AccountingDataList>>()
    val answerList: LiveData<List<AccountingDataList>> get() = _answerList

    private val _currentData = MutableLiveData<AccountingDataList>()
    val currentData: LiveData<AccountingDataList> get() = _currentData

    fun setDataList(list: List<AccountingDataList>) {
        _dataList.value = list
    }

    fun selectPosition(position: Int) {
        _position.value = position
    }

    fun setCurrentData(dataList:AccountingDataList) {
        _currentData.value = dataList
    }

    fun setAnswerList(list: List<AccountingDataList>) {
        _answerList.value = list
    }
}
