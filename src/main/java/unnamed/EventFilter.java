package unnamed;

/** A rule that may hold back an ad request (RequestRateLimiter, DailyLimitController), asked through Analytics. */
public interface EventFilter {
    /** 0 lets the request of [id] go, another value is the reason it is held back. */
    int tryAcquire(String id, String type, String placement, boolean optional, boolean dryRun);

    /** A request of [id] started. */
    void addPending(String id, String type, String placement);

    /** A request of [id] ended with [event]. */
    void confirmPending(String id, String type, String placement, int event, String reason);
}
