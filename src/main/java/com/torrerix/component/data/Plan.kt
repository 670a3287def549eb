package com.torrerix.component.data

/** A timed plan of a day: title, content, its date, and its start and end (minutes of the day). */
data class Plan(
    val title: String = "",
    val content: String = "",
    val planDate: PlanDate = PlanDate(),
    val startTime: Int = 0,
    val endTime: Int = 0
)
