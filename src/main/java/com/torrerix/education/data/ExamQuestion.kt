package com.torrerix.education.data

import java.io.Serializable

// One exam question: text, right answers, options (text to an optional image), image, score,
// whether its options are shuffled, how options are numbered, and the explanation.
data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val score: Double = 1.0,
    val shuffle: Boolean = false,
    val serialType: OptionSerialType = OptionSerialType.Letter,
    val explanation: String? = null
) : Serializable
