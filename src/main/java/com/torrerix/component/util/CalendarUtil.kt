package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Days and months for the content pages' calendars; months count from 1. */
object CalendarUtil {

    val instance: CalendarUtil get() = this

    /** The start (00:00 local time) of the day of [millis]. */
    @JvmStatic
    fun getStartOfDay(millis: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /** The last millisecond of the day of [millis]. */
    @JvmStatic
    fun getEndTimestamp(millis: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = getStartOfDay(millis)
        c.add(Calendar.DAY_OF_MONTH, 1)
        return c.timeInMillis - 1
    }

    @JvmStatic fun getDateMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun midnightMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDayStart(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDayStartTime(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun startOfDay(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getStartTimestamp(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun dayStartMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDayStartMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun toDayStartMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun toDayMillis(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDayTimestamp(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun dayStamp(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDay(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun dayOf(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getDate(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getFormDate(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun toDayDate(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getMonthTime(millis: Long) = getStartOfDay(millis)
    @JvmStatic fun getCurrentDaysTimestamps(millis: Long) = getStartOfDay(millis)

    /** The day of [millis] as a tag, such as 20250131. */
    @JvmStatic
    fun getLocalDateTag(millis: Long): String =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(millis)

    /**
     * The cells of the calendar of [month] (1 to 12) of [year]: whole weeks from Sunday to
     * Saturday, the days of the neighbouring months grey.
     */
    @JvmStatic
    fun getMonthDates(year: Int, month: Int): MutableList<CalenderData.Date> {
        val dates = mutableListOf<CalenderData.Date>()
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        do {
            for (i in 0 until 7) {
                val start = c.timeInMillis
                val grey = c.get(Calendar.MONTH) != month - 1
                dates.add(CalenderData.Date(c.get(Calendar.DAY_OF_MONTH), start, start, grey))
                c.add(Calendar.DAY_OF_MONTH, 1)
            }
        } while (c.get(Calendar.MONTH) == month - 1)
        return dates
    }

    @JvmStatic fun monthDates(year: Int, month: Int) = getMonthDates(year, month)
    @JvmStatic fun getMonthDateList(year: Int, month: Int) = getMonthDates(year, month)
    @JvmStatic fun getCalendar(year: Int, month: Int) = getMonthDates(year, month)
    fun getDates(year: Int, month: Int) = getMonthDates(year, month)
}
