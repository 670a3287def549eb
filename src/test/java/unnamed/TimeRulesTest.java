package unnamed;

import com.torrerix.component.data.TimeInfoDouble;

import org.junit.Test;

import java.util.Calendar;

import kotlin.Triple;

import static org.junit.Assert.assertEquals;

/** Date rules the plan, exam and diary screens rest on (TimeUtils2, DateUtils3). */
public class TimeRulesTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void durationCountsWholeSpanInEachUnit() {
        TimeInfoDouble d = TimeUtils2.INSTANCE.durationOf(at(2025, 3, 7, 8, 0), at(2025, 3, 7, 9, 30));
        assertEquals(90.0, d.getMinute(), 1e-9);
        assertEquals(1.5, d.getHour(), 1e-9);
        assertEquals(5400.0, d.getSecond(), 1e-9);
    }

    @Test
    public void daysBetweenCountsCalendarDaysNotHours() {
        assertEquals(1, TimeUtils2.INSTANCE.daysBetweenStamps(at(2025, 3, 7, 23, 0), at(2025, 3, 8, 1, 0)));
        assertEquals(0, TimeUtils2.INSTANCE.daysBetweenStamps(at(2025, 3, 7, 0, 5), at(2025, 3, 7, 23, 55)));
        assertEquals(25, TimeUtils2.INSTANCE.daysBetweenStamps(at(2025, 2, 20, 12, 0), at(2025, 3, 17, 12, 0)));
    }

    @Test
    public void calendarDayIsOneBasedMonthAfterSettingTime() {
        TimeUtils2.INSTANCE.setCalendarTime(at(2024, 12, 31, 10, 0));
        assertEquals(new Triple<>(2024, 12, 31), TimeUtils2.INSTANCE.currentYearMonthDay());
        assertEquals(new Triple<>(2025, 1, 1), TimeUtils2.INSTANCE.yearMonthDayOf(at(2025, 1, 1, 0, 0)));
    }

    @Test
    public void dayKeysOfSameDayAgree() {
        long morning = at(2025, 3, 7, 0, 1);
        assertEquals(at(2025, 3, 7, 0, 0), DateUtils3.INSTANCE.startOfDay(morning));
        assertEquals(2, DateUtils3.INSTANCE.getMonth(morning));
        assertEquals(7, DateUtils3.INSTANCE.getDayOfMonth(morning));
        assertEquals(DateUtils3.INSTANCE.formatDate(morning), DateUtils3.INSTANCE.formatDate(at(2025, 3, 7, 23, 59)));
        assertEquals(at(2025, 3, 7, 0, 0), DateUtils3.INSTANCE.formatDate(morning));
    }
}
