package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.SoftReference;

/**
 * A soft reference enqueued on the queue held by a {@link QueueHolder}.
 */
@GwtIncompatible
public abstract class CachedReference<T> extends SoftReference<T> implements Releasable {

    public CachedReference(T referent, QueueHolder queueHolder) {
        // The collector enqueues this reference on the holder's queue once the referent is
        // cleared.
        super(referent, queueHolder.queue);
        queueHolder.cleanUp();
    }
}
