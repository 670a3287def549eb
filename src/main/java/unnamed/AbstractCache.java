package unnamed;

import com.google.common.cache.Cache;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.CacheStats;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

/**
 * This class provides a skeletal implementation of the {@code Cache2} interface. Most
 * operations throw {@link UnsupportedOperationException} unless a subclass overrides them.
 *
 * <p>This class also includes a thread-safe implementation of {@code AbstractCache.StatsCounter}.
 */
@GwtCompatible
public abstract class AbstractCache<K, V> implements Cache<K, V> {
  
  /**
   * Sink for cache statistics; SimpleStatsCounter below is the thread-safe implementation provided
   * with this class.
   */
  public interface StatsCounter {

    /**
     * Records cache hits. This should be called when a cache request returns a cached value.
     *
     * @param count the number of hits to record
     */
    public void recordHits(int count);

    /**
     * Records cache misses. This should be called when a cache request returns a value that was
     * not found in the cache.
     *
     * @param count the number of misses to record
     */
    public void recordMisses(int count);

    /**
     * Records the successful load of a new entry. This should be called when a cache request
     * causes an entry to be loaded and the loading completes successfully.
     *
     */
    public void recordLoadSuccess(long loadTime);

    /**
     * Records the failed load of a new entry. This should be called when a cache request
     * causes an entry to be loaded, but an exception is thrown while loading the entry.
     *
     */
    public void recordLoadException(long loadTime);

    /**
     * Records the eviction of an entry from the cache. This should only been called when an entry
     * is evicted due to the cache's eviction strategy, and not as a result of manual {@linkplain
     * Cache2#invalidate invalidations} of the cache.
     */
    public void recordEvictions();

    /**
     * Returns a snapshot of this counter's values. Note that this may be an inconsistent view, as
     * it may be interleaved with update operations.
     */
    public CacheStats snapshot();
  }

  // Cache methods

  /**
   * {@inheritDoc}
   *
   * <p>This implementation does nothing.
   */
  @Override
  public void cleanUp() {}

  /**
   * {@inheritDoc}
   */
  @Override
  public ImmutableMap<K, V> getAllPresent(Iterable<?> keys) {
    Map<K, V> result = Maps.newLinkedHashMap();
    for (Object key : keys) {
      // A key repeated in the input is looked up only once; later occurrences are skipped.
      if (!result.containsKey(key)) {
        @SuppressWarnings("unchecked")
        K castKey = (K) key;
        // A null result means the key is absent, and such keys are left out of the returned map
        // rather than mapped to null.
        V value = getIfPresent(key);
        if (value != null) {
          result.put(castKey, value);
        }
      }
    }
    // Returns an immutable copy; an empty iterable or no present keys yields an empty map.
    return ImmutableMap.copyOf(result);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This implementation throws {@link UnsupportedOperationException}.
   */
  @Override
  public V get(K key, Callable<? extends V> valueLoader) throws ExecutionException {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * <p>The default implementation iterates over the specified keys, invalidating one at a time.
   * Implementations may be able to optimize.
   */
  @Override
  public void invalidateAll(Iterable<?> keys) {
    for (Object key : keys) {
      // Each call goes through invalidate, which throws UnsupportedOperationException here unless
      // a subclass overrides it.
      invalidate(key);
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>The default implementation throws {@link UnsupportedOperationException}.
   */
  @Override
  public void invalidateAll() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long size() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * <p>This implementation throws {@link UnsupportedOperationException}.
   */
  @Override
  public CacheStats stats() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ConcurrentMap<K, V> asMap() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void invalidate(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
      // Delegates per entry to put; if put throws partway, entries already stored stay stored.
      put(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  // Nested classes

  /**
   * A thread-safe {@code AbstractCache.StatsCounter} implementation for use by {@code
   * Cache2} implementors.
   */
  public static final class SimpleStatsCounter implements StatsCounter {

    private final LongCounter hitCount = LongAddables.create();

    private final LongCounter missCount = LongAddables.create();

    private final LongCounter loadSuccessCount = LongAddables.create();

    private final LongCounter loadExceptionCount = LongAddables.create();

    private final LongCounter totalLoadTime = LongAddables.create();

    private final LongCounter evictionCount = LongAddables.create();

    @Override
    public void recordHits(int count) {
      hitCount.add(count);
    }

    @Override
    public void recordMisses(int count) {
      missCount.add(count);
    }

    @Override
    public void recordLoadSuccess(long loadTime) {
      loadSuccessCount.increment();
      // Load time from both successful and failed loads accumulates into the same total.
      totalLoadTime.add(loadTime);
    }

    @Override
    public void recordLoadException(long loadTime) {
      loadExceptionCount.increment();
      totalLoadTime.add(loadTime);
    }

    @Override
    public void recordEvictions() {
      evictionCount.increment();
    }

    /**
     * A negative sum is taken as overflow past Long.MAX_VALUE and reported as Long.MAX_VALUE; for
     * example Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and comes out as Long.MAX_VALUE.
     */
    private static long saturateNegative(long count) {
      return count < 0 ? Long.MAX_VALUE : count;
    }

    @Override
    public CacheStats snapshot() {
      // Each counter is summed separately, so concurrent updates can leave the six values mutually
      // inconsistent.
      return new CacheStats(
          saturateNegative(hitCount.sum()),
          saturateNegative(missCount.sum()),
          saturateNegative(loadSuccessCount.sum()),
          saturateNegative(loadExceptionCount.sum()),
          saturateNegative(totalLoadTime.sum()),
          saturateNegative(evictionCount.sum()));
    }
    
    /**
     * Increments all counters by the values in {@code other}.
     */
    public void merge(StatsCounter other) {
      // The other counter is read once through its snapshot, so its values are already clamped
      // before being added here.
      CacheStats otherSnapshot = other.snapshot();
      hitCount.add(otherSnapshot.hitCount());
      missCount.add(otherSnapshot.missCount());
      loadSuccessCount.add(otherSnapshot.loadSuccessCount());
      loadExceptionCount.add(otherSnapshot.loadExceptionCount());
      totalLoadTime.add(otherSnapshot.totalLoadTime());
      evictionCount.add(otherSnapshot.evictionCount());
    }
  }
}
