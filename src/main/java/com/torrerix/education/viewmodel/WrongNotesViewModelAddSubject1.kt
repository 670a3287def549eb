package com.torrerix.education.viewmodel

/** Error callback used by addSubject that ignores the error. */
object WrongNotesViewModelAddSubject1 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
    }
}
