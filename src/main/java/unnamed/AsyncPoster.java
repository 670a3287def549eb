/*
 * Runs event dispatch off the caller's thread. Each onResult call queues one pending post and
 * schedules one run on the event bus executor. Each run takes one post from the queue and
 * dispatches it, so the number of runs matches the number of posts.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理用于线程分离的异步事件。
 */
public class AsyncPoster implements Runnable, ResultCallback3 {

    private final EventBus eventBus;
    private final PendingPostQueue queue;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void onResult(AdResult subscription, Object event) {
        // The post is queued before execute is called, so the run it schedules finds it waiting.
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        // Every run is paired with an earlier enqueue, so an empty queue here means the pairing
        // was broken.
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.dispatch(pendingPost);
    }
}
