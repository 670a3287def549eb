package com.torrerix.education.data

/**
 * One answered question of the learning report: the question ([name]), when it was answered and its
 * title (the label the report groups by). The report's views read them as question, date and label.
 */
data class ReportData(
    val name: String = "",
    val timestamp: Long = 0,
    val title: String? = null
) {
    val question: String get() = name
    val date: Long get() = timestamp
    val label: String? get() = title
}
