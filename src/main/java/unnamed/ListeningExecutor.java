package unnamed;

import java.util.concurrent.Callable;

/** An executor that gives futures of the tasks it runs. */
public interface ListeningExecutor {
    <T> ExecutorFuture<T> submit(Callable<T> task);
}
