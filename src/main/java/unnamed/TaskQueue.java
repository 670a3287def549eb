/*
 * Runs DownloadTask.TaskCallback objects on a pool built by ThreadPools.newThreadPool with a count
 * of 3, behind a process-wide singleton. TaskQueue's synchronized methods forward to one
 * TaskExecutor. The executor wraps each callback in a QueuedTask so it can be matched against a
 * listener and cancelled while still waiting in the LinkedBlockingQueue handed to the pool.
 * shutdown stops the pool and at once builds a fresh queue and pool, so the instance stays usable
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskQueue {
    private final TaskExecutor executor;

    public TaskQueue() {
        executor = new TaskExecutor();
    }

    /**
     * Holder idiom: the JVM runs the static block once, on first access through get, so creating
     * the queue and registering the listener happen lazily without explicit locking.
     */
    public static class InstanceHolder {
        private static final TaskQueue INSTANCE;

        static {
            INSTANCE = new TaskQueue();
            // The hub listener is registered once, together with the singleton's creation.
            MessageSnapshotHub.getInstance().setListener(new ConfigListener());
        }

        private InstanceHolder() {
        }

        public static TaskQueue get() {
            return INSTANCE;
        }
    }

    public static TaskQueue getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Synchronizing on the TaskQueue keeps cancelAll, remove and submit from running while
     * shutdown swaps in a new queue and pool.
     */
    public synchronized void cancelAll(final DownloadListener3 listener) {
        executor.cancelMatching(listener);
    }

    public synchronized void shutdown() { executor.shutdownNow(); }

    public synchronized void remove(final DownloadTask.TaskCallback animator) {
        executor.removeTask(animator);
    }

    public synchronized void submit(final DownloadTask.TaskCallback animator) {
        executor.execute(animator);
    }

    /**
     * Pairs one callback with a cancel flag. The flag is checked only when a pool thread picks the
     * task up, so cancelling does not stop a callback that is already running.
     */
    public static class QueuedTask implements Runnable {
        private final DownloadTask.TaskCallback animator;
        private boolean cancelled;

        public QueuedTask(DownloadTask.TaskCallback animator) {
            this.animator = animator;
            this.cancelled = false;
        }

        public void cancel() { cancelled = true; }

        /**
         * Compares the specified object to this Runnable's task.
         *
         * Returns true if the object is this Runnable, or if the object is
         * this Runnable's task.
         */
        @Override public boolean equals(Object o) {
            if (super.equals(o)) {
                return true;
            }

            // This is a reference comparison, so a different callback that is equal by its own
            // equals does not match.
            return o == animator;
        }

        @Override public void run() {
            if (cancelled) {
                return;
            }

            animator.start();
        }

        /**
         * A null callback never matches; otherwise tryDispatch decides. cancelMatching calls it
         * for every task still waiting.
         */
        public boolean matches(DownloadListener3 listener) {
            return this.animator != null
                    && this.animator.tryDispatch(listener);
        }
    }

    public static class TaskExecutor {
        private LinkedBlockingQueue<Runnable> taskQueue;
        private ThreadPoolExecutor threadPool;

        public TaskExecutor() {
            initThreadPool();
        }

        /**
         * Builds both the queue and the pool, and runs again on shutdown. The queue is handed to
         * the pool, so iterating taskQueue sees tasks not yet started.
         */
        private void initThreadPool() {
            taskQueue = new LinkedBlockingQueue<>();
            threadPool = ThreadPools.newThreadPool(3,
                    taskQueue, StringDecoder.decode(""));
        }

        /**
         * Each submission gets a new wrapper, so submitting the same callback twice queues two
         * separate tasks.
         */
        public void execute(DownloadTask.TaskCallback animator) {
            threadPool.execute(new QueuedTask(animator));
        }

        public void removeTask(DownloadTask.TaskCallback task) {
            taskQueue.remove(task);
        }

        public void cancelMatching(final DownloadListener3 listener) {
            if (listener == null) {
                DebugLog.warn(this,
                        StringDecoder.decode(""));
                return;
            }

            // Matches are collected first and removed afterwards, rather than removed while the
            // queue is being iterated.
            final List<Runnable> needRemove = new ArrayList<>();
            for (Runnable target : taskQueue) {
                // The cast holds because execute only ever submits QueuedTask wrappers to this
                // pool.
                QueuedTask task = (QueuedTask)target;
                if (task.matches(listener)) {
                    // A task is also flagged cancelled, so if a worker takes it before the removal
                    // below, run returns without starting it.
                    task.cancel();
                    needRemove.add(target);
                }
            }

            if (needRemove.isEmpty()) {
                return;
            }

            if (DebugLog.enabled) {
                final int num = needRemove.size();
                DebugLog.debug(this,
                        StringDecoder.decode(""),
                        num, listener);
            }

            for (Runnable removeItem : needRemove) {
                // ThreadPoolExecutor.remove takes the task out of the work queue only if it is
                // still there.
                threadPool.remove(removeItem);
            }
        }

        public void shutdownNow() {
            if (DebugLog.enabled) {
                DebugLog.debug(this,
                        StringDecoder.decode(""),
                        taskQueue.size());
            }

            // shutdownNow interrupts running workers and drops the queued tasks unrun; the pool
            // built next receives all later submissions.
            threadPool.shutdownNow();
            initThreadPool();
        }
    }
}
