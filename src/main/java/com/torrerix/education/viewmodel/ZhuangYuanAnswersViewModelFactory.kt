/*
 * Builds ZhuangYuanAnswersViewModel with the given DAO for ViewModelProvider. Any requested class
 * that the view model cannot be assigned to throws IllegalArgumentException, which makes the
 * unchecked cast to T hold.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.StringDecoder
import unnamed.ZhuangYuanAnswerDao

@Suppress("UNCHECKED_CAST")
class ZhuangYuanAnswersViewModelFactory(private val dao: ZhuangYuanAnswerDao) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java)) {
            ZhuangYuanAnswersViewModel(dao) as T
        } else throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
