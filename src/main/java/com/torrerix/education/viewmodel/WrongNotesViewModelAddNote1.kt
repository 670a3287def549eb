package com.torrerix.education.viewmodel

/** No-op callback used by addNote. */
object WrongNotesViewModelAddNote1 : () -> Unit {

    override fun invoke() {
    }
}
