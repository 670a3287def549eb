package com.torrerix.component.data

/** An idiom of the idiom test, its explanation and whether it was answered right. */
data class IdiomTestData(
    val name: String = "",
    var isCorrect: Boolean = false,
    var explain: String? = null
)
