/*
 * Gets a device ID through the Main SDK and hands results to callers who asked before they were
 * available. init checks the API key, loads a stored ID into the stats holder and starts
 * requestQueryId. onQueryIdResult validates the answer and retries once; it then sets ready,
 * notifies the configured listener, runs queued tasks on the main thread and requests the device
 * label. A changed ID is sent to UserService and saved on success, or kept in pendingId until
 * retryPendingUser is called. The label callback stores deviceLabel and passes it to queued
 * callbacks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

/**
 * 设备ID管理器
 *
 * 核心流程：
 * 1. 初始化SDK后通过queryID接口获取ID
 * 2. 获取ID成功后，请求用户接口并将ID写入本地存储
 * 3. 通过设备标签接口获取标签，结果异步分发给等待的回调
 */
public class DeviceIdManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DeviceIdManager instance;
    private Context context;

    /**
     * Counts invalid query results; nothing in this class resets it, so at most one retry is made
     * for the life of the singleton.
     */
    private int retryCount = 0;

    /**
     * Set to true once in onQueryIdResult after the query sequence ends, whether or not the ID was
     * valid; postWhenReady reads it to decide between running now and queueing.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Null until the label callback arrives; volatile because it is written from the SDK callback
     * and read from callers' threads.
     */
    private volatile String deviceLabel = null;

    /**
     * Runnables queued before ready is set; CopyOnWriteArrayList lets other threads add entries
     * while runPendingTasks iterates.
     */
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    /**
     * Label callbacks queued while deviceLabel is still null; notifyCallbacks drains them.
     */
    private List<ResultCallback4<String>> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * A changed ID whose user request was put off because UserService had no user info yet;
     * retryPendingUser uses it.
     */
    private String pendingId;

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two racing threads
     * from each creating one.
     */
    public static DeviceIdManager getInstance() {
        long l = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        DeviceIdManager valu = instance;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
        return valu;
    }

    /**
     * Must run first for the other methods to get results, since it sets context and starts the ID
     * query that eventually sets ready.
     */
    public void init(Application application, AdConfig2 config) {
        long l = System.currentTimeMillis();
        String secretKey = config.getApiKey();
        // With no API key the listener gets false with a null ID, and the method returns before
        // context is set, so ready stays false and queued work keeps waiting.
        if (TextUtils.isEmpty(secretKey)) {
            MessageListener listener = config.getListener();
            if (listener != null) {
                listener.onMessage(false, null);
            }
            Logger3.warn(null, StringDecoder.decode(""));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765423698884L) {
                System.out.println(l2 + "");
            }
            return;
        }
        context = application;
        KeyValueStore2 store = new KeyValueStore2(application,
                StringDecoder.decode(""));
        // A stored value, when present, becomes the stats holder's current ID; applyUserId later
        // compares new IDs against it.
        String userId = store.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(userId)) {
            AppContext2.getStatsHolder().setOaid(userId);
        }
        // The SDK is initialized and configured before requestQueryId calls into it with context,
        // which is set just above.
        Main.init(application, secretKey);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        requestQueryId();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Runs the task on the main thread at once if the query sequence has finished, otherwise
     * queues it for runPendingTasks.
     */
    public void postWhenReady(Runnable runnable) {
        long l = System.currentTimeMillis();
        if (ready.get()) {
            if (runnable != null) {
                HandlerUtils.runOnMainThread(runnable);
            }
        } else {
            pendingTasks.add(runnable);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Delivers the label on the main thread when it is already known, otherwise queues the
     * callback until onDeviceLabel fires.
     */
    public void getDeviceLabelAsync(ResultCallback4<String> callback) {
        long l = System.currentTimeMillis();
        if (deviceLabel != null) {
            if (callback != null) {
                HandlerUtils.runOnMainThread(() -> deliverDeviceLabel(callback));
            }
        } else {
            pendingCallbacks.add(callback);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Sends the deferred ID and then clears pendingId, so a second call does not repeat the
     * request.
     */
    public void retryPendingUser() {
        long l = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pendingId)) {
            requestUserInfo(pendingId);
            pendingId = null;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    private void requestQueryId() {
        long l = System.currentTimeMillis();
        // The start time is taken for each attempt, so after a retry the duration is measured from
        // the second call, not the first.
        long version = SystemClock.elapsedRealtime();
        Main.getQueryID(context, AppContext2.getIdentifier(), buildQueryId(), 1, id -> onQueryIdResult(version, id));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Example of the retry rule: a first invalid result makes retryCount 1, 1 <= 1, so it queries
     * again and returns; a second invalid result makes it 2, skips the retry and finishes with
     * valid false.
     */
    private void onQueryIdResult(long start, String id) {
        long l = System.currentTimeMillis();
        boolean valid = false;
        // an ID made only of '0' characters counts as invalid
        if (!TextUtils.isEmpty(id)) {
            // Example: "000" has no non-zero character and stays invalid, while " 0a7 " trims to
            // "0a7" and becomes valid at 'a'.
            for (char ch : id.trim().toCharArray()) {
                if (ch != '0') {
                    valid = true;
                    break;
                }
            }
        }
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode("") + id);
        if (!valid) {
            String errMsg = StringDecoder.decode("");
            Logger3.error(StringDecoder.decode(""), errMsg);
            // The toast appears only when the config flag is on and the device has a network
            // connection.
            if (AppContext2.isConfigEnabled() && DeviceInfo2.isNetworkConnected(context)) {
                ToastUtils2.show(context, errMsg, true);
            }
            if (++retryCount <= 1) {
                requestQueryId();
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765423698885L) {
                    System.out.println(l2 + "");
                }
                return;
            }
        } else {
            Logger3.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            applyUserId(id);
        }
        // The steps below run once per query sequence, either after a valid ID or after the single
        // retry has been used.
        long duration = SystemClock.elapsedRealtime() - start;
        Logger3.infoWithLevel(StringDecoder.decode(""),
                StringDecoder.decode("") + duration +
                        StringDecoder.decode("")
                , 2);
        EventReporter2.reportEvent(StringDecoder.decode(""),
                AppContext2.getStatsHolder().getOaid(), duration);
        // ready is set before the listener and queued tasks run, so anything they post goes
        // straight to the main thread instead of the queue.
        ready.set(true);
        MessageListener listener = AppContext2.getConfig().getListener();
        if (listener != null) {
            // Reports the stats holder's ID, which still holds any value from init when this
            // result was invalid.
            listener.onMessage(valid, AppContext2.getStatsHolder().getOaid());
        }
        HandlerUtils.runOnMainThread(() -> runPendingTasks());
        ReportHelper.reportEnabledState(valid);
        // The label is requested only after the ID query sequence has completed.
        requestDeviceLabel();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698885L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * When the ID equals the one already held, it only logs. Otherwise it records the ID and
     * requests user info, or stores it in pendingId when UserService has no user info yet.
     */
    private void applyUserId(String id) {
        long l = System.currentTimeMillis();
        if (!id.equals(AppContext2.getStatsHolder().getOaid())) {
            AppContext2.getStatsHolder().setOaid(id);
            UserService userService = ServiceLocator2.get(UserService.class);
            // When this defers, the new ID is sent only if retryPendingUser is called later.
            if (userService.getUserInfo() == null) {
                pendingId = id;
                Logger3.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765423698884L) {
                    System.out.println(l2 + "");
                }
                return;
            }
            requestUserInfo(id);
        } else {
            Logger3.warnWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode(""), 2);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Passes the ID as netMode to UserService; on success saveUserInfo persists it, and on error
     * only the network response is logged, with no retry.
     */
    private void requestUserInfo(String netMode) {
        long l = System.currentTimeMillis();
        UserService userService = ServiceLocator2.get(UserService.class);
        userService.fetchUserInfo(netMode, result -> {
            saveUserInfo(netMode, result);
        }, error -> {
            long l2 = System.currentTimeMillis();
            Logger3.info(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + error.networkResponse);
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1765423698884L) {
                System.out.println(l3 + "");
            }
        });
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    private void saveUserInfo(String netMode, JSONObject result) {
        long l = System.currentTimeMillis();
        KeyValueStore2 store = new KeyValueStore2(context,
                StringDecoder.decode(""));
        // Persists the ID that requestUserInfo was called with.
        store.putString(StringDecoder.decode(""), netMode);
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    private void requestDeviceLabel() {
        long l = System.currentTimeMillis();
        // The start time is captured in the lambda so onDeviceLabel can compute how long the label
        // lookup took.
        long version = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, label -> onDeviceLabel(version, label));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    private void onDeviceLabel(long start, String label) {
        long l = System.currentTimeMillis();
        // Stored before dispatch, so getDeviceLabelAsync calls made from here on skip the queue.
        deviceLabel = label;
        long duration = SystemClock.elapsedRealtime() - start;
        boolean empty = isEmptyOrDefault(label);
        Logger3.debug(StringDecoder.decode(""),
                StringDecoder.decode("") +
                        StringDecoder.decode(empty ? "" : "") +
                        StringDecoder.decode("") + label +
                        StringDecoder.decode("") + duration +
                        StringDecoder.decode(""));
        EventReporter2.reportEvent(StringDecoder.decode(""), label, duration);
        // Queued callbacks are drained on the main thread after the event report.
        HandlerUtils.runOnMainThread(() -> notifyCallbacks(label));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698885L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * True for null, an empty string or a string equal to a decoded constant; used here only to
     * pick the log text.
     */
    private boolean isEmptyOrDefault(String value) {
        long l = System.currentTimeMillis();
        boolean valu = TextUtils.isEmpty(value) || StringDecoder.decode("").equals(value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
        return valu;
    }

    /**
     * Hands the label to every queued callback in insertion order, then empties the list.
     */
    private void notifyCallbacks(String label) {
        long l = System.currentTimeMillis();
        if (pendingCallbacks.size() > 0) {
            for (ResultCallback4<String> callback : pendingCallbacks) {
                callback.onSuccess(label);
            }
            pendingCallbacks.clear();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698885L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Runs queued tasks in insertion order on the calling thread, which is the main thread when
     * posted from onQueryIdResult, then clears the queue.
     */
    private void runPendingTasks() {
        long l = System.currentTimeMillis();
        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698885L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Reads the field when it runs instead of taking the label as an argument.
     */
    private void deliverDeviceLabel(ResultCallback4<String> callback) {
        long l = System.currentTimeMillis();
        callback.onSuccess(deviceLabel);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423698884L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 构建queryId：CRC32(content) 格式化后拼接 content 和后缀，
     * content 为 appId + 设备ID；出错时返回 null
     */
    private String buildQueryId() {
        long l = System.currentTimeMillis();
        try {
            // The checksum is computed over the bytes of content in the platform default charset.
            String content = AppContext2.getAppId() + DeviceInfo2.getUniqueId(context);
            CRC32 crc = new CRC32();
            crc.update(content.getBytes());
            // getValue returns the unsigned 32-bit checksum as a long, in the range 0 to
            // 4294967295, so it is never negative.
            long crcVal = crc.getValue();
            String prefix = String.format(StringDecoder.decode(""), crcVal).toLowerCase();
            String queryId = prefix + content + StringDecoder.decode("");
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765423698884L) {
                System.out.println(l2 + "");
            }
            return queryId;
        } catch (Exception e) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765423698884L) {
                System.out.println(l2 + "");
            }
            return null;
        }
    }
}
