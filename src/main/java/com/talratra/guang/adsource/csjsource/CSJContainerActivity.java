/*
 * Hosts an ad view in a fullscreen, transparent Activity that callers start by key through the
 * static launch methods. launchInternal stores the caller's view-ready and close callbacks in
 * static maps under that key and puts the key and two boolean flags into the Intent. onCreate
 * reads them back, registers a weak reference to itself under the key, and hands its ad_container
 * FrameLayout to the view-ready callback. The back key is ignored until allowFinish becomes true:
 * through the Intent, through closeContainer, or ten seconds after creation. onDestroy fires the
 * close callback once and drops every static entry for the key.
 */
package com.talratra.guang.adsource.csjsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class CSJContainerActivity extends Activity {

    /**
     * Receives the ad container layout once onCreate has bound it, or null when startActivity
     * threw inside launchInternal.
     */
    public interface OnViewReadyCallback {
        void onViewReady(@Nullable FrameLayout cameraAdLayout);
    }
    /**
     * Called with the container key at most once per Activity instance, from onDestroy, and only
     * if a close callback was registered for that key.
     */
    public interface OnCloseCallback {
        void onClosed(String key);
    }

    /* key -> 回调 */
    private static final Map<String, OnViewReadyCallback> viewCallbacks = new ConcurrentHashMap<>();
    /**
     * Static so that launch, which runs before any instance exists, can hand callbacks to the
     * instance that onCreate later builds; a later launch with the same key replaces the earlier
     * entries.
     */
    private static final Map<String, OnCloseCallback> closeCallbacks  = new ConcurrentHashMap<>();
    /* key -> Activity 弱引用 */
    private static final Map<String, WeakReference<CSJContainerActivity>> activeInstances
            = new ConcurrentHashMap<>();
    /**
     * Weak references registered in onCreate are enqueued here after their Activity is garbage
     * collected; purgeStaleRefs drains it to drop the matching map entries.
     */
    private static final ReferenceQueue<CSJContainerActivity> refQueue = new ReferenceQueue<>();

    private static final long AUTO_CLOSE_DELAY_MS = 10_000L;  // 进入后 10 秒允许返回键关闭

    private boolean               dimmed;                 // 是否暗化
    private boolean               allowFinish;            // 是否允许关闭
    private String                containerKey;           // 当前实例 key
    private boolean               closeNotified = false;  // 是否已回调关闭
    /**
     * Bound to the main looper, so the auto-close Runnable runs on the UI thread; it holds no
     * other callbacks.
     */
    private Handler               handler = new Handler(Looper.getMainLooper());

    /* ==================== 生命周期 ==================== */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Elapsed milliseconds are printed only when they exceed the fixed threshold below; the
        // same timing wrapper surrounds every method in this class.
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Makes the window fullscreen and transparent before any content is attached; onResume
        // repeats this on each return to the foreground.
        setTransparentWindow();
        // Both boolean extras default to false, so an Intent without them gives an undimmed
        // container whose back key stays blocked until the timer fires.
        dimmed      = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        allowFinish = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        if (dimmed) applyDimWindow();
        // The ten-second timer is posted only when the Intent did not already allow finishing;
        // otherwise no Runnable is queued at all.
        if (!allowFinish) scheduleAutoClose();

        setContentView(R.layout.activity_csjcontainer);

        // A missing key falls back to a fixed decoded key, so every container launched without a
        // key shares that key's map entries.
        containerKey = getIntent().getStringExtra(StringDecoder.decode(""));
        if (containerKey == null) containerKey = StringDecoder.decode("");
        // A second instance with the same key overwrites the first one's weak reference, so
        // requestCloseByKey and finishByKey can reach only the newest instance.
        activeInstances.put(containerKey, new WeakReference<>(this, refQueue));
        // Must follow setContentView, otherwise findViewById cannot find ad_container and the
        // view-ready callback is never called.
        bindAdContainer();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        super.onDestroy();
        // Removes the pending auto-close Runnable so it cannot run against a destroyed Activity.
        cancelPendingClose();
        // closeNotified stops a second notification from this instance; it is set only when a
        // close callback actually exists.
        if (containerKey != null && !closeNotified) {
            OnCloseCallback cb = closeCallbacks.get(containerKey);
            if (cb != null) {
                closeNotified = true;
                cb.onClosed(containerKey);
            }
        }
        // Removal is by key alone, so it also drops entries that a newer instance or a newer
        // launch registered under the same key.
        if (containerKey != null) {
            viewCallbacks.remove(containerKey);
            closeCallbacks.remove(containerKey);
            activeInstances.remove(containerKey);
        }
        purgeStaleRefs();   // 清理被 GC 的弱引用
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        setTransparentWindow();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    /**
     * Exposes the same flag onBackPressed checks to decide whether the back key closes the
     * container.
     */
    public boolean isFinishAllowed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
        return allowFinish;
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        long startTime = System.currentTimeMillis();
        super.onNewIntent(intent);
        // Only forwards the Intent to the push tracking helper; the extras are not read again, so
        // the key and flags stay as onCreate set them.
        PushAutoTrackHelper.onNewIntent(this, intent);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    /* ==================== 允许返回键关闭容器 ==================== */
    public void closeContainer() {
        long startTime = System.currentTimeMillis();
        // Only lifts the back-key block and cancels the timer; the Activity stays open until the
        // user presses back.
        allowFinish = true;
        cancelPendingClose();
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    /* ==================== 静态启动 API ==================== */
    public static void launch(Context ctx, String key,
                              @Nullable OnViewReadyCallback cb,
                              @Nullable OnCloseCallback closeCb,
                              boolean dim) {
        long startTime = System.currentTimeMillis();
        // Passes singleInstance false; dim and both callbacks are forwarded unchanged.
        launchInternal(ctx, key, cb, closeCb, dim, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    public static void launchSimple(Context ctx, String key,
                                    @Nullable OnViewReadyCallback cb) {
        long startTime = System.currentTimeMillis();
        // Same as launch with no close callback and no dimming.
        launch(ctx, key, cb, null, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    public static void launchDimmed(Context ctx, String key,
                                    @Nullable OnViewReadyCallback cb) {
        long startTime = System.currentTimeMillis();
        // Always dims and registers no close callback.
        launchInternal(ctx, key, cb, null, true, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    public static void launchWithDimFlag(Context ctx, String key,
                                         @Nullable OnViewReadyCallback cb,
                                         boolean dim) {
        long startTime = System.currentTimeMillis();
        // Like launch, but without a close callback.
        launch(ctx, key, cb, null, dim);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    /** 关闭时附带回调的简易版本 */
    public static void launchWithCloseCallback(Context ctx, String key,
                                               @Nullable OnViewReadyCallback viewCb,
                                               @Nullable OnCloseCallback closeCb) {
        long startTime = System.currentTimeMillis();
        // Registers both callbacks without dimming.
        launchInternal(ctx, key, viewCb, closeCb, false, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    public static void launchSingleInstance(Context ctx, String key,
                                            @Nullable OnViewReadyCallback viewCb,
                                            @Nullable OnCloseCallback closeCb) {
        long startTime = System.currentTimeMillis();
        // Differs from launchWithCloseCallback only by passing singleInstance true as an Intent
        // extra; no launch mode or Intent flag is derived from it here.
        launchInternal(ctx, key, viewCb, closeCb, false, true);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }

    /* ==================== 关闭方法 ==================== */
    public static void requestCloseByKey(String key) {
        long startTime = System.currentTimeMillis();
        // Unknown keys, collected references and finishing Activities are ignored; otherwise the
        // container only becomes closable by the back key.
        WeakReference<CSJContainerActivity> ref = activeInstances.get(key);
        if (ref != null) {
            CSJContainerActivity act = ref.get();
            if (act != null && !act.isFinishing()) {
                act.closeContainer();
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }
    /** 直接 finish 对应页面 */
    public static void finishByKey(String key) {
        long startTime = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activeInstances.get(key);
        if (ref != null) {
            CSJContainerActivity act = ref.get();
            // A live Activity keeps its entry until its own onDestroy; a collected or
            // already-finishing one has its entry removed here instead.
            if (act != null && !act.isFinishing()) act.finish();
            else activeInstances.remove(key);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    public static void finishAll() {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap iteration is weakly consistent, so entries added during the loop may
        // be skipped and no ConcurrentModificationException is thrown.
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e :
                activeInstances.entrySet()) {
            WeakReference<CSJContainerActivity> r = e.getValue();
            if (r != null) {
                CSJContainerActivity act = r.get();
                if (act != null && !act.isFinishing()) act.finish();
            }
        }
        // Activities just told to finish are not collected yet, so this mostly drops older stale
        // entries; their own entries go in onDestroy.
        purgeStaleRefs();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }

    /* ==================== 状态查询 API ==================== */
    /** 查询已登记的实例数 */
    public static int countInstances() {
        long startTime = System.currentTimeMillis();
        // Counts every registered entry, including ones whose Activity was collected but not yet
        // purged, so it can exceed countActive.
        int size = activeInstances.size();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
        return size;
    }
    public static int countActive() {
        long startTime = System.currentTimeMillis();
        int n = 0;
        // Counts references that still point to an Activity, including ones already finishing.
        for (WeakReference<CSJContainerActivity> ref : activeInstances.values()) {
            if (ref.get() != null) n++;
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
        return n;
    }
    public static String describeState(String key) {
        long startTime = System.currentTimeMillis();
        // Returns one of three decoded messages around the key: not registered, reference
        // collected, or live with its isFinishing value appended.
        WeakReference<CSJContainerActivity> ref = activeInstances.get(key);
        if (ref == null) {
            String string = StringDecoder.decode("") + key + StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime >1765423693235L) {
                System.out.println(costTime+"");
            }
            return string;
        }
        CSJContainerActivity act = ref.get();
        if (act == null) {
            String string = StringDecoder.decode("") + key + StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime >1765423693235L) {
                System.out.println(costTime+"");
            }
            return string;
        }
        String string = StringDecoder.decode("") + key + StringDecoder.decode("") + act.isFinishing();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
        return string;
    }

    /* ==================== 内部工具方法 ==================== */
    public static void launchInternal(Context ctx, String key,
                                      @Nullable OnViewReadyCallback vCb,
                                      @Nullable OnCloseCallback     cCb,
                                      boolean dim, boolean singleInstance) {
        long startTime = System.currentTimeMillis();
        // Callbacks are stored before startActivity because onCreate runs later and looks them up
        // by key; with a null key nothing is stored and that container gets no callbacks.
        if (key != null && vCb != null) viewCallbacks.put(key, vCb);
        if (key != null && cCb != null) closeCallbacks.put(key, cCb);

        Intent i = new Intent(ctx, CSJContainerActivity.class);
        // A null key is still written; onCreate then reads null and substitutes its default key.
        i.putExtra(StringDecoder.decode(""), key);
        i.putExtra(StringDecoder.decode(""), dim);
        i.putExtra(StringDecoder.decode(""), singleInstance);

        // Starting an Activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            ctx.startActivity(i);
        } catch (Exception e) {
            // On failure the callbacks just stored are removed, which also drops any that an
            // earlier launch registered under the same key, and the view callback gets null so the
            // caller learns no container is coming.
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            if (key != null) {
                viewCallbacks.remove(key);
                closeCallbacks.remove(key);
            }
            if (vCb != null) vCb.onViewReady(null);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }

    private void bindAdContainer() {
        long startTime = System.currentTimeMillis();
        // Null when the layout lacks ad_container; then no callback runs.
        FrameLayout cameraAdLayout = findViewById(R.id.ad_container);
        if (cameraAdLayout != null && containerKey != null) {
            OnViewReadyCallback cb = viewCallbacks.get(containerKey);
            // The callback stays in the map after this call and is removed only in onDestroy.
            if (cb != null) cb.onViewReady(cameraAdLayout);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    private void setTransparentWindow() {
        long startTime = System.currentTimeMillis();
        // FLAG_FULLSCREEN hides the status bar; the system UI flags below also hide the navigation
        // bar and lay content out behind both bars.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    /**
     * Returns the argument passed in, not a value read back from the Activity.
     */
    public static boolean setAllowFinish(CSJContainerActivity activity, boolean allowFinish) {
        long startTime = System.currentTimeMillis();
        activity.allowFinish = allowFinish;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
        return allowFinish;
    }

    private void applyDimWindow() {
        long startTime = System.currentTimeMillis();
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color, which would abort onCreate before setContentView.
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(StringDecoder.decode("")))
        );
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha 0.8 draws the whole window, ad content included, at 80% opacity.
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    private void scheduleAutoClose() {
        long startTime = System.currentTimeMillis();
        // Runs once, 10000 ms after onCreate, unless cancelPendingClose removed it first; a
        // finishing Activity is left untouched.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (!isFinishing()) {
                    setAllowFinish(CSJContainerActivity.this, true);
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime >1765423693234L) {
                    System.out.println(costTime+"");
                }
            }
        }, AUTO_CLOSE_DELAY_MS);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    private void cancelPendingClose() {
        long startTime = System.currentTimeMillis();
        // A null token removes every callback and message on this Handler, which here is only the
        // auto-close Runnable.
        handler.removeCallbacksAndMessages(null);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }

    private static void purgeStaleRefs() {
        long startTime = System.currentTimeMillis();
        WeakReference<? extends CSJContainerActivity> ref;
        // Each enqueued reference is matched by identity, so an entry already overwritten under
        // the same key by a newer reference is not removed.
        while ((ref = (WeakReference<? extends CSJContainerActivity>) refQueue.poll()) != null) {
            for (Map.Entry<String, WeakReference<CSJContainerActivity>> e :
                    activeInstances.entrySet()) {
                if (e.getValue() == ref) {
                    activeInstances.remove(e.getKey());
                    break;
                }
            }
        }
        // A second pass drops entries whose referent is cleared but not yet enqueued;
        // ConcurrentHashMap allows removal while its entrySet is iterated.
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e :
                activeInstances.entrySet()) {
            if (e.getValue().get() == null) activeInstances.remove(e.getKey());
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693235L) {
            System.out.println(costTime+"");
        }
    }
    @Override
    public void onBackPressed() {
        long startTime = System.currentTimeMillis();
        // Until allowFinish is set, the back press is swallowed and only logged, so the Activity
        // stays open.
        if (allowFinish) {
            super.onBackPressed();
        } else {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693236L) {
            System.out.println(costTime+"");
        }
    }
}
