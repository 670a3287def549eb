package com.torrerix.education.data

// The English practice sentences read from the app's asset JSON.
data class EnglishQuestionsModel(
    val englishSentences: List<EnglishSentence> = emptyList()
)

// One sentence: its words in order, and its translation.
data class EnglishSentence(
    val sentence: String = "",
    val translation: String = "",
    val words: List<String> = emptyList()
)
