package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loader cache that {@link LoaderCache#getStats()} hands out ({@link AdLoaderCache}), keyed by ad position id. */
public interface Stats extends AdLoaderRegistry {

    int countAds(String adPositionId, boolean isClosedRing);

    AdLoader getLoader(String adPositionId);

    void evict(String adPositionId);

    void putLoader(String adPositionId, AdLoader adLoader);

    AdLoader getOrCreateLoader(String adPositionId, @Nullable AdLoader existsAdLoader, boolean isClosedRing, boolean preload);

    boolean containsKey(String adPositionId);

    AdLoader getOrCreate(String adPositionId, boolean isClosedRing);

    void store(String adPositionId, AdLoader adLoader);

    AdLoader[] getLoaderArray(String adPositionId, @Nullable AdLoader existsAdLoader, boolean isClosedRing);
}
