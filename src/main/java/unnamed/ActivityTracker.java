/*
 * Keeps a static weak reference to the Activity last created, started or resumed, and an instance
 * count of started Activities. When the count goes from 0 to 1 it schedules the daily task, posts
 * ActivityEvent(1) on the default EventBus and refreshes UserService; when it falls back to 0 it
 * posts ActivityEvent(2). Created, started and stopped callbacks also go to a PageTracker that
 * exists only when the config has a non-empty timeout.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.EventBus;

/**
 * 应用生命周期追踪器
 * 职责：跟踪 Activity 生命周期，维护当前 Activity 与已启动数量，在应用进入前台/后台时发送事件
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    // 第一个 Activity 标志
    private boolean isFirstActivity = true;
    // 已启动的 Activity 数量
    private int startedActivityCount;
    // 当前 Activity 的弱引用，避免内存泄漏
    private static WeakReference<Activity> currentActivityRef;
    /**
     * 页面追踪器
     */
    private final PageTracker pageTracker;

    /**
     * A null config or an empty timeout leaves pageTracker null, and each later call to it is
     * skipped by its null check.
     */
    public ActivityTracker(AdConfig2 config) {
        String timeoutMillis = config == null ? null : config.getTimeoutMillis();
        pageTracker = TextUtils.isEmpty(timeoutMillis) ? null :
            new PageTracker(timeoutMillis);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        recordActivity(activity);

        // Login runs only if the SDK already reports itself initialized.
        if (SdkFacade.isInitialized()) {
            WxAuthManager.getInstance().login(activity);
        }

        if (pageTracker != null) {
            pageTracker.trackCreated(activity);
        }

        if (isFirstActivity) {
            isFirstActivity = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Points the shared reference at activity: with A current and B arriving, A's reference is
     * cleared, get() returns null and a new reference to B is stored; if B is already current
     * nothing changes.
     */
    private void recordActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> ref = currentActivityRef;
        if (ref != null && ref.get() != activity) {
            ref.clear();
        }
        ref = currentActivityRef;
        if (ref == null || ref.get() == null) {
            currentActivityRef = new WeakReference<>(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null before anything is recorded, after the current Activity is destroyed, or after
     * it has been garbage collected.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> ref = currentActivityRef;
        Activity activity = ref == null ? null : ref.get();
        // 耗时检查，阈值极大，实际不会输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
        return activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> ref = currentActivityRef;
        // Destroying any Activity other than the tracked one leaves the current reference alone.
        if (ref != null && ref.get() == activity) {
            ref.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Re-recording here makes an earlier Activity current again when it comes back to the
        // front.
        recordActivity(activity);
        StandardDialogManager.showDialog(activity);
        UsageTracker.getInstance().recordSecondary();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        recordActivity(activity);

        // Every increment must be matched by a decrement in onActivityStopped, so this instance
        // has to be registered before the first Activity starts.
        startedActivityCount++;

        // Only the 0 to 1 step fires: starting A gives count 1 and runs these three calls;
        // starting B over A gives 2 and does not.
        if (startedActivityCount == 1) {
            AppConfigManager.getInstance().scheduleDailyTask();
            EventBus.getDefault().post(new ActivityEvent(1));
            ServiceLocator2.get(UserService.class).refresh();
        }

        if (pageTracker != null) {
            pageTracker.trackStarted(activity, startedActivityCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        startedActivityCount--;

        // With A and B started, one stop gives 2 to 1 and nothing is posted; the next gives 1 to 0
        // and posts ActivityEvent(2).
        if (startedActivityCount == 0) {
            EventBus.getDefault().post(new ActivityEvent(2));
        }

        // The tracker receives the count after the decrement, so it sees 0 on the stop that leaves
        // no Activity started.
        if (pageTracker != null) {
            pageTracker.trackStopped(activity, startedActivityCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698662L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
