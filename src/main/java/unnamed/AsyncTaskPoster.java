/*
 * Posts tasks to the event bus together with a stored scheduler object, either on the caller's
 * thread or through a single background worker. One process-wide instance lives in the nested
 * holder class and is built when that holder class is first loaded. Both dispatch paths pass along
 * whatever `setScheduler` stored, so call it before dispatching, or null is passed.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskPoster {

    private NotificationBuilders.ExtendedNotificationBuilder scheduler;
    private Executor executor;

    public static class InstanceHolder {
        private static final AsyncTaskPoster INSTANCE = new AsyncTaskPoster();

        private InstanceHolder() {}

        public static AsyncTaskPoster getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static AsyncTaskPoster getInstance() {
        return InstanceHolder.getInstance();
    }

    public void dispatch(final PostedTask task) {
        EventBusHolder.getInstance().post(scheduler, task);
    }

    /**
     * The executor is created on the first call and reused afterwards; `synchronized` keeps two
     * first calls from each building one. One task can run while 16 wait in the queue, so at most
     * 17 tasks are held at once.
     */
    public synchronized void dispatchAsync(final PostedTask task) {
        if (null == executor) {
            // Single worker with a bounded queue; overflowing tasks are dropped.
            executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(16),
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The scheduler is read when the task runs, not when it is queued, so a
                // `setScheduler` call made in between changes what queued tasks post with.
                EventBusHolder.getInstance()
                        .post(
                                getScheduler(AsyncTaskPoster.this),
                                task);
            }
        });
    }

    public AsyncTaskPoster setScheduler(NotificationBuilders.ExtendedNotificationBuilder scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public static NotificationBuilders.ExtendedNotificationBuilder getScheduler(AsyncTaskPoster poster) {
        return poster.scheduler;
    }
}
