package com.torrerix.education.data

/** A day cell of the excellence planner's week strip: its day of the month. */
data class ExcellenceWeekData(val day: Int = 0)
