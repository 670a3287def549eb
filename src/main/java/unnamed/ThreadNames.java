/*
 * Static helpers that wrap tasks: one returns a fixed value, one defers submission to an executor,
 * and two run a task under a temporary thread name. Renaming goes through a single method that
 * returns false on SecurityException instead of throwing. The wrappers use that result to decide
 * whether to put the old name back after the task ends.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Callable;

@GwtCompatible(emulated = true)
public final class ThreadNames {
    private ThreadNames() {
    }

    public static boolean setThreadName(String threadName, Thread thread) {
        return trySetThreadName(threadName, thread);
    }

    @GwtIncompatible
    private static boolean trySetThreadName(String threadName, Thread thread) {
        try {
            thread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * The same object is returned from every call, including null if null was passed.
     */
    public static <T> Callable<T> constantCallable(final T result) {
        return new Callable<T>() {
            public T call() {
                return result;
            }
        };
    }

    @Beta
    @GwtIncompatible
    public static <T> FutureCallable<T> submitTask(final Callable<T> task, final ListeningExecutor listeningExecutor) {
        Preconditions3.checkNotNull(task);
        Preconditions3.checkNotNull(listeningExecutor);
        // Nothing is submitted until call runs; each call submits the task again and returns
        // whatever future submit gives.
        return new FutureCallable<T>() {
            public ExecutorFuture<T> call() throws Exception {
                return listeningExecutor.submit(task);
            }
        };
    }

    @GwtIncompatible
    public static Runnable withThreadName(final Runnable runnable, final GwtSupplier<String> nameSupplier) {
        Preconditions3.checkNotNull(nameSupplier);
        Preconditions3.checkNotNull(runnable);
        return new Runnable() {
            public void run() {
                Thread currentThread = Thread.currentThread();
                // The name is read before renaming, so it can be restored in the finally block
                // even if the task throws.
                String oldName = currentThread.getName();
                boolean restoreName = setThreadName((String)nameSupplier.get(), currentThread);

                try {
                    runnable.run();
                } finally {
                    // If the rename was refused, the thread still has its old name, so nothing is
                    // restored.
                    if (restoreName) {
                        setThreadName(oldName, currentThread);
                    }

                }

            }
        };
    }

    @GwtIncompatible
    public static <T> Callable<T> withThreadName(final Callable<T> task, final GwtSupplier<String> nameSupplier) {
        Preconditions3.checkNotNull(nameSupplier);
        Preconditions3.checkNotNull(task);
        return new Callable<T>() {
            public T call() throws Exception {
                Thread currentThread = Thread.currentThread();
                String oldName = currentThread.getName();
                // The supplier is asked again on every run, so each run can use a different name.
                boolean restoreName = setThreadName((String)nameSupplier.get(), currentThread);

                try {
                    return task.call();
                } finally {
                    if (restoreName) {
                        setThreadName(oldName, currentThread);
                    }

                }
            }
        };
    }
}
