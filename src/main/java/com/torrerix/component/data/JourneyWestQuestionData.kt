package com.torrerix.component.data

/** One question of the journey-west quiz: the options and the right one. */
data class JourneyWestQuestionData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val answer: String = ""
)
