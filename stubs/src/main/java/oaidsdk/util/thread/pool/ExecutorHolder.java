package oaidsdk.util.thread.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the OAID SDK's thread pool (the SDK is not served): one background thread. */
public class ExecutorHolder {
    private static volatile ExecutorService executor;

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (ExecutorHolder.class) {
                if (executor == null) executor = Executors.newSingleThreadExecutor();
            }
        }
        return executor;
    }
}
