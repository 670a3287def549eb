/*
 * Declares a registry of ad loaders: loaders are registered and fetched per slot name as
 * TimedLoader sets, and registries can be nested as children under a position name.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderRegistry {
    Set<TimedLoader> getLoadersByName(String slotName, boolean initAll);

    Collection<? extends SortedSet<TimedLoader>> getAllLoaders();

    void registerLoader(String slotName, AdLoader adLoader);

    String describeSlot(String slotName);

    Set<TimedLoader> getLoaders(String name);

    void addChild(String positionName, AdLoaderRegistry registry);

    AdLoader createLoader(String positionName, String platformName, int layoutId);

}
