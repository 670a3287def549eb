/*
 * Calendar arithmetic for plans. It copies a plan with a recomputed weekday and week of month,
 * builds the seven dates of a Sunday-based week shifted by an offset, and detects time overlaps
 * between plans on the same date. getWeekDates caches its results in an object-level map, and both
 * date builders rely on getWeekOfMonth, which counts weeks from the month's first Sunday.
 */
package unnamed

import android.util.Log

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

import java.util.Calendar

object PlanUtils {

    /**
     * Keyed by input date and week offset, so lookups depend on PlanDate equality. The same stored
     * list is returned to every later caller with that key.
     */
    private val weekCache = mutableMapOf<Pair<PlanDate, Int>, List<PlanDate>>()

    fun copyPlanToNewDate(source: Plan): Plan {
        // The weekday and week number are derived from source.planDate.date, while year, month and
        // day are copied from the source fields.
        val calendar = Calendar.getInstance().apply {
            time = source.planDate.date
        }
        return Plan(
            title = source.title,
            content = source.content,
            planDate = PlanDate(
                year = source.planDate.year,
                month = source.planDate.month,
                day = source.planDate.day,
                weekday = calendar.get(Calendar.DAY_OF_WEEK),
                weekNumber = getWeekOfMonth(calendar)
            ),
            startTime = source.startTime,
            endTime = source.endTime
        )
    }

    fun getWeekDates(inputPlanDate: PlanDate, weekOffset: Int): List<PlanDate> {
        val key = Pair(inputPlanDate, weekOffset)
        if (weekCache.containsKey(key)) {
            return weekCache[key]!!
        }
        // Sets the day to Sunday within the calendar's current week, which week that is depends on
        // the locale's first day of week. It then moves by weekOffset weeks; for example, -1 gives
        // the previous week's Sunday.
        val targetCalendar = Calendar.getInstance().apply {
            time = inputPlanDate.date
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

            add(Calendar.WEEK_OF_YEAR, weekOffset)
        }

        val weekDates = mutableListOf<PlanDate>()
        repeat(7) {
            val planDate = PlanDate(
                year = targetCalendar.get(Calendar.YEAR),
                month = targetCalendar.get(Calendar.MONTH) + 1,
                day = targetCalendar.get(Calendar.DAY_OF_MONTH),
                weekday = targetCalendar.get(Calendar.DAY_OF_WEEK),
                weekNumber = getWeekOfMonth(targetCalendar)
            )

            weekDates.add(planDate)
            // Adding by DATE rolls over month and year boundaries, so one week can span two
            // months.
            targetCalendar.add(Calendar.DATE, 1)
        }
        weekCache[key] = weekDates
        return weekDates
    }

    /**
     * Returns 0 for days before the month's first Sunday, 1 from that Sunday through the following
     * Saturday, and so on. Example: if the 1st is a Wednesday, the first Sunday is the 5th; the
     * 19th is 14 days later, giving 14 / 7 + 1 = 3.
     */
    fun getWeekOfMonth(calendar: Calendar): Int {
        val first = calendar.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        while (first[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            first.add(Calendar.DAY_OF_MONTH, 1)
        }
        val firstSunday = first.clone() as Calendar
        val daysBetween =
            ((calendar.timeInMillis - firstSunday.timeInMillis) / (1000L * 60L * 60L * 24L)).toInt()
        return if (daysBetween < 0) 0 else (daysBetween / 7 + 1)
    }

    /**
     * Logs each plan it compares. It returns true at the first plan on the same date whose times
     * overlap the target's. Ranges that only touch, such as 9–10 and 10–11, fail every clause and
     * do not conflict.
     */
    fun hasTimeConflict(target: Plan, plans: List<Plan>): Boolean {
        for (plan in plans) {
            Log.d(StringObfuscator.decode(""), StringObfuscator.decode("") + plan)
            val sameDay = plan.planDate.date == target.planDate.date
            if (sameDay && ((plan.startTime < target.endTime && plan.endTime > target.startTime) ||
                        (plan.startTime == target.startTime && plan.endTime == target.endTime) ||
                        (plan.startTime > target.startTime && plan.startTime < target.endTime) ||
                        (plan.endTime > target.startTime && plan.endTime < target.endTime))
            ) {
                return true
            }
        }
        return false
    }

}
