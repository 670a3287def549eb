package com.torrerix.component.data

/** One entry of the gomoku guide's list: a title and, for the longer ones, a summary. */
data class StepFiveGuideAdapterData(
    val title: String,
    val content: String = ""
)
