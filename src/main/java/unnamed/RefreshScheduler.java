/*
 * Runs flushLog repeatedly on a delay and period taken from a config listener, or on fixed
 * defaults when no scheduler config is present. start is the entry point. schedule2 picks between
 * a java.util.Timer and an alarm scheduler by Android version, replacing any earlier schedule so
 * only one stays active. Each run of flushLog initializes ad loaders, posts an event and writes a
 * dated log line. The timer and alarm scheduler live in static fields shared by every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RefreshScheduler {
    private static final String logFileName = StringDecoder.decode("");
    /**
     * 5 minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final int defaultDelay = 5 * 60 * 1000;
    /**
     * 25 minutes in milliseconds: 25 * 60 * 1000 = 1500000.
     */
    private static final int defaultPeriod = 25 * 60 * 1000;
    /**
     * Holds the single active Timer on the newer-Android path; schedule2 cancels it before
     * creating another.
     */
    private static Timer timer = null;
    /**
     * Created once and reused on the older-Android path; later calls cancel alarm 4 on it instead
     * of building a new one.
     */
    private static AlarmScheduler jobScheduler = null;

    public static void scheduleAndTime (final long delay, final long period) {
        long __st = System.currentTimeMillis();
        schedule2(delay, period);
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }

    public static void flushLog() {
        long __st = System.currentTimeMillis();
        Application context = SdkFacade.getApplication();
        // When no Application is available, loader initialization, the event and onAppStarted are
        // skipped, but the dated log line is still written.
        if (context != null) {
            AdLoaderManager3.getInstance().initAll();
            JSONObject extras = new JSONObject();
            EventReporter.postEvent(StringDecoder.decode(""), extras);
            onAppStarted(context);
        }
        log(currentDate() + StringDecoder.decode(""));
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }

    public static String currentDate() {
        long __st = System.currentTimeMillis();
        Date date = new Date();
        // A new SimpleDateFormat is built on every call, so no formatter is shared between the
        // timer thread and other callers.
        String r = new SimpleDateFormat(StringDecoder.decode("")).format(date);
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
        return r;
    }

    private static void onAppStarted(Context context) {
        long __st = System.currentTimeMillis();
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }

    public static void start() {
        long __st = System.currentTimeMillis();
        // With a scheduler config, scheduling waits for its onSchedule callback; without one, the
        // defaults are scheduled immediately.
        if (SdkFacade.getConfig().getScheduler() != null) {
            SdkFacade.getConfig().getScheduler().register(new ScheduleConfig.ConfigListener() {
                @Override
                public void onSchedule(long start_delay, long interval_time) {
                    long __st = System.currentTimeMillis();
                    // Non-positive values fall back to the defaults: onSchedule(0, 600000)
                    // schedules with delay 300000 and period 600000.
                    start_delay = (start_delay <= 0) ? defaultDelay : start_delay;
                    interval_time = (interval_time <= 0) ? defaultPeriod : interval_time;
                    scheduleAndTime(start_delay, interval_time);
                    long __cost = System.currentTimeMillis() - __st;
                    if (__cost > 1765423698774L) {
                        System.out.println(__cost + "");
                    }
                }
            });
        } else {
            schedule2(defaultDelay, defaultPeriod);
        }
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }

    private static void schedule2(long start_delay, long interval_time) {
        long __st = System.currentTimeMillis();
        log(currentDate() + StringDecoder.decode(""));

        // The Timer is used only when both the app's targetSdkVersion and the running device are
        // Android 12 (S) or later. If either is lower, for example targetSdkVersion 30 on an
        // Android 13 device, the alarm scheduler path runs.
        if (SdkFacade.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Cancelling the old Timer first keeps repeated scheduling calls from stacking several
            // periodic flushLog tasks.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // The Timer runs this task on its own background thread, first after start_delay ms
            // and then every interval_time ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long __st = System.currentTimeMillis();
                    flushLog();
                    long __cost = System.currentTimeMillis() - __st;
                    if (__cost > 1765423698775L) {
                        System.out.println(__cost + "");
                    }
                }
            }, start_delay, interval_time);
        } else {
            // Alarm id 4 is reused, so cancelling it before scheduling again leaves one repeating
            // alarm; the scheduler itself is built only on first use.
            if (jobScheduler != null) {
                jobScheduler.cancel(4);
            } else {
                jobScheduler = SchedulerFactory.getInstance(SdkFacade.getApplication())
                        .create(StringDecoder.decode(""));
            }
            jobScheduler.scheduleRepeating(4,
                    start_delay,
                    interval_time,
                    true,
                    new AlarmScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm(int alarmId) {
                            long __st = System.currentTimeMillis();
                            flushLog();
                            long __cost = System.currentTimeMillis() - __st;
                            if (__cost > 1765423698775L) {
                                System.out.println(__cost + "");
                            }
                        }
                    }
            );
        }
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }

    private static void log(String text) {
        long __st = System.currentTimeMillis();
        // The two outputs are independent. Logcat is written when config is enabled, and the tag
        // log file when the config exists and has logging on. Either, both or neither may run.
        if (SdkFacade.isConfigEnabled()) {
            Log.i(StringDecoder.decode(""), text);
        }
        if (SdkFacade.getConfig() != null ? SdkFacade.getConfig().isLogEnabled() : false) {
            // A TagLog is created for each message, always with the static logFileName.
            TagLog logger = Logger3.createTagLog(logFileName);
            logger.log(text);
        }
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423698775L) {
            System.out.println(__cost + "");
        }
    }
}
