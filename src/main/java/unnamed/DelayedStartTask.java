/*
 * Posts a one-shot task to a shared handler that sends a report, passing whether the network is
 * available, and then tells TaskRunner to finish. Scheduling is skipped when the ad manager's app
 * source differs from this package's name.
 */
package unnamed;

import android.content.Context;

public final class DelayedStartTask implements Runnable {

    public static void schedule(Context context) {
        scheduleDelayed(context, 0);
    }

    public static void scheduleDelayed(Context context, int delay) {
        try {
            // If reading the app source throws, the exception is swallowed and the task is still
            // posted, so a failure here never blocks scheduling.
            if (!AdSdkState.getAdManager().getAppSource().equals(context.getPackageName())) {
                // Only schedule when the source matches this package
                return;
            }
        } catch (Exception e) {
            // Ignore
        }

        DefaultHandlerHolder.getHandler().postDelayed(new DelayedStartTask(context), delay);
    }

    private Context context;

    private DelayedStartTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ReportSender r = new ReportSender(context);
            r.send(NetworkUtil.isNetworkAvailable(context));
        } catch (Throwable th) {
            try {
                // The finally block makes finish run even if logging the error throws.
                NpthErrorLogger.logError(th);
            } finally {
                TaskRunner.of(DefaultHandlerHolder.getHandler(), context).finish();
            }
            return;
        }

        TaskRunner.of(DefaultHandlerHolder.getHandler(), context).finish();
    }
}
