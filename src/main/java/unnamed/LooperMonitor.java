/*
 * Hooks the main Looper's message logging to time each dispatched message and to run tasks at set
 * delays after the dispatch starts. The Printer spots the looper's start and finish lines, calls
 * dispatchStarted and dispatchFinished, and forwards each line to the logger that was there before
 * it. Those calls post messages 0 and 1 to a handler on a background thread. There handleMessage
 * walks the delay-keyed task table in key order, posting message 2 for each next delay and
 * cancelling pending ones when the dispatch ends. postTasks and that thread share the table under
 * its own lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/**
 * UI主线程的message Looper监控类，全局单例
 */
public class LooperMonitor implements Handler.Callback {
    private static LooperMonitor instance;

    /**
     * Index in delayedTasks of the next group to run for the current dispatch; message 0 resets it
     * to 0 and each group that runs advances it.
     */
    private int taskIndex = 0;
    /**
     * Maps a delay in milliseconds after dispatch start to its tasks; SparseArray keeps keys
     * ascending, so index order is time order and an Integer.MAX_VALUE key is always last.
     */
    private final SparseArray<List<Runnable>> delayedTasks = new SparseArray<>();

    /**
     * Uptime when the current message began dispatching; every message 2 is timed from it.
     */
    private long dispatchTimeMs;

    private final List<Printer> dispatchPrinters = new LinkedList<>();

    private long finishedTimeMs;

    private final List<Printer> finishPrinters = new LinkedList<>();

    /**
     * Bound to the shared background thread, so posted tasks run there rather than on the main
     * thread being timed.
     */
    private Handler handler;
    /**监控注入状态保持，只注入一次**/
    private boolean installed = false;
    /**
     * Receives every line the main Looper logs around a message; the matched prefixes are the ones
     * Looper prints before and after dispatch. It goes through getInstance, so the first logged
     * line can create the monitor.
     */
    private static final Printer msmsPrinter = new Printer() {
        @Override
        public void println(String str) {
            if (null == str) {
                return;
            }
            if (str.startsWith(">>>>> Dispatching")) {
                getInstance().dispatchStarted(str);
            } else if (str.startsWith("<<<<< Finished")) {
                getInstance().dispatchFinished(str);
            }

            // Forwarding keeps the earlier logger working, and the identity check stops the
            // printer calling itself in a loop.
            if (getOriginalPrinter() != null && getOriginalPrinter() != getPrinter()) {
                getOriginalPrinter().println(str);
            }

        }
    };

    /**
     * Set by install to the printer the main Looper had before; null when there was none or it was
     * already this monitor's printer.
     */
    private static Printer originalPrinter = null;

    private boolean traceStarted = false;

    @Override
    public boolean handleMessage(Message msg) {
        try {
            synchronized (delayedTasks) {
            // A queued message 0 means a newer dispatch has started, so this message is dropped;
            // that 0 will reset taskIndex and reschedule from the new start time.
            if (handler.hasMessages(0)) {
                return true;
            }
            switch (msg.what) {
                case 0:
                    // Key 0 tasks run at once; since keys are sorted, only index 0 can hold key 0.
                    taskIndex = 0;
                    if (delayedTasks.size() != 0) {
                        if (delayedTasks.keyAt(0) == 0) {
                            runTasks(delayedTasks.valueAt(0));
                            taskIndex++;
                        }
                    }
                    break;
                case 1:
                    // Cancels the pending delay, so groups whose delay exceeds the message's run
                    // time don't fire; e.g. keys 100 and 150 with a 120 ms message run only the
                    // 100 group.
                    handler.removeMessages(2);
                    if (delayedTasks.size() != 0) {
                        int last = delayedTasks.size() - 1;
                        int waitTime = delayedTasks.keyAt(last);
                        // Tasks keyed with Integer.MAX_VALUE run when the dispatch finishes.
                        if (waitTime == Integer.MAX_VALUE) {
                            runTasks(delayedTasks.get(Integer.MAX_VALUE));
                        }
                    }
                    // Returns before the rescheduling below, so nothing more is posted for a
                    // finished dispatch.
                    return true;
                case 2:
                    runTasks(delayedTasks.valueAt(taskIndex));
                    taskIndex++;
                    break;
                default:
                    break;
            }
            // Schedules the next group at its absolute time; the Integer.MAX_VALUE group gets no
            // timer and waits for message 1.
            if (taskIndex < delayedTasks.size()) {
                int key = delayedTasks.keyAt(taskIndex);
                if (Integer.MAX_VALUE == key) {
                    return true;
                }
                handler.sendEmptyMessageAtTime(2, dispatchTimeMs + key);
            }
            }
        } catch (Throwable th) {
        }
        return true;
    }

