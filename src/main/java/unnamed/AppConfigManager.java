package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from getInstance. The private constructor already reads permissions and
 * stored preferences, so the first getInstance call needs AppContext2.getApplication() to return a
 * usable Application.
 */
public class AppConfigManager {

    // -------------------------------------------------------------------------
    // 单例
    // -------------------------------------------------------------------------

    private static volatile AppConfigManager instance;

    // -------------------------------------------------------------------------
    // 字段
    // -------------------------------------------------------------------------

    private KeyValueStore2 prefs;

    /**
     * Last LoginResponse parsed by scheduleUpdate's reply handler. requestConfig returns it while
     * cacheFresh is true, and sendEvent filters positions with it. It stays null until the first
     * such reply, so requestConfig must not be answered from memory before then.
     */
    private LoginResponse config;

    /**
     * Bound to the main looper, so the delayed resumeUpdate posted by scheduleDailyTask runs on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by the first fetchWithCallback call that finds an Application, then reused for every
     * later post.
     */
    private ConfigRequester client;

    /**
     * foreground, permissionGranted and resumed are the three gates scheduleUpdate checks before
     * sending. Once one of them turns true, nothing in this class sets it back to false;
     * setForeground(false) sets disabled instead of clearing foreground.
     */
    private boolean foreground = false;
    /**
     * On Android Q and later this starts as true. Older releases check one runtime permission in
     * the constructor, and onStateChanged codes 1 or 2 can open the gate later.
     */
    private boolean permissionGranted = false;
    private boolean resumed = false;

    /**
     * Set when scheduleUpdate arrives while fetchConfig is in flight. handleConfig and
     * fetchConfig's error listener call scheduleUpdate again when it is set. Nothing in this class
     * clears it, so after the first time every completion of fetchConfig is followed by a
     * scheduleUpdate call.
     */
    private boolean pendingRefresh;
    /**
     * Set by setForeground(false) and never cleared here. After that, requestConfig answers
     * statusCode -2, unless the config is still fresh or the device is offline, because both of
     * those checks come first.
     */
    private boolean disabled;
    /**
     * Tri-state flag. Null means nothing was stored or received, so isAllowed falls back to
     * isVisible. A non-null value overrides isVisible.
     */
    public Boolean pending;

    /**
     * Wall-clock millis of the last markCacheValid. scheduleUpdate and scheduleDailyTask compare
     * it with now through isSameDay to decide whether cacheFresh still holds.
     */
    private long lastSyncTime;

    /**
     * A non-empty value is also pushed to AppContext2's config as its session token. getResult
     * treats a non-empty value as an answer already in hand and skips the network.
     */
    private String lastUrl;

    /**
     * Waiters registered by requestConfig. notifyConfigCallbacks calls each one once and then
     * empties the list.
     */
    private List<ConfigCallback> configCallbacks;
    /**
     * Waiters registered by getResult. dispatchResult calls each one once and then empties the
     * list. Results from fetchRemote and fetchConfig both land here.
     */
    private List<ResultCallback> pendingCallbacks;

    /**
     * Version last applied by updateState or read from the store by loadPrefs. getResult copies it
     * into its immediate answer.
     */
    public int version;

    /**
     * Allows fetchRemote one retry: its error listener retries only while this is 0, and bumps it
     * first. Nothing here sets it back to 0, so only the first failure in the lifetime of the
     * instance gets a retry.
     */
    private int retryCount = 0;
    /**
     * Same one-retry rule for scheduleUpdate's request. It is also never reset in this class.
     */
    private int attempts = 0;

    /**
     * Makes loadPrefs read the store only on its first call for this instance; later calls only
     * re-push the session token.
     */
    private boolean loadedFromCache = false;
    /**
     * Remembers that AdConfigManager2 should fetch, but AppContext2 was still initializing at the
     * time. The next updateState with enabled set to true tries again.
     */
    private boolean pendingUpdate = false;
    private boolean isVisible;
    public boolean isEnabled;
    /**
     * True while scheduleUpdate's request is out. Cleared by applyConfigNow on success or by the
     * error listener; every scheduleUpdate and startUpdate call returns early while it is set.
     */
    private boolean requesting;
    /**
     * True after a successful scheduleUpdate cycle. It is dropped once isSameDay no longer matches
     * lastSyncTime.
     */
    private boolean cacheFresh;
    /**
     * True while fetchRemote's request is out. Cleared by applyResult on success, before a retry,
     * or on the final failure.
     */
    private boolean loading;

    /**
     * True while fetchConfig's request is out. While it is set, scheduleUpdate defers through
     * pendingRefresh instead of sending a second request.
     */
    private boolean fetching;

    /**
     * True between scheduleDailyTask posting a delayed resumeUpdate and that run. Repeated calls
     * inside the midnight window therefore post only once.
     */
    private boolean scheduled;

    /**
     * Records that startUpdate was deferred because the app was not both in the foreground and
     * resumed. setForeground(true) and the first onStateChanged code 3 or 4 retry it, and
     * dispatchResult clears it.
     */
    private boolean refreshing;

    /**
     * Per-device offset from 0 to 9 for the midnight refresh. 0 also means it has not been
     * computed yet, so a device whose hash gives 0 recomputes the same 0 on each call.
     */
    private int randomMinute;

    // -------------------------------------------------------------------------
    // 构造 / 单例
    // -------------------------------------------------------------------------

