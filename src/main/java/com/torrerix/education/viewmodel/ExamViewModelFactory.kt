/*
 * Builds ExamViewModel with its DAO and Context for a ViewModelProvider. create throws
 * IllegalArgumentException for any requested class that ExamViewModel cannot be assigned to, so
 * this factory only ever returns ExamViewModel.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringDecoder

class ExamViewModelFactory(private val dao: ExamDao, val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            return ExamViewModel(dao, context) as T
        }
        throw IllegalArgumentException(StringDecoder.decode("xKPv8VGhnmPpTq4kXWRLDdbA3hkdEEjLUX5LhGV7KMFMzYlcQWCpTKbFswaCaQ=="))
    }
}
