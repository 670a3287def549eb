package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/**
 * The rules of misc-utils code that app classes call: the web fragment's observer registry, the
 * clean screen's size truncation, the education views' click guard and study-day key.
 */
public class MiscUtilsRulesTest {

    @Test
    public void observerRegistryNotifiesAddedObserversUntilRemoved() {
        List<Object> seen = new ArrayList<>();
        Observer2 observer = seen::add;
        ObserverRegistry.INSTANCE.addObserver(observer);
        ObserverRegistry.INSTANCE.notifyObservers("closed");
        ObserverRegistry.INSTANCE.removeObserver(observer);
        ObserverRegistry.INSTANCE.notifyObservers("again");
        assertEquals(List.of("closed"), seen);
    }

    @Test
    public void decimalTruncatorCutsWithoutRounding() {
        assertEquals("12.34", DecimalTruncator.INSTANCE.getInstance().truncateDecimal(12.3456, 2));
        assertEquals("0.9", DecimalTruncator.INSTANCE.truncateDecimal(0.99, 1));
        assertEquals("0.29", DecimalTruncator.INSTANCE.truncateDecimal(0.29, 2));
    }

    @Test
    public void throttleGuardRunsClickThenCompleteAndAllowsTheNextClick() {
        List<String> calls = new ArrayList<>();
        ThrottleGuard.INSTANCE.run(() -> { calls.add("click"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("complete"); return kotlin.Unit.INSTANCE; });
        ThrottleGuard.INSTANCE.run(() -> { calls.add("click"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("complete"); return kotlin.Unit.INSTANCE; });
        assertEquals(List.of("click", "complete", "click", "complete"), calls);
        assertTrue(ThrottleGuard.INSTANCE.allowClick(1000, 7));
        assertFalse(ThrottleGuard.INSTANCE.allowClick(1000, 7));
    }

    @Test
    public void studyDayKeyIsTheStartOfThatDay() {
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MARCH, 5, 17, 42, 9);
        long key = DateUtils3.INSTANCE.formatDate(time.getTimeInMillis());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(key);
        assertEquals(5, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY) + day.get(Calendar.MINUTE) + day.get(Calendar.SECOND)
                + day.get(Calendar.MILLISECOND));
        assertEquals(key, DateUtils3.INSTANCE.formatDate(key));
    }
}
