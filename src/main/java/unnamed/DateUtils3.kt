/*
 * Turns epoch-millisecond timestamps into calendar fields or into the start of their day. Each
 * call builds a fresh Calendar in the device's default time zone.
 */
package unnamed

import java.util.Calendar

object DateUtils3 {

    fun startOfDay(timestamp: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        // Zeroing these four fields keeps only the local date, so every timestamp within one day
        // maps to the same value.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

    fun getMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)

        // Calendar.MONTH is zero-based: January gives 0, December 11.
        return calendar.get(Calendar.MONTH)
    }

    fun getDayOfMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)

        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** The day key of a timestamp (its day's start), under which a day's records are kept. */
    fun formatDate(timestamp: Long = System.currentTimeMillis()): Long = startOfDay(timestamp)
}
