/*
 * Date and time helpers built on both java.time.LocalDate and java.util.Calendar, each reading the
 * current date in the device's default time zone. Dotted year.month.day strings come from
 * getTodayDotted and are split back into integers by splitDateParts. getYearDiff, getDayDiffApprox
 * and approximateDaysBetween subtract those integers field by field and weigh them at 365 days a
 * year and 30 a month. getWeekdayOfDate chains parseLeadingNumber into getFirstWeekday, and
 * getDateInfo bundles the current month's layout into a DateInfoWalk. Methods using java.time need
 * API 26, either marked with RequiresApi or suppressed with SuppressLint.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import com.torrerix.component.data.DateInfoWalk

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar

import kotlin.math.abs

object DateUtils2 {

    /**
     * 获取今天 + 天数后的日期字符串
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateAfterDays(days: Int): String {
        val today = LocalDate.now()
        val targetDate = today.plusDays(days.toLong())
        // plusDays carries across month and year ends, so days = 1 on 31 December gives 1 January
        // of the next year, and a negative days value counts backwards.
        return targetDate.format(DateTimeFormatter.ofPattern(StringDecoder.decode("")))
    }

    /**
     * 返回当天的年、月、日数字直接拼接成的字符串
     */
    fun getTodayDigits(): String {
        val cal = Calendar.getInstance()
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        // Fields are not zero-padded, so 7 March 2025 gives "202537" and the length of the result
        // changes with the month and day.
        return "$y$m$d"
    }

    /**
     * 将日期字符串加上 time 天，并按另一个格式返回；
     * 解析失败时返回默认字符串。
     */
    @SuppressLint("NewApi")
    fun shiftDate(originDate: String,time:Int):String{
        // Only DateTimeParseException is caught, so an originDate that does not fit the parse
        // pattern returns the decoded fallback text instead of throwing.
        return try{
            val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
            val parsedDate = LocalDate.parse(originDate, formatter)
            val nextDate = parsedDate.plusDays(time.toLong())
            val newFormatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
            nextDate.format(newFormatter)
        }catch (e:DateTimeParseException) {
            StringDecoder.decode("")
        }

    }



    /**
     * 获取指定年月第一天是星期几
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getFirstWeekday(year: Int, month: Int): Int {
        val localDate = LocalDate.of(year, month, 1)
        val dayOfWeek = localDate.dayOfWeek
        val day = dayOfWeek.value  // 1..7
        // dayOfWeek.value already runs from 1 (Monday) to 7 (Sunday), so both branches return it
        // unchanged. LocalDate.of throws DateTimeException for a month outside 1..12.
        return if (day == 7) 7 else day
    }


    /**
     * 获取指定月份的天数
     */
    fun getDaysInMonth(month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)  // 避免切换月份时因日期超出而顺延到下个月
        // Only the month changes and the year stays the current one, so month 2 gives 29 in a leap
        // year and 28 otherwise. month - 1 converts to Calendar's 0-based months.
        calendar.set(Calendar.MONTH, month - 1)  // 设置月份
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)  // 获取该月最大天数
    }

    /**
     * 返回当天的年、月、日数字直接拼接成的字符串
     */
    fun getTodayNumeric(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // 月份从0开始，需要加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Gives the same undelimited digits as getTodayDigits.
        return "$year$month$day"
    }

    /**
     * Each field difference is a minus b. For a = "2025.3.7" and b = "2024.1.20" the differences
     * are 1, 2 and -13, giving abs(365 + 60 - 13) = 412. A string with fewer than three parts
     * fails during destructuring.
     */
    fun approximateDaysBetween(a: String, b: String): Int {
        val (ay, am, ad) = splitDateParts(b)
        val (by, bm, bd) = splitDateParts(a)
        val diffY = by - ay
        val diffM = bm - am
        val diffD = bd - ad

        Log.d(StringDecoder.decode(""),StringDecoder.decode("")+"${diffY}  $diffM  $diffD")
        // 下面只是一种近似算法，并非严格的日历计算
        return abs(diffY * 365 + diffM * 30 + diffD)
    }


    /**
     * 从输入中提取月份数字，返回今年该月第一天是星期几（1..7）
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getWeekdayOfDate(input: String): Int {
        val today = LocalDate.now()
        // The extracted number is used as a month of the current year, and the !! throws when
        // parseLeadingNumber returns null.
        val day = parseLeadingNumber(input)!!
        val day2 = getFirstWeekday(today.year,day)
        return if (day2 == 7) 7 else day2
    }


    /**
     * 返回DateInfo，包括：
     * - currentDate: 返回今天日期
     * - currentDay: 返回日期如“5”
     * - daysInMonth: 返回该月的天数（天）
     * - dropdownItems: 从4个月前到本月的月份
     * - firstDayOfWeek: 本月第一天的星期，星期1 => 1, 星期2 => 2 ...
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateInfo(): DateInfoWalk {
        val today = LocalDate.now()
        val currentDay = today.dayOfMonth
        // lengthOfMonth accounts for leap years, for example 29 in February 2024.
        val daysInMonth = today.lengthOfMonth()

        // 从4个月前到本月的月份
        val dropdownItems = (4 downTo 0).map { offset ->
            val monthToAdd = today.minusMonths(offset.toLong())
            // minusMonths wraps across year ends, so in February the list is 10, 11, 12, 1, 2,
            // oldest month first.
            monthToAdd.monthValue
        }

        // 该月第一天
        val firstDayOfSpecificMonth = today.withDayOfMonth(1)
        val currentDate = today.format(DateTimeFormatter.ofPattern(StringDecoder.decode("")))
        // DayOfWeek: 1..7 (星期一=1,...,星期日=7)
        val firstDayOfWeek = firstDayOfSpecificMonth.dayOfWeek.value

        return DateInfoWalk(
            currentDate = currentDate,
            currentDay = currentDay,             // 如 7
            daysInMonth = daysInMonth,           // 3月 => 31...
            dropdownItems = dropdownItems,       // [前4个月, 前3个月, 前2个月, 前1个月, 当前月]
            firstDayOfWeek = firstDayOfWeek      // 1..7
        )
    }



    /**
     *  用正则匹配输入，取第一个分组转换为数字；没有匹配时返回 null
     */
    fun parseLeadingNumber(input: String): Int? {
        val regex = Regex(StringDecoder.decode(""))
        // The result is null when nothing matches or group 1 did not take part in the match. A
        // captured text that is not a valid Int throws NumberFormatException.
        return regex.find(input)?.groups?.get(1)?.value?.toInt()
    }

    /**
     * 返回数字格式“yyyy.M.d”的当天日期，例如：2025.3.7
     */
    fun getTodayDotted(): String {
        val cal = Calendar.getInstance()
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        // Produces the dotted form that splitDateParts expects back.
        return "$y.$m.$d"
    }

    /**
     * 将 "yyyy.M.d" 的日期字符串拆成 [y, m, d]
     */
    fun splitDateParts(date: String?): List<Int> {
        if (date == null) return emptyList()
        // The part count is not checked, and every part must parse as an Int. A null date gives an
        // empty list, so callers that destructure three parts check for null first.
        return date.split('.').map { it.toInt() }
    }

    /**
     * 返回给定 date 的年份减去今年的年份
     * - date 为 null 时返回 0
     */
    fun getYearDiff(date: String?): Int {
        if (date == null) return 0
        val today = Calendar.getInstance()
        val ty = today.get(Calendar.YEAR)
        val tm = today.get(Calendar.MONTH) + 1
        val td = today.get(Calendar.DAY_OF_MONTH)
        val (dy, dm, dd) = splitDateParts(date)
        // 差多少年
        val diffY = dy - ty
        val diffM = dm - tm
        val diffD = dd - td
        Log.d(StringDecoder.decode(""),StringDecoder.decode("")+"${diffY}  $diffM  $diffD")
        // The month and day differences are only logged. For a date of 2024.12.31 against today's
        // 2025.1.1, the result is -1.
        return diffY
    }

    /**
     * 计算给定 date 与“今天”的大致天数差(近似)
     * - 1 年≈365天, 1 月≈30天
     * - 若差值为负, 说明 date 在今天之前
     */
    fun getDayDiffApprox(date: String?): Int {
        if (date == null) return 0
        val today = Calendar.getInstance()
        val ty = today.get(Calendar.YEAR)
        val tm = today.get(Calendar.MONTH) + 1
        val td = today.get(Calendar.DAY_OF_MONTH)
        val (dy, dm, dd) = splitDateParts(date)
        // diff
        val diffY = dy - ty
        val diffM = dm - tm
        val diffD = dd - td
        Log.d(StringDecoder.decode(""),StringDecoder.decode("")+"${diffY}  $diffM  $diffD")
        // 近似算法
        return diffY * 365 + diffM * 30 + diffD
    }

    /**
     * 将毫秒数按分、秒格式化
     */
    fun formatMinutesSeconds(milliseconds: Long): String {
        // Integer division drops the leftover milliseconds, so 125999 ms becomes 125 s, which is 2
        // minutes and 5 seconds.
        val totalSec = (milliseconds / 1000).toInt()
        val min = totalSec / 60
        val sec = totalSec % 60
        return String.format(StringDecoder.decode(""), min, sec)
    }

    fun formatHoursMinutesSeconds(totalSecond: Int): String {
        val hour = totalSecond / 3600
        // Hours are not wrapped at 24. For 3661 the parts are 1, 1 and 1.
        val minute = (totalSecond % 3600) / 60
        val second = totalSecond % 60
        return String.format(StringDecoder.decode(""), hour, minute, second)
    }

    fun formatTimestampDate(milliseconds: Long): String {
        val cal = Calendar.getInstance()
        // The timestamp is read in the default time zone, so the same milliseconds can give a
        // different day on devices set to other zones.
        cal.timeInMillis = milliseconds
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        return String.format(StringDecoder.decode(""), y, m, d)
    }

    // 示例用法
    fun printSampleDuration() {
        val totalSeconds = 3661 // 1小时1分钟1秒
        val formattedTime = formatHoursMinutesSeconds(totalSeconds)
        println(formattedTime)
    }
}
