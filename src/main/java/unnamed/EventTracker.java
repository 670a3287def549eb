/*
 * Collects analytics and ad events, turns each call's arguments into a JSONObject, and routes it
 * through sendEvent. While the AdRiskPolicy service reports itself enabled, sendEvent holds events
 * in an in-memory pending list, and flushPendingEvents(false) later replays them through the same
 * gate; otherwise they go straight to an EventStore. Ad calls skip that gate and pass their
 * arguments unchanged to EventReporter3, and launch and session calls also reach AdRiskPolicy or
 * ServiceLocator directly. One instance built from the application context is shared through
 * getInstance, and a static session ID set with setPendingSessionId is attached to the next
 * session event only. Apart from the constructors, each method times its body and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件追踪器，支持风控延迟发送逻辑
 */
public class EventTracker {
    // 待发送的事件类
    public class PendingEvent {
        /**
         * Name under which the held event is later passed back to sendEvent by flushPendingEvents.
         */
        public String eventName;
        public JSONObject params;

        /**
         * Keeps the caller's JSONObject reference as it is, so changes the caller makes before the
         * flush are what gets sent; params may be null, as reportEmptyEvent shows.
         */
        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    /**
     * Set once by getInstance and never reset, so the Context passed on the first call decides
     * which application context and EventStore every later caller uses.
     */
    private static EventTracker instance;
    /**
     * Stays null until the first event is held back, and is created lazily in addPendingEvent;
     * flushPendingEvents checks for null before copying it.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Holds the application context rather than the passed one, so an Activity handed to
     * getInstance is not kept alive by the singleton.
     */
    private Context appContext;
    /**
     * Direct destination of events when risk control is off, and of the URLs built by
     * reportUrlPing whatever the risk state.
     */
    private EventStore eventStore;

    private EventTracker(Context context) {
        // Reduced to the application context before anything else uses it, so the EventStore below
        // is built from that long-lived context as well.
        appContext = context.getApplicationContext();
        eventStore = new EventStore(appContext);
    }

    /**
     * 添加嵌套参数
     */
    public static String addNestedParam(String jsonStr, String rootKey, String innerKey) {
        // Parses jsonStr, fetches or creates a nested object under a fixed key, and writes rootKey
        // and innerKey into it as values under two further fixed keys, returning the re-serialized
        // text.
        long tStart = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(jsonStr);

            // optJSONObject returns null both when the key is absent and when it holds a
            // non-object value; in either case a fresh object is created and stored, replacing any
            // non-object value.
            JSONObject root = json.optJSONObject(StringDecoder.decode(""));
            if (root == null) {
                root = new JSONObject();
                json.put(StringDecoder.decode(""), root);
            }
            root.put(StringDecoder.decode(""), rootKey);
            root.put(StringDecoder.decode(""), innerKey);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonStr;
        } finally {
            long tEnd = System.currentTimeMillis();
            // Same timing check as in the other methods: the difference of two wall-clock readings
            // is printed to standard output only above this fixed bound.
            if (tEnd - tStart > 1765423704505L) {
                System.out.println((tEnd - tStart) + "");
            }
        }
    }

    /**
     * 解析广告平台参数
     */
    private UROIAdEnum.ADN parseAdNetwork(String adType){
        // Maps an ad type string to a UROIAdEnum.ADN value by comparing it with three fixed
        // strings in order; the first match wins.
        long tStart = System.currentTimeMillis();
        try {
            // The constant is the receiver of equals, so a null adType matches nothing and falls
            // through to other instead of throwing.
            if (StringDecoder.decode("").equals(adType)) {
                return UROIAdEnum.ADN.bytedance_pangle;
            } else if (StringDecoder.decode("").equals(adType)) {
                return UROIAdEnum.ADN.gdt;
            } else if (StringDecoder.decode("").equals(adType)) {
                return UROIAdEnum.ADN.baidu;
            } else {
                // Any unmatched value, including null and strings differing only in case, becomes
                // ADN.other.
                return UROIAdEnum.ADN.other;
            }
        } finally {
                long tEnd = System.currentTimeMillis();
                if (tEnd - tStart > 1765423704505L) {
                    System.out.println((tEnd - tStart) + "");
                }
        }
    }

