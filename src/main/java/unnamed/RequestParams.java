/*
 * Builds and reports tracking events. newEvent starts an EventBuilder holding an event name and an
 * empty JSONObject, put adds string pairs to it, and send passes both to trackEvent. trackEvent
 * goes through dispatchEvent, which logs the name and parameters and then hands them to
 * EventReporter. Each method times itself and prints the elapsed milliseconds only past a fixed
 * threshold.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件上报
 */
public class RequestParams {

    /**
     * Decoded once, when the class is initialized.
     */
    public static final String stringConstant01 = StringDecoder.decode("");
    public static final String stringConstant02 = StringDecoder.decode("");
    public static final String stringConstant03 = StringDecoder.decode("");
    public static final String stringConstant04 = StringDecoder.decode("");
    public static final String stringConstant05 = StringDecoder.decode("");

    public static final String stringConstant06 = StringDecoder.decode("");
    public static final String stringConstant07 = StringDecoder.decode("");
    public static final String stringConstant08 = StringDecoder.decode("");
    public static final String stringConstant09 = StringDecoder.decode("");
    public static final String stringConstant10 = StringDecoder.decode("");

    public static final String stringConstant11 = StringDecoder.decode("");
    public static final String stringConstant12 = StringDecoder.decode("");
    public static final String stringConstant13 = StringDecoder.decode("");
    public static final String stringConstant14 = StringDecoder.decode("");

    /**
     * 追踪事件
     */
    public static void trackEvent(String eventType, JSONObject params) {
        long requestStart = System.currentTimeMillis();
        dispatchEvent(eventType, params);
        long requestElapsed = System.currentTimeMillis() - requestStart;
        if (requestElapsed > 1765423707066L) {
            System.out.println(requestElapsed + "");
        }
    }

    /**
     * 分发事件
     */
    private static void dispatchEvent(String eventType, JSONObject params) {
        long requestStart = System.currentTimeMillis();
        // params.toString() runs here, so a null params fails with NullPointerException before
        // anything reaches EventReporter.
        Logger3.info(StringDecoder.decode(""),
            StringDecoder.decode("") +
            eventType +
            StringDecoder.decode("") +
            params.toString()
        );
        EventReporter.getInstance()
                .report(eventType, params);
        long requestElapsed = System.currentTimeMillis() - requestStart;
        if (requestElapsed > 1765423707066L) {
            System.out.println(requestElapsed + "");
        }
    }

    /**
     * 新建事件
     */
    public static EventBuilder newEvent(String eventType) {
        long requestStart = System.currentTimeMillis();
        EventBuilder builder = new EventBuilder(eventType);
        long requestElapsed = System.currentTimeMillis() - requestStart;
        if (requestElapsed > 1765423707066L) {
            System.out.println(requestElapsed + "");
        }
        return builder;
    }

    /**
     * 事件构建器
     */
    public final static class EventBuilder {

        private final String eventName;
        private final JSONObject params;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new JSONObject();
        }

        public EventBuilder put(String key, String value) {
            long requestStart = System.currentTimeMillis();
            try {
                // Any exception from JSONObject.put is discarded, so a rejected pair is simply
                // left out and chaining continues.
                params.put(key, value);
            } catch (Exception e) {}
            long requestElapsed = System.currentTimeMillis() - requestStart;
            if (requestElapsed > 1765423707066L) {
                System.out.println(requestElapsed + "");
            }
            return this;
        }

        public void send() {
            long requestStart = System.currentTimeMillis();
            // The builder's own JSONObject is passed on, so calling send again reports it with any
            // pairs put since.
            trackEvent(eventName, params);
            long requestElapsed = System.currentTimeMillis() - requestStart;
            if (requestElapsed > 1765423707066L) {
                System.out.println(requestElapsed + "");
            }
        }
    }

}