    private LooperMonitor() {
        // Creating the monitor also installs its printer, so any instance is already hooked into
        // the main Looper.
        HandlerThread mHandlerThread = DefaultHandlerHolder.ensureHandlerThread();
        handler = new Handler(mHandlerThread.getLooper(), this);
        install();
    }

    /**
     * Reads the main Looper's private mLogging field by reflection; on failure the error is logged
     * and null means there is no logger to forward to.
     */
    private Printer getLoggingPrinter() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Field field = looperClass.getDeclaredField("mLogging");
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch (Exception e) {
            NpthErrorLogger.logError(e);
        }
        return null;
    }

    /**
     * A printer that throws stops the rest of the list; the exception is logged as a warning.
     */
    private synchronized void notifyPrinters(List<? extends Printer> printers, String msg) {
        if (printers == null || printers.isEmpty()) {
            return;
        }
        try {
            for (Printer p : printers) {
                p.println(msg);
            }
        } catch (Exception e) {
            NpthErrorLogger.logWarning(e);
        }

    }

    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * A task that throws ends its group, and tasks after it in the list are skipped for this
     * dispatch.
     */
    private static void runTasks(List<? extends Runnable> runnables) {
        if (runnables == null || runnables.isEmpty()) {
            return;
        }
        try {
            for (Runnable r : runnables) {
                r.run();
            }
        } catch (Exception e) {
            NpthErrorLogger.logWarning(e);
        }

    }

    public static Printer getPrinter() {
        return msmsPrinter;
    }

    public static Printer getOriginalPrinter() {
        return originalPrinter;
    }

    /**
     * Files one run of the task at delay milliseconds after each later dispatch start that the
     * dispatch outlasts.
     */
    public void postDelayed(long delay, Runnable task) {
        postTasks(delay, task, 1, 0);
    }

    public void install() {

        // Without the flag a second call would re-read mLogging and overwrite originalPrinter.
        if (installed) {
            return;
        }

        installed = true;
        originalPrinter = getLoggingPrinter();
        if (originalPrinter == msmsPrinter) {
            originalPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(msmsPrinter);

    }

    public void dispatchFinished(String str) {
        finishedTimeMs = SystemClock.uptimeMillis();

        try {
            // Drops any pending delay before queuing the finish message, so no timed group runs
            // after the message has ended.
            handler.removeMessages(2);
            notifyPrinters(finishPrinters, str);
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            NpthErrorLogger.logError(e);
        }
    }

    /**
     * Files the task under times keys delay, delay+interval and so on; e.g. delay 100, times 3,
     * interval 50 gives keys 100, 150 and 200. A negative delay is ignored, times 0 adds nothing,
     * and each key is cast to int. Nothing in this class removes entries, so each group runs again
     * on every dispatch that lasts long enough.
     */
    public void postTasks(long delay, Runnable task, int times, long interval) {
        long postTime = delay;
        if (postTime < 0) {
            return;
        }
        synchronized (delayedTasks) {
        for (int i = 0; i < times; i++) {
            // Tasks with the same delay share one list and run in insertion order; the same task
            // added twice runs twice.
            List<Runnable> tasks = delayedTasks.get((int) postTime);
            if (tasks == null) {
                tasks = new LinkedList<>();
                delayedTasks.put((int) postTime, tasks);
            }
            tasks.add(task);
            postTime += interval;
        }
        }
    }

    public void dispatchStarted(String msg) {
        if (!traceStarted) {
            Trace.startTrace(32L);
            traceStarted = true;
        }
        // Taken before message 0 is sent, so every delay is measured from this moment.
        dispatchTimeMs = SystemClock.uptimeMillis();

        try {
            notifyPrinters(dispatchPrinters, msg);
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            NpthErrorLogger.logWarning(e);
        }

    }
}
