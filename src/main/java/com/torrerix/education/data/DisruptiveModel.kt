package com.torrerix.education.data

// The distractor words mixed into the English practice options, read from the app's asset JSON.
data class DisruptiveModel(
    val disruptive_words: List<String> = emptyList()
)
