package com.torrerix.component.data

/** An idiom of the idiom test and whether it was answered right. */
data class IdiomTestData(
    val name: String = "",
    var isCorrect: Boolean = false
)
