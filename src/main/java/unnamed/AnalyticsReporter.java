/*
 * Builds analytics events and routes them either to an event tracker or to an uploader, through
 * one lazily created singleton. A device-information map is collected from build, package, display
 * and secure-settings data, then copied into each event on the tracker branch together with a
 * persisted property cache, the network state and a same-day flag. Every public onEvent method
 * funnels into dispatch, which queues events in pendingEvents while the privacy switch reports
 * agreed; init(false) refreshes the device data and replays that queue in order. All reads and
 * writes of the property cache synchronize on cacheStore.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  +----------------------------------------------------------------------------------------------------------------+
 *  |描述:  上报器                                                                                                                    |
 *  +----------------------------------------------------------------------------------------------------------------+
 */
public class AnalyticsReporter {

    private static final String logTag = StringDecoder.decode("");

    /**
     * Created on first use in isSameDay and reused afterwards. SimpleDateFormat is not
     * thread-safe, so concurrent dispatch calls share one formatter.
     */
    private SimpleDateFormat dateFormat;

    public interface ReportKeys {
        String keyFirst = StringDecoder.decode("");
        String keySecond = StringDecoder.decode("");
        String keyThird = StringDecoder.decode("");
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the single instance, only on the
     * first getInstance call, and does so exactly once even under concurrent access.
     */
    public static class InstanceHolder {
        private static final AnalyticsReporter instance = new AnalyticsReporter();

        private InstanceHolder() {
        }

        public static AnalyticsReporter getInstance() {
            return instance;
        }
    }

    private final QueueStore queueStore;
    private final JsonStore cacheStore;

    private String channel = null;
    /**
     * Unmodifiable once built by collectDeviceInfo. Stays null if the constructor ran while the
     * privacy switch reported agreed and init(false) has not run yet.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Events held back by dispatch, kept in arrival order so that init can replay them in the same
     * order.
     */
    private List<CachedEvent> pendingEvents;

    /**
     * A non-static inner class, so each instance keeps a reference to the reporter. It records
     * exactly the three arguments dispatch needs to replay an event; the listeners are not stored,
     * so queued callback events lose them.
     */
    public class CachedEvent {
        public String type;
        public String name;
        public JSONObject data;

        public CachedEvent(String type, String name, JSONObject data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    private void enqueueEvent(String type, String name, JSONObject data) {
        // The list is created lazily, only once the first event has to be held back.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new CachedEvent(type, name, data));
        }
    }

    /**
     * Returns true when no last date has been stored, so a fresh install counts as the same day.
     * Otherwise the current time is formatted with the same pattern as the stored value and the
     * two strings are compared exactly.
     */
    private boolean isSameDay(long currentTime) {
        String lastDate = queueStore.getLastDate();
        if (!TextUtils.isEmpty(lastDate)) {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            }
            String currentDate = dateFormat.format(currentTime);
            return lastDate.equals(currentDate);
        } else {
            return true;
        }
    }

