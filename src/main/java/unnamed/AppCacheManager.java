/*
 * Keeps a map of ad click records keyed by app package name, stores it as JSON in MMKV and reloads
 * it in the constructor. addRecord saves a record for a package that is not yet installed and asks
 * for a sweep on a dedicated HandlerThread. Each sweep removes expired records and records whose
 * package is now installed, reporting the stored extra data for the installed ones. It then saves
 * the map in the background and runs again every 60 seconds while records remain. sweepRecords,
 * persist and addRecordInternal are synchronized on the instance, which guards the shared map.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppCacheManager {
    private static final String TAG = StringDecoder.decode("");
    private static final String TAG_CACHE = StringDecoder.decode("");
    private static final String CACHE_KEY = StringDecoder.decode("");
    /**
     * Null until the first scheduleSweep call, which creates and starts it once and reuses it
     * afterwards.
     */
    private DelayedTaskThread taskThread;
    /**
     * Each value holds the click time and, in its appName field, the JSON of the loader's extra
     * data.
     */
    private final Map<String, ClickRecord> records = new HashMap<>();
    private final MMKV mmkv = MmkvUtils.getMmkv(StringDecoder.decode(""));

    /**
     * Holder idiom: the JVM creates INSTANCE on the first access to this class, and class
     * initialization makes that creation thread-safe without locking.
     */
    public static class InstanceHolder{
        private static final AppCacheManager INSTANCE = new AppCacheManager();

        private InstanceHolder() {}

        public static AppCacheManager get() {
            long startTime = System.currentTimeMillis();
            AppCacheManager result = INSTANCE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698523L) System.out.println(duration + "");
            return result;
        }
    }

    /**
     * The save is queued on another thread, and persist is synchronized. When sweepRecords calls
     * this while holding the lock, the write waits until the sweep returns and so sees the map
     * after its removals.
     */
    private void persistInBackground() {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor.getInstance().execute(this::persist);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    // Drops expired records and those whose app is now installed, then reschedules while any remain.
    private synchronized void sweepRecords() {
        long startTime = System.currentTimeMillis();
        // An empty map returns without rescheduling, so sweeping stops until scheduleSweep posts
        // the task again.
        if (records.isEmpty()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        String logPrefix = TAG;
        Logger3.info(logPrefix, StringDecoder.decode(""));
        if (SdkFacade.isConfigEnabled()) Logger3.info(logPrefix, StringDecoder.decode("") + records);
        Iterator<String> iterator = records.keySet().iterator();
        // Keys are collected first and removed after the loop, because calling records.remove
        // during keySet iteration would throw ConcurrentModificationException.
        List<String> expiredKeys = new ArrayList<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The expiry check runs first, so an expired record is dropped without a report even
            // if its app has since been installed.
            if (records.get(key).isExpired()) {
                Logger3.info(TAG, key + StringDecoder.decode(""));
                expiredKeys.add(key);
            } else if (AppUtils.isAppInstalled(key)) {
                Logger3.info(TAG, key + StringDecoder.decode(""));
                String appName = records.get(key).getAppName();
                // A record with a null appName is still removed, but nothing is reported for it.
                if (appName != null) {
                    CachedResponse response = GsonUtils.fromJson(appName, CachedResponse.class);
                    response.setCached(true);
                    EventReporter.reportAdInfoBasic(response);
                }
                expiredKeys.add(key);
            } else {
                Logger3.info(TAG, key + StringDecoder.decode(""));
            }
        }
        for (String key : expiredKeys) {
            records.remove(key);
        }
        // Saves even when nothing was removed.
        persistInBackground();
        if (!records.isEmpty()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            // Example: two records remain, so the next sweep runs 60000 ms (one minute) later.
            // postTask clears any earlier pending run, so only one sweep is queued.
            DelayedTaskThread.schedule(taskThread, 60000L);
        } else {
            Logger3.info(TAG, StringDecoder.decode(""));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    public static AppCacheManager getInstance() {
        long startTime = System.currentTimeMillis();
        AppCacheManager result = InstanceHolder.get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
        return result;
    }

    /**
     * Writes the whole map under CACHE_KEY, replacing the previous snapshot. The lock keeps the
     * serialized map consistent with the synchronized mutators.
     */
    private synchronized void persist() {
        long startTime = System.currentTimeMillis();
        mmkv.encode(CACHE_KEY, GsonUtils.toJson(records));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    /**
     * If the package is already installed, no record is made and no sweep is scheduled. A second
     * click for the same package replaces the earlier record, including its click time.
     */
    private synchronized void addRecordInternal(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ClickRecord record = new ClickRecord();
        String packageName = loader.getAppPackage();
        if (AppUtils.isAppInstalled(packageName)) {
            Logger3.info(TAG, packageName + StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        record.setAdAppPackageName(packageName);
        record.setClickTime(loader.getClickTime());
        record.setAppName(GsonUtils.toJson(loader.extra));
        records.put(packageName, record);
        // Triggers an immediate sweep, so the new record is checked straight away.
        scheduleSweep();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    /**
     * A zero delay replaces any pending delayed sweep. Example: with a sweep due in 40 s, a new
     * record makes it run now, and that sweep then reschedules itself 60 s later.
     */
    private void scheduleSweep() {
        long startTime = System.currentTimeMillis();
        if (taskThread == null) {
            Runnable task = this::sweepRecords;
            taskThread = new DelayedTaskThread(task);
            DelayedTaskThread.start(taskThread);
        }
        if (!records.isEmpty()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            DelayedTaskThread.schedule(taskThread, 0L);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    /**
     * Lets a caller restart sweeping for existing records, such as those restored by the
     * constructor. Nothing happens when the config is disabled or the map is empty.
     */
    public void scheduleIfNeeded() {
        long startTime = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isEnabled()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        if (records.isEmpty()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        scheduleSweep();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    /**
     * Ignores the call when the config is disabled or the loader is null.
     */
    public void addRecord(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isEnabled()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
            return;
        }
        addRecordInternal(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698524L) System.out.println(duration + "");
    }

    /**
     * The mmkv field initializer has already run before this body, so decodeString reads from that
     * instance. An empty stored string or a null parse result leaves the map empty.
     */
    private AppCacheManager() {
        MmkvSetup.initialize(StringDecoder.decode(""), 2);
        String json = mmkv.decodeString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the generic Map<String, ClickRecord> type, so Gson builds
            // ClickRecord values instead of plain maps.
            Type type = new TypeToken<Map<String, ClickRecord>>() {
            }.getType();
            Map<String, ClickRecord> restored = GsonUtils.fromJson(json, type);
            if (restored != null) records.putAll(restored);
        }
    }

    /**
     * A HandlerThread that runs a single fixed Runnable. Its handler exists only after
     * ensureStarted, so start must come before schedule.
     */
    public static class DelayedTaskThread extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.decode(""));
            this.task = task;
        }

        public static void start(DelayedTaskThread thread) {
            long startTime = System.currentTimeMillis();
            thread.ensureStarted();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
        }

        /**
         * Removing every callback and message first means at most one run of the task is pending.
         * A later call always overrides an earlier delay.
         */
        private void postTask(long delayMs) {
            long startTime = System.currentTimeMillis();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
        }

        public static void schedule(DelayedTaskThread thread, long delayMs) {
            long startTime = System.currentTimeMillis();
            thread.postTask(delayMs);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
        }

        /**
         * Thread.start may be called only once, and scheduleSweep calls this only when it creates
         * the thread. getLooper blocks until the looper is ready, so the handler runs tasks on
         * this thread.
         */
        private void ensureStarted() {
            long startTime = System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698524L) System.out.println(duration + "");
        }
    }
}
