package com.torrerix.education.data

import java.io.Serializable

/** One wrong answer kept in the idiom error notebook. */
data class MistakesData(
    val label: String = "",
    val question: String = "",
    val options: List<String> = emptyList(),
    val answer: String = "",
    val date: Long = 0L,
    val level: Int = 0
) : Serializable
