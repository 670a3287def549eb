/*
 * Queues event and target pairs and drains them on the EventBus's executor, handing each one to
 * the bus for dispatch.
 */
package unnamed;

import java.util.logging.Level;
import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher implements Runnable, ResultCallback3 {
    private final EventBus host;
    private final PendingPostQueue queue;
    private volatile boolean running;

    public EventDispatcher(EventBus eventBus) {
        host = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void onResult(AdResult event, Object target) {
        PendingPost pendingPost = PendingPost.of(event, target);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // A drain task is started only when none is flagged as running, so a burst of results
            // shares one task.
            if (!running) {
                running = true;
                host.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            PendingPost pendingPost;
            do {
                pendingPost = queue.poll(1000);
                if (pendingPost == null) {
                    // The second poll runs under the same lock as onResult, so a post queued after
                    // the timed poll is either picked up here or sees running cleared and starts a
                    // new task.
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            running = false; // no more work for us to do
                            return;
                        }
                    }
                }
                host.dispatch(pendingPost);
            } while (true);
        } catch (InterruptedException e) {
            host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            running = false;
        }
    }
}
