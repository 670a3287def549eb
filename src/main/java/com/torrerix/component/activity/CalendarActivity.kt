package com.torrerix.component.activity

import java.util.Calendar

/** Date arithmetic of the plans' calendar. */
class CalendarActivity {

    object DateChange {
        /** The start (00:00 local time) of [day] of [month] (1 to 12) of [year]. */
        @JvmStatic
        fun toMillis(year: Int, month: Int, day: Int): Long {
            val c = Calendar.getInstance()
            c.clear()
            c.set(year, month - 1, day)
            return c.timeInMillis
        }
    }
}
