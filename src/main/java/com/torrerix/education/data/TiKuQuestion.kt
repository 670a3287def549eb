package com.torrerix.education.data

import java.io.Serializable

// A question bank: its title and questions.
data class TiKuQuestion(
    val title: String? = null,
    val questionList: List<TiKuQuestionItem>? = null
) : Serializable

// One question of a bank: answer letters/texts as one string, options and explanation.
data class TiKuQuestionItem(
    val question: String? = null,
    val answer: String? = null,
    val options: List<String>? = null,
    val explanation: String? = null
) : Serializable
