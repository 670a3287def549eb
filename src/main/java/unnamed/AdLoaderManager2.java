/*
 * Declares, on top of AdLoaderRegistry, operations on AdLoader instances keyed by advId: loaders
 * are added, removed, released and queried per advId, optionally narrowed by a source pofId, a
 * pofId and a parent loader. loadAd takes the same filters as getLoaders plus a preload flag and
 * returns a single loader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager2 extends AdLoaderRegistry {
    String KEY = StringDecoder.decode("");

    void addLoader(String advId, AdLoader loader);

    void removeLoader(String advId, AdLoader loader);

    void release(String advId);

    AdLoader[] getLoaders(String advId, @Nullable String sourcePofId, @Nullable String pofId, @Nullable AdLoader parentLoader, boolean onlyColdLoader);

    AdLoader loadAd(String advId, @Nullable String sourcePofId, @Nullable String pofId, @Nullable AdLoader parentLoader, boolean onlyColdLoader, boolean preload);

    boolean hasLoader(String advId, String pofId);

    boolean canLoad(String advId, @Nullable String sourcePofId, @Nullable String pofId);

    AdLoader getLoader(String advId, @Nullable String pofId, @Nullable String parentKey);

    AdLoader obtainLoader(String advId, @Nullable String sourcePofId, @Nullable String pofId, boolean searchWork);
}
