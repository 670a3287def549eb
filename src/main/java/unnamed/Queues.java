package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Makes queues. */
public final class Queues {
    private Queues() {
    }

    public static <T> Queue<T> newQueue() {
        return new ArrayDeque<>();
    }
}
