package com.torrerix.education.viewmodel

/** No-op callback used by updateNote. */
object WrongNotesViewModelUpdateNote1 : () -> Unit {

    override fun invoke() {
    }
}
