package unnamed;

import java.util.Map;

import javax.management.MXBean;

/**
 * MXBean for CacheStats
 */
@MXBean
public interface CacheStatsMXBean {

  /**
   * @return the number of cache hits
   */
  long hitCount();

  /**
   * @return the number of cache misses
   */
  long missCount();

  /**
   * Returns the total number of loads, defined as {@code loadSuccessCount + loadExceptionCount}.
   *
   * @return the total number of loads
   */
  default long loadCount() {
    return loadSuccessCount() + loadExceptionCount();
  }

  /**
   * @return the number of loads that threw an exception
   */
  long loadExceptionCount();

  /**
   * @return the total time spent loading values
   */
  long totalLoadTime();

  /**
   * @return the number of successful loads
   */
  long loadSuccessCount();

  /**
   * @return the number of evicted entries
   */
  long evictionCount();

  // Derived statistics

  /**
   * @return the cache maxSize
   */
  long getMaxSize();

  /**
   * Returns the current size of the cache.
   *
   * @return the current cache size
   */
  long getCacheSize();


  /**
   * Returns the hit rate of the cache, defined as {@code hitCount / requestCount}, or {@code 1.0}
   * when {@code requestCount == 0}.
   *
   * @return the {@code double} value of ratio of hitCount to requestCount
   */
  default double hitRate() {
    long requestCount = requestCount();
    return (requestCount == 0) ? 1.0 : (double) hitCount() / requestCount;
  }

  /**
   * Returns the number of lookups, defined as {@code hitCount + missCount}.
   *
   * @return the number of lookups
   */
  default long requestCount() {
    return hitCount() + missCount();
  }

  /**
   * Returns the ratio of cache requests which were misses. This is defined as {@code missCount /
   * requestCount}, or {@code 0.0} when {@code requestCount == 0}.
   *
   * @return the {@code double} value of ratio of missCount to requestCount
   */
  default double missRate() {
    long requestCount = requestCount();
    return (requestCount == 0) ? 0.0 : (double) missCount() / requestCount;
  }

  /**
   * Returns the ratio of cache loading attempts which threw exceptions. This is defined as {@code
   * loadExceptionCount / (loadSuccessCount + loadExceptionCount)}, or {@code 0.0} when {@code
   * loadSuccessCount + loadExceptionCount == 0}.
   *
   * @return the {@code double} value of ratio of loadExceptionCount to sum of {@code
   *     loadExceptionCount & loadSuccessCount}
   */
  default double loadExceptionRate() {
    long exceptionCount = loadExceptionCount();
    long totalLoadCount = loadSuccessCount() + exceptionCount;
    return (totalLoadCount == 0) ? 0.0 : (double) exceptionCount / totalLoadCount;
  }

  /**
   * Returns the average time spent loading new values. This is defined as {@code totalLoadTime /
   * (loadSuccessCount + loadExceptionCount)}, or {@code 0.0} when there were no loads.
   *
   * @return the {@code double} value of average time spent loading new values
   */
  default double averageLoadPenalty() {
    long totalLoadCount = loadSuccessCount() + loadExceptionCount();
    return (totalLoadCount == 0) ? 0.0 : (double) totalLoadTime() / totalLoadCount;
  }

  /**
   * Returns the ratio of evictions to requests, or {@code 0.0} when {@code requestCount == 0}.
   *
   * @return the ratio of the number of evicted entries to requestCount
   */
  default double evictionRate() {
    long evictionCount = evictionCount();
    long requestCount = requestCount();
    return (requestCount == 0) ? 0.0 : (double) evictionCount / requestCount;
  }

  /**
   * @return a Map representation of cache stats
   */
  public Map<String, Long> toMap();

  /**
   * @return Current cacheSize as long
   */
  @Deprecated
  static long getCacheSizeLong() {
    return StatsRegistry.getInstance().getCacheStats().getCacheSize();
  }

  /**
   * @return the cache maxSize as int
   */
  @Deprecated
  static int getSizeAsInt() {
    return (int) StatsRegistry.getInstance().getCacheStats().getMaxSize();
  }

  /**
   * Returns the cache stats held by the registry.
   */
  static CacheStatsMXBean current() {
    return StatsRegistry.getInstance().getCacheStats();
  }

  /**
   * Resets the statistics.
   */
  void reset();

}
