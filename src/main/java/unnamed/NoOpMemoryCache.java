/*
 * Acts as a memory cache that keeps nothing: each non-null resource passed to put is reported as
 * removed at once, and every query reports empty or zero.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * 只实现setResourceRemovedListener和put接口，其余空实现
 */
public class NoOpMemoryCache implements MemoryCache {

    /**
     * Must be set before any put with a non-null resource, because put calls it without a null
     * check.
     */
    private ResourceRemovedListener resourceRemovedListener;

    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }

    @Nullable
    @Override
    public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
        // Nothing is stored, so the resource is reported removed right away, and null resources
        // are ignored.
        if (null != resource) {
            resourceRemovedListener.onResourceRemoved(resource);
        }
        // Returning null means no earlier resource was evicted by this put.
        return null;
    }

    @Nullable
    @Override
    public Resource<?> remove(@NonNull Key key) {
        return null;
    }

    @Override
    public void clearMemory() {

    }

    @Override
    public long getCurrentSize() {
        return 0;
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void setSizeMultiplier(float multiplier) {

    }

    @Override
    public long getMaxSize() {
        return 0;
    }

}