    // session managed in tracker
    private static volatile String pendingSessionId;
    
    /**
     * Stores a session ID for one-time use; reportSessionEvent attaches it to its next event and
     * then clears it, so a second call before that event simply replaces the first ID.
     */
    public static void setPendingSessionId(String sessionID) {
        long tStart = System.currentTimeMillis();
        try {
            // The field is volatile, so a value written here on one thread is visible to a later
            // reportSessionEvent on another.
            pendingSessionId = sessionID;
        } finally {
            long tEnd = System.currentTimeMillis();
            if (tEnd - tStart > 1765423704505L) {
                System.out.println((tEnd - tStart) + "");
            }
        }
    }

        /**
         * Called only from sendEvent while risk control is on; events pile up in call order until
         * flushPendingEvents(false) drains them.
         */
        private void addPendingEvent(String eventName, JSONObject params) {
            long tStart = System.currentTimeMillis();
            try {
                // Lazy creation means the list exists only once something has been held back.
                if (pendingEvents == null) {
                    pendingEvents = new ArrayList<>();
                }
                pendingEvents.add(new PendingEvent(eventName, params));
            } finally {
                long tEnd = System.currentTimeMillis();
                if (tEnd - tStart > 1765423704505L) {
                    System.out.println((tEnd - tStart) + "");
                }
            }
        }

