/*
 * Glide memory cache built on LruCache. It weighs each entry by its resource size, tells a
 * listener about each evicted resource, and on memory trim either empties the cache or cuts it to
 * half.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

/**
 * Size-bounded memory cache of resources, keyed by Key. Each entry's weight is the
 * resource's own getSize().
 */
public class ResourceSizeCache extends LruCache<Key, Resource<?>>
        implements MemoryCache {
    /**
     * Null until setResourceRemovedListener is called, so evictions before that call are not
     * reported.
     */
    private ResourceRemovedListener listener;
    public ResourceSizeCache(long sizeBytes) {
        super(sizeBytes);
    }
    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener resourceRemovedListener) {
        listener = resourceRemovedListener;
    }
    @Override
    public int getSize(@Nullable Resource<?> item) {
        // A null item falls back to the default weight of LruCache, so a null entry does not
        // throw.
        return item == null ? super.getSize(null) : item.getSize();
    }
    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> item) {
        // Only non-null evicted resources reach the listener.
        if (listener != null && item != null) {
            listener.onResourceRemoved(item);
        }
    }
    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Level ordering sets the action. Any level of TRIM_MEMORY_BACKGROUND or above clears
        // everything. TRIM_MEMORY_UI_HIDDEN and the levels above it but below background, plus
        // RUNNING_CRITICAL, trim entries down to half the maximum: a 100 MB maximum is trimmed to
        // 50 MB, and the maximum itself stays 100 MB. Lower levels such as RUNNING_LOW do nothing.
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }
}
