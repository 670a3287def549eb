/*
 * Declares a store of AdLoader objects kept per zone id. It can count, fetch, add, replace, remove
 * and list them, where loadedOnly limits the call to loaded loaders, and it can clear a whole
 * position by union key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdLoaderRegistry {
    /**
     * As an interface field this is implicitly public static final and is decoded once, when the
     * interface is initialised.
     */
    String cacheKey = StringDecoder.decode("");

    int countLoaders(String zoneId, boolean loadedOnly);

    AdLoader fetchLoader(String zoneId, @Nullable AdLoader type, boolean loadedOnly);

    AdLoader getLoader(String zoneId);

    boolean isLoaded(String zoneId, boolean loadedOnly);

    AdLoader removeLoader(String zoneId);

    void clearPosition(String unionKey);

    void setLoader(String zoneId, AdLoader loader);

    void addLoader(String zoneId, AdLoader loader);

    AdLoader[] getLoaders(String zoneId, @Nullable AdLoader adLoader, boolean loadedOnly);

} // interface AdLoaderCache2
