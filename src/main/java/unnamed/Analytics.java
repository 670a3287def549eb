package unnamed;

import java.util.List;

/**
 * The ad request rules of the server's frequency config: a sliding window of requests
 * (RequestRateLimiter) and a daily repeat throttle for listed audiences (DailyLimitController).
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private final RequestRateLimiter rateLimiter = new RequestRateLimiter();
    private final DailyLimitController dailyLimit = new DailyLimitController();
    private final EventFilter[] filters = {rateLimiter, dailyLimit};

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Takes the frequency config: at most [maxRequests] in [windowSeconds]; repeats of [audiences] throttled by [skipPercent]. */
    public void logValues(int windowSeconds, int maxRequests, int skipPercent, List<String> audiences) {
        rateLimiter.setLimits(windowSeconds, maxRequests);
        dailyLimit.setConfig(skipPercent, audiences);
    }

    /** 0 when every rule lets the request go, else the first rule's reason. */
    public int queryValue(String id, String type, String placement, boolean optional, boolean dryRun) {
        for (EventFilter filter : filters) {
            int result = filter.tryAcquire(id, type, placement, optional, dryRun);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public void logMessage(String id, String type, String placement) {
        for (EventFilter filter : filters) {
            filter.addPending(id, type, placement);
        }
    }

    public void logEvent(String id, String type, String placement, int event, String reason) {
        for (EventFilter filter : filters) {
            filter.confirmPending(id, type, placement, event, reason);
        }
    }

    public void log(String tag, String message) {
        Logger3.debug(tag, message);
    }
}
