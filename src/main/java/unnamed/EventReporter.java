/*
 * Builds JSON events that describe ad lifecycle steps and ad request state, adds device and app
 * parameters to them, and hands them to the sender returned by ReportSenderManager. The static
 * report methods fill an event from a CachedResponse or RequestState through the shared helpers
 * fillDeviceInfo, fillAdBase, fillAdExtra, reportAdList and fillAdTags, then pass it to the
 * singleton's report or reportEvent. Both routes go through runOnWorker to leave the main thread,
 * and then through buildPayload, which copies the device parameters collected once for the
 * singleton and merges in the event data. report also forwards two event types to ServiceLocator
 * on the main thread, while reportEvent only sends. reportAdFlow decides which flow events are
 * sent and which are only logged, partly through the code rules in CODE_MESSAGES.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad event reporting.
 *
 * <p>Events are built as JSON payloads, enriched with the device parameters and
 * handed to the report sender on a worker thread.
 */
public class EventReporter {
    /**
     * Logger tag used by buildPayload, reportAdFlow and applyPositionLimits' neighbours for the
     * formatted JSON debug output. It is public, static and not final, so any code can reassign
     * it.
     */
    public static String TAG = StringDecoder.decode("");

    /**
     * Maps a numeric result code to a rule string that isCodeMatched tests a message against. It
     * is filled once in the static block below and only read afterwards, so sharing it across
     * threads relies on that one-time setup finishing during class initialisation.
     */
    private static final Map<Integer, String> CODE_MESSAGES = new HashMap<>();

    /**
     * Built by collectDeviceParams while the constructor runs. That happens inside
     * InstanceHolder's initialisation, so AppContext2.getApplication() must already return the
     * application when getInstance is first called. buildPayload copies this map for every event
     * and never writes to it.
     */
    private final Map<String, Object> baseParams = collectDeviceParams();

    static {
        // The rules are keyed by code. Adding a code here changes reportAdFlow: for the filtered
        // sources, a flow event with that code is sent only when its message satisfies the rule.
        CODE_MESSAGES.put(310001, StringDecoder.decode(""));
        CODE_MESSAGES.put(40021, StringDecoder.decode(""));
        CODE_MESSAGES.put(40006, StringDecoder.decode(""));
        CODE_MESSAGES.put(40004, StringDecoder.decode(""));
        CODE_MESSAGES.put(40003, StringDecoder.decode(""));
        CODE_MESSAGES.put(20001, StringDecoder.decode(""));
        CODE_MESSAGES.put(6000, StringDecoder.decode(""));
        CODE_MESSAGES.put(5004, StringDecoder.decode(""));
        CODE_MESSAGES.put(200, "");
    }

    /**
     * Only InstanceHolder creates the instance, so collectDeviceParams runs once per process.
     */
    private EventReporter() {
        // Private constructor for singleton
    }

    /**
     * Lazy singleton holder.
     */
    public static class InstanceHolder {
        /**
         * The holder idiom: the JVM initialises this field the first time InstanceHolder is
         * touched, and class initialisation is thread-safe, so concurrent first calls still get
         * one instance and one device-parameter map.
         */
        private static final EventReporter INSTANCE = new EventReporter();

        private InstanceHolder() {
        }

        public static EventReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Both getInstance methods return the same object. The static report methods call this each
     * time rather than caching it.
     */
    public static EventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    // Work posted from the main thread is moved to a background runner; other threads run it directly.
    private static void runOnWorker(Runnable runnable) {
        // Looper.myLooper() returns null on a thread that has no looper, so such threads fail the
        // first test and run the work inline. Only code on the main looper is handed to
        // HandlerUtils.runInBackground. Most public methods call this once and then call report or
        // reportEvent, which call it again. When the outer task already runs off the main looper,
        // the inner call runs inline in the same task.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            HandlerUtils.runInBackground(runnable);
        } else {
            runnable.run();
        }
    }

    private void dispatchEvent(JSONObject event, String eventType) {
        try {
            // If buildPayload throws, the exception is dropped and `event` keeps the caller's
            // unenriched object, which is still sent below. sendRequest behaves differently: it
            // sends nothing on the same failure.
            event = buildPayload(eventType, event);
        } catch (JSONException ignored) {
        }
        //发送report事件
        ReportSenderManager.getSender(AppContext2.getApplication()).send(eventType, event);
        // `event` is reassigned above, so the lambda needs an effectively final copy to capture.
        final JSONObject finalEvent = event;
        // The forward happens on the main thread after send has been called on the worker. The
        // payload object is shared with the sender rather than copied here, so neither side should
        // change it after this point.
        HandlerUtils.runOnMainThread(() -> {
            // Only two fixed event types are forwarded to ServiceLocator. Every other type that
            // goes through report is sent only. reportEvent never reaches this check.
            if (eventType.equals(StringDecoder.decode("")) || eventType.equals(StringDecoder.decode(""))) {
                ServiceLocator.getInstance().reportEvent(AppContext2.getApplication(), eventType, finalEvent);
            }
        });
    }

    private JSONObject buildPayload(String eventType, JSONObject eventData) throws JSONException {
        // JSONObject(Map) copies the entries, so per-event puts never change the shared baseParams
        // map. The device parameters come first, and every later put with the same key replaces
        // them.
        JSONObject payload = new JSONObject(baseParams);
        // Network state is read for each event rather than cached with the device parameters,
        // because it can change while the process lives.
        String net = NetworkState.getNetworkState(AppContext2.getApplication());
        payload.put(StringDecoder.decode(""), net);

        // Get current city from user info if available
        UserInfo userInfo = ServiceLocator2.get(UserService.class).getUserInfo();
        // With no user info the city is null. org.json's put removes the key when the value is
        // null, so the payload then has no city entry at all rather than a null one.
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        payload.put(StringDecoder.decode(""), city);

        Timestamp ts = new Timestamp(System.currentTimeMillis());
        // Timestamp.toString gives local time as yyyy-mm-dd hh:mm:ss with a fractional-second
        // part, taken when the payload is built rather than when the caller created the event. An
        // event queued behind other work carries the later time.
        payload.put(StringDecoder.decode(""), ts.toString());

        // Add event-specific data
        DeviceUtils.merge(eventData, payload);

        // Tag
        payload.put(StringDecoder.decode(""), net.equals(StringDecoder.decode("")));
        // Entries put from here on replace any entry with the same key that is already in payload,
        // including one written by the merge above. These keys therefore always reflect the values
        // computed in this method.
        payload.put(StringDecoder.decode(""), net);
        payload.put(StringDecoder.decode(""), true);

        //打印
        if (AppContext2.isConfigEnabled()) {
            JSONObject log = new JSONObject();
            // Event types that start with one fixed prefix log only the caller's own data. All
            // others log the whole enriched payload. Logging happens only when
            // AppContext2.isConfigEnabled() is true, so a release setting can leave it off without
            // changing what is sent.
            if (eventType.startsWith(StringDecoder.decode(""))) {
                log.put(eventType, eventData);
            } else {
                log.put(eventType, payload);
            }
            // JsonUtils.formatJson pretty-prints the wrapper object, which has the event type as
            // its only key, so the log shows which event produced the output.
            Logger3.debug(TAG, JsonUtils.formatJson(log.toString()));
        }

        return payload;
    }

