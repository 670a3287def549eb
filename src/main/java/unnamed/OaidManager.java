/*
 * Obtains the device OAID, caches it in memory and in a key-value store, reports the outcome of
 * the first request as an analytics event and schedules app initialisation. getOaid chooses
 * between the cached value, a remembered failure, or a first timed request. requestOaid uses
 * MiitHelper when no app id is configured and OpenIdProvider otherwise. Results go to
 * recordResult, which times the request and persists the reported and fallback flags, and to
 * applyOaid, which publishes the value and runs the caller's callback. The static helpers let the
 * anonymous listeners reach private state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OAID 管理器：获取、缓存并上报 OAID
 */
public class OaidManager {

    private static volatile OaidManager instance;
    /**
     * Holds the cached OAID and both flags so they survive restarts. It is read once in the
     * constructor.
     */
    private KeyValueStore2 prefs;

    private String oaid;
    /**
     * Once true, recordResult stops sending the analytics event, so only the first completed
     * first-time request is reported.
     */
    private boolean reported;
    private boolean requesting = false;
    private boolean fallbackUsed;  // 上次请求返回 500 且有网络时置位
    /**
     * Static and shared. It serves as the in-flight guard in getOaid and as the start point for
     * the cost in recordResult, which resets it to -1.
     */
    public static long requestStartTime = -1L; // 请求开始时间，-1 表示没有进行中的请求

    /**
     * Loads state written by earlier runs, so a later launch can skip the first-time request
     * entirely.
     */
    public OaidManager(Context context) {
        prefs = new KeyValueStore2(context, StringDecoder.decode(""));
        oaid = prefs.getString(StringDecoder.decode(""));
        reported = prefs.getBoolean(StringDecoder.decode(""), false);
        fallbackUsed = prefs.getBoolean(StringDecoder.decode(""), false);
    }

