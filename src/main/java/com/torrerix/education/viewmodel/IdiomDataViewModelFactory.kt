/*
 * Supplies ViewModelProvider with IdiomDataViewModel instances built around the DayLearnDao handed
 * to this factory, since that view model needs a constructor argument the default factory cannot
 * give.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.DayLearnDao
import unnamed.StringDecoder

/**
 * 成语学习数据相关ViewModel工厂
 */
class IdiomDataViewModelFactory(
    private val dao: DayLearnDao
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for IdiomDataViewModel or any supertype of it. Any other requested
        // class reaches the exception below.
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)) {
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }

}
