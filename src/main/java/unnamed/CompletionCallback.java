package unnamed;

import androidx.annotation.Nullable;

public interface CompletionCallback {
    /**
     * The cached ad that AdCacheManager4 found, or null where it found none, so implementations must handle null.
     */
    void onComplete(@Nullable CachedAdInfo info);
}
