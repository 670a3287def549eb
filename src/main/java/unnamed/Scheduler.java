package unnamed;

import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.jgit.lib.internal.WorkQueue;

/** The shared executor that runs delayed git work (progress reports); jgit's own work queue. */
public final class Scheduler {
    private Scheduler() {
    }

    public static ScheduledExecutorService get() {
        return WorkQueue.getExecutor();
    }
}
