package com.torrerix.education.data

import java.io.Serializable

// An exam paper: title, type, action, questions and what the exam screen offers (isOnlyFirst: a
// saved-question paper that keeps only the first entry of a question).
data class Exam(
    val title: String = "",
    val examType: ExamType = ExamType.None,
    val examAction: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion> = emptyList(),
    val shuffle: Boolean = false,
    val canTip: Boolean = false,
    val canStar: Boolean = false,
    val canProgress: Boolean = false,
    val canDelete: Boolean = false,
    val canCollect: Boolean = false,
    val isOnlyFirst: Boolean = false
) : Serializable
