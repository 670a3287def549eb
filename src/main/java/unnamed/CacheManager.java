/*
 * Lazily creates one process-wide CacheManager that owns a CacheStore2 built from the first
 * Context passed in, and forwards clear() to that store; once the instance exists, later
 * getInstance calls ignore their Context argument.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class CacheManager {
    private static volatile CacheManager instance = null;
    private final CacheStore2 cacheStore;

    private CacheManager(@NonNull Context context) {
        cacheStore = new CacheStore2(context);
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }

        return instance;
    }

    public void clear() {
        cacheStore.clear();
    }
}
