package com.torrerix.component.data

import java.io.Serializable

/** An idiom of the idiom store: its four characters, their pinyin, meaning, source and an example. */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String = "",
    val from: String = "",
    val example: String = ""
) : Serializable
