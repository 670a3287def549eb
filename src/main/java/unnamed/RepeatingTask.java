/*
 * Repeats a Runnable on a Handler by posting delayed tick messages, and persists in KeyValueStore2
 * whether the task has ever run. schedule stores the task and delays, then calls start, which
 * queues a start message on first use or a wait message otherwise. TickHandler turns either into a
 * delayed tick that runs the task and posts the next tick one interval later. stop removes pending
 * ticks and re-enables start.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a task repeatedly at a fixed interval through a Handler.
 */
public class RepeatingTask {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_WAIT = 2;
    private static final int MSG_TICK = 3;
    /**
     * Built with Handler's no-argument constructor, so it is bound to the Looper of the thread
     * that creates this object; that thread must have one.
     */
    private Handler handler = new TickHandler();
    private Runnable task;
    private long initialDelay;
    private long interval;
    private KeyValueStore2 prefs = new KeyValueStore2(AppContext2.getApplication(),StringDecoder.decode(""));
    /**
     * Persisted flag read at construction: true once a first run has completed, which makes start
     * wait a full interval instead of the initial delay.
     */
    private boolean prefsLoaded = prefs.getBoolean(StringDecoder.decode(""),
            false);
    /**
     * Guards start so repeated calls without stop do not queue a second chain of ticks.
     */
    private boolean canStart = true;

    public static long getInterval(RepeatingTask o) {
        long now = System.currentTimeMillis();
        long returned = o.interval;
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
        return returned;
    }

    public static Runnable getTask(RepeatingTask o) {
        long now = System.currentTimeMillis();
        Runnable returned = o.task;
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
        return returned;
    }

    public static long getInitialDelay(RepeatingTask o) {
        long now = System.currentTimeMillis();
        long returned = o.initialDelay;
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
        return returned;
    }

    public static void startTask(RepeatingTask o) {
        long now = System.currentTimeMillis();
        o.markStarted();
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    /** Records that the task has run once, so later starts wait the full interval. */
    private void markStarted() {
        long now = System.currentTimeMillis();
        // Sets the in-memory flag and persists it, so this instance and later ones both skip the
        // initial delay.
        prefsLoaded = true;
        prefs.putBoolean(StringDecoder.decode(""), true);
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    /** Stops the task from running. */
    public void stop() {
        long now = System.currentTimeMillis();
        // Only tick messages are removed; canStart is reset so the next start schedules again.
        handler.removeMessages(MSG_TICK);
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        canStart = true;
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    /** Schedules the task to run. */
    public void start() {
        long now = System.currentTimeMillis();
        // When canStart is false the call queues nothing but still logs and leaves canStart false.
        if (canStart) {
            if (!prefsLoaded) {
                // Never run before: first run after the initial delay.
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_WAIT);
            }
        }
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        canStart = false;
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    /** Runs the task at the earliest possible opportunity. */
    public void runNow() {
        long now = System.currentTimeMillis();
        stop();
        // Runs synchronously on the caller's thread; because stop cleared the ticks, no further
        // runs happen until start is called again.
        task.run();
        if (!prefsLoaded) {
            // Just started this for the first time, ever.
            markStarted();
        }
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    /** Schedule a Runnable to be repeated at some interval. **/
    public void schedule(Runnable task, long initialDelay, long interval) {
        // If ticks are already running, start queues nothing, but ticks read the fields when they
        // fire, so the new task and interval take effect from the next tick.
        long now = System.currentTimeMillis();
        this.task = task;
        this.initialDelay = initialDelay;
        this.interval = interval;
        start();
        now = System.currentTimeMillis() - now;
        if (now > 1765423698301l) {
            System.out.println(now + "");
        }
    }

    public class TickHandler extends Handler {
        private TickHandler() {}

        @Override
        public void handleMessage(Message msg) {
            long now = System.currentTimeMillis();
            switch (msg.what) {
                case MSG_START:
                    // Not started before: first tick after the initial delay, marked by arg1.
                    Message tick = Message.obtain();
                    tick.what = MSG_TICK;
                    // arg1 carries the initial delay cast to int so the tick can recognise itself
                    // as the first run; ticks posted by sendEmptyMessageDelayed have arg1 0.
                    tick.arg1 = (int) getInitialDelay(RepeatingTask.this);
                    sendMessageDelayed(tick, getInitialDelay(RepeatingTask.this));
                    break;
                case MSG_WAIT:
                    // Wait the standard interval before first run.
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
                    break;
                case MSG_RESET:
                    // Reset the timer to the standard interval.
                    removeMessages(MSG_TICK);
                    // Removing first leaves a single pending tick once the timer restarts at one
                    // interval.
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
                    break;
                case MSG_TICK:
                    getTask(RepeatingTask.this).run();
                    // With an initial delay of 0, every later tick also has arg1 0 and matches, so
                    // startTask runs on each tick and rewrites the same stored flag.
                    if (msg.arg1 == getInitialDelay(RepeatingTask.this)) {
                        // We ran for the first time; remember it so later
                        // starts wait the full interval.
                        startTask(RepeatingTask.this);
                    }
                    // Each tick posts the next one, so the chain continues until stop removes it.
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
                    break;
            }
            now = System.currentTimeMillis() - now;
            if (now > 1765423698301l) {
                System.out.println(now + "");
            }
        }
    }
}
