/*
 * Polls once a minute whether a given package has become installed, and sends an event naming that
 * package and its parent once it has. startPeriodic logs and schedules a PollingTask on a single
 * Timer shared by every task. Each run checks the package; on success it sends the event and
 * cancels itself, and otherwise it counts the attempt and cancels itself after the fifth. Every
 * method also wraps its work in clock reads that print the elapsed time only above a fixed
 * constant.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class ScheduledTaskRunner {

    private static final long PERIOD_MS = 60L * 1000L;
    /**
     * Created when the class loads and shared by every scheduled task, so all polling runs on one
     * timer thread.
     */
    private static final Timer timer = new Timer();

    /**
     * 停止定时任务
     * @param task 要停止的任务
     */
    public static void stopTask(TimerTask task) {
        final long time = System.currentTimeMillis();
        cancelTask(task);
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423707075L) {
            System.out.println(elapsed + "");
        }
    }

    // 开始定时轮询检查安装状态
    public static void startPeriodic(String currentPkg, String parentPkg) {
        final long time = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(""),
                StringDecoder.decode("") + currentPkg + StringDecoder.decode(""));

        // The first check runs one minute after scheduling, then once a minute; calling this twice
        // starts two independent tasks.
        timer.schedule(new PollingTask(currentPkg, parentPkg), PERIOD_MS, PERIOD_MS);
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423707075L) {
            System.out.println(elapsed + "");
        }
    }

    // 轮询任务实现
    public static class PollingTask extends TimerTask {
        private final String currentPkg;
        private final String parentPkg;
        /**
         * Per-task attempt counter, touched only from run on the timer thread.
         */
        private int count = 0;

        public PollingTask(String currentPkg, String parentPkg) {
            this.currentPkg = currentPkg;
            this.parentPkg = parentPkg;
        }

        @Override
        public void run() {
            final long time = System.currentTimeMillis();
            // AppContext2.getApplication() supplies the context, and PackageUtils does the actual
            // check.
            boolean isInstalled = PackageUtils.isPackageInstalled(AppContext2.getApplication(), currentPkg);
            Logger3.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + currentPkg + StringDecoder.decode("") + isInstalled
                    + StringDecoder.decode("") + count);

            if (isInstalled) {
                RequestParams.newEvent(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), currentPkg)
                        .put(StringDecoder.decode(""), parentPkg)
                        .send();
                // Cancelling inside run stops later runs; the current run finishes and returns
                // below.
                stopTask(this); // 检测到安装后停止任务
                final long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1765423707074L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            // Trace: runs 1 to 4 raise count from 0 to 4, and run 5 sees 4 and cancels, so a
            // package that is never found is checked five times, the last about five minutes after
            // scheduling.
            if (count < 4) {
                count++;
            } else stopTask(this);
            final long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765423707074L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 取消定时任务
     */
    private static void cancelTask(TimerTask task) {
        final long time = System.currentTimeMillis();
        // A null task is ignored; cancelling a task that is already cancelled has no further
        // effect.
        if (task != null) {
            task.cancel();
        }
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423707075L) {
            System.out.println(elapsed + "");
        }
    }
}
