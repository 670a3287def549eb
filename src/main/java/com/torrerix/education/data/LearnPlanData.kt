package com.torrerix.education.data

/** A day of the learning plan: the day's start ([date], ms), the minutes learned and the day's note. */
data class LearnPlanData(
    val date: Long = 0,
    var learnTime: Double = 0.0,
    var feel: String = ""
)
