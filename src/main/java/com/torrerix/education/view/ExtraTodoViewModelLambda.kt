/*
 * Builds a new ExtraTodoViewModelFactory from the host view's DAO on each call, returned as a
 * zero-argument ViewModelProvider.Factory supplier.
 */
package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

class ExtraTodoViewModelLambda(private val extraTodoView: ExtraTodoView) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ExtraTodoViewModelFactory(ExtraTodoView.getDaoFrom(extraTodoView))
    }
}
