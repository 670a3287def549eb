package unnamed;

import java.util.Calendar;

/**
 * The SDK's clock: the device's time set right by the server's time that the user's info carries
 * ({@link #syncTime}), and the day rule by which the SDK's daily counts and caches start over.
 */
public final class ConfigClock {

    private static volatile long offset;

    private ConfigClock() {
    }

    /** Takes the server's current time; a time of 0 (none given) keeps the device's. */
    public static void syncTime(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    /** The current time, as the server counts it. */
    public static long now() {
        return System.currentTimeMillis() + offset;
    }

    public static long current() {
        return now();
    }

    /** Whether two times fall on the same calendar day. */
    public static boolean isSamePeriod(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether what was made at [since] still holds at [now]: it was made on the same day. */
    public static boolean isValid(long now, long since) {
        return isSamePeriod(now, since);
    }

    public static boolean isWithinWindow(long now, long since) {
        return isSamePeriod(now, since);
    }
}
