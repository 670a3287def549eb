package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import java.io.File;

/**
 * A disk cache factory that places the cache in the app's internal cache directory, falling back to
 * the external cache directory when the internal one does not exist yet.
 */
public final class AppCacheDirectoryFactory extends DiskLruCacheFactory {
    /**
     * Creates an {@link AppCacheDirectoryFactory} with the default disk cache name and the default disk
     * cache size of 250mb.
     */
    public AppCacheDirectoryFactory(final Context context) {
        // 250 * 1024 * 1024 = 262,144,000 bytes; it fits in an int before widening to long.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    /**
     * Creates an {@link AppCacheDirectoryFactory} with the default disk cache name and the given size.
     */
    public AppCacheDirectoryFactory(final Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    /**
     * Creates an {@link AppCacheDirectoryFactory} with the given disk cache name and size.
     */
    public AppCacheDirectoryFactory(final Context context, final String diskCacheName, long diskCacheSize) {
        // Returns the internal cache directory if it exists, otherwise a writable external one,
        // otherwise the internal path.
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Nullable
            private File getNamedCacheDir() {
                File cache = context.getCacheDir();
                // With no internal cache dir, null is returned and the external fallback is tried
                // next.
                if (cache == null) {
                    return null;
                }
                // A null name uses the cache root itself instead of a subdirectory.
                return diskCacheName != null ? new File(cache, diskCacheName) : cache;
            }

            @Override
            public File getCacheDirectory() {
                File namedCache = getNamedCacheDir();

                // The internal directory is used only once it exists on disk.
                if (namedCache != null && namedCache.exists()) {
                    return namedCache;
                }

                File externalCache = context.getExternalCacheDir();

                // External storage is used only if it is present and writable.
                if (!(externalCache == null || !externalCache.canWrite())) {
                    return diskCacheName != null ? new File(externalCache, diskCacheName) : externalCache;
                }

                // Returned even if it does not exist or is null, so callers must handle both.
                return namedCache;
            }
        }, diskCacheSize);
    }
}
