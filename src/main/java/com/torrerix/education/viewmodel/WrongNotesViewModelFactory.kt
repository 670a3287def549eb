/*
 * Builds WrongNotesViewModel instances that all share the dao passed to this factory, for use by a
 * ViewModelProvider.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrerix.education.db.notes.WrongNotesDao

import unnamed.StringDecoder

class WrongNotesViewModelFactory(private val dao: WrongNotesDao) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that a WrongNotesViewModel cannot be assigned to is rejected with an
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        }
        @Suppress("UNCHECKED_CAST")
        return WrongNotesViewModel(dao) as T
    }
}
