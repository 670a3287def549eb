package com.torrerix.education.data

import java.io.Serializable

// One character to learn: its words, idioms and story; isLearned is kept locally.
data class GoldGeniusTextData(
    val name: String = "",
    val words: List<String> = emptyList(),
    val idioms: List<String> = emptyList(),
    val story: String = "",
    var isLearned: Boolean = false
) : Serializable