    private AppConfigManager() {
        // Later Android releases treat the permission gate as already open. Older releases ask
        // ContextCompat about one permission, whose name comes from StringDecoder, against the
        // application context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGranted = true;
        } else {
            permissionGranted = ContextCompat.checkSelfPermission(
                    AppContext2.getApplication(),
                    StringDecoder.decode("")
            ) == PackageManager.PERMISSION_GRANTED;
        }
        // The store name comes from StringDecoder, as does every preference key used below.
        this.prefs = new KeyValueStore2(AppContext2.getApplication(), StringDecoder.decode(""));
        // Copy-on-write lists let a callback register another waiter while the list is being
        // iterated, without a ConcurrentModificationException.
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
        this.configCallbacks = new CopyOnWriteArrayList<>();
        // Stored values are loaded before the first caller gets the instance, so getResult and
        // isAllowed see persisted state right away.
        loadPrefs();
    }

    public static AppConfigManager getInstance() {
        long time = System.currentTimeMillis();
        // Double-checked locking: the volatile field is read once into a local, and it is checked
        // again under the class lock, so only one instance is built even when several threads call
        // first. The volatile write publishes the fully constructed object to other threads.
        AppConfigManager inst = instance;
        if (inst == null) {
            synchronized (AppConfigManager.class) {
                inst = instance;
                if (inst == null) {
                    inst = instance = new AppConfigManager();
                }
            }
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return inst;
    }

    // -------------------------------------------------------------------------
    // Getter / 属性访问
    // -------------------------------------------------------------------------

    public LoginResponse getConfig() {
        long time = System.currentTimeMillis();
        LoginResponse result = this.config;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public String getLastUrl() {
        long time = System.currentTimeMillis();
        String result = lastUrl;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    /**
     * This and the other static helpers below give the anonymous listeners and the separate
     * listener classes access to private members of a given instance. Each one only reads, writes
     * or forwards to the matching private member.
     */
    public static LoginResponse configOf(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        LoginResponse result = outer.config;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public static KeyValueStore2 getPrefs(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        KeyValueStore2 result = outer.prefs;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public static boolean setLoading(AppConfigManager outer, boolean value) {
        long time = System.currentTimeMillis();
        outer.loading = value;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return value;
    }

    public static int getRetryCount(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        int result = outer.retryCount;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    /**
     * Post-increment returns the old value: the first call returns 0 and leaves retryCount at 1.
     * The error listener relies on this order when it checks for 0 before incrementing.
     */
    public static int incrementRetryCount(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        int result = outer.retryCount++;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public static int getAttempts(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        int result = outer.attempts;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    /**
     * Same post-increment pattern as incrementRetryCount, used by scheduleUpdate's error listener.
     */
    public static int incrementAttempts(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        int result = outer.attempts++;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public static LoginResponse setConfig(AppConfigManager outer, LoginResponse value) {
        long time = System.currentTimeMillis();
        outer.config = value;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return value;
    }

    public static boolean setFetching(AppConfigManager outer, boolean value) {
        long time = System.currentTimeMillis();
        outer.fetching = value;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return value;
    }

    public static boolean setRequesting(AppConfigManager outer, boolean value) {
        long time = System.currentTimeMillis();
        outer.requesting = value;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return value;
    }

    /**
     * Forwards to reportConfig, which only builds and sends a tracking event. No field of the
     * manager changes.
     */
    public static void applyFields(AppConfigManager outer, String str, String str2, boolean z, int i, boolean z2) {
        long time = System.currentTimeMillis();
        outer.reportConfig(str, str2, z, i, z2);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Entry point for fetchConfig's success path, used by ConfigResponseListener directly or by
     * ConfigSaveRunnable after a PayManager verdict.
     */
    public static void applyConfigOf(AppConfigManager outer, LoginResponse config, Boolean bool) {
        long time = System.currentTimeMillis();
        outer.handleConfig(config, bool);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public static void dispatchResultOf(AppConfigManager outer, ExtraConfig result) {
        long time = System.currentTimeMillis();
        outer.dispatchResult(result);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public static void reportEventOf(AppConfigManager outer, String str, String str2) {
        long time = System.currentTimeMillis();
        outer.reportEvent(str, str2);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Entry point for fetchRemote's success path once ResultSaveRunnable has the PayManager
     * verdict.
     */
    public static void applyResultOf(AppConfigManager outer, ExtraConfig result, Boolean bool) {
        long time = System.currentTimeMillis();
        outer.applyResult(result, bool);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public static boolean isPendingRefresh(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        boolean result = outer.pendingRefresh;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public static void fetchRemoteOf(AppConfigManager outer) {
        long time = System.currentTimeMillis();
        outer.fetchRemote();
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public static void notifyConfig(AppConfigManager outer, LoginResponse config) {
        long time = System.currentTimeMillis();
        outer.notifyConfigCallbacks(config);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Entry point for scheduleUpdate's success path, called directly or from the main-thread
     * runnable after the PayManager verdict.
     */
    public static void applyConfig(AppConfigManager outer, LoginResponse config, Boolean bool) {
        long time = System.currentTimeMillis();
        outer.applyConfigNow(config, bool);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Forwards to applyFromCache, which decides between the PayManager route and an immediate
     * applyResult.
     */
    public static void applyFromCacheOf(AppConfigManager outer, ExtraConfig result) {
        long time = System.currentTimeMillis();
        outer.applyFromCache(result);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 通用工具方法
    // -------------------------------------------------------------------------

    private boolean isSameDay(long ts, long ts2) {
        long time = System.currentTimeMillis();
        // Both timestamps go through the same pattern from StringDecoder, and they count as equal
        // when the formatted text matches. The smallest field in the pattern therefore sets how
        // long a sync stays fresh. A new SimpleDateFormat is built per call, because that class
        // must not be shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        boolean result = sdf.format(ts).equals(sdf.format(ts2));
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return result;
    }

    public void markCacheValid() {
        long time = System.currentTimeMillis();
        // Sets the freshness flag and its reference time together, so the isSameDay check in
        // scheduleUpdate always has a matching timestamp.
        cacheFresh = true;
        lastSyncTime = System.currentTimeMillis();
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void markLoaded() {
        long time = System.currentTimeMillis();
        // Writes a stored true flag under a key from StringDecoder. applyConfigNow and
        // handleConfig call this on every successful apply.
        prefs.putBoolean(StringDecoder.decode(""), true);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void onStateChanged(int state) {
        long time = System.currentTimeMillis();
        // Codes 1 or 2 open the permission gate. Codes 3 or 4 mark the app resumed. Any other code
        // changes nothing.
        if (state == 1 || state == 2) {
            // Only the first code that opens the gate triggers scheduleUpdate; repeats find the
            // flag already set and do nothing.
            if (!permissionGranted) {
                permissionGranted = true;
                scheduleUpdate();
            }
        } else if (state == 3 || state == 4) {
            // Only the first code 3 or 4 has any effect. Later ones fall through without
            // scheduling.
            if (!resumed) {
                resumed = true;
                // A startUpdate that was deferred while the app lacked both focus and the resumed
                // state is resumed now, but only if the app is also in the foreground.
                if (refreshing && foreground) {
                    startUpdate();
                }
                scheduleUpdate();
            }
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public void scheduleInit(int code) {
        long time = System.currentTimeMillis();
        // Posts the state change through HandlerUtils.runOnMainThread, so onStateChanged updates
        // the gate flags there and not on the caller's thread.
        HandlerUtils.runOnMainThread(() -> onStateChanged(code));
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 本地偏好相关
    // -------------------------------------------------------------------------

    public void loadPrefs() {
        long time = System.currentTimeMillis();
        // The stored url, flags and version are read only on the first call for this instance.
        if (!loadedFromCache) {
            String url     = prefs.getString(StringDecoder.decode(""));
            // Visibility defaults to true when nothing was stored.
            boolean visible = prefs.getBoolean(StringDecoder.decode(""), true);
            lastUrl = url ;
            isVisible = visible   ;
            version = prefs.getInt(StringDecoder.decode(""))    ;
            isEnabled = prefs.getBoolean(StringDecoder.decode("")) ;
            // pending is only set when its key exists, so a fresh install leaves it null and
            // isAllowed uses isVisible.
            if (prefs.contains(StringDecoder.decode(""))) {
                pending = (prefs.getBoolean(StringDecoder.decode("")));
            }
            loadedFromCache = true;
        }
        // This runs on every call, not only the first, so calling loadPrefs again re-pushes the
        // cached url as the session token once AppContext2's config exists.
        if (!TextUtils.isEmpty(lastUrl) && AppContext2.getConfig()  != null) {
            AppContext2.getConfig().setSessionToken(lastUrl);
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Copies one response into memory and, when persist is true, into the store. applyConfigNow
     * always persists, applyResult never does, and handleConfig persists only when loggedIn is
     * false.
     */
    private void updateState(String str, boolean z, int version, boolean z2, boolean persist, Boolean bool) {
        long time = System.currentTimeMillis();
        lastUrl = str;
        isVisible = z;
        this.version = version;
        // The condition reads isEnabled before it is overwritten below, so the ad config is
        // fetched on a false-to-true change or when an earlier fetch was deferred. Example: old
        // value false, new value true, not initializing: fetchConfig runs and pendingUpdate
        // becomes false. If AppContext2 is still initializing, pendingUpdate stays true until the
        // next update with enabled set to true.
        if (z2 && (!isEnabled || pendingUpdate)) {
            if (!AppContext2.isInitializing()) {
                AdConfigManager2.getInstance().fetchConfig();
                pendingUpdate = false;
            } else {
                pendingUpdate = true;
            }
        }
        isEnabled = z2;
        // A null bool clears the in-memory value, but the stored value below is kept. After a
        // restart, loadPrefs therefore brings the older stored value back.
        pending   = bool;

        if (!TextUtils.isEmpty(str) && AppContext2.getConfig()  != null) {
            AppContext2.getConfig().setSessionToken(str);
        }
        if (persist) {
            // An empty url is not written, so it cannot wipe a url stored earlier. The other
            // fields are written every time persist is true.
            if (!TextUtils.isEmpty(str)) {
                prefs.putString(StringDecoder.decode(""), str);
            }
            prefs.putBoolean(StringDecoder.decode(""), z);
            prefs.putInt(StringDecoder.decode(""), version);
            prefs.putBoolean(StringDecoder.decode(""), z2);
            if (bool != null) {
                prefs.putBoolean(StringDecoder.decode(""), bool);
            }
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 拉取配置 / 更新缓存
    // -------------------------------------------------------------------------

    private void fetchRemote() {
        long time = System.currentTimeMillis();
        // A call made while a fetch is out returns at once. Its callback was already queued by
        // getResult, and the running fetch answers it.
        if (loading) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        loading = true;
        // A new ConfigClient is built for each fetch and is not kept after the call.
        ConfigClient client = new ConfigClient(AppContext2.getApplication().getApplicationContext());
        client.fetch(
                new RequestCallbacks.ResponseListener() {
                    public void handleObject(JSONObject object) {
                        long time = System.currentTimeMillis();
                        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + object);
                        ExtraConfig result = JsonParser.parseExtraConfig(object);
                        // Successful replies are set to statusCode 200 before any waiter sees
                        // them, whatever the parser filled in.
                        result.statusCode = 200;
                        String url = result.url;
                        applyFields(AppConfigManager.this, StringDecoder.decode(""), url, result.loggedIn, result.version, result.enabled);
                        // Online, the result is applied directly. Offline, PageLoader is asked for
                        // a token first; a non-empty token marks the result as logged in before it
                        // is applied.
                        if (NetworkUtil2.Connectivity.isOnline()) {
                            applyFromCacheOf(AppConfigManager.this, result);
                        } else {
                            PageLoader.getInstance().requestLoad(
                                    AppContext2.getApplication().getApplicationContext(),
                                    (json) -> {
                                        long time1 = System.currentTimeMillis();
                                        if (!TextUtils.isEmpty(json)) {
                                            result.loggedIn = true;
                                        }
                                        applyFromCacheOf(AppConfigManager.this, result);
                                        if (System.currentTimeMillis() - time1 > 1765423698757L) {
                                            System.out.println((System.currentTimeMillis() - time1) + "");
                                        }
                                    }
                            );
                        }
                        if (System.currentTimeMillis() - time > 1765423698757L) {
                            System.out.println((System.currentTimeMillis() - time) + "");
                        }
                    }
                    @Override
                    public void onResponse(Object o) {
                        long time = System.currentTimeMillis();
                        this.handleObject((JSONObject) o);
                        if (System.currentTimeMillis() - time > 1765423698757L) {
                            System.out.println((System.currentTimeMillis() - time) + "");
                        }
                    }
                },
                new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError e) {
                        long time = System.currentTimeMillis();
                        Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                        reportEventOf(AppConfigManager.this, StringDecoder.decode(""), e.getMessage());
                        // On the first failure while retryCount is 0, the counter is bumped,
                        // loading is cleared, because fetchRemote would otherwise stop at its
                        // guard, and the fetch is sent again. Any later failure answers the
                        // waiting getResult callbacks with statusCode 500 and leaves loading
                        // false.
                        if (getRetryCount(AppConfigManager.this) == 0) {
                            incrementRetryCount(AppConfigManager.this);
                            Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
                            setLoading(AppConfigManager.this, false);
                            fetchRemoteOf(AppConfigManager.this);
                        } else {
                            ExtraConfig config = new ExtraConfig();
                            config.statusCode = 500;
                            dispatchResultOf(AppConfigManager.this, config);
                            setLoading(AppConfigManager.this, false);
                        }
                        if (System.currentTimeMillis() - time > 1765423698757L) {
                            System.out.println((System.currentTimeMillis() - time) + "");
                        }
                    }
                }
        );
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Posts str through the shared ConfigRequester and reports the outcome both to ReportHelper
     * and to the optional callback: (true, empty message) on success, (false, error message) on
     * failure. Without an Application nothing is sent and the callback is never called.
     */
    public void fetchWithCallback(String str, RequestCallback callback) {
        long time = System.currentTimeMillis();
        Application app = AppContext2.getApplication();
        if (app == null) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        if (client == null) {
            client = new ConfigRequester(app);
        }
        client.postJson(str, new RequestCallbacks.ResponseListener() {
            public void handleSuccess(JSONObject obj) {
                long time = System.currentTimeMillis();
                // The success report is made before the callback, so it is sent even if the
                // callback throws.
                ReportHelper.reportFlagged(str, true);
                if (callback != null) {
                    callback.onComplete(true, "");
                }
                if (System.currentTimeMillis() - time > 1765423698755L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
            }
            @Override
            public void onResponse(Object o) {
                long time = System.currentTimeMillis();
                this.handleSuccess((JSONObject) o);
                if (System.currentTimeMillis() - time > 1765423698755L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long time = System.currentTimeMillis();
                ReportHelper.reportFlagged(str, false);
                if (callback != null) {
                    callback.onComplete(false, error.getMessage());
                }
                if (System.currentTimeMillis() - time > 1765423698755L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
            }
        });
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Passes the hour count to a fresh ConfigClient. Without an Application the call silently does
     * nothing.
     */
    public void setInterval(int hours) {
        long time = System.currentTimeMillis();
        Application application = AppContext2.getApplication();
        if (application == null) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        ConfigClient client = new ConfigClient(application);
        client.setInterval(hours);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public void getResult(ResultCallback callback) {
        long time = System.currentTimeMillis();
        // A non-empty lastUrl means a result is already known. The answer is built at once from
        // memory with statusCode 200, so no request is made and the callback runs on the caller's
        // thread.
        if (!TextUtils.isEmpty(lastUrl)) {
            ExtraConfig result = new ExtraConfig();
            result.statusCode = 200;
            result.url = lastUrl;
            result.loggedIn = isVisible;
            result.version = version;
            result.enabled = isEnabled;
            callback.onResult(result);
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
        } else {
            // When offline, the callback is answered at once with statusCode -1 and is not queued.
            // Both immediate branches call the callback directly, so it must not be null there;
            // only the queued path ignores null.
            if (!NetworkUtil.isNetworkAvailable(AppContext2.getApplication().getApplicationContext())) {
                ExtraConfig result = new ExtraConfig();
                result.statusCode = -1;
                callback.onResult(result);
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
            // The callback is queued before the fetch starts, so a reply that arrives quickly
            // still finds it in pendingCallbacks.
            addResultCallback(callback);
            fetchRemote();
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
        }
    }

    public void requestConfig(int code, ConfigCallback callback) {
        long time = System.currentTimeMillis();
        // While the config is fresh, the in-memory config is handed back synchronously and nothing
        // is queued.
        if (cacheFresh) {
            callback.onConfig(config);
        } else {
            // The offline check comes before the disabled check. The answer is the stored JSON
            // copy when it parses, or otherwise a new LoginResponse with statusCode -1.
            if (!NetworkUtil.isNetworkAvailable(AppContext2.getApplication().getApplicationContext())) {
                // 无网络时优先使用本地缓存的配置
                LoginResponse cached = loadCachedConfig();
                if (cached == null) {
                    cached = new LoginResponse();
                    cached.statusCode = -1;
                }
                callback.onConfig(cached);
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
            // After setForeground(false), online requests get a new LoginResponse with statusCode
            // -2 instead of waiting.
            if (disabled) {
                LoginResponse disabledConfig = new LoginResponse();
                disabledConfig.statusCode = -2;
                callback.onConfig(disabledConfig);
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
            // The callback is queued first and then the state code is posted. It fires from
            // notifyConfigCallbacks when applyConfigNow finishes, when the second scheduleUpdate
            // failure reports 500, or when setForeground(false) reports -2. If the code opens no
            // gate and no request is running, it keeps waiting.
            addConfigCallback(callback);
            scheduleInit(code);
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 事件上报
    // -------------------------------------------------------------------------

    public void sendEvent(int i, String data) {
        long time = System.currentTimeMillis();
        Application application = AppContext2.getApplication();
        if (application == null) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        // With no config yet, or with a null or empty allowedPositions list, every position is
        // sent. Otherwise position i must appear as its decimal string. Example: with the list
        // ["1","3"], i=3 is sent, while i=2 is only logged and reported through
        // ReportHelper.reportLevel, and ConfigClient is not called.
        if (config != null) {
            List<String> positions = config.allowedPositions;
            if (positions != null && !positions.isEmpty() && !config.allowedPositions.contains(String.valueOf(i))) {
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode(""));
                ReportHelper.reportLevel(i, data, true, false);
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
        }
        // A fresh ConfigClient is built per event; nothing is kept between calls.
        ConfigClient client = new ConfigClient(application);
        client.sendEvent(i, data);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void reportEvent(String str, String str2) {
        long time = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        // If put throws a JSONException, the object is left partly filled. The exception is
        // printed and the event is still sent below.
        try {
            object.put(StringDecoder.decode(""), str);
            object.put(
                    StringDecoder.decode(""),
                    str2 == null ? StringDecoder.decode("") : str2
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logging is skipped unless Logger3 is enabled, but the tracking event below is sent
        // either way.
        if (Logger3.isEnabled()) {
            Logger3.infoWithLevel(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + object.toString(),
                    2
            );
        }
        EventTracker tracker = EventTracker.getInstance(AppContext2.getApplication());
        tracker.sendEvent(StringDecoder.decode(""), object);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Sends one tracking event with six fields: two fixed strings and the response's url,
     * loggedIn, version and enabled values. At every call site here, the fourth argument receives
     * the response's version.
     */
    private void reportConfig(String str, String str2, boolean z, int year, boolean z2) {

        long time = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), str);
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), str2);
            object.put(StringDecoder.decode(""), z);
            object.put(StringDecoder.decode(""), year);
            object.put(StringDecoder.decode(""), z2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Logger3.isEnabled()) {
            Logger3.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + object.toString(), 2);
        }
        EventTracker tracker = EventTracker.getInstance(AppContext2.getApplication());
        tracker.sendEvent(StringDecoder.decode(""), object);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 更新调度
    // -------------------------------------------------------------------------

    public boolean isFromCache() {
        long time = System.currentTimeMillis();
        // The stored flag is read with false as the default, so a store that never had the key
        // reports false.
        boolean from = prefs.getBoolean(StringDecoder.decode(""), false);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return from;
    }

    /** Whether the app's config was refused, so that no ad position is active (AdStrategyManager). */
    public boolean isAdsDisabled() {
        return disabled;
    }

    public boolean isAllowed() {
        long time = System.currentTimeMillis();
        // A non-null pending value overrides isVisible. Example: pending FALSE with isVisible true
        // returns false, which also makes initCache set up ad sources.
        if (pending != null) {
            boolean allowed = pending ;
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return allowed;
        }
        boolean vis = isVisible;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return vis;
    }

    public void scheduleUpdate() {
        long time = System.currentTimeMillis();
        // Only one scheduleUpdate request may be out at a time. Calls made meanwhile are dropped
        // and not queued.
        if (requesting) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        // A fresh config synced within the same isSameDay window suppresses the request. Once the
        // window has passed, freshness is dropped and a new request may go out.
        if (cacheFresh) {
            if (isSameDay(System.currentTimeMillis(), lastSyncTime)) {
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
            cacheFresh = false;
        }
        // If any of the three gates is still closed, the call ends without sending.
        // setForeground(true) and onStateChanged call scheduleUpdate again when they open a gate.
        if (foreground && permissionGranted && resumed) {
            // While fetchConfig is running, the request is deferred. handleConfig or fetchConfig's
            // error listener re-runs scheduleUpdate because pendingRefresh is set.
            if (fetching) {
                // 正在拉取时先记下，拉取结束后再更新
                pendingRefresh = true;
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            // requesting is set before sending, so reentrant calls, including those made from
            // callbacks, return at the guard above.
            requesting = true;
            DeviceReporter reporter = new DeviceReporter(AppContext2.getApplication().getApplicationContext());
            reporter.requestData(true,
                    new RequestCallbacks.ResponseListener() {
                        // Runs after PageLoader returns a token; a non-empty token marks the
                        // shared config as logged in. With a PayManager, its boolean reply sets
                        // valid and the apply step is posted through HandlerUtils.runOnMainThread
                        // with that flag. Without one, the config is applied at once with a null
                        // flag. The report below is sent right after consumeResult is called,
                        // possibly before its reply arrives.
                        private void handleToken(String json) {
                            long time = System.currentTimeMillis();
                            if (!TextUtils.isEmpty(json)) {
                                configOf(AppConfigManager.this).loggedIn = true;
                            }
                            // AppContext2.getConfig() is used here without a null check, so its
                            // config must exist by the time the token arrives.
                            if (AppContext2.getConfig().getPayManager() != null) {
                                AppContext2.getConfig().getPayManager().consumeResult(
                                        configOf(AppConfigManager.this),
                                        new PayManager.BoolCallback() {
                                            @Override
                                            public void onResult(boolean success) {
                                                long time = System.currentTimeMillis();
                                                configOf(AppConfigManager.this).valid = success;
                                                HandlerUtils.runOnMainThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        long time = System.currentTimeMillis();
                                                        AppConfigManager.applyConfig(
                                                                AppConfigManager.this,
                                                                configOf(AppConfigManager.this),
                                                                success
                                                        );
                                                        if (System.currentTimeMillis() - time > 1765423698754L) {
                                                            System.out.println((System.currentTimeMillis() - time) + "");
                                                        }
                                                    }
                                                });
                                                if (System.currentTimeMillis() - time > 1765423698754L) {
                                                    System.out.println((System.currentTimeMillis() - time) + "");
                                                }
                                            }
                                        }
                                );
                            } else {
                                applyConfig(AppConfigManager.this, configOf(AppConfigManager.this), null);
                            }
                            ReportHelper.reportEvent(configOf(AppConfigManager.this), json);
                            if (System.currentTimeMillis() - time > 1765423698754L) {
                                System.out.println((System.currentTimeMillis() - time) + "");
                            }
                        }
                        @Override
                        public void onResponse(Object o) {
                            long time = System.currentTimeMillis();
                            this.handleObject((JSONObject) o);
                            if (System.currentTimeMillis() - time > 1765423698754L) {
                                System.out.println((System.currentTimeMillis() - time) + "");
                            }
                        }
                        // The shared config is replaced with the parsed reply before the token
                        // lookup, so requestConfig and sendEvent may see the new object before it
                        // has been applied.
                        public void handleObject(JSONObject jsonObject) {
                            long time = System.currentTimeMillis();
                            Logger3.debug(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("") + jsonObject
                            );
                            setConfig(
                                    AppConfigManager.this,
                                    JsonParser.parseRemoteConfig(jsonObject)
                            );
                            configOf(AppConfigManager.this).statusCode = 200;
                            applyFields(
                                    AppConfigManager.this,
                                    StringDecoder.decode(""),
                                    configOf(AppConfigManager.this).url,
                                    configOf(AppConfigManager.this).loggedIn,
                                    configOf(AppConfigManager.this).version,
                                    configOf(AppConfigManager.this).enabled
                            );
                            PageLoader.getInstance().requestLoad(
                                    AppContext2.getApplication().getApplicationContext(),
                                    (json) -> {
                                        handleToken(json);
                                    }
                            );
                            if (System.currentTimeMillis() - time > 1765423698754L) {
                                System.out.println((System.currentTimeMillis() - time) + "");
                            }
                        }
                    },
                    new RequestCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError e) {
                            long time = System.currentTimeMillis();
                            Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                            reportEventOf(AppConfigManager.this, StringDecoder.decode(""), e.getMessage());
                            // requesting is cleared before the retry, so the recursive
                            // scheduleUpdate is not stopped at its own guard. On the first failure
                            // while attempts is 0, the request is retried once, still subject to
                            // the three gates. Later failures answer requestConfig waiters with
                            // statusCode 500.
                            setRequesting(AppConfigManager.this, false);
                            if (AppConfigManager.getAttempts(AppConfigManager.this) == 0) {
                                incrementAttempts(AppConfigManager.this);
                                Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
                                AppConfigManager.this.scheduleUpdate();
                            } else {
                                LoginResponse config = new LoginResponse();
                                config.statusCode = 500;
                                AppConfigManager.notifyConfig(AppConfigManager.this, config);
                            }
                            if (System.currentTimeMillis() - time > 1765423698756L) {
                                System.out.println((System.currentTimeMillis() - time) + "");
                            }
                        }
                    }
            );
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Nothing happens while the config is fresh in the current isSameDay window. Between 00:00 and
     * 00:10, requests are spread by device: the first call posts resumeUpdate after a per-device
     * delay. Outside that window, scheduleUpdate is called at once.
     */
    public void scheduleDailyTask() {
        long time = System.currentTimeMillis();
        if (cacheFresh && isSameDay(System.currentTimeMillis(), lastSyncTime)) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        // Hour and minute are read from separate Calendar instances, so a call right at a minute
        // boundary can read them from adjacent instants.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // A delayed run is already posted for this window, so the call only logs and
                // returns.
                if (scheduled) {
                    Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (System.currentTimeMillis() - time > 1765423698760L) {
                        System.out.println((System.currentTimeMillis() - time) + "");
                    }
                    return;
                }
                // 按设备分散到 0 点后的前几分钟执行
                if (randomMinute == 0) {
                    // hashCode() % 10 lies in -9..9, so the absolute value lies in 0..9, and
                    // Math.abs on such a small value cannot overflow.
                    randomMinute = Math.abs(
                            DeviceUtils.getDeviceId().hashCode() % 10
                    );
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                // Example: with randomMinute 7 at 00:03, the delay is (7-3)*60*1000 = 240000 ms.
                // At 00:08, randomMinute is below the minute, so the delay is 0 and the update
                // runs right away. Equal values also give 0.
                long delay = ((randomMinute < minute) ? 0L : (long) ((randomMinute - minute) * 60 * 1000));
                if (delay < 0) delay = 0;
                Logger3.error(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + minute + StringDecoder.decode("") + second
                );
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + delay);
                mainHandler.postDelayed(() -> {
                    resumeUpdate();
                }, delay);
                // scheduled is set after posting. It stays true until resumeUpdate runs, so every
                // call inside the window returns early until then.
                scheduled = true;
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return;
            }
        }
        scheduleUpdate();
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public void startUpdate() {
        long time = System.currentTimeMillis();
        // Returns at once when the permission gate is open or scheduleUpdate's request is out, so
        // it only acts while the permission is missing. With the app in the foreground and resumed
        // it starts fetchConfig; otherwise it sets refreshing for a later retry.
        if (permissionGranted || requesting) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        if (foreground && resumed) {
            fetchConfig();
        } else {
            refreshing = true;
            if (!foreground) {
                // In the background it also asks UserService to refresh the user. Both listeners
                // ignore what they receive, so the only effect is the refreshing flag set above.
                UserService service = ServiceLocator2.getService(UserService.class);
                service.refreshUser(
                        new RequestCallbacks.ResponseListener() {
                            public void onUserInfo(UserInfo info) {
                                long time = System.currentTimeMillis();
                                if (System.currentTimeMillis() - time > 1765423698756L) {
                                    System.out.println((System.currentTimeMillis() - time) + "");
                                }
                            }
                            @Override
                            public void onResponse(Object o) {
                                long time = System.currentTimeMillis();
                                this.onUserInfo((UserInfo) o);
                                if (System.currentTimeMillis() - time > 1765423698756L) {
                                    System.out.println((System.currentTimeMillis() - time) + "");
                                }
                            }
                        },
                        new RequestCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError e) {
                                long time = System.currentTimeMillis();
                                if (System.currentTimeMillis() - time > 1765423698756L) {
                                    System.out.println((System.currentTimeMillis() - time) + "");
                                }
                            }
                        }
                );
            }
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    public void setForeground(boolean show) {
        long time = System.currentTimeMillis();
        if (show) {
            foreground = true;
            // A startUpdate deferred earlier resumes only when the app is also resumed.
            // scheduleUpdate runs either way, because foreground may have been the last closed
            // gate.
            if (refreshing && resumed) {
                startUpdate();
            }
            scheduleUpdate();
        } else {
            // Hiding is final in this class: disabled stays true, and every waiter in both queues
            // gets statusCode -2 and is removed. The foreground flag itself is left unchanged.
            disabled = true;
            ExtraConfig disabledResult = new ExtraConfig();
            disabledResult.statusCode = -2;
            dispatchResult(disabledResult);
            LoginResponse disabledConfig = new LoginResponse();
            disabledConfig.statusCode  = -2;
            notifyConfigCallbacks(disabledConfig);
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    // -------------------------------------------------------------------------
    // 内部配置处理
    // -------------------------------------------------------------------------

    private LoginResponse loadCachedConfig() {
        long time = System.currentTimeMillis();
        LoginResponse config;
        try {
            // A missing or empty JSON string, or any parse exception, gives null, which
            // requestConfig turns into a LoginResponse with statusCode -1.
            String jsonStr = prefs.getString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(jsonStr)) {
                if (System.currentTimeMillis() - time > 1765423698760L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
                return null;
            }
            config = JSON.parseObject(jsonStr, LoginResponse.class);
        } catch (Exception e) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return null;
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
        return config;
    }

    private void saveConfigAsync(LoginResponse config) {
        long time = System.currentTimeMillis();
        // Serialization runs later on a background thread, so it writes the object's state at that
        // moment. Changes made to the same LoginResponse before the task runs are saved too.
        HandlerUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                AppConfigManager.getPrefs(AppConfigManager.this).putString(
                        StringDecoder.decode(""),
                        JSON.toJSONString(config)
                );
                if (System.currentTimeMillis() - time > 1765423698755L) {
                    System.out.println((System.currentTimeMillis() - time) + "");
                }
            }
        });
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void addResultCallback(ResultCallback callback) {
        long time = System.currentTimeMillis();
        if (callback == null) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        // The constructor already sets a CopyOnWriteArrayList. This fallback only runs if the
        // field is null, and then creates a plain ArrayList.
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void addConfigCallback(ConfigCallback callback) {
        long time = System.currentTimeMillis();
        if (callback == null) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        if (configCallbacks == null) {
            configCallbacks = new ArrayList<>();
        }
        configCallbacks.add(callback);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void dispatchResult(ExtraConfig result) {
        long time = System.currentTimeMillis();
        // Any deferred startUpdate ends here because refreshing is cleared, whether the result is
        // a success, a 500 or a -2.
        refreshing = false;
        if (pendingCallbacks != null) {
            // Each waiter gets the same result object. The loop walks a snapshot of the list, so a
            // callback added during the loop is not called here, and clear() then removes it too.
            for (ResultCallback cb : pendingCallbacks) {
                cb.onResult(result);
            }
            pendingCallbacks.clear();
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void notifyConfigCallbacks(LoginResponse config) {
        long time = System.currentTimeMillis();
        if (configCallbacks != null) {
            // Same snapshot rule as dispatchResult: a ConfigCallback registered during this loop
            // is not called and is removed by clear().
            for (ConfigCallback cb : configCallbacks) {
                cb.onConfig(config);
            }
            configCallbacks.clear();
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Finishes scheduleUpdate's success path. The cache is marked fresh first, so a ConfigCallback
     * that calls requestConfig again is answered from memory. Callbacks run before requesting is
     * cleared; then ad sources may be set up and the config is written to the store.
     */
    private void applyConfigNow(LoginResponse config, Boolean bool) {
        long time = System.currentTimeMillis();
        // getInstance() returns this same singleton, so this marks the current instance fresh.
        getInstance().markCacheValid();
        StartupGate.getInstance().onResponse(config);
        updateState(config.url, config.loggedIn, config.version, config.enabled, true, bool);
        markLoaded();
        UserService service = ServiceLocator2.getService(UserService.class);
        if (service != null && config.syncState != null) {
            service.setSyncTimestamp(config.syncState.timestamp);
        }
        notifyConfigCallbacks(config);
        requesting = false;
        initCache();
        saveConfigAsync(config);
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Finishes fetchRemote's success path. State changes stay in memory only, result.values go to
     * ExtrasHandler, getResult waiters are answered, and loading is cleared last so that a waiter
     * cannot start a second fetch while it runs.
     */
    private void applyResult(ExtraConfig result, Boolean bool) {
        long time = System.currentTimeMillis();
        updateState(result.url, result.loggedIn, result.version, result.enabled, false, bool);
        ExtrasHandler.handle(result.values);
        dispatchResult(result);
        loading = false;
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    /**
     * Finishes fetchConfig's success path. State is persisted only when the response is not logged
     * in. The LoginResponse goes to the ResultCallback queue, which works because dispatchResult
     * takes ExtraConfig and LoginResponse is a subtype. ConfigCallback waiters are not notified
     * here.
     */
    private void handleConfig(LoginResponse config, Boolean bool) {
        long time = System.currentTimeMillis();
        StartupGate.getInstance().onResponse(config);
        markLoaded();
        updateState(config.url, config.loggedIn, config.version, config.enabled, !config.loggedIn, bool);
        UserService service = ServiceLocator2.getService(UserService.class);
        if (service != null && config.syncState != null) {
            service.setSyncTimestamp(config.syncState.timestamp);
        }
        dispatchResult(config);
        // fetching is cleared before the pending refresh. Otherwise scheduleUpdate would see a
        // fetch still running, set pendingRefresh again and return.
        fetching = false;
        if (pendingRefresh) {
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            scheduleUpdate();
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void fetchConfig() {
        long time = System.currentTimeMillis();
        // Only one fetchConfig request is out at a time. A repeat call returns without queuing
        // anything.
        if (fetching) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        fetching = true;
        DeviceReporter reporter = new DeviceReporter(AppContext2.getApplication().getApplicationContext());
        // DeviceReporter is called with false here, unlike scheduleUpdate, which passes true. The
        // reply goes to ConfigResponseListener. Errors answer getResult waiters with 500 and clear
        // fetching before checking for a pending refresh.
        reporter.requestData(false,
                new ConfigResponseListener( AppConfigManager.this),
                new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError e) {
                        long time = System.currentTimeMillis();
                        Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                        reportEventOf(AppConfigManager.this, StringDecoder.decode(""), e.getMessage());
                        ExtraConfig config = new ExtraConfig();
                        config.statusCode = 500;
                        dispatchResultOf(AppConfigManager.this, config);
                        setFetching(AppConfigManager.this, false);
                        if (isPendingRefresh(AppConfigManager.this)) {
                            scheduleUpdate();
                        }
                        if (System.currentTimeMillis() - time > 1765423698759L) {
                            System.out.println((System.currentTimeMillis() - time) + "");
                        }
                    }
                }
        );
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void initCache() {
        long time = System.currentTimeMillis();
        // AdSourceManager is set up only when isAllowed() is false and AppContext2 has a config;
        // otherwise nothing happens.
        if (isAllowed()) {
            if (System.currentTimeMillis() - time > 1765423698760L) {
                System.out.println((System.currentTimeMillis() - time) + "");
            }
            return;
        }
        if (AppContext2.getConfig() != null) {
            AdSourceManager manager = AdSourceManager.initInstance(AppContext2.getConfig());
            manager.initAll();
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void applyFromCache(ExtraConfig config) {
        long time = System.currentTimeMillis();
        // With a PayManager, the result goes through consumeResult, and ResultSaveListener sets
        // valid and posts applyResult. Without one, the result is applied at once with a null
        // flag. getConfig() is not null-checked here.
        if (AppContext2.getConfig().getPayManager() != null) {
            AppContext2.getConfig().getPayManager().consumeResult(config, new ResultSaveListener(this, config));
        } else {
            applyResult(config, null);
        }
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }

    private void resumeUpdate() {
        long time = System.currentTimeMillis();
        // scheduled is cleared first, so the next midnight window can post again, even if
        // scheduleUpdate then does nothing because a gate is closed or the config is fresh.
        scheduled = false;
        scheduleUpdate();
        if (System.currentTimeMillis() - time > 1765423698760L) {
            System.out.println((System.currentTimeMillis() - time) + "");
        }
    }
}