    /**
     * Routes by type: one type goes to EventTracker with the enriched payload, two others go to
     * the Uploader with only the caller's data, and any other type is silently ignored. A
     * JSONException is printed and the event is dropped.
     */
    private void dispatch(String type, String event, JSONObject data, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // events are held back until init(false) flushes them
        if (SwitchManager.getInstance().isPrivacyAgreed()) {
            enqueueEvent(type, event, data);
            return;
        }

        try {
            if (StringDecoder.decode("").equals(type)) {

                // Starts from a copy of the device map, so the per-event puts below never touch
                // the shared map.
                JSONObject userEventData = new JSONObject(deviceInfo);

                synchronized (cacheStore) {

                    // merge cached properties into the event data
                    JSONObject cachedObj = cacheStore.load();
                    DeviceUtils.merge(cachedObj, userEventData);
                }

                // Caller data is merged after the cached properties, so it is applied last.
                DeviceUtils.merge(data, userEventData);

                String networkType = NetworkState.getNetworkState(SdkFacade.getApplication());

                // Stores a boolean derived from comparing the network type with a fixed value,
                // alongside the raw type on the next put.
                userEventData.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));

                // network state
                userEventData.put(StringDecoder.decode(""), networkType);

                long currentTime = System.currentTimeMillis();

                // whether the last recorded date is today
                userEventData.put(StringDecoder.decode(""), isSameDay(currentTime));

                // When the event already carries a given key and the device map also has the
                // matching entry, the device value replaces the event's value.
                if (userEventData.has(StringDecoder.decode("")) && deviceInfo.containsKey(StringDecoder.decode(""))) {
                    userEventData.put(StringDecoder.decode(""), deviceInfo.get(StringDecoder.decode("")));
                }

                // Debug output only: the payload is wrapped under the event name and
                // pretty-printed before logging.
                if (SdkFacade.isConfigEnabled()) {
                    JSONObject wrapper = new JSONObject();
                    wrapper.put(event, userEventData);
                    Logger3.debug(StringDecoder.decode(""), JsonUtils.formatJson(wrapper.toString()));
                }

                EventTracker.getInstance(SdkFacade.getApplication()).sendEvent(event, userEventData);
            } else {

                // otherwise, upload through the uploader
                JSONObject obj = new JSONObject();
                DeviceUtils.merge(data, obj);

                if (StringDecoder.decode("").equals(type)) {
                    Uploader.getInstance().upload(obj, listener, errorListener);
                } else if (StringDecoder.decode("").equals(type)) {
                    Uploader.getInstance().uploadMissing(obj, listener, errorListener);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendEvent(String type, String event, JSONObject data) {
        dispatch(type, event, data, null, null);
    }

    /**
     * Each lookup is guarded separately: a failing service lookup or package lookup leaves its
     * keys absent rather than aborting, and a display failure falls back to the DisplayMetrics
     * size. The result is wrapped as unmodifiable.
     */
    private Map<String, Object> collectDeviceInfo() {
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // Add SDK info
        try {
            AdRiskPolicy riskPolicy = (AdRiskPolicy) ServiceLocator2.get(AdRiskPolicy.class);
            deviceInfo.put(StringDecoder.decode(""), riskPolicy.getAppKey());
            deviceInfo.put(StringDecoder.decode(""), riskPolicy.getSDKVersionCode());
            deviceInfo.put(StringDecoder.decode(""), riskPolicy.getSDKVersionCode());
        } catch (Exception e) { }

        // Add OS version and brand info
        deviceInfo.put(StringDecoder.decode(""), null != android.os.Build.VERSION.RELEASE ? android.os.Build.VERSION.RELEASE : StringDecoder.decode(""));
        deviceInfo.put(StringDecoder.decode(""), DeviceUtils.getBrand());

        // Add model info
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            deviceInfo.put(StringDecoder.decode(""), model.trim());
        }

        // App version info
        try {
            PackageInfo pi = SdkFacade.getApplication().getPackageManager().getPackageInfo(SdkFacade.getApplication().getPackageName(), 0);
            deviceInfo.put(StringDecoder.decode(""), pi.versionName);
        } catch (Exception e) {
            Logger3.error(logTag, StringDecoder.decode(""));
            Logger3.logException(logTag, e);
        }

        // Width and height
        DisplayMetrics metrics = SdkFacade.getApplication().getResources().getDisplayMetrics();
        // These DisplayMetrics values can exclude system decorations. They are used as they are
        // only on older API levels or when the code below throws.
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        WindowManager wm;
        try {
            wm = (WindowManager) SdkFacade.getApplication().getSystemService(StringDecoder.decode(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();

            // getRealSize exists only from API 17, and it reports the full physical size including
            // system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }
            // Rotation is passed along with both dimensions so that the helpers can choose which
            // side counts as width and which as height.
            deviceInfo.put(StringDecoder.decode(""), DeviceUtils.getLayoutWidth(rotation, width, height));

            // Device display info
            deviceInfo.put(StringDecoder.decode(""), DeviceUtils.getLayoutHeight(rotation, width, height));
        } catch (Exception e) {
            deviceInfo.put(StringDecoder.decode(""), width);
            deviceInfo.put(StringDecoder.decode(""), height);
        }

        // Android ID info
        if (!TextUtils.isEmpty(channel)) {
            deviceInfo.put(StringDecoder.decode(""), channel);
        }

        return Collections.unmodifiableMap(deviceInfo);
    }

    public static AnalyticsReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void onEvent(String event) {
        sendEvent(StringDecoder.decode(""), event, new JSONObject());
    }

    public void onEventWithData(String event, JSONObject data) {
        sendEvent(StringDecoder.decode(""), event, data);
    }

    public void onEventWithCallback(JSONObject data, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The event name is null, so this call is meaningful only for the upload types, which
        // ignore it.
        dispatch(StringDecoder.decode(""), null, data, listener, errorListener);
    }

    public void onEventJson(JSONObject data) {
        sendEvent(StringDecoder.decode(""), null, data);
    }

    private AnalyticsReporter() {
        // Device data is gathered eagerly only when the switch reports not agreed; otherwise it
        // waits for init(false).
        if (!SwitchManager.getInstance().isPrivacyAgreed()) {
            this.channel = DeviceInfo2.getSecureSettingId(SdkFacade.getApplication());
            this.deviceInfo = collectDeviceInfo();
        }
        this.cacheStore = new JsonStore();
        this.queueStore = new QueueStore();
    }

    public void init(boolean init) {
        // Passing true does nothing at all; only false refreshes the data and flushes the queue.
        if (init) return;

        // The channel must be set before collectDeviceInfo, because that method copies it into the
        // map.
        this.channel = DeviceInfo2.getSecureSettingId(SdkFacade.getApplication());
        this.deviceInfo = collectDeviceInfo();

        if (pendingEvents != null) {
            // The replay goes back through sendEvent while the list lock is held, and the list is
            // cleared only after every queued event has been dispatched.
            synchronized (pendingEvents) {
                for (CachedEvent evt : pendingEvents) {
                    sendEvent(evt.type, evt.name, evt.data);
                }
                pendingEvents.clear();
            }
        }
    }

    public JSONObject getCache() {
        synchronized (cacheStore) {
            return cacheStore.load();
        }
    }

    public void clearCache() {
        synchronized (cacheStore) {
            cacheStore.save(new JSONObject());
        }
    }

    /**
     * Read-modify-write under the cacheStore lock, so a concurrent merge, removal or clear cannot
     * lose this update. A null argument is ignored.
     */
    public void mergeIntoCache(JSONObject obj) {
        if (obj == null) return ;
        synchronized (cacheStore) {
            JSONObject cachedData = cacheStore.load();
            DeviceUtils.merge(obj, cachedData);
            cacheStore.save(cachedData);
        }
    }

    /**
     * Removes one top-level key from the persisted cache and saves the result. For org.json,
     * removing an absent key leaves the object unchanged.
     */
    public void removeKey(String currentPage) {
        synchronized (cacheStore) {
            JSONObject cachedData = cacheStore.load();
            cachedData.remove(currentPage);
            cacheStore.save(cachedData);
        }
    }
}
