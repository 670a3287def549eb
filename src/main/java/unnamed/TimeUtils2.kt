/*
 * Converts between epoch milliseconds, date and time strings, calendar fields and durations,
 * mostly by formatting through SimpleDateFormat or String.format with patterns obtained from
 * StringDecoder.decode. Many methods share the single calendar field: formatHourMinuteSecond,
 * formatHourMinute, yearMonthDayOf, lastDayOfMonth, setCalendarTime, daysBetweenDates and
 * daysBetweenMonthDays move it, while hourAndMinute, monthAndDay, currentYearMonthDay,
 * getYearMonthDay and currentWeekdayName only read it. A reader therefore reports whatever the
 * last writer left there, or the time the object was first initialized if nothing has written yet.
 * weekdayName and daysBetweenStamps use their own Calendar instances and leave the shared one
 * alone.
 */
package unnamed

import android.annotation.SuppressLint

import com.torrerix.component.data.TimeInfo
import com.torrerix.component.data.TimeInfoDouble

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("DefaultLocale")
object TimeUtils2 {

    /**
     * Tried in list order by parseDate; the first pattern that strictly parses the input wins, so
     * the ordering decides which reading an ambiguous string gets.
     */
    private val datePatterns = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )


    /**
     * Keyed by each decimal digit 0 to 9 and used by digitsToText to turn every digit of a number
     * into its text.
     */
    private val digitNames = mapOf(
        0 to StringDecoder.decode(""),
        1 to StringDecoder.decode(""),
        2 to StringDecoder.decode(""),
        3 to StringDecoder.decode(""),
        4 to StringDecoder.decode(""),
        5 to StringDecoder.decode(""),
        6 to StringDecoder.decode(""),
        7 to StringDecoder.decode(""),
        8 to StringDecoder.decode(""),
        9 to StringDecoder.decode("")
    )

    /**
     * Keyed by Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7, so every value
     * the calendar returns has an entry.
     */
    private val weekdayNames = mapOf(
        1 to StringDecoder.decode(""),
        2 to StringDecoder.decode(""),
        3 to StringDecoder.decode(""),
        4 to StringDecoder.decode(""),
        5 to StringDecoder.decode(""),
        6 to StringDecoder.decode(""),
        7 to StringDecoder.decode("")
    )

    /**
     * Shared mutable state, created once with the current time and then repositioned by the
     * writing methods; its month field is zero-based, which is why the readers add 1.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Returns the singleton object itself.
     */
    val instance: TimeUtils2
        get() = this

    /**
     * Same result as currentYearMonthDay, read from the shared calendar without moving it.
     */
    fun getYearMonthDay(): Triple<Int, Int, Int> = currentYearMonthDay()

    /**
     * 将时间戳中的小时、分钟、秒格式化为字符串
     */
    fun formatHourMinuteSecond(timestamp: Long): String {
        // Moves the shared calendar to the timestamp, so later hourAndMinute or monthAndDay calls
        // report this instant.
        calendar.timeInMillis = timestamp
        return String.format(
            StringDecoder.decode(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
    }

    /**
     * @param targetTimeStr 时间字符串
     * @return [小时，分钟，秒]
     */
    @Throws(ParseException::class)
    fun timeUntil(targetTimeStr: String): List<Long> {
        val pattern = StringDecoder.decode("")
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val targetDate = formatter.parse(targetTimeStr)!!
        val currentDate = Date()
        // Whole seconds to the target; integer division truncates toward zero, so 3725 s gives 1,
        // 2, 5 and a target already passed by 3725 s gives -1, -2, -5. A string the pattern cannot
        // parse throws ParseException.
        var diff = (targetDate.time - currentDate.time) / 1000
        val hours = diff / 3600
        diff %= 3600
        val minutes = diff / 60
        val seconds = diff % 60
        return listOf(hours, minutes, seconds)
    }

    /**
     * 毫秒转换成日期格式
     */
    fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    /**
     * 计算startDate到endDate的天数
     */
    fun daysBetweenDates(
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ): Int {
        // Months go straight into Calendar.set, so they are zero-based (0 is January). The
        // millisecond field is not cleared, but both instants keep the same value, so it cancels
        // out in the difference.
        calendar.set(startYear, startMonth, startDay, 0, 0, 0)
        val startMillis = calendar.timeInMillis
        calendar.set(endYear, endMonth, endDay, 0, 0, 0)
        val endMillis = calendar.timeInMillis
        // Rounding rather than truncating absorbs a 23- or 25-hour day from a daylight-saving
        // change: 23 h is 0.958 days, which rounds to 1.
        return Math.round((endMillis - startMillis).toDouble() / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * 格式化分 秒
     */
    fun formatMinuteSecond(missTime: Long): String {
        // Minutes are not wrapped at an hour: 3 700 000 ms is 3700 s, giving 61 minutes and 40
        // seconds; leftover milliseconds are dropped.
        val totalSeconds = missTime / 1000
        val mins = totalSeconds / 60
        val secs = totalSeconds % 60
        return String.format(StringDecoder.decode(""), mins, secs)
    }

    /**
     * 格式化时间戳为字符串
     *
     * @param timestamp 时间戳
     * @param pattern   时间格式
     * @return 格式化后的字符串
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    /**
     * 格式化分 秒
     */
    fun formatSecondsAsMinuteSecond(totalSeconds: Int): String {
        // Same split as formatMinuteSecond but from whole seconds: 125 gives 2 and 5.
        val minutes = totalSeconds / 60
        val secs = totalSeconds % 60
        return String.format(StringDecoder.decode(""), minutes, secs)
    }

    /**
     * 日期格式化
     */
    fun formatDateString(timestamp: Long): String {
        val date = Date(timestamp)
        val dateOf = SimpleDateFormat(StringDecoder.decode("")).format(date)
        return dateOf
    }

    /**
     * 格式化时间 小时：分钟
     */
    fun formatSecondsAsHourMinute(totalSeconds: Int): String {
        // Seconds are dropped: 3725 gives 1 hour and 2 minutes.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        return String.format(StringDecoder.decode(""), hours, minutes)
    }

    /**
     * 返回日历中的小时和分钟
     */
    fun hourAndMinute(): Pair<Int, Int> {
        // Reads the shared calendar without moving it, so the result depends on the last method
        // that set it.
        return calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
    }

    /**
     * 解析日期字符串为时间戳（依次尝试多种格式）
     */
    fun parseDate(ymd: String): Long {
        // A failing pattern throws and is skipped; SimpleDateFormat.parse needs only a matching
        // prefix, so trailing text after a match does not make a pattern fail.
        for (pattern in datePatterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // 禁用宽松模式以严格验证
                format.isLenient = false
                val date: Date = format.parse(ymd)
                return date.time
            } catch (e: Exception) {
                // 继续尝试下一个模式
            }
        }
        return 0L // 解析失败返回0
    }

    /**
     * 格式化 小时：分钟
     */
    fun formatHourMinute(timestamp: Long): String {
        calendar.timeInMillis = timestamp
        return String.format(
            StringDecoder.decode(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * 返回日历的月份和日
     */
    fun monthAndDay(): Pair<Int, Int> {
        return calendar.get(Calendar.MONTH) + 1 to calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 把时间字符串解析为 TimeInfo
     *
     * @param time 时间字符串
     */
    fun parseTimeInfo(time: String): TimeInfo {
        // At least two parts are needed, or split[1] throws IndexOutOfBoundsException; a third
        // part, when present, sets the seconds, otherwise seconds keep the value given at the
        // TimeInfo(0, 0, 0) construction.
        val split = time.split(StringDecoder.decode(""))
        val timeInfo = TimeInfo(0, 0, 0)
        // Stripping every leading zero turns "00" into a blank string, which Integer.parseInt
        // would reject, so the blank case gets a fixed fallback; text that is not digits still
        // throws NumberFormatException.
        var hour = split[0].trimStart('0')
        if (StringUtils3.isBlank(hour)) {
            hour = StringDecoder.decode("")
        }
        var minute = split[1].trimStart('0')
        if (StringUtils3.isBlank(minute)) {
            minute = StringDecoder.decode("")
        }
        if (split.size >= 3) {
            var second = split[2].trimStart('0')
            if (StringUtils3.isBlank(second)) {
                second = StringDecoder.decode("")
            }
            timeInfo.second = Integer.parseInt(second)
        }
        timeInfo.hour = Integer.parseInt(hour)
        timeInfo.minute = Integer.parseInt(minute)
        return timeInfo
    }

    val currentWeekdayName: String?
        get() {
            // Reads the shared calendar; the nullable type comes from the map lookup, though every
            // DAY_OF_WEEK value from 1 to 7 has a key.
            return weekdayNames[calendar.get(Calendar.DAY_OF_WEEK)]
        }

    /**
     * 日期格式化
     */
    fun formatDateC(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    /**
     * 返回日历的年份、月份和日
     */
    fun currentYearMonthDay(): Triple<Int, Int, Int> {
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * 日期格式化
     */
    fun formatDateD(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    /**
     * 根据地区时间转换
     *
     * @param times 时间戳
     * @return 转换后的时间串
     */
    fun formatDateTimeLocale(times: Long): String {
        val date = Date(times)
        val format = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return format.format(date)
    }

    fun minutesBetween(startTime: String, endTime: String): Int {
        val start = parseTimeInfo(startTime)
        val end = parseTimeInfo(endTime)
        // Difference in minutes within one day, ignoring seconds: 8:30 to 10:15 gives 615 - 510 =
        // 105, while 23:00 to 01:00 gives -1320 because midnight is not wrapped.
        return end.hour * 60 + end.minute - start.hour * 60 - start.minute
    }

    /**
     * 获取年月日
     * @param timestamp 时间戳
     * @return [年，月，日]
     */
    fun yearMonthDayOf(timestamp: Long): Triple<Int, Int, Int> {
        // Moves the shared calendar to the timestamp; the zero-based month is turned into 1 to 12.
        calendar.timeInMillis = timestamp
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * 获取时间差：时 分 秒
     */
    fun durationOf(startTime: Long, endTime: Long): TimeInfoDouble {
        // Each value is the whole duration in its own unit, not a remainder: 90 000 ms gives 90
        // seconds, 1.5 minutes and 0.025 hours, passed in hour, minute, second order.
        val mills = endTime - startTime
        val sec1 = mills.toDouble() / 1000
        val mins = sec1 / 60 //分钟
        val hour = mins / 60 //小时
        val timeInfoDouble = TimeInfoDouble(hour, mins, sec1)
        return timeInfoDouble
    }

    /**
     * 阿拉伯数转字符
     */
    fun digitsToText(number: Int): String {
        // Each character of the decimal string is parsed as one digit and looked up, so 205 yields
        // the names for 2, 0 and 5 joined; a negative number throws NumberFormatException on its
        // minus sign.
        val digits = number.toString().map { digitNames[Integer.parseInt(it.toString())] ?: "" }
        return digits.joinToString("") { it }
    }

    /**
     * 计算两个时间戳之间相差的天数
     * @param startStamp 开始时间毫秒
     * @param endStamp 结束时间毫秒
     */
    fun daysBetweenStamps(startStamp: Long, endStamp: Long): Int {
        //起始时间
        val start = Calendar.getInstance() //起始时间
        val end = Calendar.getInstance() //终止时间
        // Separate Calendar instances keep the shared calendar untouched. Truncating both to
        // midnight counts calendar-day boundaries, so 23:00 to 01:00 the next day gives 1 although
        // only 2 hours pass.
        start.timeInMillis = startStamp
        end.timeInMillis = endStamp
        // 将起始时间设置为一天的零点
        start[Calendar.HOUR_OF_DAY] = 0
        start[Calendar.MINUTE] = 0
        start[Calendar.SECOND] = 0
        start[Calendar.MILLISECOND] = 0
        // 将结束时间设置为一天的零点
        end[Calendar.HOUR_OF_DAY] = 0
        end[Calendar.MINUTE] = 0
        end[Calendar.SECOND] = 0
        end[Calendar.MILLISECOND] = 0
        // 计算时间差并转换为天数
        val diff = end.timeInMillis - start.timeInMillis
        // Rounding absorbs daylight-saving days of 23 or 25 hours between the two midnights.
        val dayCount = Math.round(diff.toDouble() / (1000 * 60 * 60 * 24))
        return dayCount.toInt()
    }

    /**
     * 时间格式化：秒转时 分 秒
     */
    fun formatSecondsAsHourMinuteSecond(totalSeconds: Int): String {
        // 3725 gives 1 hour, 2 minutes and 5 seconds; hours are not capped at 24.
        val hour = totalSeconds / 3600
        val min = totalSeconds % 3600 / 60
        val sec = totalSeconds % 60
        return String.format(StringDecoder.decode(""), hour, min, sec)
    }

    /**
     * Truncates: 119 gives 1.
     */
    fun secondsToMinutes(totalSeconds: Int) = totalSeconds / 60

    /**
     * Moves the shared calendar and leaves it on the month's last day. roll changes only the day
     * field without carrying into the month, so going back one day from the 1st wraps to the last
     * day: 30 for a 30-day month.
     */
    fun lastDayOfMonth(stampsTime: Long): Int {
        calendar.timeInMillis = stampsTime
        // 设置日期为当月的 1号
        calendar[Calendar.DAY_OF_MONTH] = 1
        // 将天数在当月内回滚 1 天，得到当月的最后一天
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        // 获取的值即是当月的最后一天
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Repositions the shared calendar so the reading methods report this instant.
     */
    fun setCalendarTime(timeMillis: Long) {
        calendar.timeInMillis = timeMillis
    }

    fun weekdayName(timestamp: Long): String {
        // A local Calendar, so the shared calendar is not moved.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> StringDecoder.decode("")
            Calendar.MONDAY -> StringDecoder.decode("")
            Calendar.TUESDAY -> StringDecoder.decode("")
            Calendar.WEDNESDAY -> StringDecoder.decode("")
            Calendar.THURSDAY -> StringDecoder.decode("")
            Calendar.FRIDAY -> StringDecoder.decode("")
            Calendar.SATURDAY -> StringDecoder.decode("")
            else -> ""
        }
    }

    /**
     * 按月、日返回两个日期之间的天数（使用日历当前的年份）
     */
    fun daysBetweenMonthDays(
        startMonth: Int,
        startDay: Int,
        endMonth: Int,
        endDay: Int
    ): Int {
        // 设置开始时间
        calendar.set(calendar.get(Calendar.YEAR), startMonth, startDay)
        val startTime = calendar.timeInMillis
        // 设置结束时间
        calendar.set(calendar.get(Calendar.YEAR), endMonth, endDay)
        val endTime = calendar.timeInMillis
        // calendar.set(year, month, day) leaves the time-of-day fields as they were, so both
        // instants share one time of day and the difference is whole days apart from
        // daylight-saving shifts, which rounding absorbs. Months are zero-based, and the shared
        // calendar is left on the end date.
        return Math.round((endTime - startTime).toDouble() / (24 * 60 * 60 * 1000)).toInt()
    }

    /**
     * 日期格式化
     */
    fun formatDateE(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    /**
     * 日期格式化
     */
    fun formatTime(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }
}
