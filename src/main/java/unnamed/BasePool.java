package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** A small pool of reusable keys: at most {@link #MAX_SIZE} released keys are kept for reuse. */
public abstract class BasePool<T extends Poolable> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> pool = new ArrayDeque<>(MAX_SIZE);

    /** A released key, or a new one when none is kept. */
    public T acquire() {
        T result = pool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void release(T key) {
        if (pool.size() < MAX_SIZE) {
            pool.offer(key);
        }
    }

    public abstract T create();
}
