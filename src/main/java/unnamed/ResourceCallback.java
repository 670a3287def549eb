package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {

    /**
     * Callback invoked when a resource is loaded.
     *
     * @param resource      The loaded resource.
     * @param dataSource    The data source the resource was loaded from.
     * @param isLoadedFromAlternateCacheKey True if the loaded resource is backed by the alternate
     *                                      cache key.
     */
    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    /**
     * Callback invoked when an exception is encountered loading a resource.
     *
     * @param exception The exception that caused the load to fail.
     */
    void onLoadFailed(GlideException exception);

    /**
     * Returns the lock object used for the callbacks.
     *
     * @return The lock object.
     */
    Object getLock();
}
