package unnamed;

import androidx.annotation.Nullable;

public interface CompletionCallback {
    /**
     * The argument is null when no ad is cached, so implementations must handle it.
     */
    void onComplete(@Nullable CachedAdInfo error);
}
