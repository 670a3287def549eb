package unnamed;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/** A Glide disk cache factory whose directory a provider names: Glide's DiskLruCacheFactory. */
public class DiskCacheFactory extends DiskLruCacheFactory {

    /** Names the cache directory when the cache is built. */
    public interface CacheDirectoryProvider extends DiskLruCacheFactory.CacheDirectoryGetter {
    }

    public DiskCacheFactory(CacheDirectoryProvider provider, long diskCacheSize) {
        super(provider, diskCacheSize);
    }
}
