package com.torrerix.education.data

// One answered exam question in the learning report: the question, when, and the exam's title.
data class ReportData(
    val name: String,
    val timestamp: Long,
    val title: String? = null
)
