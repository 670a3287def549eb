package unnamed;

import java.time.Duration;

/** Converts durations. */
public final class DurationUtils {
    private DurationUtils() {
    }

    /** The duration in nanoseconds, held to the range of a long. */
    public static long toNanos(Duration duration) {
        try {
            return duration.toNanos();
        } catch (ArithmeticException e) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
