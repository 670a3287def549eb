package com.torrerix.education.data

import java.io.Serializable

// A situation question: picture, text, two right and two distracting idioms.
data class SituationIdiomData(
    val url: String = "",
    val question: String = "",
    val rightOption1: String = "",
    val rightOption2: String = "",
    val disOption1: String = "",
    val disOption2: String = "",
    val tip: String = ""
) : Serializable