    public static OaidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context);
                }
            }
        }
        return instance;
    }

    public void getOaid(Context context, Runnable onOaidInit) {
        // 1) 如果已有缓存的非空值，直接应用，并在后台再拉一次
        if (!TextUtils.isEmpty(oaid)) {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + oaid);
            applyOaid(oaid, onOaidInit);
            // The background refresh only updates the cache and never runs onOaidInit again.
            fetchOnce(context);
            return;
        }

        // 2) 之前记录过 500 失败：直接调度初始化，并在后台再拉一次
        if (fallbackUsed) {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            // The caller's onOaidInit is not run on this path; only initialisation with code 4 is
            // scheduled.
            AppConfigManager.getInstance().scheduleInit(4);
            fetchOnce(context);
            return;
        }

        // 3) 首次请求
        if (requestStartTime != -1L) {
            // 说明有一次 requestOaid 还在跑
            return;
        }
        requestStartTime = SystemClock.elapsedRealtime();
        requestOaid(context, false, onOaidInit);
    }

    private void fetchOnce(Context context) {
        // requesting is set here and not cleared anywhere in this class, so at most one background
        // refresh starts per instance.
        if (requesting) {
            return;
        }
        requesting = true;
        requestOaid(context, true, null);
    }

    private void requestOaid(Context context, boolean isOnlyUpdate, Runnable onOaidInit) {
        // 取 appId（如果已经获取到）
        AdConfig2 adConfig2 = AppContext2.getConfig();
        // isBlocked returns false, so the choice rests on the config: no config or an empty app id
        // takes the MiitHelper path.
        if (isBlocked() || adConfig2 == null || TextUtils.isEmpty(adConfig2.getAppId())) {
            String manufacturerRaw = Build.MANUFACTURER;
            String manufacturer = manufacturerRaw == null
                    ? StringDecoder.decode("")
                    : manufacturerRaw.trim();
            // Build.MANUFACTURER is trimmed and compared case-insensitively against two decoded
            // names. A null value is replaced with a decoded default before the comparison.
            boolean skipManufacturer = StringDecoder.decode("").equalsIgnoreCase(manufacturer)
                    || StringDecoder.decode("").equalsIgnoreCase(manufacturer);
            if (skipManufacturer) {
                // 该厂商不请求 OAID，首次请求时直接按失败上报
                if (!isOnlyUpdate) {
                    // Reporting with the 1008611 code clears the timer and records the failure.
                    // Initialisation is then scheduled without running onOaidInit.
                    recordResult(context, 1008611, "");
                    AppConfigManager.getInstance().scheduleInit(4);
                }
                return;
            }
            new MiitHelper(new MiitHelper.OaidListener() {
                @Override
                public void onOaidReceived(@NonNull final String oaid) {
                    // The refresh path updates the stats holder, memory and store, but sends no
                    // event and schedules nothing.
                    if (isOnlyUpdate) {
                        // 这条路只拿真实 OAID，用来刷新缓存
                        AppContext2.getStatsHolder().setOaid(oaid);
                        storeOaid(OaidManager.this, oaid);
                        getPrefs(OaidManager.this).putString(StringDecoder.decode(""), oaid);
                        return;
                    }
                    // 先上报结果，再应用 OAID
                    recordResultOf(OaidManager.this, context, 200, oaid);
                    applyOaidOn(OaidManager.this, oaid, onOaidInit);
                }

                @Override
                public void onOaidFailed(int code) {
                    if (isOnlyUpdate) {
                        // 后台更新失败不改变状态，当前值继续用
                        return;
                    }
                    // 首次请求失败：上报错误码并调度初始化
                    recordResultOf(OaidManager.this, context, code, "");
                    // On failure onOaidInit is never run, and initialisation is scheduled with
                    // code 4 instead of the success path's 3.
                    AppConfigManager.getInstance().scheduleInit(4);
                }
            }).fetchOaid(context);
            return;
        }
        // 有 appId 才能初始化 OpenIdProvider
        OpenIdProvider provider = new OpenIdProvider(new OpenIdProvider.Callback2() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                if (isOnlyUpdate) {
                    AppContext2.getStatsHolder().setOaid(oaid);
                    storeOaid(OaidManager.this, oaid);
                    getPrefs(OaidManager.this).putString(StringDecoder.decode(""), oaid);
                } else {
                    recordResultOf(OaidManager.this, context, 200, oaid);
                    applyOaidOn(OaidManager.this, oaid, onOaidInit);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (isOnlyUpdate) {
                    return;
                }
                recordResultOf(OaidManager.this, context, errorCode, "");
                AppConfigManager.getInstance().scheduleInit(4);
            }
        });
        // Results arrive through the callbacks above, which mirror the MiitHelper listener case
        // for case.
        provider.init(context, adConfig2.getAppId());

    }

    private boolean isBlocked() {
        return false;
    }

    private void recordResult(Context context, int errorCode, String oaid) {
        // Cost is the elapsed milliseconds since getOaid started: a start of 10000 and a result at
        // 10350 give 350. The refresh path never calls this method.
        long cost = SystemClock.elapsedRealtime() - requestStartTime;
        Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + cost + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + oaid);
        // Cleared before the reported check so that a later getOaid can start a new first-time
        // request even when no event is sent.
        requestStartTime = -1L;
        if (reported) return;
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), cost);
            // The success flag is true only for code 200. Every other code gets a reason string
            // instead of the OAID.
            data.put(StringDecoder.decode(""), errorCode == 200);
            if (errorCode == 200) {
                data.put(StringDecoder.decode(""), oaid);
            } else {
                String reason;
                switch (errorCode) {
                    case 1008611:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008612:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008613:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008615:
                        reason = StringDecoder.decode("");
                        break;
                    case 500:
                        reason = StringDecoder.decode("");
                        break;
                    default:
                        reason = StringDecoder.decode("");
                        break;
                }
                data.put(StringDecoder.decode(""), reason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter.getInstance().onEventWithData(StringDecoder.decode(""), data);
        // Persisted after the event is sent so that later launches skip reporting.
        prefs.putBoolean(StringDecoder.decode(""), true);
        reported = true;
        // Only the first reported 500 failure with a connected network sets the fallback. This
        // makes later getOaid calls skip the first-time request and schedule initialisation right
        // away.
        if (errorCode == 500 && DeviceInfo2.isNetworkConnected(context)) {
            fallbackUsed = true;
            prefs.putBoolean(StringDecoder.decode(""), true);
        }
    }

    /**
     * Lets the anonymous listeners write the private field. It updates memory only; the callers
     * persist the value separately.
     */
    public static String storeOaid(OaidManager m, String oaid) {
        m.oaid = oaid;
        return oaid;
    }

    public static void recordResultOf(OaidManager m, Context context, int code, String oaid) {
        m.recordResult(context, code, oaid);
    }

    public static void applyOaidOn(OaidManager m, String oaid, Runnable runnable) {
        m.applyOaid(oaid, runnable);
    }

    public static KeyValueStore2 getPrefs(OaidManager m) {
        return m.prefs;
    }

    private void applyOaid(String oaid, Runnable onOaidInit) {
        // The callback runs after the stats holder is updated but before the value is written to
        // the store.
        AppContext2.getStatsHolder().setOaid(oaid);
        if (null != onOaidInit) {
            onOaidInit.run();
        }
        prefs.putString(StringDecoder.decode(""), oaid);
        // Code 3 is used only on the success path; every failure path in this class uses 4.
        AppConfigManager.getInstance().scheduleInit(3);
    }
}
