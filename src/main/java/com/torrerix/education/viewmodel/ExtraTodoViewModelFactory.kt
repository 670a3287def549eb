/*
 * Supplies ExtraTodoViewModel built with the given ExtraTodoDao. create throws
 * IllegalArgumentException for any class that ExtraTodoViewModel cannot be assigned to, so this
 * factory returns no other view model.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExtraTodoDao
import unnamed.StringDecoder

class ExtraTodoViewModelFactory(private val dao: ExtraTodoDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtraTodoViewModel(dao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode("xKPv8VGhnmPpTq4kXWRLDc2MrdaAeAvuruEAqjS6rnQn46/QoQkdpqvP2J8pZpHR"))
    }
}
