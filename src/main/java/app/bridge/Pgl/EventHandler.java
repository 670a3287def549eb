package app.bridge.Pgl;

import org.json.JSONObject;

/** Receives the engine's events and the timing of its HTTP calls. */
public abstract class EventHandler {

    /** Where {@link Tracker}s report; {@link NoOpEventTracker} until a host sets its own. */
    public static volatile EventHandler current = new NoOpEventTracker();

    public abstract void onEvent(String name, JSONObject category, JSONObject metric, JSONObject extra);

    public abstract void onApiCall(long startTime, long duration, String url, String message, int code);

    public abstract void onApiError(long startTime, long duration, String url, String message, int code);

    public abstract boolean isAllowed(String name);

    /** Times one HTTP call and reports it to {@link #current}. */
    public static final class Tracker {
        private long startTime;
        private String url;

        public void start(String url) {
            this.url = url;
            this.startTime = System.currentTimeMillis();
        }

        public void reportSuccess(String message, int code) {
            current.onApiCall(startTime, System.currentTimeMillis() - startTime, url, message, code);
        }

        public void reportFailure(String message, int code) {
            current.onApiError(startTime, System.currentTimeMillis() - startTime, url, message, code);
        }
    }
}
