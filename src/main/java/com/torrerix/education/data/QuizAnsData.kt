package com.torrerix.education.data

// One two-choice question of the quiz widget's page list: the question, its two options and the right one.
data class QuizAnsData(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val ans: String = ""
)
