package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The SDK's shared background thread pool. */
public class BackgroundExecutor {

    private static volatile ExecutorService executor;

    public static ExecutorService getInstance() {
        if (executor == null) {
            synchronized (BackgroundExecutor.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }

    public static void execute(Runnable runnable) {
        getInstance().execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        return getInstance().submit(runnable);
    }

    /** Runs the task on the background pool. */
    public static void removeFromBackground(Runnable runnable) {
        execute(runnable);
    }
}
