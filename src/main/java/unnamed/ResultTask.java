package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the first result it gets to its callback and drops the later ones: a wait that both an
 * answer and a timeout can end (see {@link DelayedResultCallback}) ends once.
 */
public class ResultTask<T> implements ResultCallback7<T> {
    private final ResultCallback7<T> callback;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public ResultTask(ResultCallback7<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(T result) {
        if (done.compareAndSet(false, true) && callback != null) {
            callback.onResult(result);
        }
    }
}
