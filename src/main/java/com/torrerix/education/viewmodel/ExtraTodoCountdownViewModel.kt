/*
 * Exposes countdown notes, an enabled flag and a type string as read-only LiveData. Each is backed
 * by a private mutable field that only the setters write.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel : BaseViewModel() {
    // 倒计时数据
    private val wrongNotesData = MutableLiveData<List<WrongNotesDefaultData>>()
    val wrongNotesView: LiveData<List<WrongNotesDefaultData>> = wrongNotesData
    private val countdownEnabledData = MutableLiveData(false)
    val countdownEnabledView: LiveData<Boolean> = countdownEnabledData
    // TypeData相关字段
    private val typeData = MutableLiveData<String>()
    val typeView: LiveData<String> = typeData

    /**
     * This setter and the two below use setValue, so each must run on the main thread. A null type
     * is stored as it is.
     */
    fun setTypeData(type: String?) {
        typeData.value = type
    }

    // 设置倒计时数据
    fun setWrongNotesData(data: List<WrongNotesDefaultData>) {
        wrongNotesData.value = data
    }

    // 设置倒计时启用状态
    fun setCountdownEnabledData(state: Boolean) {
        countdownEnabledData.value = state
    }



}
