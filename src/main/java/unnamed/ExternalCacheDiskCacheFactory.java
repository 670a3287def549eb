package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import java.io.File;

/**
 * Uses external storage to reserve space for cache files.
 */
@Deprecated
public final class ExternalCacheDiskCacheFactory extends DiskLruCacheFactory {
    /**
     * 使用默认磁盘缓存目录和大小
     *
     * @param context A context.
     */
    public ExternalCacheDiskCacheFactory(Context context) {
        // 262144000 is 250 × 1024 × 1024, used with the default directory name.
        this(context, "image_manager_disk_cache", 262144000);
    }

    /**
     * Creates a new disk cache factory.
     *
     * @param context     A context.
     * @param diskCacheSize Cache size.
     */
    public ExternalCacheDiskCacheFactory(Context context, int diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    /**
     * Creates a new disk cache factory.
     *
     * @param context      A context.
     * @param diskCacheName Cache name.
     * @param diskCacheSize Cache size.
     */
    public ExternalCacheDiskCacheFactory(Context context, String diskCacheName, int diskCacheSize) {

        super(
                new CacheDirectoryGetter() {
                    @Override
                    public File getCacheDirectory() {
                        // The directory is looked up on every call rather than when the factory is
                        // built; Android returns null while shared storage is unavailable, and
                        // null is passed on to the caller.
                        File downloadDir =
                                context.getExternalCacheDir();
                        if (downloadDir == null) {
                            return null;
                        }
                        // A null name makes the external cache root itself the cache directory
                        // instead of a subdirectory.
                        if (diskCacheName != null) {
                            return new File(downloadDir, diskCacheName);
                        }

                        return downloadDir;
                    }
                },
                diskCacheSize);
    }
}
