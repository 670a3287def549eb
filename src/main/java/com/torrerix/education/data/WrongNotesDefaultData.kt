package com.torrerix.education.data

/** One entry of a page's default list (a subject of the wrong-question book, a countdown's event): its name. */
data class WrongNotesDefaultData(val name: String = "")
