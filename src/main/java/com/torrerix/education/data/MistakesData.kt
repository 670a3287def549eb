package com.torrerix.education.data

import java.io.Serializable

/** One wrong answer kept in the idiom error notebook. */
data class MistakesData(
    val level: Int = 0,
    val question: String = "",
    val options: List<String> = emptyList(),
    val answer: String = "",
    val label: String = "",
    val date: Long = 0L
) : Serializable
