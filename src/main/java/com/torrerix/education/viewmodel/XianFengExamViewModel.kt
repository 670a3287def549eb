/*
 * Holds a position that starts at 0 and is exposed read-only as LiveData; updatePosition sets it
 * synchronously, so it must be called on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class XianFengExamViewModel : BaseViewModel() {

    private val _currentPosition = MutableLiveData<Int>(0)

    val currentPosition: LiveData<Int> = _currentPosition

    fun updatePosition(position: Int) {
        _currentPosition.value = position
    }
}
