package com.torrerix.component.data

import java.util.Calendar
import java.util.Date

/** A day of the plans: year, month (1 to 12), day, day of the week (Calendar's), week of the month. */
data class PlanDate(
    val year: Int = Calendar.getInstance().get(Calendar.YEAR),
    val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1,
    val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
    val weekday: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
    val weekNumber: Int = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH)
) {
    /** The start of this day. */
    val date: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }.time
}
