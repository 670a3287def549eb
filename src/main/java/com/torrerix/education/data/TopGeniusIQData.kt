package com.torrerix.education.data

import java.io.Serializable

// One IQ question: its text, options and the right option.
data class TopGeniusIQData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val answer: String = ""
) : Serializable
