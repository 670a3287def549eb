package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.WeakReference;

/**
 * A weak reference registered with the reference queue held by the given {@link QueueHolder}.
 */
@GwtIncompatible
public abstract class WeakCleanupReference<T> extends WeakReference<T> implements Releasable {
  public WeakCleanupReference(T referent, QueueHolder queue) {
    super(referent, queue.queue);
    // Called after super, so the reference is already registered with the queue when the holder is
    // told.
    queue.onReferenceCreated();
  }
}
