/*
 * Tracks an app offered by an ad after its download, and reminds the user or opens the app once it
 * is installed. scheduleRemind polls at a fixed interval whether the package is installed. On the
 * first hit it reports the install and calls tryForceOpen, which launches the app at most once per
 * package per process, using the static forceOpenedPackages set. If the host app is not in the
 * foreground, the launch waits for the next resumed activity. registerPopupCallback also waits for
 * one resumed activity, then shows the reminder screen, posts a delayed popup or restarts the
 * download, depending on the flags in the TrackBean.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.meteor.bean.TrackBean;
import com.talratra.guang.meteor.page.RemindActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

public class RemindTracker {

    /**
     * Process-wide record of packages already launched by force-open. It is shared by the direct
     * path in forceOpen and the deferred lifecycle callback, so a package added by either path is
     * never launched again by the other. The copy-on-write set lets timer threads and main-thread
     * callbacks read and add without an external lock.
     */
    private static final CopyOnWriteArraySet<String> forceOpenedPackages = new CopyOnWriteArraySet<>();

    /**
     * 尝试强制打开包名。
     *
     * @param trackBean 跟踪数据。
     * @param packageName 包名。
     */
    public static void tryForceOpen(TrackBean trackBean, String packageName) {
        // Each method measures its own elapsed time and prints it only if the value exceeds the
        // long literal it is compared against; these blocks never change the result or the control
        // flow.
        long startTime = System.currentTimeMillis();
        forceOpen(trackBean, packageName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 注册强制打开回调。
     *
     * @param packageName 包名。
     * @param trackBean 跟踪数据。
     */
    public static void registerForceOpenCallback(String packageName, final TrackBean trackBean) {
        // The callback is one-shot: it reacts to the first activity of the whole application that
        // resumes after registration, whichever activity that is.
        long startTime = System.currentTimeMillis();
        Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                // Unregistering before any other work makes this run once, even if the launch
                // below starts another activity that would resume and re-enter this callback.
                SdkFacade.getApplication().unregisterActivityLifecycleCallbacks(this);
                // The set is checked again here because the package may have been launched by
                // another path between registration and this resume.
                if (RemindTracker.getForceOpenedPackages().contains(packageName)) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423701440L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                // The package is added before launching, so a launch that throws still counts as
                // used and is not retried.
                RemindTracker.getForceOpenedPackages().add(packageName);
                // Launch code 4 marks a launch deferred to the next resume; the immediate path in
                // forceOpen passes 3.
                AdAppHelper.launchApp(AdAppHelper.getAppContext(), packageName, trackBean, 4);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
            }
        };

        // 注册绑定。
        SdkFacade.getApplication().registerActivityLifecycleCallbacks(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取强制打开包名。
     *
     * @return 强制打开包名集合。
     */
    public static CopyOnWriteArraySet getForceOpenedPackages() {
        long startTime = System.currentTimeMillis();
        // The live set itself is returned, not a copy, and the raw type drops the String element
        // type, so callers that add to it change the shared state that forceOpen relies on.
        CopyOnWriteArraySet<String> packages = forceOpenedPackages;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
        return packages;
    }

    /**
     * 开启 {@link RemindActivity} 弹窗。
     *
     * @param activity 活动。
     * @param trackBean 跟踪数据。
     */
    public static void openRemindActivity(final Activity activity, final TrackBean trackBean) {
        long startTime = System.currentTimeMillis();
        startRemindActivity(activity, trackBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 强制打开应用程序。
     *
     * @param trackBean 跟踪数据。
     * @param packageName 包名。
     */
    private static void forceOpen(final TrackBean trackBean, final String packageName) {
        long startTime = System.currentTimeMillis();
        // An empty or null package name ends the call with no launch and no callback.
        if (TextUtils.isEmpty(packageName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423701441L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Force-open happens only when the ad carries the force-open flag; a null bean or ad bean
        // is skipped silently.
        if (trackBean != null && trackBean.getAdBean() != null) {
            if (trackBean.getAdBean().isForceOpenApp()) {
                // A package that was already launched once in this process is only logged and
                // never reopened.
                if (forceOpenedPackages.contains(packageName)) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423701441L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                // The foreground test picks between launching now and deferring. The deferred path
                // registers a new lifecycle callback on each call, so repeated calls while in the
                // background register several callbacks; only the first to run launches, because
                // of the set check.
                boolean isAppForeground = AdAppHelper.isAppForeground();
                if (isAppForeground) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                    forceOpenedPackages.add(packageName);
                    AdAppHelper.launchApp(AdAppHelper.getAppContext(), packageName, trackBean, 3);
                } else {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
                    // 等下一次有页面恢复时再打开
                    registerForceOpenCallback(packageName, trackBean);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 安排提醒：按间隔检查包是否已安装，根据系统版本使用 Timer 或定时调度器。
     *
     * @param requestCode 请求码。
     * @param delay 延迟。
     * @param duration 间隔。
     * @param maxCount 最大次数。
     * @param packageName 包名。
     * @param trackBean 跟踪数据。
     * @param requestTime 之前安排提醒时间。
     * @param trackState 上报追踪状态。
     */
    public static void scheduleRemind(final int requestCode, final long delay, final long duration, final int maxCount, final String packageName, final TrackBean trackBean, final long requestTime, final int trackState) {
        long startTime = System.currentTimeMillis();
        // The Timer branch is used only when both the app's target SDK and the device's SDK level
        // are 31 or higher. In every other case, including missing application info, the
        // alarm-based scheduler is used.
        if (AdAppHelper.getAppContext().getApplicationInfo() != null &&
                AdAppHelper.getAppContext().getApplicationInfo().targetSdkVersion >= 31 &&
                Build.VERSION.SDK_INT >= 31) {
            // The Timer owns one background thread. Its tasks, and therefore the install report
            // and tryForceOpen, run on that thread and not on the main thread.
            final Timer timer = new Timer();
            // Any scheduling failure, such as a negative delay or a non-positive interval rejected
            // by Timer.schedule, is swallowed, so no polling happens and nothing is reported.
            try {
                timer.schedule(new TimerTask() {
                    // The counter starts at 1 and is incremented before the comparison, so this
                    // branch makes maxCount - 1 checks. With maxCount 3: the first run raises it
                    // to 2 and continues, and the second run raises it to 3 and stops. With
                    // maxCount 1 or less, it stops after the first run.
                    private int checkCount = 1;

                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        // A null context is passed here, unlike the popup code, which passes the
                        // application context.
                        boolean installed = AdAppHelper.isPackageInstalled(null, packageName);
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("")
                                + packageName + StringDecoder.decode("")
                                + installed + StringDecoder.decode("") + checkCount);
                        if (installed) {
                            InstallReporter.reportInstalled(trackBean, requestTime, SystemClock.elapsedRealtime(), trackState);
                            try {
                                // Both the task and its timer are cancelled, so the timer thread
                                // ends. The cancel calls return quietly if repeated, so the
                                // maxCount check below may cancel again without harm.
                                cancel();
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } catch (Throwable ignored) {
                            }
                            // The install is reported first, using the current elapsedRealtime as
                            // the detection time beside the earlier requestTime. The force-open
                            // then runs after cancellation, so a slow launch cannot overlap
                            // another poll.
                            RemindTracker.tryForceOpen(trackBean, packageName);
                        }
                        // This check also runs on the run that found the package, after
                        // cancellation, so it only adds a second cancel and a log line.
                        if (++checkCount >= maxCount) {
                            try {
                                cancel();
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } catch (Throwable ignored) {
                            }
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701438L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }, delay, duration);
            } catch (Throwable throwable) {
            }
        } else {
            // The package name must be non-null in this branch because hashCode is called on it.
            // The same package always yields the same alarm id, and that id is what the callback
            // later cancels.
            final int alarmId = packageName.hashCode();
            final AlarmScheduler scheduler = SchedulerFactory.getInstance(AdAppHelper.getAppContext()).create(StringDecoder.decode(""));
            // The boolean argument is passed as true for this repeating schedule of delay then
            // interval. What it controls belongs to AlarmScheduler.
            scheduler.schedule(alarmId, delay, duration, true, new AlarmScheduler.AlarmCallback() {
                // Unlike the Timer branch, this counter starts at 0, so up to maxCount checks are
                // made. With maxCount 3, the counter reaches 1, 2 and 3, and the third check
                // cancels.
                private int checkCount = 0;

                @Override
                public void onAlarm(int id) {
                    long startTime = System.currentTimeMillis();
                    boolean installed = AdAppHelper.isPackageInstalled(null, packageName);
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("")
                            + packageName + StringDecoder.decode("") + installed
                            + StringDecoder.decode("") + checkCount
                            + StringDecoder.decode("") + AppUtils.isAppForeground());
                    if (installed) {
                        InstallReporter.reportInstalled(trackBean, requestTime, SystemClock.elapsedRealtime(), trackState);
                        // Cancelling by the id given to the callback stops further alarms before
                        // tryForceOpen runs.
                        scheduler.cancel(id);
                        RemindTracker.tryForceOpen(trackBean, packageName);
                    }
                    // Reaching the limit cancels the alarm whether or not the package was found,
                    // so polling never outlives maxCount alarms.
                    if (++checkCount >= maxCount) {
                        scheduler.cancel(id);
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423701439L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 注册弹框回调。
     *
     * @param requestCode 请求码。
     * @param packageName 包名。
     * @param trackBean 跟踪数据。
     * @param downloadType 下载类型。
     * @param popupType 弹框类型。
     */
    public static void registerPopupCallback(int requestCode, String packageName, TrackBean trackBean, int downloadType, boolean popupType) {
        long startTime = System.currentTimeMillis();
        // Like the force-open callback, this is a one-shot listener for the next activity resumed
        // anywhere in the application.
        Application.ActivityLifecycleCallbacks anonActivitiesLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + popupType);
                // Removed first, so the reminder work below runs at most once per registration,
                // even if it starts RemindActivity, which will itself resume.
                SdkFacade.getApplication().unregisterActivityLifecycleCallbacks(this);
                boolean installed = AdAppHelper.isPackageInstalled(AdAppHelper.getAppContext(), packageName);
                // If the app was installed in the meantime, the resume causes no reminder and no
                // download.
                if (installed) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423701439L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // A true flag selects the reminder path. A false flag restarts the download
                // through startDownload, passing the current elapsedRealtime and the given
                // download type; a null trackBean is not checked on that path.
                if (popupType) {
                    if (trackBean == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701439L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    String requestId = trackBean.getRequestId();
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + requestId + StringDecoder.decode("") + trackBean.getRemindCount());
                    // The count limits each TrackBean to one reminder. It is raised before the ad
                    // bean is checked, so a bean without an ad bean still uses up its one
                    // reminder. For example, a count of 0 becomes 1, and any later resume returns
                    // here.
                    if (trackBean.getRemindCount() < 1) {
                        trackBean.setRemindCount(trackBean.getRemindCount() + 1);
                        if (trackBean.getAdBean() == null) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765423701439L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + requestId
                                + StringDecoder.decode("") + trackBean.getAdBean().getPopWindow()
                                + StringDecoder.decode("") + trackBean.getAdBean().getPushAction());
                        // The two actions are independent. A positive popWindow opens the reminder
                        // screen at once over the resumed activity, and a positive pushAction also
                        // schedules a second popup; one resume can trigger both.
                        if (trackBean.getAdBean().getPopWindow() > 0) {
                            openRemindActivity(activity, trackBean);
                        }
                        if (trackBean.getAdBean().getPushAction() > 0) {
                            // The popup task runs on the main thread 60000 ms (60 seconds) later.
                            // It checks installation again then, so an install during that minute
                            // cancels the popup.
                            HandlerUtils.postToMainDelayed(new ShowPopupTask(activity, trackBean, packageName), 60000L);
                        }
                    }
                } else {
                    AdAppHelper.startDownload(trackBean, SystemClock.elapsedRealtime(), true, downloadType, false);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701439L) {
                    System.out.println(elapsed + "");
                }
            }
        };

        // 注册绑定。
        SdkFacade.getApplication().registerActivityLifecycleCallbacks(anonActivitiesLifecycleCallbacks);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 开启 {@link RemindActivity} 弹窗；未传入活动时使用当前顶层活动。
     *
     * @param activity 活动。
     * @param trackBean 跟踪数据。
     */
    private static void startRemindActivity(final Activity activity, final TrackBean trackBean) {
        long startTime = System.currentTimeMillis();
        // The resumed or given activity is preferred. The top activity from SdkFacade is only a
        // fallback, and if both are null no screen is shown.
        Activity target = activity;
        if (target == null) {
            target = SdkFacade.getTopActivity();
        }
        if (target == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423701441L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Starting from an Activity context keeps the new screen in the caller's task, with no
        // extra intent flags.
        Intent intent = new Intent(target, RemindActivity.class);
        try {
            // The TrackBean is passed as a JSON string extra. If serialization throws, the error
            // is dropped and RemindActivity is still started without that extra.
            intent.putExtra(StringDecoder.decode(""), JSON.toJSONString(trackBean));
        } catch (Throwable throwable) {
        }
        target.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701441L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 延迟显示提醒弹窗的任务；包已安装时不再显示。
     */
    public static class ShowPopupTask implements Runnable {
        /**
         * Only a weak reference is kept, so the task waiting 60 seconds in the handler queue does
         * not keep a finished activity in memory. It may therefore be null when the task runs.
         */
        private final WeakReference<Activity> activityWeakReference;
        private final TrackBean trackBean;
        private final String packageName;

        public ShowPopupTask(Activity activity, TrackBean trackBean, String packageName) {
            activityWeakReference = new WeakReference<>(activity);
            this.trackBean = trackBean;
            this.packageName = packageName;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // The request id is logged only when SdkFacade reports its config as enabled; the rest
            // of run does not depend on this flag.
            if (SdkFacade.isConfigEnabled()) {
                String requestId = null;
                if (this.trackBean != null) {
                    requestId = this.trackBean.getRequestId();
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            }
            String pkgName = this.packageName;
            // An empty package name falls back to the one stored in the ad's app info. If that is
            // also missing, pkgName stays empty or null and is passed on as it is.
            if (TextUtils.isEmpty(pkgName)) {
                if (this.trackBean != null && this.trackBean.getAdBean() != null && this.trackBean.getAdBean().getApp() != null) {
                    pkgName = this.trackBean.getAdBean().getApp().getPackageName();
                }
            }
            boolean installed = AdAppHelper.isPackageInstalled(AdAppHelper.getAppContext(), pkgName);
            // A package installed since the task was posted ends the task without a popup.
            if (installed) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701440L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Activity activity = this.activityWeakReference != null ? activityWeakReference.get() : null;
            // The activity may be null here, either because it was collected or because null was
            // given. PopupLauncher.show receives it unchanged, together with the TrackBean.
            PopupLauncher.show(activity, trackBean);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423701441L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
