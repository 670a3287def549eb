/*
 * Day-boundary helpers on epoch-millisecond timestamps, all computed with Calendar in the default
 * time zone, so results follow the device zone.
 */
package unnamed

import java.util.Calendar

fun dayRangeOf(timestamp: Long): Pair<Long, Long> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val start = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    // Next midnight minus 1 ms gives the day's last instant; on a 24-hour day end - start is
    // 86,399,999.
    calendar.add(Calendar.MILLISECOND, -1)
    val end = calendar.timeInMillis
    return start.to(end)
}

fun Long.isSameDayAsMillis(ts: Long): Boolean {
    val calendar1 = Calendar.getInstance().apply { timeInMillis = this@isSameDayAsMillis }
    val calendar2 = Calendar.getInstance().apply { timeInMillis = ts }
    return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
        && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
}

fun isSameDay(ts1: Long, ts2: Long): Boolean {
    val cal1 = Calendar.getInstance().apply { timeInMillis = ts1 }
    val cal2 = Calendar.getInstance().apply { timeInMillis = ts2 }
    return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
}

/**
 * Renamed for the JVM because this extension and the top-level isSameDay(Long, Long) would both
 * compile to isSameDay(long, long).
 */
@JvmName("isSameDayAs")
fun Long.isSameDay(other: Long): Boolean = isSameDay(this, other)

/**
 * Same JVM signature clash with the top-level dayRangeOf(Long).
 */
@JvmName("dayRangeOfStamp")
fun Long.dayRangeOf(): Pair<Long, Long> = dayRangeOf(this)
