package unnamed;

import androidx.annotation.GuardedBy;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Adjusts and offsets sample timestamps.
 */
public final class TimestampAdjuster {

    /**
     * Value at which 33-bit PTS values wrap around.
     */
    private static final long MAX_PTS_PLUS_ONE = (1L << 33);

    /**
     * Value to use as the {@code firstSampleTimestampUs} parameter in {@link #TimestampAdjuster(long)}
     * to indicate that the first adjusted timestamp is the one passed to
     * {@link #waitUntilInitialized(boolean, long)} by the thread that initializes the adjuster.
     */
    public static final long MODE_SHARED = Long.MAX_VALUE - 1;

    /**
     * Value to use as the {@code firstSampleTimestampUs} parameter in {@link #TimestampAdjuster(long)}
     * to indicate that timestamps are not offset.
     */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;

    @GuardedBy("this")
    private long firstSampleTimestampUs;
    @GuardedBy("this")
    private long timestampOffsetUs;
    @GuardedBy("this")
    private long lastUnadjustedTimestampUs;

    /**
     * Not guarded by this: each thread sees only the value it stored in waitUntilInitialized.
     */
    private final ThreadLocal<Long> threadLocalNextTimestamp = new ThreadLocal<>();

    /**
     * @param firstSampleTimestampUs The desired value for the first adjusted sample timestamp. May be
     *                               a special value {@link #MODE_NO_OFFSET} or {@link #MODE_SHARED}. For all other
     *                               cases, a timestamp offset will be computed so that the first adjusted timestamp has the
     *                               specified value.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /**
     * Converts a PTS value to a timestamp in microseconds.
     *
     * @param pts The PTS value.
     * @return The corresponding value in microseconds.
     */
    public static long ptsToUs(long pts) {
        // On a 90 kHz clock, 90000 ticks give 1000000 us and 45 ticks give 500 us. Multiplying
        // first keeps precision, and the product fits in a long for pts up to about 9.2e12.
        return (pts * 1000000L) / 90000L;
    }

    /**
     * Converts a timestamp in microseconds to a PTS value wrapped to 33 bits.
     *
     * @param timeUs The timestamp in microseconds.
     * @return The corresponding wrapped PTS value.
     */
    public static long usToWrappedPts(long timeUs) {
        // The result lies in [0, 2^33) for non-negative input; a negative input gives a negative
        // remainder.
        return usToPts(timeUs) % MAX_PTS_PLUS_ONE;
    }

    /**
     * Converts a timestamp in microseconds to a PTS value.
     *
     * @param timeUs The timestamp in microseconds.
     * @return The corresponding PTS value.
     */
    public static long usToPts(long timeUs) {
        // Truncates toward zero: 1000000 us gives 90000, and 10 us gives 0.
        return (timeUs * 90000L) / 1000000L;
    }

    /**
     * Adjusts a sample timestamp.
     *
     * @param timeUs The sample timestamp to be adjusted.
     * @return The adjusted timestamp.
     */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        // C.TIME_UNSET marks an unset time and passes through unchanged.
        if (timeUs == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        // MODE_NO_OFFSET never reaches this branch, because reset sets its offset to 0.
        if (timestampOffsetUs == C.TIME_UNSET) { // This is the first sample timestamp.
            // In MODE_SHARED the current thread must first have called waitUntilInitialized(true,
            // ...).
            long desiredTimestampUs =
                    firstSampleTimestampUs == TimestampAdjuster.MODE_SHARED
                            ? Assertions.checkNotNull(threadLocalNextTimestamp.get())
                            : firstSampleTimestampUs;
            // For example, a desired 0 and a first timeUs of 5000000 give an offset of -5000000,
            // so a later 5033333 maps to 33333.
            timestampOffsetUs = desiredTimestampUs - timeUs;
            // Wakes threads blocked in waitUntilInitialized.
            notifyAll();
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    /**
     * Returns the value passed to the last call to {@link #reset(long)}, or an unset timestamp for
     * {@link #MODE_NO_OFFSET} and {@link #MODE_SHARED}.
     */
    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs ==
                TimestampAdjuster.MODE_SHARED ? C.TIME_UNSET : firstSampleTimestampUs;
    }

    /**
     * Converts a sample timestamp scaled in MPEG-TS presentation time units to a corresponding
     * timestamp in microseconds, also applying any necessary timestamp adjustment.
     *
     * @param pts90Khz The timestamp to be adjusted.
     * @return The adjusted timestamp.
     */
    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }

        // Unwrapping needs a previous timestamp; before the first sample, or after reset, pts90Khz
        // is used as given.
        if (lastUnadjustedTimestampUs != C.TIME_UNSET) {
            long lastPts = TimestampAdjuster.usToPts(lastUnadjustedTimestampUs);
            // Rounds lastPts to the nearest multiple of 2^33 and adds pts90Khz, then also tries
            // one wrap earlier and keeps whichever is nearer. For example, lastPts 8589934000 and
            // pts90Khz 100 give 8589934692, only 692 ticks ahead.
            long closestPts = ((lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE) *
                    MAX_PTS_PLUS_ONE + pts90Khz;
            long prevPts = closestPts - MAX_PTS_PLUS_ONE;
            if (Math.abs(prevPts - lastPts) < Math.abs(closestPts - lastPts)) {
                closestPts = prevPts;
            }
            pts90Khz = closestPts;
        }

        long timeUs = TimestampAdjuster.ptsToUs(pts90Khz);
        return adjustSampleTimestamp(timeUs);
    }

    /**
     * Resets the instance.
     *
     * @param firstSampleTimestampUs The desired value for the first adjusted sample timestamp. May be
     *                               a special value {@link #MODE_NO_OFFSET} or {@link #MODE_SHARED}. For all other
     *                               cases, a timestamp offset will be computed so that the first adjusted timestamp has the
     *                               specified value.
     */
    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        // MODE_NO_OFFSET applies a zero offset at once; any other value leaves the offset unset
        // until the first sample.
        timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : C.TIME_UNSET;
        // Clearing this stops adjustTsTimestamp from unwrapping against timestamps from before the
        // reset.
        lastUnadjustedTimestampUs = C.TIME_UNSET;
    }

    /**
     * Returns the last adjusted timestamp that was returned by {@link #adjustSampleTimestamp(long)},
     * or, if that method hasn't been called, the time that was returned by {@link
     * #getFirstSampleTimestampUs()}.
     */
    public synchronized long getLastAdjustedTimestampUs() {
        return lastUnadjustedTimestampUs != C.TIME_UNSET
                ? (lastUnadjustedTimestampUs + timestampOffsetUs)
                : getFirstSampleTimestampUs();
    }

    /**
     * Returns the timestamp offset used to adjust timestamps. For a calculated offset, this method
     * will only return the timestamp offset if {@link #adjustSampleTimestamp(long)} has been called.
     *
     * @return The offset used to adjust timestamps.
     */
    public synchronized long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }

    /**
     * Prepares the {@link #MODE_SHARED} adjuster for the current thread.
     * <p>
     * If the offset is not yet known and {@code allowProvisionalTimestamp} is {@code true},
     * {@code nextSampleTimestampUs} is stored for the current thread as the desired first sample
     * timestamp. Otherwise the current thread blocks until the offset has been set.
     *
     * @param allowProvisionalTimestamp Whether the current thread may initialize the offset.
     * @throws InterruptedException If the thread was interrupted.
     */
    public synchronized void waitUntilInitialized(
            boolean allowProvisionalTimestamp, long nextSampleTimestampUs)
            throws InterruptedException {
        Assertions.checkState(firstSampleTimestampUs == TimestampAdjuster.MODE_SHARED);

        if (timestampOffsetUs != C.TIME_UNSET) {
            // Already initialized.
            return;
        }
        if (allowProvisionalTimestamp) {
            threadLocalNextTimestamp.set(nextSampleTimestampUs);
            return;
        }
        while (timestampOffsetUs == C.TIME_UNSET) {
            // wait() releases the monitor so that adjustSampleTimestamp can set the offset; the
            // loop re-checks after spurious wakeups.
            wait();
        }
    }
}