    private Map<String, Object> collectDeviceParams() {
        // Each value comes from system or package state that does not change while the process
        // runs, which is why it is collected once. The same value is often stored under two keys
        // so that both key names reach the payload.
        Map<String, Object> params = new HashMap<>();
        // OS
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String androidVersionKey = StringDecoder.decode("");
        String androidVersion = Build.VERSION.RELEASE;
        // Build.VERSION.RELEASE is checked for null, and a fixed fallback string is put in its
        // place so both version keys are always present.
        params.put(androidVersionKey, androidVersion == null ? StringDecoder.decode("") : androidVersion);
        params.put(StringDecoder.decode(""), androidVersion == null ? StringDecoder.decode("") : androidVersion);
        // DeviceId
        params.put(StringDecoder.decode(""), DeviceUtils.getDeviceId());
        params.put(StringDecoder.decode(""), DeviceUtils.getDeviceId());

        // Manufacturer
        params.put(StringDecoder.decode(""), Build.BRAND);

        // Model
        String model = Build.MODEL;
        // TextUtils.isEmpty covers both null and "", and either case gets a fixed placeholder
        // under both model keys. A model with surrounding spaces, such as " X1 ", is stored as
        // "X1".
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(StringDecoder.decode(""), model.trim());
            params.put(StringDecoder.decode(""), model.trim());
        }

        // Package and version
        try {
            // Looks up this app's own package with flags 0. If the lookup or any put fails, the
            // catch leaves all three version keys out of the map rather than stopping collection.
            PackageInfo packageInfo = AppContext2.getApplication()
                    .getPackageManager()
                    .getPackageInfo(AppContext2.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
            params.put(StringDecoder.decode(""), packageInfo.versionCode);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception ignored) {
            // ignore
        }

        // Screen resolution
        DisplayMetrics displayMetrics = AppContext2.getApplication().getResources().getDisplayMetrics();
        // These metrics can leave out system decoration, so they are only the starting size. They
        // stay as the result when the real-size path below is skipped or fails.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            Display display = ((WindowManager) AppContext2.getApplication()
                    .getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            // The rotation is passed with the raw width and height to DeviceUtils, which derives
            // the layout width and height from all three.
            int rotation = display.getRotation();

            // Display.getRealSize exists only from API 17 (JELLY_BEAN_MR1). It reports the full
            // physical display and replaces the metrics size. On older releases the metrics size
            // is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            }

            // The same layout width and height go under two key pairs, which keeps both key names
            // filled.
            params.put(StringDecoder.decode(""), DeviceUtils.getLayoutWidth(rotation, width, height));
            params.put(StringDecoder.decode(""), DeviceUtils.getLayoutHeight(rotation, width, height));
            params.put(StringDecoder.decode(""), DeviceUtils.getLayoutWidth(rotation, width, height));
            params.put(StringDecoder.decode(""), DeviceUtils.getLayoutHeight(rotation, width, height));
        } catch (Exception ignored) {
            // Any exception above, such as a missing WindowManager, falls back to whatever width
            // and height hold at that moment, unchanged for rotation. That is the metrics size, or
            // the real size if the failure came after getRealSize.
            params.put(StringDecoder.decode(""), width);
            params.put(StringDecoder.decode(""), height);
            params.put(StringDecoder.decode(""), width);
            params.put(StringDecoder.decode(""), height);
        }

