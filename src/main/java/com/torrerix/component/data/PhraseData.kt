package com.torrerix.component.data

/** An idiom of the plain idiom widget: the idiom, its pinyin, its meaning and an example. */
data class PhraseData(
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val example: String = ""
)
