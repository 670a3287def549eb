package com.branevan.game.utils.util

import java.util.Calendar

object DateTimeUtil {

    /** The same calendar day as now. */
    fun isToday(time: Long): Boolean = toDateArray(time).contentEquals(toDateArray(System.currentTimeMillis()))

    /** Within the last 24 hours. */
    fun isRecent(time: Long): Boolean {
        val diff = System.currentTimeMillis() - time
        return diff in 0 until 24 * 60 * 60 * 1000L
    }

    /** [year, month (1-12), day] of the time. */
    fun toDateArray(time: Long): IntArray {
        val c = Calendar.getInstance().apply { timeInMillis = time }
        return intArrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }
}
