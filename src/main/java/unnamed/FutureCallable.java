package unnamed;

/** Starts a task and gives its future. */
public interface FutureCallable<T> {
    ExecutorFuture<T> call() throws Exception;
}
