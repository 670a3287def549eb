/*
 * Records named instants on the since-boot clock and reports the gap between fixed pairs of them.
 * Each setter stamps one field with SystemClock.elapsedRealtime(), and each span getter subtracts
 * an earlier-set field from a later-set one, clamping negatives to zero, so the earlier setter
 * must run first for a nonzero span. A field still at its default 0 counts as unset, and
 * getResumePoint and getActiveTime then fall back from checkpointTime to pauseTime. The
 * accumulated value is kept apart from the stamps.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimer {
    /**
     * Every stamp field holds elapsedRealtime milliseconds, starts at 0 and stays 0 until its
     * setter runs; getters treat 0 as not yet set.
     */
    private long originTime;
    private long startTime;
    private long pauseTime;
    private long tickTime;
    private long pauseEndTime;
    private long bootTime;
    private long releaseTime;
    private long beginTime;
    private long checkpointTime;
    private long restoreTime;
    private long suspendTime;
    private long launchTime;
    private long finishTime;
    private long stopTime;
    private long sampleTime;
    private long resumeTime;
    private long endTime;
    /**
     * Written only by setAccumulated and read only by getAccumulated; no span computation uses it.
     */
    private long accumulated;
    private long pendingTime;

    /**
     * Returns checkpointTime once it is stamped, otherwise pauseTime, and 0 if neither setter ran;
     * e.g. checkpoint 0 and pause 5200 give 5200.
     */
    public long getResumePoint() {
        final long t0 = System.currentTimeMillis();
        long value = checkpointTime != 0 ? checkpointTime : pauseTime;
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Time from setOriginTime to setTickTime; e.g. origin 2000 and tick 2750 give 750, while an
     * unset tick gives 0 - 2000, clamped to 0.
     */
    public long getOriginSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, tickTime - originTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Time from setSampleTime to setPauseEndTime; stamping the end before the sample yields 0
     * instead of a negative span.
     */
    public long getPauseSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, pauseEndTime - sampleTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Stores the value unchecked, so negatives and zero are kept as given.
     */
    public void setAccumulated(long value) {
        final long t0 = System.currentTimeMillis();
        accumulated = value;
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Sets the base that getActiveTime measures from; calling it again moves that base.
     */
    public void setStartTime() {
        final long t0 = System.currentTimeMillis();
        // elapsedRealtime counts from boot including deep sleep and ignores wall-clock changes, so
        // stamps stay comparable with each other but not with System.currentTimeMillis values.
        startTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Later end of getResumeSpan, which measures from endTime.
     */
    public void setResumeTime() {
        final long t0 = System.currentTimeMillis();
        resumeTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Fallback end for getActiveTime and the fallback result of getResumePoint while
     * checkpointTime is unset.
     */
    public void setPauseTime() {
        final long t0 = System.currentTimeMillis();
        pauseTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getResumeSpan; must precede setResumeTime for a nonzero span.
     */
    public void setEndTime() {
        final long t0 = System.currentTimeMillis();
        endTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getFinishSpan.
     */
    public void setStopTime() {
        final long t0 = System.currentTimeMillis();
        stopTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Later end of getLaunchSpan, which measures from suspendTime.
     */
    public void setLaunchTime() {
        final long t0 = System.currentTimeMillis();
        launchTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Later end of getFinishSpan, which measures from stopTime.
     */
    public void setFinishTime() {
        final long t0 = System.currentTimeMillis();
        finishTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Later end of getBeginSpan, which measures from restoreTime.
     */
    public void setBeginTime() {
        final long t0 = System.currentTimeMillis();
        beginTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Once stamped, this overrides pauseTime in getResumePoint and getActiveTime; no method sets
     * it back to 0.
     */
    public void setCheckpointTime() {
        final long t0 = System.currentTimeMillis();
        checkpointTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getBeginSpan.
     */
    public void setRestoreTime() {
        final long t0 = System.currentTimeMillis();
        restoreTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Time from setBootTime to setReleaseTime; e.g. boot 1000 and release 1500 give 500.
     */
    public long getBootSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, releaseTime - bootTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Earlier end of getOriginSpan.
     */
    public void setOriginTime() {
        final long t0 = System.currentTimeMillis();
        originTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getLaunchSpan.
     */
    public void setSuspendTime() {
        final long t0 = System.currentTimeMillis();
        suspendTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Later end of getPauseSpan, which measures from sampleTime.
     */
    public void setPauseEndTime() {
        final long t0 = System.currentTimeMillis();
        pauseEndTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Time from setStartTime to the checkpoint, or to the pause when the checkpoint gives no
     * positive gap; never negative.
     */
    public long getActiveTime() {
        final long t0 = System.currentTimeMillis();
        long delta = checkpointTime - startTime;
        // A nonpositive gap means checkpointTime is unset or not after startTime; e.g. start 1000
        // and checkpoint 0 give -1000, so pause 4000 is used and the result is 3000.
        if (delta <= 0) {
            delta = pauseTime - startTime;
        }
        // The fallback gap can still be negative, e.g. with pauseTime unset, so it is clamped to
        // 0.
        long value = Math.max(0L, delta);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Raw stamp, 0 if setStartTime never ran.
     */
    public long getStartTime() {
        final long t0 = System.currentTimeMillis();
        long value = startTime;
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Time from setRestoreTime to setBeginTime, clamped at 0.
     */
    public long getBeginSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, beginTime - restoreTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Later end of getBootSpan.
     */
    public void setReleaseTime() {
        final long t0 = System.currentTimeMillis();
        releaseTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getBootSpan; calling it again after setReleaseTime can make the span 0.
     */
    public void setBootTime() {
        final long t0 = System.currentTimeMillis();
        bootTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Time from setStopTime to setFinishTime, clamped at 0.
     */
    public long getFinishSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, finishTime - stopTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Later end of getOriginSpan; restamping it extends the span without touching originTime.
     */
    public void setTickTime() {
        final long t0 = System.currentTimeMillis();
        tickTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Earlier end of getPauseSpan.
     */
    public void setSampleTime() {
        final long t0 = System.currentTimeMillis();
        sampleTime = SystemClock.elapsedRealtime();
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * Time from setSuspendTime to setLaunchTime, clamped at 0.
     */
    public long getLaunchSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, launchTime - suspendTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Returns the last value passed to setAccumulated, or 0 if none was.
     */
    public long getAccumulated() {
        final long t0 = System.currentTimeMillis();
        long value = accumulated;
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }

    /**
     * Time from setEndTime to setResumeTime, clamped at 0.
     */
    public long getResumeSpan() {
        final long t0 = System.currentTimeMillis();
        long value = Math.max(0L, resumeTime - endTime);
        final long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765423704436L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return value;
    }
}
