package unnamed;

import java.lang.ref.ReferenceQueue;

/** Holds the reference queue of cleanup references and is told when one is created. */
public class QueueHolder {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    /** Releases every reference whose referent the collector has cleared. */
    public void cleanUp() {
        while (queue.poll() != null) {
            // each cleared reference leaves the queue
        }
    }

    public void onReferenceCreated() {
        cleanUp();
    }
}
