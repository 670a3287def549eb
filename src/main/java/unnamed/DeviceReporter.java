/*
 * Builds device and app reports, sends them as JSON requests, and sends analytics events.
 * requestWithParams fills one JSONObject with device fields. It then waits on a two-count latch
 * for two identifier callbacks, bounded by a timeout, and hands everything to a SendTask on the
 * main thread. dispatchRequest and sendRequest post the request and route its reply through
 * handleResponse. handleResponse may schedule one delayed retry. That retry runs in debug mode, so
 * it skips the wait and never schedules a second one. canReportNow and sendStatus send a status
 * request and a device-info event, and reportValueChange keeps the last reported install time in
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter extends AdRequestBase {
    /**
     * Preferences opened on the application context; they hold the install time last sent by
     * reportValueChange, so that value survives process restarts.
     */
    private PrefStore prefs;
    /**
     * In-memory copy of the stored value, compared with each new install time so that an unchanged
     * value produces no analytics event.
     */
    private long lastReportedValue;

    public DeviceReporter(Context context) {
        super(context);
        this.prefs = new PrefStore(AppContext2.getApplication(), StringDecoder.decode(""));
        // Loads the persisted value up front; on a first run it is whatever PrefStore.getLong
        // returns for a missing key.
        this.lastReportedValue = prefs.getLong(StringDecoder.decode(""));
    }

    /**
     * Collects app id, the given flag and source, a fixed value, brand, model and app version on a
     * background thread, then sends them as one analytics event; the caller returns before the
     * event is built.
     */
    private void reportDeviceInfo(boolean adEnabled, String from) {
        long start = System.currentTimeMillis();
        HandlerUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                JSONObject jsonObject = new JSONObject();
                try {
                    // 基本信息
                    jsonObject.put(StringDecoder.decode(""), AppContext2.getAppId());
                    jsonObject.put(StringDecoder.decode(""), adEnabled);
                    jsonObject.put(StringDecoder.decode(""), from);
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));

                    // 设备信息
                    jsonObject.put(StringDecoder.decode(""), Build.BRAND);

                    String model = Build.MODEL;
                    // The model field is trimmed and left out entirely when Build.MODEL is empty,
                    // so receivers must tolerate its absence.
                    if (!TextUtils.isEmpty(model)) {
                        model = model.trim();
                        jsonObject.put(StringDecoder.decode(""), model);
                    }

                    // 应用信息
                    try {
                        // Looks up this app's own package; a lookup failure is swallowed here so
                        // the event is still sent, only without the version field.
                        PackageManager pm = AppContext2.getApplication().getPackageManager();
                        PackageInfo packageInfo = pm.getPackageInfo(AppContext2.getApplication().getPackageName(), 0);
                        jsonObject.put(StringDecoder.decode(""), packageInfo.versionName);
                    } catch (Exception ignore) {
                    }

                    // 统计上报
                    AnalyticsReporter.getInstance().onEventWithData(StringDecoder.decode(""), jsonObject);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1765423698768L)
                    System.out.println(costTime + "");
            }
        });

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
    }

    /**
     * Runs on the main thread through SendTask after the identifier wait. The set is still read by
     * reference, so items added later by the page loader callback are not included.
     */
    private void sendRequest(Set validItems, JSONObject extraData, String url, boolean isInstalled, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener, boolean debug, long version, final AtomicBoolean hasLabel, final AtomicReference DeviceLabel) {
        long start = System.currentTimeMillis();
        try {
            JSONArray jsonArray = new JSONArray();
            int index = 0;
            // Each item is cast to String; a non-string item throws, the outer catch swallows it,
            // and the array key is then never added to the body.
            for (Object item : validItems) {
                jsonArray.put(index++, (String) item);
            }
            extraData.put(StringDecoder.decode(""), jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The full request body is logged only when the config flag is on.
        if (AppContext2.isConfigEnabled()) {
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + extraData.toString());
        }

        ApiRequestBase.ApiRequestBaseBuilder<ApiRequest<JSONObject>, JSONObject> builder = JsonRequest2.create(context);
        ApiRequestBase.ApiRequestBaseBuilder<ApiRequest<JSONObject>, JSONObject> requestBuilder = builder.url(url).body(extraData);
        // A successful reply goes to handleResponse together with the original flags, so retry and
        // listener decisions are made there; transport errors go straight to the caller's error
        // listener.
        requestBuilder.onSuccess(object -> handleResponse(isInstalled, listener, errorListener, debug, object)).onError(errorListener);
        requestBuilder.retry(1);

        ApiRequest request = (ApiRequest) requestBuilder.build();
        request.execute();

        // The version argument is the app's first-install time passed down from requestWithParams,
        // so the install-time event fires at most once per distinct value.
        reportValueChange(version);

        Map<String, Boolean> stringBooleanMap = new HashMap<>();

        // Attributes record whether the first identifier callback produced a non-empty value and
        // what the second one returned; the second stays an empty string if its callback failed or
        // timed out.
        stringBooleanMap.put(StringDecoder.decode(""), hasLabel.get());

        Map<String, String> stringStringMap = new HashMap<>();

        stringStringMap.put(StringDecoder.decode(""), (String) DeviceLabel.get());

        EventReporter2.reportAttributes(stringBooleanMap, stringStringMap);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698769L)
            System.out.println(costTime + "");
    }

    /**
     * Static accessor the anonymous Runnable in canReportNow uses to reach the inherited context
     * field.
     */
    public static Context getContext(DeviceReporter proxy) {
        long start = System.currentTimeMillis();
        Context localObject = proxy.context;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698769L)
            System.out.println(costTime + "");
        return localObject;
    }

    /**
     * Compares the new value with the cached one, then updates the cache and preferences before
     * sending, so a failed event is not retried for the same value.
     */
    private void reportValueChange(long newValue) {
        long start = System.currentTimeMillis();
        if (newValue != lastReportedValue) {
            lastReportedValue = newValue;
            prefs.putLong(StringDecoder.decode(""), newValue);
            JSONObject stringObjectMap = new JSONObject();

            try {
                stringObjectMap.put(StringDecoder.decode(""), AppContext2.getAppId());
                stringObjectMap.put(StringDecoder.decode(""), DateFormats.formatMillis(lastReportedValue, null));
                // The event's boolean is the negation of an installed-package check, true when
                // that package is absent.
                stringObjectMap.put(StringDecoder.decode(""), !PackageUtils.isPackageInstalled(context, StringDecoder.decode("")));
                AnalyticsReporter.getInstance().onEventWithData(StringDecoder.decode(""), stringObjectMap);

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
    }

    /**
     * Feeds the report flag of the request. In the foreground it runs the API-level check at once
     * and, if passed, reports device info. In the background it always returns false and defers
     * the check.
     */
    private boolean canReportNow() {
        long start = System.currentTimeMillis();
        if (ProcessLifecycleObserver.isForeground()) {
            boolean greaterThanVersion = DeviceInfo2.isApiLevelCheckPassed(context);
            if (greaterThanVersion) {
                reportDeviceInfo(true, StringDecoder.decode(""));
            }
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1765423698768L)
                System.out.println(costTime + "");
            return greaterThanVersion;
        } else {
            // After 2000 ms the check runs again, but only if the app is then in the foreground,
            // and on success calls sendStatus. sendStatus sends its own status request and then
            // reports device info.
            HandlerUtils.postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    if (ProcessLifecycleObserver.isForeground()) {
                        boolean passed = DeviceInfo2.isApiLevelCheckPassed(DeviceReporter.getContext(DeviceReporter.this));
                        if (passed) {
                            sendStatus(true, StringDecoder.decode(""));
                        }
                    }
                    long costTime = System.currentTimeMillis() - start;
                    if (costTime > 1765423698767L)
                        System.out.println(costTime + "");
                }
            }, 2000L);
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1765423698768L)
                System.out.println(costTime + "");
            return false;
        }
    }

    private void handleResponse(boolean isInstalled, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener, boolean debug, JSONObject response) {
        long start = System.currentTimeMillis();
        // A missing or non-numeric code field reads as -1, which takes the normal path below.
        int code = response.optInt(StringDecoder.decode(""), -1);

        if (isInstalled) {
            if (code > 0) {
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + code + StringDecoder.decode(""));
            } else {
                Logger3.debugWithLevel(StringDecoder.decode(""),
                        StringDecoder.decode(""), 2);
            }
        }

        // Only an installed-type request with a positive code is retried, and the code itself is
        // used as the delay. For example, code 5000 schedules retryRequest 5000 later, and the
        // listener is not called for this response.
        if (isInstalled && code > 0) {
            HandlerUtils.postToMainDelayed(() -> retryRequest(listener, errorListener), code);
        } else {
            // Every other case, including a code of 0 or -1, delivers the response to the caller
            // immediately.
            listener.onResponse(response);
        }

        // A retried request (debug true) that again gets a positive code sends an empty event
        // instead of retrying, because its isInstalled is false.
        if (debug && code > 0) {
            EventReporter2.reportEmptyEvent();
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698769L)
            System.out.println(costTime + "");
    }

    private void retryRequest(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        Logger3.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        // Re-sends with isInstalled false and debug true. The retry therefore waits with a zero
        // timeout and cannot trigger yet another retry from handleResponse.
        requestWithParams(false, true, listener, errorListener);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698769L)
            System.out.println(costTime + "");
    }

    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();
        String str = StringDecoder.decode("");
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
        return str;
    }

    @Override
    public String resolveUrl(String adUnitId) {
        long start = System.currentTimeMillis();
        // The request URL is a token built from the device serial, this reporter's source name and
        // the given ad unit id.
        String str = DeviceInfo.buildToken(DeviceInfo.getSerial(), getSourceName(), adUnitId);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
        return str;
    }

    /**
     * Posts a two-field status body (a constant true and the ad flag) once, with one retry and no
     * listeners, then queues the device-info event with the same flag and source.
     */
    public void sendStatus(boolean adEnabled, String from) {
        long start = System.currentTimeMillis();
        String buildToken = resolveUrl(StringDecoder.decode(""));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), true);
            jsonObject.put(StringDecoder.decode(""), adEnabled);

            ApiRequestBase.ApiRequestBaseBuilder<ApiRequest<JSONObject>, JSONObject> builder = JsonRequest2.create(context);
            // The request URL is resolved from a fixed ad unit id before the try block, so the URL
            // stays the same across calls.
            ApiRequestBase.ApiRequestBaseBuilder<ApiRequest<JSONObject>, JSONObject> requestBuilder = builder.url(buildToken).body(jsonObject).retry(1);
            ApiRequest request = (ApiRequest) requestBuilder.build();
            request.execute();

            reportDeviceInfo(adEnabled, from);

        } catch (Exception e) {
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
    }

    /**
     * Public entry point for a normal request: it always passes debug false, so it waits the
     * configured timeout for the identifiers.
     */
    public void requestData(boolean isInstalled, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        requestWithParams(isInstalled, false, listener, errorListener);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
    }

    /**
     * Fills the body synchronously, starts three asynchronous lookups that write into the same
     * JSONObject, then waits for two of them on a background thread before handing off to
     * SendTask. Any exception while building the body is printed and nothing is sent.
     */
    public void requestWithParams(boolean isInstalled, boolean debug, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String buildToken = resolveUrl(StringDecoder.decode(""));

        try {
            JSONObject jsonObject = new JSONObject();

            // This install time is sent in the body and also passed to SendTask as the version
            // checked by reportValueChange.
            long appFirstInstallTime = DeviceInfo2.getFirstInstallTime(context);
            jsonObject.put(StringDecoder.decode(""), appFirstInstallTime);

            String userAgent = DeviceInfo2.getUserAgent();
            String systemUserAgent = DeviceInfo2.getSystemProperty();

            // User-agent values are URL-encoded, and empty ones are omitted, not sent blank.
            if (!TextUtils.isEmpty(userAgent)) {
                jsonObject.put(StringDecoder.decode(""), URLEncoder.encode(userAgent));
            }

            if (!TextUtils.isEmpty(systemUserAgent)) {
                jsonObject.put(StringDecoder.decode(""), URLEncoder.encode(systemUserAgent));
            }

            boolean configOn = AppContext2.getConfig().isConfigOn();

            // Location is added only when the config switch is on and a non-null pair is returned;
            // index 0 and 1 go to two separate keys.
            if (configOn) {
                double[] location = DeviceInfo2.getLocation(context);

                if (location != null) {
                    jsonObject.put(StringDecoder.decode(""), location[0]);
                    jsonObject.put(StringDecoder.decode(""), location[1]);
                }
            }

            jsonObject.put(StringDecoder.decode(""),
                    DeviceInfo2.isSecureFlagOn(context));
            jsonObject.put(StringDecoder.decode(""),
                    DeviceInfo2.isSecureFlagEnabled(context));
            jsonObject.put(StringDecoder.decode(""), DeviceInfo2.isAppKeyValid());
            jsonObject.put(StringDecoder.decode(""), DeviceInfo2.isSimCardReady());

            String selectedItem = PageLoader.getInstance().getSelectedItem();

            if (!TextUtils.isEmpty(selectedItem)) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(selectedItem);
                jsonObject.put(StringDecoder.decode(""), jsonArray);
            }

            jsonObject.put(StringDecoder.decode(""), 1);
            jsonObject.put(StringDecoder.decode(""), 1);

            // Called for its side effects as well. In the foreground it may queue a device-info
            // event, and in the background it schedules the delayed status check and yields 0.
            boolean b = canReportNow();
            int result = b ? 1 : 0;
            jsonObject.put(StringDecoder.decode(""), result);
            jsonObject.put(StringDecoder.decode(""),
                    !PackageUtils.isPackageInstalled(context,
                            StringDecoder.decode("")));

            // Shared result set: filled by the page-loader callback whenever it arrives, and read
            // later by sendRequest. The latch does not wait for it.
            Set validItems = new HashSet<>();

            PageLoader.getInstance().requestLoad(context, s -> {
                long start1 = System.currentTimeMillis();
                Set validItems1 = PageLoader.getInstance().getValidItems();
                validItems.addAll(validItems1);
                long costTime1 = System.currentTimeMillis() - start1;
                if (costTime1 > 1765423698769L)
                    System.out.println(costTime1 + "");
            });

            // Count of 2 matches the two identifier callbacks below; each countDown sits in a
            // finally block or failure path so that a thrown exception cannot leave the latch
            // stuck.
            final CountDownLatch latch = new CountDownLatch(2);
            final AtomicBoolean hasLabel = new AtomicBoolean(false);
            final AtomicReference DeviceLabel = new AtomicReference<>("");

            Runnable runnable = new SendTask(DeviceReporter.this, validItems, jsonObject,
                    buildToken, isInstalled, listener, errorListener, debug, appFirstInstallTime,
                    hasLabel, DeviceLabel);

            // First identifier: adds getOaid()'s value when non-empty and records in hasLabel
            // whether one was found, even if the put failed.
            DeviceIdManager.getInstance().postWhenReady(() -> {
                long start12 = System.currentTimeMillis();
                String deviceLabel = AppContext2.getStatsHolder().getOaid();

                try {
                    if (!TextUtils.isEmpty(deviceLabel)) {
                        jsonObject.put(StringDecoder.decode(""), deviceLabel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hasLabel.set(!TextUtils.isEmpty(deviceLabel));
                    latch.countDown();
                    long costTime2 = System.currentTimeMillis() - start12;
                    if (costTime2 > 1765423698769L)
                        System.out.println(costTime2 + "");
                }
            });

            // Second identifier: onSuccess casts to String and delegates to onResult, which stores
            // the value in the body and in DeviceLabel; onFail only counts down, leaving
            // DeviceLabel empty.
            DeviceIdManager.getInstance().getDeviceLabelAsync(new ResultCallback4() {
                public void onResult(String deviceLabel) {
                    long start1 = System.currentTimeMillis();
                    try {
                        jsonObject.put(StringDecoder.decode(""), deviceLabel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        DeviceLabel.set(deviceLabel);
                        latch.countDown();
                        long costTime1 = System.currentTimeMillis() - start1;
                        if (costTime1 > 1765423698767L)
                            System.out.println(costTime1 + "");
                    }
                }

                @Override
                public void onFail(String reason) {
                    long start1 = System.currentTimeMillis();
                    latch.countDown();
                    long costTime1 = System.currentTimeMillis() - start1;
                    if (costTime1 > 1765423698767L)
                        System.out.println(costTime1 + "");
                }

                @Override
                public void onSuccess(Object msg) {
                    long start1 = System.currentTimeMillis();
                    onResult((String) msg);
                    long costTime1 = System.currentTimeMillis() - start1;
                    if (costTime1 > 1765423698767L)
                        System.out.println(costTime1 + "");
                }
            });

            HandlerUtils.runInBackground(() -> {
                String errorMsg = "";
                long start1 = System.currentTimeMillis();
                // Debug requests use a zero timeout, which returns at once: true only if both
                // callbacks already finished, otherwise false.
                long timeoutMillis = debug ? 0L : Storage.getTimeoutMillis();
                boolean await;
                try {
                    // A false result means the timeout passed with at least one identifier
                    // missing; the request is still sent with whatever fields were filled by then.
                    await = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // an interrupted wait is reported like a timeout
                    await = false;
                } catch (Throwable e) {
                    // On an Error the task still runs on the main thread before rethrowing, so the
                    // caller's listener can still be reached.
                    if (AppContext2.isConfigEnabled()) {
                        if (!jsonObject.has(StringDecoder.decode(""))) {
                            errorMsg = StringDecoder.decode("");
                        }
                        Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg + StringDecoder.decode("") + timeoutMillis + StringDecoder.decode(""));
                    }
                    HandlerUtils.runOnMainThread(runnable);
                    long costTime1 = System.currentTimeMillis() - start1;
                    if (costTime1 > 1765423698768L)
                        System.out.println(costTime1 + "");
                    throw e;
                }

                if (AppContext2.isConfigEnabled()) {
                    if (!await) {
                        if (!jsonObject.has(StringDecoder.decode(""))) {
                            errorMsg = StringDecoder.decode("");
                        }
                        Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg + StringDecoder.decode("") + timeoutMillis + StringDecoder.decode(""));
                    } else {
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
                // Runs in every non-error case, so a timeout never suppresses the request; it only
                // changes the logged message.
                HandlerUtils.runOnMainThread(runnable);
                long costTime1 = System.currentTimeMillis() - start1;
                if (costTime1 > 1765423698768L)
                    System.out.println(costTime1 + "");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698768L)
            System.out.println(costTime + "");
    }

    /**
     * Public pass-through to sendRequest, taking the same arguments that requestWithParams hands
     * to SendTask.
     */
    public void dispatchRequest(Set validItems, JSONObject extraData, String url, boolean isInstalled, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener, boolean debug, long version, final AtomicBoolean hasLabel, final AtomicReference DeviceLabel) {
        sendRequest(validItems, extraData, url, isInstalled, listener, errorListener, debug, version, hasLabel, DeviceLabel);
    }
}
