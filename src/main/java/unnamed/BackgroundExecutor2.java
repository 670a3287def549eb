/*
 * Process-wide single-thread executor: every task handed to execute or execute2 runs on one worker
 * thread, one after another in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {
    /**
     * One worker thread; a task that blocks delays every task queued behind it, and this class
     * offers no shutdown.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Static shortcut that submits to the shared instance.
     */
    public static void execute2(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        getInstance().execute(runnable);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704469L) {
            System.out.println(cost + "ms)");
        }
    }

    public static BackgroundExecutor2 getInstance() {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor2 instance = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704469L) {
            System.out.println(cost + "ms)");
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        executor.execute(runnable);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704469L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, which the JVM
     * does once and thread-safely, so the executor exists only after the first getInstance call.
     */
    public static class InstanceHolder {
        private static final BackgroundExecutor2 INSTANCE = new BackgroundExecutor2();

        private InstanceHolder() {
        }

        public static BackgroundExecutor2 getInstance() {
            long startTime = System.currentTimeMillis();
            BackgroundExecutor2 backgroundExecutor2 = INSTANCE;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423704469L) {
                System.out.println(cost + "ms)");
            }
            return backgroundExecutor2;
        }
    }

}
