package com.torrerix.education.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hands a failure of addSubject to the error callback on the main thread. */
class WrongNotesViewModelAddSubject3(
    private val error: (Throwable) -> Unit
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        withContext(Dispatchers.Main) {
            error(e)
        }
    }
}