        // App and SDK info
        params.put(StringDecoder.decode(""), AppContext2.getAppId());
        // A fixed integer sent with every event, unlike the app id above, which is read from
        // AppContext2.
        params.put(StringDecoder.decode(""), 31002);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // The wrapper rejects writes, which enforces that baseParams stays as collected.
        // buildPayload copies it instead of changing it.
        return Collections.unmodifiableMap(params);
    }

    /**
     * Queues the event; the payload is enriched, sent and forwarded to the event dispatcher.
     */
    public void report(String eventType, JSONObject eventData) {
        // The event travels dispatchEvent → buildPayload → send, plus the main-thread forward for
        // two event types. Argument order flips here because dispatchEvent takes the event first.
        runOnWorker(() -> dispatchEvent(eventData, eventType));
    }

    /**
     * Queues the event; the payload is enriched and sent.
     */
    public void reportEvent(String eventType, JSONObject event) {
        // Same enrichment and send as report but without the main-thread forward. Callers pick
        // this route for request-state and non-ad events.
        runOnWorker(() -> sendRequest(eventType, event));
    }

    private void sendRequest(String eventType, JSONObject event) {
        try {
            // A JSONException while building the payload drops the event: nothing is sent and
            // nothing is logged.
            JSONObject payload = buildPayload(eventType, event);
            ReportSenderManager.getSender(AppContext2.getApplication()).send(eventType, payload);
        } catch (JSONException ignored) {
            // silently ignore JSON errors
        }
    }

    // ===== Ad Lifecycle Events =====

    public static void reportAdBrief(CachedResponse response) {
        // The response is read inside the task with no null check before scheduling. A
        // JSONException from a put is printed, and the event is still tagged and reported with
        // whatever was filled so far.
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                event.put(StringDecoder.decode(""), response.getAdId());
                event.put(StringDecoder.decode(""), response.getEventName());
                // The app and config keys come from AppContext2's config at the time the task
                // runs, not when the method was called.
                event.put(StringDecoder.decode(""), AppContext2.getConfig().getAppKey());
                event.put(StringDecoder.decode(""), AppContext2.getConfig().getConfigKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportAdDownload(CachedResponse response) {
        // A null response returns before anything is scheduled, so no task is queued for it.
        if (response == null) return;
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                // The paused time and end uptime are copied as the response holds them when the
                // task runs. Fields the caller changes after this call can still show up in the
                // event.
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getStatusLabel());
                // The title value is added only when it is non-null. reportAdSubmit uses the same
                // rule.
                if (response.getTitleValue() != null) {
                    event.put(StringDecoder.decode(""), response.getTitleValue());
                }
                fillAdTags(event, response);
                // The report call sits inside the try, so a JSONException from any put above
                // prints the trace and skips the report entirely. reportAdBrief and reportAdResult
                // still report in that case.
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportWithCode(CachedResponse response, int i) {
        // Passing null as the support text makes reportAdStatusWithMsg leave the support key out.
        reportAdStatusWithMsg(response, i, null);
    }

    public static void reportAdStatus(CachedResponse response, final int i) {
        runOnWorker(() -> {
            // Here the null check runs inside the task, after it has been scheduled. A null
            // response still costs a queued task but produces no event.
            if (response == null) {
                return;
            }

            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                // The status code is stored as a JSON number here. reportAdStatusWithMsg stores it
                // as a string, so the two methods send the same code with different value types.
                event.put(StringDecoder.decode(""), i);

                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdStatusWithMsg(CachedResponse response, final int i, String support) {
        // The null check and warning happen on the calling thread before scheduling, so the
        // warning appears even when the call comes from the main thread.
        if (response == null) {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        runOnWorker(() -> {
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + response.getSourceTag() + StringDecoder.decode(""));
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                // String.valueOf keeps the code as text, for example 40004 is stored as "40004".
                event.put(StringDecoder.decode(""), String.valueOf(i));
                // The support text is added only when it is non-null and non-empty.
                if (!TextUtils.isEmpty(support)) {
                    event.put(StringDecoder.decode(""), support);
                }

                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdResult(CachedResponse response, boolean flag, int value) {
        if (response == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                // The boolean chooses between two fixed values for the same key. The numeric value
                // is sent as its decimal string.
                event.put(StringDecoder.decode(""), StringDecoder.decode(flag ? "" : ""));
                event.put(StringDecoder.decode(""), String.valueOf(value));
                event.put(StringDecoder.decode(""), response.getPlacementId());
                event.put(StringDecoder.decode(""), response.getSourceTag());
                event.put(StringDecoder.decode(""), response.getUptimeElapsed());
                // Label fallback: a non-empty label is used first, then a non-empty event name,
                // and otherwise "" so the key is always present.
                if (!TextUtils.isEmpty(response.getLabel())) {
                    event.put(StringDecoder.decode(""), response.getLabel());
                } else if (!TextUtils.isEmpty(response.getEventName())) {
                    event.put(StringDecoder.decode(""), response.getEventName());
                } else {
                    event.put(StringDecoder.decode(""), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Tagging and reporting sit outside the try, so a failed put still sends the partly
            // filled event.
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportAdSubmit(CachedResponse response) {
        runOnWorker(() -> {
            // The null check runs inside the task, as in reportAdStatus.
            if (response == null) {
                return;
            }

            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                // The second summary is optional. The remaining time and play count below are
                // always added, even when zero.
                if (response.getSummary2() != null) {
                    event.put(StringDecoder.decode(""), response.getSummary2());
                }
                // This follows the same sequence as reportAdSimple. The only difference is the
                // title value, which this method adds when present.
                event.put(StringDecoder.decode(""), response.getRemainingTime());
                event.put(StringDecoder.decode(""), response.getPlayCount());
                if (response.getTitleValue() != null) {
                    event.put(StringDecoder.decode(""), response.getTitleValue());
                }
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdSimple(final CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                // fillAdBase catches its own JSONException. The surrounding try only guards the
                // puts that follow.
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                if (response.getSummary2() != null) {
                    event.put(StringDecoder.decode(""), response.getSummary2());
                }
                event.put(StringDecoder.decode(""), response.getRemainingTime());
                event.put(StringDecoder.decode(""), response.getPlayCount());

                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdShow(final CachedResponse response) {
        if (response == null)
            return;
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                // The shown event has the base fields plus paused time, end uptime and position,
                // the same extras that reportAdStatus adds before its code.
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                fillAdTags(event, response);

                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * No try block is needed: fillAdBase and fillDeviceInfo swallow JSONException themselves, and
     * fillAdTags declares none.
     */
    public static void reportAdRequest(final CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            fillAdBase(response, event);
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportAdFill(CachedResponse response) {
        if (response == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                // The target value goes in unconditionally. With a null target, org.json removes
                // the key instead of storing null.
                event.put(StringDecoder.decode(""), response.getTarget());
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdEvent(CachedResponse response, String deviceModel, int targetType, String labels) {
        // A shorter form of reportAdFullEvent that passes null as the extra text, so that key is
        // left out.
        reportAdFullEvent(response, deviceModel, targetType, labels, null);
    }

    public static void reportAdFullEvent(final CachedResponse response, final String str, final int i, String str2,
            final String extra) {

        if (response == null) {
            return;
        }

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                // The type is always added. The two optional strings that follow are added only
                // when non-empty.
                event.put(StringDecoder.decode(""), i);
                if (!TextUtils.isEmpty(str2)) {
                    event.put(StringDecoder.decode(""), str2);
                }
                if (!TextUtils.isEmpty(str)) {
                    event.put(StringDecoder.decode(""), str);
                }
                if (!TextUtils.isEmpty(response.getLabelText())) {
                    event.put(StringDecoder.decode(""), response.getLabelText());
                }
                event.put(StringDecoder.decode(""), response.getPositionIndex());
                event.put(StringDecoder.decode(""), response.getUserAgent3());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                if (response.getSummary2() != null) {
                    event.put(StringDecoder.decode(""), response.getSummary2());
                }
                // -1.0 marks the ratio as unset, so only a set ratio reaches the event. Any other
                // value, including 0.0, is sent.
                if (response.getRatio5() != -1.0) {
                    event.put(StringDecoder.decode(""), response.getRatio5());
                }
                if (!TextUtils.isEmpty(extra)) {
                    event.put(StringDecoder.decode(""), extra);
                }
                // These two fields go in unconditionally. A null getter result removes the key.
                event.put(StringDecoder.decode(""), response.getStatusLabel2());
                event.put(StringDecoder.decode(""), response.getCaption3());
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns false for a code with no rule. A code whose rule is null or empty matches any
     * message, including a null one. Otherwise the message must equal the whole rule or, for a
     * rule containing the separator, one of its parts.
     */
    private static boolean isCodeMatched(int i, String str) {
        if (CODE_MESSAGES.containsKey(i)) {
            String rule = CODE_MESSAGES.get(i);
            // TextUtils.isEmpty already covers null, so the null check that follows is always true
            // when reached.
            if (TextUtils.isEmpty(rule))
                return true;

            if (rule != null) {
                // A rule without the separator needs an exact, case-sensitive match. A null
                // message never equals a rule, so it returns false.
                if (!rule.contains(StringDecoder.decode(""))) {
                    return rule.equals(str);
                }

                // If there are multiple conditions
                String[] pcodeParts = rule.split(StringDecoder.decode(""));
                for (String r : pcodeParts) {
                    if (r.equals(str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This builds the same event as reportAdRequest, reportAdError and reportAdPv. Only the event
     * name differs.
     */
    public static void reportAdSkip(final CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            fillAdBase(response, event);
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportAdFlow(final CachedResponse response, final int i, final String str) {
        if (response == null) {
            return;
        }

        runOnWorker(() -> {
            // Uncached responses never produce a flow event. With config enabled, the event is
            // built only to be written to the debug log, and then the task returns.
            if (!response.isCached()) {
                if (AppContext2.isConfigEnabled()) {
                    try {
                        JSONObject event = new JSONObject();
                        fillAdBase(response, event);
                        event.put(StringDecoder.decode(""), i);
                        event.put(StringDecoder.decode(""), str);
                        event.put(StringDecoder.decode(""), response.getPausedTime());
                        event.put(StringDecoder.decode(""), response.getEndUptime());
                        event.put(StringDecoder.decode(""), response.getPosition());
                        // The remaining delay and fetch duration are added only when positive, so
                        // zero or negative values leave their keys out.
                        if (response.getRemainingDelay() > 0)
                            event.put(StringDecoder.decode(""), response.getRemainingDelay());
                        if (response.getFetchDuration() > 0)
                            event.put(StringDecoder.decode(""), response.getFetchDuration());

                        JSONObject log = new JSONObject();
                        log.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        log.put(StringDecoder.decode(""), event);
                        Logger3.debug(TAG, JsonUtils.formatJson(log.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // This return is the only exit for uncached responses, whether or not anything was
                // logged.
                return;
            }

            // Filter out certain sources
            if (response.getTagValue().equals(StringDecoder.decode(""))
                    || response.getTagValue().equals(StringDecoder.decode(""))) {
                // For two filtered sources there are two cases. If the alias name differs from one
                // fixed value, the code and message must pass isCodeMatched or the event is only
                // logged. If the alias is that value, an info line is logged and the event is sent
                // without the code check.
                if (!StringDecoder.decode("").equals(response.getAliasName())) {
                    // A failed code match drops the event: it is logged when config is enabled and
                    // never sent.
                    if (!isCodeMatched(i, str)) {
                        if (AppContext2.isConfigEnabled()) {
                            try {
                                JSONObject event = new JSONObject();
                                fillAdBase(response, event);
                                event.put(StringDecoder.decode(""), i);
                                event.put(StringDecoder.decode(""), str);
                                event.put(StringDecoder.decode(""), response.getPausedTime());
                                event.put(StringDecoder.decode(""), response.getEndUptime());
                                event.put(StringDecoder.decode(""), response.getPosition());
                                if (response.getRemainingDelay() > 0)
                                    event.put(StringDecoder.decode(""), response.getRemainingDelay());
                                if (response.getFetchDuration() > 0)
                                    event.put(StringDecoder.decode(""), response.getFetchDuration());

                                JSONObject log = new JSONObject();
                                log.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                log.put(StringDecoder.decode(""), event);
                                Logger3.debug(TAG, JsonUtils.formatJson(log.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                } else {
                    // This branch skips the code filter, so execution continues to the send below.
                    Logger3.info(TAG, StringDecoder.decode(""));
                }
            }

            // Reached by every cached response whose source is outside the filter, or that passed
            // it. The sent event has more fields than the logged variants above: count, alt text,
            // the extra block and tags.
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), i);
                event.put(StringDecoder.decode(""), str);
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                if (response.getRemainingDelay() > 0)
                    event.put(StringDecoder.decode(""), response.getRemainingDelay());
                if (response.getFetchDuration() > 0)
                    event.put(StringDecoder.decode(""), response.getFetchDuration());
                if (response.getCount4() != null)
                    event.put(StringDecoder.decode(""), response.getCount4());
                if (!TextUtils.isEmpty(response.getAltText()))
                    event.put(StringDecoder.decode(""), response.getAltText());

                // false keeps the rating out of the extra block for flow events. reportAdWithInfo
                // and reportAdPlayDetail pass true.
                fillAdExtra(event, response, false);
                fillAdTags(event, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // report sits outside the try, so a failed put still sends the partly filled event.
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportAdActivated(CachedResponse response) {
    }

    /**
     * There is no null check on the response, and fillDeviceInfo is used without fillAdBase, so
     * none of the placement or source fields are added.
     */
    public static void reportAdDetail(final CachedResponse response) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillDeviceInfo(response, event);
                event.put(StringDecoder.decode(""), response.getCategory());
                event.put(StringDecoder.decode(""), response.getSummary());
                event.put(StringDecoder.decode(""), response.getMaterialType());
                event.put(StringDecoder.decode(""), response.getMaterialId());
                // The material id is written under two keys so that both key names carry it.
                event.put(StringDecoder.decode(""), response.getMaterialId());
                event.put(StringDecoder.decode(""), response.getMaterialUrl());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                event.put(StringDecoder.decode(""), response.getEventName());
                event.put(StringDecoder.decode(""), response.getAlias4());
                event.put(StringDecoder.decode(""), response.getHeightText());
                // reportAdList adds the second height text and the two tag lists only when they
                // have content. It is inside the try because it declares JSONException.
                reportAdList(event, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    /**
     * Null is checked before scheduling. The event has only the base fields and tags, and a fixed
     * error event name.
     */
    public static void reportAdError(CachedResponse response) {
        if (response == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            fillAdBase(response, event);
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    public static void reportRawEvent(BaseResponse response) {
        runOnWorker(() -> {
            // The response is serialized with fastjson through a ReportSerializer made for its
            // runtime class, then parsed into an org.json object, because report takes that type.
            // A JSONException from the parse prints the trace and sends nothing.
            String json = JSON.toJSONString(response, new ReportSerializer(response.getClass()),
                    new SerializerFeature[0]);
            JSONObject event;
            try {
                event = new JSONObject(json);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Used by reportAdDetail and reportAdMaterialInfo. Each optional value is added only when
     * present: non-empty text, and lists that are non-null with at least one element.
     */
    private static void reportAdList(JSONObject jsonObject, CachedResponse response) throws JSONException {

        if (!TextUtils.isEmpty(response.getHeightText2())) {
            jsonObject.put(StringDecoder.decode(""), response.getHeightText2());
        }

        if (response.getTags2() != null && response.getTags2().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), response.getTags2());
        }

        if (response.getTags() != null && response.getTags().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), response.getTags());
        }
    }

    /**
     * fillAdInfo adds the shared request-state fields first, and the per-request values follow.
     * Once the fields are filled, the event goes through reportEvent, so it is never forwarded to
     * ServiceLocator.
     */
    public static void reportAdInfo(final RequestState state) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdInfo(state, event);
                event.put(StringDecoder.decode(""), state.isEnabled());
                event.put(StringDecoder.decode(""), state.getStatusCode());
                event.put(StringDecoder.decode(""), state.getFooter());
                event.put(StringDecoder.decode(""), state.getMaxItems());
                long startTime = state.getStartTime();
                // A start time of zero or less is treated as unset and left out.
                if (startTime > 0)
                    event.put(StringDecoder.decode(""), startTime);
                event.put(StringDecoder.decode(""), state.getTimeoutWindow());
                event.put(StringDecoder.decode(""), state.getDeadline());
                int depth = state.getDepth();
                // The depth is passed through RequestState.formatStatus, so the event carries that
                // formatted value rather than the raw number.
                event.put(StringDecoder.decode(""), state.formatStatus(depth));
                int retryCount = state.getRetryCount();
                // A retry count of zero or less is sent as -1, so 0 and negative counts arrive as
                // the same value. For example, 3 is sent as 3 and 0 is sent as -1.
                event.put(StringDecoder.decode(""), retryCount <= 0 ? -1 : retryCount);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().reportEvent(StringDecoder.decode(""), event);
        });
    }

    /**
     * This has the same shape as reportAdSkip and reportAdError, with its own event name.
     */
    public static void reportAdPv(CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            fillAdBase(response, event);
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    /**
     * The three playback numbers are stored exactly as passed. Like reportAdDetail, this uses
     * fillDeviceInfo instead of fillAdBase and copies the base-like fields itself.
     */
    public static void reportAdPlayDetail(CachedResponse response, long currentPosition, long duration, long bufferedPosition) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillDeviceInfo(response, event);
                fillAdExtra(event, response, true);
                event.put(StringDecoder.decode(""), response.getPlacementId());
                event.put(StringDecoder.decode(""), response.getSourceTag());
                event.put(StringDecoder.decode(""), response.getCategory());
                event.put(StringDecoder.decode(""), response.getSummary());
                event.put(StringDecoder.decode(""), response.getCaption2());
                event.put(StringDecoder.decode(""), response.getFooter());
                event.put(StringDecoder.decode(""), response.getPriorityLevel());
                event.put(StringDecoder.decode(""), response.getTagValue());

                int targetType = response.getMode2();
                event.put(StringDecoder.decode(""), targetType);
                // When the mode is 0, two fields are sent as 0 instead of the response's uptime
                // and step, so receivers see fixed zeros for that mode.
                if (targetType == 0) {
                    event.put(StringDecoder.decode(""), 0);
                    event.put(StringDecoder.decode(""), 0);
                } else {
                    event.put(StringDecoder.decode(""), response.getUptimeElapsed());
                    event.put(StringDecoder.decode(""), response.getStep());
                }

                // Sub-position and position IDs
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());

                event.put(StringDecoder.decode(""), response.getAliasName());
                event.put(StringDecoder.decode(""), response.getAuthorName());
                event.put(StringDecoder.decode(""), response.getLastUpdate());

                event.put(StringDecoder.decode(""), currentPosition);
                event.put(StringDecoder.decode(""), duration);
                event.put(StringDecoder.decode(""), bufferedPosition);

                event.put(StringDecoder.decode(""), response.getEventName());
                event.put(StringDecoder.decode(""), response.getNetworkMode());
                event.put(StringDecoder.decode(""), response.getCount2());
                event.put(StringDecoder.decode(""), response.getPosition2());
                // Ratios 2 and 3 use -1.0 as unset, but ratio 4 is added only when positive. A
                // ratio 4 of 0.0 is therefore left out, while a ratio 2 of 0.0 is sent.
                if (response.getRatio2() != -1.0)
                    event.put(StringDecoder.decode(""), response.getRatio2());
                event.put(StringDecoder.decode(""), response.getCount3());
                event.put(StringDecoder.decode(""), response.getLevel());
                event.put(StringDecoder.decode(""), response.getEndPosition());
                if (response.getRatio3() != -1.0)
                    event.put(StringDecoder.decode(""), response.getRatio3());
                event.put(StringDecoder.decode(""), response.getOffset());
                if (response.getRatio4() > 0)
                    event.put(StringDecoder.decode(""), response.getRatio4());
                event.put(StringDecoder.decode(""), response.getOffset2());
                if (!TextUtils.isEmpty(response.getHeightText2()))
                    event.put(StringDecoder.decode(""), response.getHeightText2());
                if (response.getTags2() != null && response.getTags2().size() > 0)
                    event.put(StringDecoder.decode(""), response.getTags2());
                if (response.getTags() != null && response.getTags().size() > 0)
                    event.put(StringDecoder.decode(""), response.getTags());
                if (!TextUtils.isEmpty(response.getDescriptionText()))
                    event.put(StringDecoder.decode(""), response.getDescriptionText());
                event.put(StringDecoder.decode(""), response.getOffset3());
                event.put(StringDecoder.decode(""), response.isEnabled());
                if (!TextUtils.isEmpty(response.getUserAgent()))
                    event.put(StringDecoder.decode(""), response.getUserAgent());
                if (!TextUtils.isEmpty(response.getName()))
                    event.put(StringDecoder.decode(""), response.getName());
                if (response.getSize2() != null)
                    event.put(StringDecoder.decode(""), response.getSize2());
                if (response.getCount4() != null)
                    event.put(StringDecoder.decode(""), response.getCount4());
                event.put(StringDecoder.decode(""), response.getAlignType());
                if (response.getSize2() != null)
                    event.put(StringDecoder.decode(""), response.getSize2());
                // The session id comes from AdPositionCache when the task runs.
                event.put(StringDecoder.decode(""), AdPositionCache.getSessionId());
                reportAdList(event, response);
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * All four values are put as given. Any null one removes its key rather than being sent as
     * null.
     */
    public static void reportCustomEvent(String eventType, String webUrl, String userId, String positionId) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                event.put(StringDecoder.decode(""), eventType);
                event.put(StringDecoder.decode(""), webUrl);
                event.put(StringDecoder.decode(""), userId);
                event.put(StringDecoder.decode(""), positionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // reportEvent is used, so these events skip the main-thread forward to ServiceLocator.
            getInstance().reportEvent(StringDecoder.decode(""), event);
        });
    }

    /**
     * This takes two plain strings with no response and sends them through reportEvent under one
     * fixed event name.
     */
    public static void reportSimpleEvent(String first, String second) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                event.put(StringDecoder.decode(""), first);
                event.put(StringDecoder.decode(""), second);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            getInstance().reportEvent(StringDecoder.decode(""), event);
        });
    }

    public static void reportCodeEvent(int code, String message) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                event.put(StringDecoder.decode(""), code);
                event.put(StringDecoder.decode(""), message);
                // The event is posted inside the try, so a failed put drops the whole event,
                // unlike reportCustomEvent, which sends a partial one.
                postEvent(StringDecoder.decode(""), event);
            } catch (JSONException ignored) {
                // swallow to preserve previous semantics
            }
        });
    }

    /**
     * This shares the position and timing fields with reportAdClose, and adds the lifetime.
     */
    public static void reportAdComplete(CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getLifetime());
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdClose(CachedResponse response) {
        if (response == null)
            return;

        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), response.getSubPositionId());
                event.put(StringDecoder.decode(""), response.getParentPositionId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getLifetime());
                // The third source id is optional and added only when non-null.
                if (response.getSourceId3() != null) {
                    event.put(StringDecoder.decode(""), response.getSourceId3());
                }
                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The page number and page limit are read first because they decide which optional fields go
     * into the event.
     */
    public static void reportAdRequestInfo(RequestState a) {
        runOnWorker(() -> {
            JSONObject eventJson = new JSONObject();
            try {

                int limit = a.getPageLimit();
                int pageNumber = a.getPageNumber();
                // A page number of 2 is handled as a break page, which leaves out the active flag
                // and the detail block below.
                boolean isBreakPage = pageNumber == 2;

                fillAdInfo(a, eventJson);

                eventJson.put(StringDecoder.decode(""), a.getDeadlineWindow());
                if (!isBreakPage)
                    eventJson.put(StringDecoder.decode(""), a.isActive());
                // The detail block needs both a non-break page and a limit of exactly 2 or 4. For
                // example, limit 4 on page 1 adds it, and limit 3 on page 1 does not.
                if (!isBreakPage && (limit == 2 || limit == 4)) {
                    eventJson.put(StringDecoder.decode(""), a.formatStatus(a.getRowCount()));
                    if (!TextUtils.isEmpty(a.getToken()))
                        eventJson.put(StringDecoder.decode(""), a.getToken());
                    eventJson.put(StringDecoder.decode(""), a.getRatio());
                    if (!TextUtils.isEmpty(a.getContent()))
                        eventJson.put(StringDecoder.decode(""), a.getContent());
                    eventJson.put(StringDecoder.decode(""), a.getPageIndex());
                }
                if (!TextUtils.isEmpty(a.getDescription()))
                    eventJson.put(StringDecoder.decode(""), a.getDescription());
                // The limit is always sent last, whatever page was reported.
                eventJson.put(StringDecoder.decode(""), limit);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().reportEvent(StringDecoder.decode(""), eventJson);
        });
    }

    /**
     * Only the response is checked for null. The error object is read inside the task, so it must
     * be non-null.
     */
    public static void reportAdWithExtra(CachedResponse response, AdError2 aDErrorResponse) {
        if (response == null) {
            return;
        }
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), aDErrorResponse.getCode());
                event.put(StringDecoder.decode(""), aDErrorResponse.getMessage());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getLifetime());

                fillAdTags(event, response);
                getInstance().report(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * The response is checked inside the task, while the request info may be null and only gates
     * its own two optional fields.
     */
    public static void reportAdWithInfo(final CachedResponse response, final RequestState requestInfo, final int i, final String pcode) {

        runOnWorker(() -> {
            if (response == null) {
                return;
            }

            JSONObject event = new JSONObject();
            try {
                fillAdBase(response, event);
                event.put(StringDecoder.decode(""), i);
                event.put(StringDecoder.decode(""), pcode);

                if (!TextUtils.isEmpty(response.getLabelText())) {
                    event.put(StringDecoder.decode(""), response.getLabelText());
                }

                event.put(StringDecoder.decode(""), response.getPositionIndex());
                event.put(StringDecoder.decode(""), response.getUserAgent3());

                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());

                if (response.getSummary2() != null) {
                    event.put(StringDecoder.decode(""), response.getSummary2());
                }

                event.put(StringDecoder.decode(""), response.getSourceId2());
                if (response.getRatio5() != -1.0) {
                    event.put(StringDecoder.decode(""), response.getRatio5());
                }
                // The second timeout is added only when positive. The first timeout below is
                // always added.
                long timeoutValue = response.getTimeoutValue2();
                if (timeoutValue > 0) {
                    event.put(StringDecoder.decode(""), timeoutValue);
                }
                event.put(StringDecoder.decode(""), response.getTimeoutValue());

                if (!TextUtils.isEmpty(response.getAliasText())) {
                    event.put(StringDecoder.decode(""), response.getAliasText());
                }

                if (requestInfo != null) {
                    if (!TextUtils.isEmpty(requestInfo.getSuffix())) {
                        event.put(StringDecoder.decode(""), requestInfo.getSuffix());
                    }
                    if (requestInfo.getOptionalFlag() != null) {
                        event.put(StringDecoder.decode(""), requestInfo.getOptionalFlag());
                    }
                }

                event.put(StringDecoder.decode(""), response.getStatusLabel2());
                event.put(StringDecoder.decode(""), response.getCaption3());

                if (response.getSourceId3() != null) {
                    event.put(StringDecoder.decode(""), response.getSourceId3());
                }

                if (response.getDescription5() != null)
                    event.put(StringDecoder.decode(""), response.getDescription5());

                // Network type and screen density are read live from DeviceInfo for this event,
                // separately from the cached device parameters.
                event.put(StringDecoder.decode(""), DeviceInfo.getNetworkType(AppContext2.getApplication()));
                event.put(StringDecoder.decode(""), DeviceInfo.getScreenDensity(AppContext2.getApplication()));

                event.put(StringDecoder.decode(""), AppContext2.getConfig().getChannel());

                if (response.getCount4() != null) {
                    event.put(StringDecoder.decode(""), response.getCount4());
                }

                event.put(StringDecoder.decode(""), response.getPositionIds());

                fillAdTags(event, response);
                // Tags are merged before the extra block, which is the reverse of reportAdFlow.
                // The order matters only if the two write the same key.
                fillAdExtra(event, response, true);

                // Ratio 6 is added only for one fixed placement id and only when positive.
                if (StringDecoder.decode("").equals(response.getPlacementId()) && response.getRatio6() > 0.0) {
                    event.put(StringDecoder.decode(""), response.getRatio6());
                }

                // Code 200 selects one event name and any other code selects the second, so
                // receivers separate results by event type as well as by the code field.
                if (i == 200) {
                    getInstance().report(StringDecoder.decode(""), event);
                } else {
                    getInstance().report(StringDecoder.decode(""), event);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Copies limit settings from a position config onto the response. The bean must be non-null. A
     * non-empty strategy sets limit type 7 and an empty one sets 0. The ad-id and platform lists
     * are copied only when non-empty, so an empty list leaves any earlier value on the response
     * unchanged.
     */
    public static void applyPositionLimits(CachedResponse response, PositionConfigBean bean) {
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + bean.getLimitStg());
            response.setLimitStrategy(bean.getLimitStg());
            response.setLimitType(7);
        } else {
            response.setLimitType(0);
        }
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            // The list is converted to JSON only when config is enabled, which avoids that work
            // when nothing is logged.
            if (AppContext2.isConfigEnabled()) {
                Logger3.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + JSON.toJSONString(bean.getLimitAdId()));
            }
            response.setLimitAdIds(bean.getLimitAdId());
        }
        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (AppContext2.isConfigEnabled()) {
                Logger3.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + JSON.toJSONString(bean.getLimitPlatform()));
            }
            response.setLimitPlatforms(bean.getLimitPlatform());
        }
    }

    /**
     * Shared by reportAdInfo and reportAdRequestInfo. Null values remove their keys, and a thrown
     * JSONException reaches the caller's catch.
     */
    private static void fillAdInfo(RequestState a, JSONObject event) throws JSONException {
        event.put(StringDecoder.decode(""), a.getPreviousUrl());
        event.put(StringDecoder.decode(""), a.getSuffix());
        event.put(StringDecoder.decode(""), a.getNextUrl());
        event.put(StringDecoder.decode(""), a.getTitle());
        event.put(StringDecoder.decode(""), a.getModeFlag());
        event.put(StringDecoder.decode(""), a.getLastError());
        // Without a tag, two keys fall back to the previous URL and the title, so they are still
        // filled. With a tag, they take the tag and the header.
        if (TextUtils.isEmpty(a.getTag())) {
            event.put(StringDecoder.decode(""), a.getPreviousUrl());
            event.put(StringDecoder.decode(""), a.getTitle());
        } else {
            event.put(StringDecoder.decode(""), a.getTag());
            event.put(StringDecoder.decode(""), a.getHeader());
        }

        event.put(StringDecoder.decode(""), a.getNextToken());
        event.put(StringDecoder.decode(""), a.getLabel());
        event.put(StringDecoder.decode(""), a.getSubtitle());
        event.put(StringDecoder.decode(""), a.getPageNumber());
        event.put(StringDecoder.decode(""), a.getScale());
        event.put(StringDecoder.decode(""), a.getWeight());

    }

    /** A new id for the ad session that AdPositionCache keeps while the process lives. */
    public static String createSessionId() {
        // randomUUID gives a random version 4 UUID in its 36-character text form. Each call
        // returns a new value, and nothing here stores it.
        return UUID.randomUUID().toString();
    }

    /** Reports a fetch of the product-to-position mapping: its start and end, and its result (0, or -1 for a failure). */
    public static void reportAdEmpty(CachedResponse response) {
        // The response's priority is passed as the status code. getPriority is called before
        // reportAdStatus can check for null, so the response must be non-null here.
        reportAdStatus(response, response.getPriority());
    }

    public static String getClientToken() {
        // Returns TokenStore's token unchanged and is not used elsewhere in this class.
        return TokenStore.getToken();
    }

    /**
     * This has the same build-then-tag order as reportAdDetail, with material type and id, tag
     * value and the list fields.
     */
    public static void reportAdMaterialInfo(final CachedResponse response) {
        runOnWorker(() -> {
            JSONObject event = new JSONObject();
            try {
                fillDeviceInfo(response, event);
                event.put(StringDecoder.decode(""), response.getTagValue());
                event.put(StringDecoder.decode(""), response.getCategory());
                event.put(StringDecoder.decode(""), response.getSummary());
                event.put(StringDecoder.decode(""), response.getCaption2());
                event.put(StringDecoder.decode(""), response.getFooter());
                event.put(StringDecoder.decode(""), response.getPriorityLevel());
                event.put(StringDecoder.decode(""), response.getMaterialType());
                event.put(StringDecoder.decode(""), response.getMaterialId());
                event.put(StringDecoder.decode(""), response.getPausedTime());
                event.put(StringDecoder.decode(""), response.getEndUptime());
                event.put(StringDecoder.decode(""), response.getPosition());
                event.put(StringDecoder.decode(""), response.getEventName());
                reportAdList(event, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fillAdTags(event, response);
            getInstance().report(StringDecoder.decode(""), event);
        });
    }

    /**
     * The event has only three request-state fields and goes through reportEvent.
     */
    public static void reportAdSimpleInfo(final RequestState adGroupRequestInfo) {
        runOnWorker(() -> {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), adGroupRequestInfo.getPreviousUrl());
                jsonObject.put(StringDecoder.decode(""), adGroupRequestInfo.getSuffix());
                jsonObject.put(StringDecoder.decode(""), adGroupRequestInfo.getNextUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().reportEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * The flag adds the rating only when true. The other fields are added based on the response's
     * own values.
     */
    private static void fillAdExtra(JSONObject json, CachedResponse response, boolean micro_skating_pulseType) throws JSONException {
        if (!TextUtils.isEmpty(response.getTitle3())) { json.put(StringDecoder.decode(""), response.getTitle3());}

        // A progress below 0.0 is treated as unset. 0.0 itself is sent.
        if (response.getProgress() >= 0.0) {
            json.put(StringDecoder.decode(""), response.getProgress());
        }
        json.put(StringDecoder.decode(""), response.getOrder());

        // The content value is added only together with a non-empty content type, so the value
        // never appears without its type.
        if (!TextUtils.isEmpty(response.getContentType())) {
            json.put(StringDecoder.decode(""), response.getContentType());
            json.put(StringDecoder.decode(""), response.getContentValue());
        }

        if (!TextUtils.isEmpty(response.getBlob())) {
            json.put(StringDecoder.decode(""), response.getBlob());
        }
        if (!TextUtils.isEmpty(response.getHeightText())) {
            json.put(StringDecoder.decode(""), response.getHeightText());
        }

        if(micro_skating_pulseType){
            json.put(StringDecoder.decode(""),response.getRating());
        }

        json.put(StringDecoder.decode(""),response.getAlias4());
    }

    /**
     * This routes through reportEvent, so posted events never reach the main-thread forward.
     */
    public static void postEvent(String event, JSONObject jsonObject) {
        getInstance().reportEvent(event, jsonObject);
    }

    public static void reportAsync(final CachedResponse response, final int i, final String pcode) {
        // This always posts to the background through HandlerUtils, even from a worker thread.
        // reportAdFlow then applies runOnWorker again.
        HandlerUtils.runInBackground(() -> reportAdFlow(response, i, pcode));
    }

    /**
     * JSONException is caught here, so a failed put leaves the event partly filled and the caller
     * continues. This runs before every other field in fillAdBase.
     */
    private static void fillDeviceInfo(CachedResponse response, JSONObject json) {

        try {
            json.put(StringDecoder.decode(""), response.getEventId());
            json.put(StringDecoder.decode(""), response.getAdId());
            json.put(StringDecoder.decode(""), response.getDeviceType());
            String adLabel = response.getLinkText();
            // With no link text, two keys fall back to the ad id and the named value. Otherwise
            // they take the link text and the second rating, so both keys are always written.
            if (TextUtils.isEmpty(adLabel)) {
                json.put(StringDecoder.decode(""), response.getAdId());
                json.put(StringDecoder.decode(""), response.getNamedValue());
            } else {
                json.put(StringDecoder.decode(""), adLabel);
                json.put(StringDecoder.decode(""), response.getRating2());
            }
            json.put(StringDecoder.decode(""), response.getNamedValue());
            json.put(StringDecoder.decode(""), response.getHashValue());
            json.put(StringDecoder.decode(""), response.getHashValue2());
            json.put(StringDecoder.decode(""), response.getAdType());
            json.put(StringDecoder.decode(""), response.getPositionId());
            json.put(StringDecoder.decode(""), AppContext2.getConfig().getAppKey());
            json.put(StringDecoder.decode(""), AppContext2.getConfig().getConfigKey());
            json.put(StringDecoder.decode(""), response.getValueId());

            if (!TextUtils.isEmpty(response.getUserKey())) {
                json.put(StringDecoder.decode(""), response.getUserKey());
            }

            if (!TextUtils.isEmpty(response.getUserToken())) {
                json.put(StringDecoder.decode(""), response.getUserToken());
            }

            json.put(StringDecoder.decode(""), response.getTimeoutValue());
            json.put(StringDecoder.decode(""), response.getNetworkMode());
            if (!TextUtils.isEmpty(response.getAliasText())) {
                json.put(StringDecoder.decode(""), response.getAliasText());
            }
            // Unlike buildPayload, this checks both the user service and the user info for null.
            // The IP and city are added only when both are present.
            UserService qn1 = ServiceLocator2.get(UserService.class);
            if (qn1 != null) {
                UserInfo qs2 = qn1.getUserInfo();
                if (qs2 != null) {
                    String clientIP = qs2.getCurrentIp();
                    String current_city = qs2.getCurrentCity();
                    json.put(StringDecoder.decode(""), clientIP);
                    json.put(StringDecoder.decode(""), current_city);
                }
            }

            json.put(StringDecoder.decode(""), response.getAuthorKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds fillDeviceInfo's fields and then the placement, source and content fields that most ad
     * events share. Optional text is added only when non-empty, and its own catch keeps a failure
     * from stopping the caller.
     */
    private static void fillAdBase(CachedResponse response, JSONObject event) {
        fillDeviceInfo(response, event);
        try {
            event.put(StringDecoder.decode(""), response.getPlacementId());
            event.put(StringDecoder.decode(""), response.getSourceTag());
            event.put(StringDecoder.decode(""), response.getSourceId());
            event.put(StringDecoder.decode(""), response.getBidId());
            event.put(StringDecoder.decode(""), response.getCategory());
            event.put(StringDecoder.decode(""), response.getSummary());
            event.put(StringDecoder.decode(""), response.getCaption2());
            event.put(StringDecoder.decode(""), response.getFooter());
            event.put(StringDecoder.decode(""), response.getPriorityLevel());
            event.put(StringDecoder.decode(""), response.getTagValue());
            event.put(StringDecoder.decode(""), response.getNetworkMode());
            if (!TextUtils.isEmpty(response.getAliasText()))
                event.put(StringDecoder.decode(""), response.getAliasText());
            // -1 marks the last update as unset.
            long length = response.getLastUpdate();
            if (length != -1L)
                event.put(StringDecoder.decode(""), length);
            if (!TextUtils.isEmpty(response.getCategoryName()))
                event.put(StringDecoder.decode(""), response.getCategoryName());
            if (!TextUtils.isEmpty(response.getQuery()))
                event.put(StringDecoder.decode(""), response.getQuery());
            if (!TextUtils.isEmpty(response.getKey()))
                event.put(StringDecoder.decode(""), response.getKey());
            if (!TextUtils.isEmpty(response.getPrefix2()))
                event.put(StringDecoder.decode(""), response.getPrefix2());

            if (!TextUtils.isEmpty(response.getAuthor()))
                event.put(StringDecoder.decode(""), response.getAuthor());

            if (!TextUtils.isEmpty(response.getLink()))
                event.put(StringDecoder.decode(""), response.getLink());

            if (!TextUtils.isEmpty(response.getEncoding())){
                event.put(StringDecoder.decode(""), response.getEncoding());
            }

            if (!TextUtils.isEmpty(response.getTitle())) {
                event.put(StringDecoder.decode(""), response.getTitle());
            }
            if (!TextUtils.isEmpty(response.getCaption())) {
                event.put(StringDecoder.decode(""), response.getCaption());
            }
            if (response.getScore() != null)
                event.put(StringDecoder.decode(""), response.getScore());

            event.put(StringDecoder.decode(""), response.getUptimeElapsed());
            event.put(StringDecoder.decode(""), response.getStep());
            event.put(StringDecoder.decode(""), response.getMode());

            String content = response.getContent();
            if (!TextUtils.isEmpty(content)) {
                event.put(StringDecoder.decode(""), content);
            }

            event.put(StringDecoder.decode(""), response.getDescription4());
            event.put(StringDecoder.decode(""), response.getSubtitle());
            event.put(StringDecoder.decode(""), response.getAliasName());

            event.put(StringDecoder.decode(""), response.getAuthorName());

            event.put(StringDecoder.decode(""), response.getEventName());
            event.put(StringDecoder.decode(""), response.getLabel());

            event.put(StringDecoder.decode(""), response.getLowerCpm());

            if (!TextUtils.isEmpty(response.getSource())){
                event.put(StringDecoder.decode(""), response.getSource());
            }

            // The author label is added only together with a non-empty author id, and the lower
            // bound only with a non-empty index.
            if (!TextUtils.isEmpty(response.getAuthorId())) {
                event.put(StringDecoder.decode(""), response.getAuthorLabel());
                event.put(StringDecoder.decode(""), response.getAuthorId());
            }

            if (!TextUtils.isEmpty(response.getTitle2())) {
                event.put(StringDecoder.decode(""), response.getTitle2());
            }

            if (!TextUtils.isEmpty(response.getIndex())) {
                event.put(StringDecoder.decode(""), response.getLowerBound());
                event.put(StringDecoder.decode(""), response.getIndex());
            }

            boolean isCacheEnable = AdConfigManager2.isCacheEnabled();
            event.put(StringDecoder.decode(""), response.getHost2());

            // The ratio is added only when caching is enabled and a value exists. The cast unboxes
            // it to call put(String, double), which throws for NaN or infinity and is caught
            // below.
            if (isCacheEnable) {
                Double ratio = AdConfigManager2.getRatio();
                if (ratio != null) {
                    event.put(StringDecoder.decode(""), (double) ratio);
                }
            }

            event.put(StringDecoder.decode(""), response.isEnabled());

            if (!TextUtils.isEmpty(response.getUserAgent())){
                event.put(StringDecoder.decode(""), response.getUserAgent());
            }

            if (!TextUtils.isEmpty(response.getName())) {
                event.put(StringDecoder.decode(""), response.getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A response with no second link adds nothing. Otherwise DeviceUtils.merge combines that
     * object with the event. Most report methods call this after their own puts.
     */
    private static void fillAdTags(JSONObject event, CachedResponse i) {
        if (i.getLink2() == null) {
            return;
        }

        DeviceUtils.merge(i.getLink2(), event);
    }

}
