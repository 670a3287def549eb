package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import java.io.File;

/** Class for creating disk caches from files in a subdirectory of the internal disk
 * cache directory. */
public final class ImageManagerDiskCacheFactory extends DiskLruCacheFactory {
    /**
     * 262144000 bytes is 250 × 1024 × 1024.
     */
    public ImageManagerDiskCacheFactory(Context context) {
        // 250 MB
        this(context, "image_manager_disk_cache", 262144000L);
    }

    /**
     * @param context A context.
     * @param diskCacheSize The desired max size of the disk cache in bytes.
     */
    public ImageManagerDiskCacheFactory(Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache" ,
               diskCacheSize);
    }

    /**
     * @param context A context.
     * @param cacheName The name of the subdirectory in which to store the cache.
     * @param diskCacheSize The desired max size of the disk cache in bytes.
     */
    public ImageManagerDiskCacheFactory(final Context context, final String cacheName, long diskCacheSize) {
        super(new CacheDirectoryGetter() {

            @Override
            public File getCacheDirectory() {
                // The directory is looked up on every call rather than at construction, so it is
                // resolved at the moment the cache asks for it.
                File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    // If there is no cache directory, null is returned for the caller to handle.
                    return null;
                }
                if (cacheName != null) {
                    return new File(cacheDirectory, cacheName);
                }

                // A null cacheName places the cache directly in the root of the cache directory.
                return cacheDirectory;
             }
         }, diskCacheSize);
    }
}
