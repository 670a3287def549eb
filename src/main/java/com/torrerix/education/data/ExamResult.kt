package com.torrerix.education.data

import java.io.Serializable

// A handed-in exam and the options chosen per question index.
data class ExamResult(
    val exam: Exam,
    val answered: Map<Int, List<String>>
) : Serializable
