/*
 * Keeps a process-wide, bounded least-recently-used map from string keys to compositions, reached
 * through one shared instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

/**
 * A cache that holds up to 20 {@link LottieComposition}s by default, keyed by a cache key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ResourceCache {
  /**
   * Created eagerly at class load; the public constructor still lets tests build separate caches.
   */
  private final static ResourceCache instance = new ResourceCache();

  @VisibleForTesting
  public ResourceCache() {
  }

  public static ResourceCache getInstance() {
    return instance;
  }

  /**
   * Capacity counts entries, since the default LruCache sizeOf returns 1 per entry; resize can
   * change the limit later.
   */
  private final LruCache<String,LottieComposition> cache = new LruCache<>(20);

  public void clear() {
    cache.evictAll();
  }

  @Nullable
  public LottieComposition get(@Nullable String cacheKey) {
    // A null key means no caching: lookups miss and puts are ignored.
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }

  public void resize(int size) {
    cache.resize(size);
  }
}
