/*
 * JUnit rule that times each test with a nanosecond clock and reports the duration to overridable
 * hooks. apply wraps the test in an inner TestWatcher: starting records the start time, and the
 * success, failure and skip callbacks stop the clock before passing elapsed nanoseconds to the
 * matching outer method. finished then reports the same stopped duration. Start and stop times sit
 * in volatile fields shared with getElapsedTime, which may be read while a test runs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.rules.TestRule;
import org.junit.rules.TestWatcher;
import org.junit.runners.model.Statement;

public abstract class StopwatchRule implements TestRule {

    /**
     * Zero start means not started; startClock also zeroes stopNanos so a stop time from an
     * earlier test is not reused.
     */
    private volatile long startNanos;
    private volatile long stopNanos;
    private final Clock clock;

    public StopwatchRule() {
        this(new Clock());
    }

    private void stopClock() {
        stopNanos = clock.nanoTime();
    }

    private void startClock() {
        startNanos = clock.nanoTime();
        stopNanos = 0;
    }

    @Override
    public final Statement apply(Statement base, Description description) {
        return new StopwatchStatement().apply(base, description);
    }

    private long elapsedNanos() {
        if (startNanos == 0) {
            throw new IllegalStateException("Test has not started");
        }
        // A zero stop means the test is still running, so the current reading is used; start 1000
        // and now 4500 give 3500.
        long endNanos = stopNanos != 0 ? stopNanos : clock.nanoTime();
        return endNanos - startNanos;
    }

    public long getElapsedTime(TimeUnit unit) {
        return unit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    /**
     * Source of time; the one-argument constructor accepts a replacement.
     */
    public static class Clock {
        public long nanoTime() {
            return System.nanoTime();
        }
    }

    public StopwatchRule(Clock clock) {
        this.clock = clock;
    }

    public void succeeded(long nanos, Description description) {}
    public void failed(long nanos, Throwable e, Description description) {}
    public void skipped(long nanos, AssumptionViolatedException e, Description description) {}
    public void finished(long nanos, Description description) {}

    public class StopwatchStatement extends TestWatcher {
        private StopwatchStatement() {}

        @Override
        public void skipped(AssumptionViolatedException e,
                                       Description description) {
            StopwatchRule.this.stopClock();
            StopwatchRule.this.skipped(
                    StopwatchRule.this.elapsedNanos(), e, description);
        }

        @Override
        public void starting(Description description) {
            StopwatchRule.this.startClock();
        }

        @Override
        public void succeeded(Description description) {
            StopwatchRule.this.stopClock();
            StopwatchRule.this.succeeded(
                    StopwatchRule.this.elapsedNanos(), description);
        }

        @Override
        public void failed(Throwable e, Description description) {
            StopwatchRule.this.stopClock();
            StopwatchRule.this.failed(
                    StopwatchRule.this.elapsedNanos(), e, description);
        }

        /**
         * Does not stop the clock; it reuses the stop time set by the outcome callback that
         * TestWatcher calls first.
         */
        @Override
        public void finished(Description description) {
            StopwatchRule.this.finished(
                    StopwatchRule.this.elapsedNanos(), description);
        }
    }
}
