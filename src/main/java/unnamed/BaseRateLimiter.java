package unnamed;

/** A rate limiter: it hands out permits at a set rate, measured by its time source. */
public abstract class BaseRateLimiter {
    protected final TimeSource timeSource;

    protected BaseRateLimiter(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public abstract void setRate(double permitsPerSecond, long nowMicros);

    public abstract double getRate();

    public abstract long queryEarliestAvailable(long nowMicros);

    public abstract long reserveEarliestAvailable(int permits, long nowMicros);

    /** Where a rate limiter reads the time. */
    public abstract static class TimeSource {
        /** Microseconds since this source started. */
        public abstract long readMicros();
    }
}
