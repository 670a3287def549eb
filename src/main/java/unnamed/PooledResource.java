/*
 * Wraps a Resource so that its recycle is held back until the wrapper is unlocked, reusing
 * wrappers through a thread-safe pool sized 20. obtain draws a wrapper and starts it locked;
 * recycle marks it recycled and, once unlocked, recycles the inner resource and returns the
 * wrapper to the pool; unlock clears the lock and completes any recycle already requested.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;

/** Pooled resource wrapper that defers recycling of the wrapped resource while it is locked. */
public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  private static final Pools.Pool<PooledResource<?>> POOL =
      FactoryPools.threadSafe(
          20,
          new FactoryPools.Factory<PooledResource<?>>() {
            @Override
            public PooledResource<?> create() {
              return new PooledResource<Object>();
            }
          });

  private final StateVerifier stateVerifier = StateVerifier.newInstance();
  private Resource<Z> resource;
  private boolean isLocked;
  private boolean isRecycled;

  @SuppressWarnings("unchecked")
  @NonNull
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // acquire builds a new wrapper through the factory when the pool is empty; checkNotNull guards
    // against a null result.
    PooledResource<Z> result = (PooledResource<Z>) Preconditions.checkNotNull(POOL.acquire());
    result.init(resource);
    return result;
  }

  private void init(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  /**
   * Clearing the reference before release keeps pooled wrappers from holding on to a recycled
   * resource.
   */
  private void reset() {
    resource = null;
    POOL.release(this);
  }

  @NonNull
  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    // Finishes a recycle that arrived while locked: recycle now sees isLocked false and frees the
    // inner resource.
    if (isRecycled) {
      recycle();
    }
  }

  @NonNull
  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      reset();
    }
  }

  @NonNull
  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }
}