            /**
             * Double-checked creation: the unsynchronized null test keeps later calls cheap, and
             * the second test inside the lock stops two threads that both saw null from building
             * two instances.
             */
            public static EventTracker getInstance(Context context) {
                long tStart = System.currentTimeMillis();
                try {
                    if (instance == null) {
                        synchronized (EventTracker.class) {
                            if (instance == null) {
                                // The context of whichever call gets here first is the only one
                                // used; contexts passed on later calls are ignored.
                                instance = new EventTracker(context);
                            }
                        }
                    }
                    return instance;
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * Returns true when the timestamp falls on the same day of the year as the current
             * time, using the default time zone of Calendar.getInstance; for example, a timestamp
             * from an hour ago at midday gives equal values.
             */
            private boolean isSameDay(long timestamp) {
                long tStart = System.currentTimeMillis();
                try {
                    // 获取时间戳对应的日历实例
                    Calendar calendar = Calendar.getInstance();
                    // The timestamp is read as epoch milliseconds, the same unit
                    // System.currentTimeMillis uses in reportUrlPing.
                    calendar.setTimeInMillis(timestamp);

                    // 获取当前日期的日历实例
                    Calendar currentCalendar = Calendar.getInstance();

                    // 只比较一年中的第几天
                    return calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * Does nothing besides the shared timing check, so calling it has no effect on pending
             * events, the cache or the EventStore.
             */
            public void refresh() {
                long tStart = System.currentTimeMillis();
                long tEnd = System.currentTimeMillis();
                if (tEnd - tStart > 1765423704505L) {
                    System.out.println((tEnd - tStart) + "");
                }
            }

            /**
             * Passes every argument unchanged to EventReporter3, which is fetched per call using
             * the stored application context; extMap may be null, and risk control is not
             * consulted here.
             */
            public void reportAdEvent(String type, String action, String adType, int adPosition, @Nullable Map<String, Object> extMap) {
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).reportTypeThree(type, action, adType, adPosition, extMap);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * Passes the ad result straight to EventReporter3.fetchData without building JSON or
             * going through the pending queue.
             */
            public void reportAdResult(int result, String adm, String tag, String appId, String adId) {
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).fetchData(result, adm, tag, appId, adId);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * Single gate that every JSON-building report method in this class funnels through.
             */
            public void sendEvent(String eventName, JSONObject params) {
                long tStart = System.currentTimeMillis();
                try {
                    // 风控检查
                    if (ServiceLocator2.getInstance(AdRiskPolicy.class).isEnabled()) {
                        // The event is kept in memory only; it is lost if the process ends before
                        // flushPendingEvents(false) runs.
                        addPendingEvent(eventName, params);
                        return;
                    }
                    
                    // Reached only when risk control is off, including when flushPendingEvents
                    // replays held events.
                    eventStore.postEvent(eventName, params);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 构建参数并交给 AdRiskPolicy
             */
            public void reportLaunch() {
                // Builds two fixed key/value pairs and registers them with AdRiskPolicy under a
                // fixed name instead of sending them, so the launch data never passes through
                // sendEvent or the pending list.
                long tStart = System.currentTimeMillis();
                try {
                    JSONObject params = new JSONObject();
                    try {
                        // If either put fails, the exception is printed and the partly filled
                        // object is still handed to addObserver below.
                        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ServiceLocator2.getInstance(AdRiskPolicy.class).addObserver(StringDecoder.decode(""), params);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报用户行为事件
             */
            public void reportUserAction(String action, String value) {
                // Wraps action and value under two fixed keys and sends them under a fixed event
                // name; a null value is dropped by JSONObject.put, which removes the key for null
                // values.
                long tStart = System.currentTimeMillis();
                try {
                    JSONObject eventData = new JSONObject();
                    try {
                        eventData.put(StringDecoder.decode(""), action);
                        eventData.put(StringDecoder.decode(""), value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendEvent(StringDecoder.decode(""), eventData);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报用户交互事件
             */
            public void reportEventWithTags(String label, String action, String value) {
                // Sends action with optional value and label under one fixed event name; nothing
                // is sent when action is null or empty.
                long tStart = System.currentTimeMillis();
                try {
                    // Checked before any JSON is built, so an empty action costs nothing beyond
                    // the timing check.
                    if(TextUtils.isEmpty(action)) return;
                    try {
                        JSONObject logJson = new JSONObject();
                        logJson.put(StringDecoder.decode(""), action);
                        // Empty and null values and labels are left out entirely rather than
                        // written as empty strings.
                        if(!TextUtils.isEmpty(value))
                            logJson.put(StringDecoder.decode(""), value);
                        if(!TextUtils.isEmpty(label))
                            logJson.put(StringDecoder.decode(""), label);

                        // Only reached when all puts succeed; a JSONException skips the send and
                        // is printed.
                        sendEvent(StringDecoder.decode(""), logJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报自定义时长事件
             */
            public void reportDuration(String eventName, long duration) {
                // Records the caller's event name as a field inside a JSON sent under a fixed
                // event name, so all durations share one outgoing event name.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject durationJson = new JSONObject();
                        durationJson.put(StringDecoder.decode(""), eventName);
                        // Stored as a long number, as given; no unit conversion or range check is
                        // applied, so zero and negative durations are sent as they are.
                        durationJson.put(StringDecoder.decode(""), duration);
                        sendEvent(StringDecoder.decode(""), durationJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 为 URL 追加参数后加入上报队列
             */
            public void reportUrlPing(String pingUrl, long timestamp) {
                // Appends two query parameters to pingUrl, the second being the current time in
                // milliseconds, and queues the result on the EventStore; risk control does not
                // affect this path.
                long tStart = System.currentTimeMillis();
                try {
                    // An empty or null URL, or a timestamp of zero or below, is rejected with a
                    // warning before the day check runs.
                    if (!TextUtils.isEmpty(pingUrl) && timestamp > 0) {
                        // 判断时间戳是否是今天
                        if (isSameDay(timestamp)) {
                            // buildUpon keeps the URL's existing query parameters and appends the
                            // new ones after them, so a key that is already present ends up twice
                            // in the query string.
                            Uri.Builder builder = Uri.parse(pingUrl).buildUpon();
                            builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
                            // The send time is added here, while the caller's timestamp is only
                            // used for the same-day filter and is not written into the URL.
                            builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
                            String modifiedPingUrl = builder.build().toString();
                            Logger3.info(null, StringDecoder.decode("") + modifiedPingUrl);
                            // The URL is handed to the store's queue, not sent from here.
                            eventStore.enqueueUrl(modifiedPingUrl);
                        } else {
                            // 如果时间不是今天则过滤这个请求，打印log
                            Logger3.warn(null, StringDecoder.decode(""));
                        }
                    } else {
                        Logger3.warn(null, StringDecoder.decode(""));
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报会话事件，附带一次待发送的 session ID
             */
            public void reportSessionEvent(String eventName) {
                // Sends a session event through sendEvent and also through ServiceLocator, using
                // the same JSONObject for both.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject sessionJson = new JSONObject();
                        sessionJson.put(StringDecoder.decode(""), eventName);
                        // The pending session ID is attached only when it is non-empty, and a
                        // non-empty one is used by exactly one event.
                        if (!TextUtils.isEmpty(pendingSessionId)) {
                            sessionJson.put(StringDecoder.decode(""), pendingSessionId);
                            // Cleared right after copying, so for example setPendingSessionId with
                            // an ID followed by two reportSessionEvent calls sends the ID only
                            // with the first one.
                            pendingSessionId = null;
                        }
                        sendEvent(StringDecoder.decode(""), sessionJson);
                        // This second report happens even when sendEvent only queued the event
                        // because risk control was on.
                        ServiceLocator.getInstance().reportEvent(appContext, StringDecoder.decode(""), sessionJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报带自定义事件名和参数的事件
             */
            public void reportEventWithParams(String eventName, JSONObject params) {
                // Adds eventName under a fixed key to the caller's params and sends the whole
                // object under a fixed event name.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        // A null params becomes a new object; otherwise the caller's object itself
                        // is changed and keeps the added key after the call.
                        if (params == null) {
                            params = new JSONObject();
                        }
                        params.put(StringDecoder.decode(""), eventName);
                        sendEvent(StringDecoder.decode(""), params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报简单的事件
             */
            public void reportSimpleEvent(String eventKey) {
                // Sends the key as the only field of a one-field JSON under a fixed event name; a
                // null key leaves the object empty, since put removes the entry for null.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        // simple event log json
                        JSONObject simpleEventJson = new JSONObject();
                        simpleEventJson.put(StringDecoder.decode(""), eventKey);
                        sendEvent(StringDecoder.decode(""), simpleEventJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报空事件（只有事件名）
             */
            public void reportEmptyEvent() {
                long tStart = System.currentTimeMillis();
                try {
                    // Sends a null params object, so whatever handles the event, whether the
                    // pending list or the EventStore, receives null instead of an empty JSON.
                    sendEvent(StringDecoder.decode(""), null);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报 map 参数的事件
             */
            public void reportMapEvent(String eventName, Map<?, ?> params) {
                // Converts the map with the JSONObject(Map) constructor and sends it under the
                // caller's own event name, unlike most other methods here, which use a fixed name.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        // Exceptions from converting the map or from sending are printed and
                        // swallowed, so the caller never sees a failure.
                        sendEvent(eventName, params == null ? null : new JSONObject(params));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报包含扩展信息的广告事件
             */
            public void reportAdWithExtras(AdRequest adInfo, String reqMsg, String eventStart,
                                                int eventType, @Nullable Map<String, Object> exInfo,
                                                Map<String, Object> extMap) {
                // Passes all arguments to EventReporter3.reportTypeSixWithExtras;
                // reportAdImpression calls the same method with extMap set to null.
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).reportTypeSixWithExtras(adInfo, reqMsg, eventStart, eventType, exInfo, extMap);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报会话事件，可携带自定义标签
             */
            public void reportSessionWithTag(String eventName, String customTag) {
                // Like reportSessionEvent, but with an optional caller tag in place of the stored
                // pending session ID, and the stored ID is left untouched.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject sessionTagJson = new JSONObject();
                        sessionTagJson.put(StringDecoder.decode(""), eventName);
                        // A null or empty tag is left out of the JSON rather than sent as an empty
                        // value.
                        if (!TextUtils.isEmpty(customTag)) {
                            sessionTagJson.put(StringDecoder.decode(""), customTag);
                        }
                        // Goes both through the risk-control gate and, directly, to
                        // ServiceLocator, as in reportSessionEvent.
                        sendEvent(StringDecoder.decode(""), sessionTagJson);
                        ServiceLocator.getInstance().reportEvent(appContext, StringDecoder.decode(""), sessionTagJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报 JSON 事件
             */
            public void reportJsonEvent(String eventName, JSONObject eventData) {
                // Behaves like reportEventWithParams: the event name is written into the caller's
                // object, which is then sent under a fixed event name.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        // Only a null argument gets a fresh object; a non-null one is modified in
                        // place and keeps the added key after the call.
                        if (eventData == null) {
                            eventData = new JSONObject();
                        }
                        eventData.put(StringDecoder.decode(""), eventName);
                        sendEvent(StringDecoder.decode(""), eventData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 处理待发送事件
             *
             * @param forceBackground 为 false 时发送并清空待发送事件，再刷新缓存
             */
            public void flushPendingEvents(boolean forceBackground) {
                // Does nothing at all when forceBackground is true; the pending events and the
                // stat cache are left as they are.
                long tStart = System.currentTimeMillis();
                try {
                    if (!forceBackground) {
                        if (pendingEvents != null) {
                            // Iterating over a copy lets the list be cleared first, so an event
                            // that sendEvent queues again because risk control is still on is
                            // added to the emptied list instead of changing the list being looped
                            // over.
                            List<PendingEvent> events = new ArrayList<>(pendingEvents);
                            pendingEvents.clear();
                            for (PendingEvent event : events) {
                                // Each held event goes back through the gate in its original
                                // order; if risk control is still enabled, it simply returns to
                                // the pending list.
                                sendEvent(event.eventName, event.params);
                            }
                        }
                        // The cache is flushed whether or not any pending events existed, so
                        // flushPendingEvents(false) also pushes out IDs added by enqueueSessionId.
                        StatCacheManager cache = StatCacheManager.getInstance(appContext);
                        cache.flush();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报状态事件
             */
            public void reportStatus(int eventCode, String sdkName, String eventDesc, String extraInfo) {
                // Builds a status JSON from the code, SDK name and description, adds extraInfo
                // only when it is non-empty, and sends it under a fixed event name.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject statusJson = new JSONObject();
                        statusJson.put(StringDecoder.decode(""), eventCode);
                        statusJson.put(StringDecoder.decode(""), sdkName);
                        statusJson.put(StringDecoder.decode(""), eventDesc);
                        if (!TextUtils.isEmpty(extraInfo)) {
                            statusJson.put(StringDecoder.decode(""), extraInfo);
                        }
                        sendEvent(StringDecoder.decode(""), statusJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 生成新的session ID并交给缓存
             */
            public void enqueueSessionId() {
                // Creates a session ID and stores it in StatCacheManager rather than sending it,
                // so it only leaves the cache when that cache is flushed, for example by
                // flushPendingEvents(false).
                long tStart = System.currentTimeMillis();
                try {
                    StatCacheManager cache = StatCacheManager.getInstance(appContext);
                    // A new generator is created on each call, so no generator state carries over
                    // between calls.
                    SessionIdGenerator sessionIdGenerator = new SessionIdGenerator();
                    String sessionId = sessionIdGenerator.generate();
                    cache.enqueue(sessionId);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报广告展示事件，支持Map格式的扩展参数
             */
            public void reportAdImpression(AdRequest adInfo, String reqMsg, String eventStart, int eventType, @Nullable Map<String, Object> exInfo) {
                // Same path as reportAdWithExtras with no extMap, and it likewise skips the
                // risk-control gate.
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).reportTypeSixWithExtras(adInfo, reqMsg, eventStart, eventType, exInfo, null);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报单值事件
             */
            public void reportSingleValue(String value) {
                // Sends the value as the single field of a JSON under a fixed event name; a null
                // value leaves the object empty.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject singleValueJson = new JSONObject();
                        singleValueJson.put(StringDecoder.decode(""), value);
                        sendEvent(StringDecoder.decode(""), singleValueJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报广告点击事件，支持Map格式的扩展参数
             */
            public void reportAdClickExtras(AdRequest adInfo, String reqMsg, String eventStart, int eventType, @Nullable Map<String, Object> exInfo, Map<String, Object> extMap) {
                // Forwards to EventReporter3.reportActionWithExtras rather than to the
                // reportTypeSixWithExtras method used by the impression and extras calls.
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).reportActionWithExtras(adInfo, reqMsg, eventStart, eventType, exInfo, extMap);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 包含自定义事件名、广告详情、城市信息等完整数据的上报
             */
            public void reportAdFullEvent(int eventCode, AdRequest adInfo, String reqMsg, String eventName, long timestamp, Map<String, Object> extMap) {
                // Builds one JSON from the event code, placement ID, request message, event name,
                // the user's current city and an optional timestamp, merges extMap into it and
                // sends it through sendEvent.
                long tStart = System.currentTimeMillis();
                try {
                    try {
                        JSONObject completeEventJson = new JSONObject();
                        completeEventJson.put(StringDecoder.decode(""), eventCode);
                        // adInfo must not be null, because getPlacementId is called on it with no
                        // check; a NullPointerException here is not caught by the JSONException
                        // handler.
                        completeEventJson.put(StringDecoder.decode(""), adInfo.getPlacementId());
                        completeEventJson.put(StringDecoder.decode(""), reqMsg);
                        completeEventJson.put(StringDecoder.decode(""), eventName);
                        UserInfo userInfo = ServiceLocator2.getInstance(UserService.class).getUserInfo();
                        // A missing UserInfo gives a null city, and put then leaves the city key
                        // out instead of writing it.
                        String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
                        completeEventJson.put(StringDecoder.decode(""), cityName);
                        // Zero and negative timestamps are left out, so only a positive time is
                        // written.
                        if (timestamp > 0) {
                            completeEventJson.put(StringDecoder.decode(""), timestamp);
                        }
                        if (extMap != null) {
                            for (Map.Entry<String, Object> entry : extMap.entrySet()) {
                                // extMap entries are written after the fixed fields, so an entry
                                // whose key matches a fixed key replaces that field's value.
                                completeEventJson.put(entry.getKey(), entry.getValue());
                            }
                        }
                        sendEvent(StringDecoder.decode(""), completeEventJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }

            /**
             * 上报广告请求事件
             */
            public void reportAdRequest(AdRequest adInfo, String reqMsg, String eventStart, int eventType, @Nullable Map<String, Object> exInfo) {
                // Forwards the request details to EventReporter3.reportBasic, with no extMap, no
                // JSON built here and no risk-control check.
                long tStart = System.currentTimeMillis();
                try {
                    EventReporter3.getInstance(appContext).reportBasic(adInfo, reqMsg, eventStart, eventType, exInfo);
                } finally {
                        long tEnd = System.currentTimeMillis();
                        if (tEnd - tStart > 1765423704505L) {
                            System.out.println((tEnd - tStart) + "");
                        }
                }
            }
}
