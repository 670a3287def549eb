/*
 * Measures elapsed time from a Ticker's nanosecond readings, adding up the time across start/stop
 * cycles. start records the current tick, stop adds the difference to the running total, and reset
 * clears the total and the running flag. elapsed, toDuration and toString all read through
 * elapsedNanos, which adds the live interval while running. start and stop each require the
 * opposite state and throw IllegalStateException otherwise.
 */
package unnamed;

import com.google.common.base.Ticker;

import com.google.common.base.Preconditions;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@GwtCompatible(
        emulated = true
)
public final class Stopwatch {
    private final Ticker ticker;
    private boolean running;
    /**
     * Total of completed intervals only; while running, the current interval is added on read.
     */
    private long elapsedNanos;
    private long startTick;

    public Stopwatch() {
        this.ticker = Ticker.systemTicker();
    }

    public Stopwatch(Ticker ticker) {
        this.ticker = Preconditions.checkNotNull(ticker, "ticker");
    }

    public static Stopwatch createStarted() {
        return (new Stopwatch()).start();
    }

    public static Stopwatch createStartedWithTicker(Ticker ticker) {
        return (new Stopwatch(ticker)).start();
    }

    public static Stopwatch createUnstarted() {
        return new Stopwatch();
    }

    public static Stopwatch createUnstartedWithTicker(Ticker ticker) {
        return new Stopwatch(ticker);
    }

    public boolean isRunning() {
        return this.running;
    }

    @CanIgnoreReturnValue
    public Stopwatch start() {
        Preconditions.checkState(!this.running, "This stopwatch is already running.");
        this.running = true;
        this.startTick = this.ticker.read();
        return this;
    }

    @CanIgnoreReturnValue
    public Stopwatch stop() {
        // Reading the tick first places the interval's end before the cost of the precondition
        // check.
        long tick = this.ticker.read();
        Preconditions.checkState(this.running, "This stopwatch is already stopped.");
        this.running = false;
        this.elapsedNanos += tick - this.startTick;
        return this;
    }

    @CanIgnoreReturnValue
    public Stopwatch reset() {
        // startTick is left as is; the next start overwrites it, and elapsedNanos ignores it while
        // not running.
        this.elapsedNanos = 0L;
        this.running = false;
        return this;
    }

    private long elapsedNanos() {
        // Example: with 200ns already stored, a start at tick 1000 and a read at 1500, the result
        // is 1500 - 1000 + 200 = 700.
        return this.running ? this.ticker.read() - this.startTick + this.elapsedNanos : this.elapsedNanos;
    }

    public long elapsed(TimeUnit desiredUnit) {
        // convert truncates toward zero, so 1,999,999ns requested in MILLISECONDS gives 1.
        return desiredUnit.convert(this.elapsedNanos(), NANOSECONDS);
    }

    @GwtIncompatible
    public Duration toDuration() {
        return Duration.ofNanos(this.elapsedNanos());
    }

    @Override
    public String toString() {
        long nanos = this.elapsedNanos();
        TimeUnit unit = chooseUnit(nanos);
        // Example: 1,500,000,000ns selects SECONDS, and dividing by 1,000,000,000 gives 1.5, which
        // is then formatted and followed by the suffix s.
        double value = (double)nanos / (double)NANOSECONDS.convert(1L, unit);
        String formatted = NumberFormats.format(value);
        String suffix = unitSuffix(unit);
        int length = String.valueOf(formatted).length();
        return (new StringBuilder(length + 1 + String.valueOf(suffix).length())).append(formatted).append(" ").append(suffix).toString();
    }

    /**
     * Checks units from largest down and returns the first whose whole count is at least one. For
     * example, 59 minutes' worth of nanos yields MINUTES, and 0 falls through to NANOSECONDS.
     */
    private static TimeUnit chooseUnit(long nanos) {
        if (DAYS.convert(nanos, NANOSECONDS) > 0L) {
            return DAYS;
        } else if (HOURS.convert(nanos, NANOSECONDS) > 0L) {
            return HOURS;
        } else if (MINUTES.convert(nanos, NANOSECONDS) > 0L) {
            return MINUTES;
        } else if (SECONDS.convert(nanos, NANOSECONDS) > 0L) {
            return SECONDS;
        } else if (MILLISECONDS.convert(nanos, NANOSECONDS) > 0L) {
            return MILLISECONDS;
        } else {
            return MICROSECONDS.convert(nanos, NANOSECONDS) > 0L ? MICROSECONDS : NANOSECONDS;
        }
    }

    private static String unitSuffix(TimeUnit unit) {
        switch (unit) {
            case DAYS:
                return "d";
            case HOURS:
                return "h";
            case MINUTES:
                return "min";
            case SECONDS:
                return "s";
            case MILLISECONDS:
                return "ms";
            case MICROSECONDS:
                // The escape is the Greek small letter mu, giving the microsecond symbol.
                return "\u03bcs";
            case NANOSECONDS:
                return "ns";
            default:
                // Unreachable for the seven TimeUnit constants, since all of them are handled
                // above.
                throw new AssertionError();
        }
    }
}
