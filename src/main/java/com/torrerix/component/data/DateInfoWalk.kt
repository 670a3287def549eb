package com.torrerix.component.data

/** This month as a calendar shows it: today's date text and day, month length, the last five months, first weekday (1 = Monday). */
data class DateInfoWalk(
    val currentDate: String,
    val currentDay: Int,
    val daysInMonth: Int,
    val dropdownItems: List<Int>,
    val firstDayOfWeek: Int
)
