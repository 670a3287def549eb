/*
 * Acts as the AdLoaderManager2 view of LoaderCache. Writes go to addLoader2, removeLoader2,
 * clearSlot and addEntries. Lookups either wrap their arguments in an AdConfig8 request for
 * requestLoaders or takeLoader, or call getEntries, getSlot, hasMatch and findLoader. Callers pass
 * bare ids and get the prefixing for free. describeSlot and hasLoader skip those helpers and read
 * the inherited slots map, whose values are ConcurrentSkipListSets of TimedLoader, directly.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器注册表
 * 所有键都加上统一前缀后交给父类缓存处理
 */
public final class RegistryImpl extends LoaderCache implements AdLoaderManager2 {

    /**
     * Extends the tag inherited from LoaderCache with a decoded suffix, and that extended tag is
     * what hasLoader logs under.
     */
    public RegistryImpl() {
        super();
        tag += StringDecoder.decode("");
    }

    /**
     * markCached runs before storing, so every loader entering through here or through
     * registerLoader has been marked; it is stored under the prefixed slot id.
     */
    @Override
    public void addLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markCached();
        addLoader2(StringDecoder.decode("") + slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Routes through addLoader rather than addLoader2, so the key is prefixed exactly once and
     * markCached still runs.
     */
    @Override
    public void registerLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addLoader(slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The prefix must match the one addLoader used, or removeLoader2 would look under a different
     * key than the one the loader was stored under.
     */
    @Override
    public void removeLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader2(StringDecoder.decode("") + slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader[] getLoaders(String slotId, @Nullable String bizId, @Nullable String extraId, @Nullable AdLoader preferredLoader, boolean force) {
        long startTime = System.currentTimeMillis();
        // Builds a preload request in which bizId and extraId travel as title and description, and
        // the preferred loader and force flag travel through withLoader and withCloseable. Caching
        // is always on here, unlike loadAd, where recycling decides it.
        AdConfig8.AdConfigBuilder builder = AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + slotId)
                .withPreload(true)
                .withTitle(bizId)
                .withDescription(extraId)
                .withLoader(preferredLoader)
                .withCloseable(force)
                .withCacheEnabled(true);
        AdLoader[] loaders = requestLoaders(builder.build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * 获取指定槽位的广告加载器详细信息
     * 
     * @param slotId 广告位ID
     * @return 槽位的详细信息字符串
     */
    @Override
    public String describeSlot(String slotId) {
        long startTime = System.currentTimeMillis();
        // The decoded header is appended unconditionally, so a slot missing from the map yields
        // only the header.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        String cacheKey = StringDecoder.decode("") + slotId;
        // The raw set is read without the filterValid pass that hasLoader applies, so the listing
        // can include loaders that hasLoader would drop.
        ConcurrentSkipListSet<TimedLoader> loaders = slots.get(cacheKey);
        if (loaders != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(cacheKey);
            sb.append(StringDecoder.decode(""));
            // ConcurrentSkipListSet iterates in its sort order with a weakly consistent iterator,
            // so the listing follows TimedLoader ordering and does not fail if the set changes
            // mid-loop.
            for (TimedLoader timedLoader : loaders) {
                sb.append(timedLoader.loader.getPositionId());
                sb.append(StringDecoder.decode(""));
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 清空指定广告位的全部加载器
     * 
     * @param slotId 广告位ID
     */
    @Override
    public void release(String slotId) {
        long startTime = System.currentTimeMillis();
        // clearSlot gets the same prefixed key that addLoader stored under.
        clearSlot(StringDecoder.decode("") + slotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取指定广告素材ID下的全部加载器
     * 
     * @param creativeId 广告素材ID
     * @return 素材ID下的全部加载器集合
     */
    @Override
    public Set<TimedLoader> getLoaders(String creativeId) {
        long startTime = System.currentTimeMillis();
        Set<TimedLoader> loaders = getEntries(StringDecoder.decode("") + creativeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * 获取指定ID的加载器集合
     * 
     * @param materialId 原材料ID
     * @return 加载器集合
     */
    @Override
    public Set<TimedLoader> getLoadersByName(String materialId, boolean recycling) {
        long startTime = System.currentTimeMillis();
        Set<TimedLoader> loaders = getSlot(
                StringDecoder.decode("") + materialId, recycling);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * 获取全部加载器
     * 
     * @return 全部加载器集合
     */
    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllLoaders() {
        long startTime = System.currentTimeMillis();
        // This is the only accessor that takes no key, so no prefix is applied and the inherited
        // slot sets are returned as getSlotSets gives them.
        Collection<? extends SortedSet<TimedLoader>> loaders = getSlotSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * 检查指定广告位中是否有配置的单元ID与给定单元ID相同的加载器
     * 
     * @param unitId 广告单元ID
     * @param slotId 广告位ID
     * @return 是否有加载器
     */
    @Override
    public boolean hasLoader(String unitId, String slotId) {
        long startTime = System.currentTimeMillis();
        // A null slot id returns false before any prefixing, so it never reaches the map.
        if (slotId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698598L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String slotKey = StringDecoder.decode("") + slotId;

        if (slots.containsKey(slotKey)) {
            ConcurrentSkipListSet<TimedLoader> loaders = slots.get(slotKey);
            // filterValid runs only on a non-empty set, and its result replaces the raw set for
            // the rest of the check.
            if (loaders != null && !loaders.isEmpty()) {
                loaders = filterValid(loaders);
            }
            
            // The candidate set is logged only when SdkFacade reports config enabled.
            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(tag, StringDecoder.decode("") + slotKey + StringDecoder.decode("") + loaders.toString());
            }
            
            Set<TimedLoader> filteredLoaders = loaders;
            // In cache-only mode, loaders for which isReadyLoader is true are skipped. For
            // example, three loaders of which two are ready leave one candidate. Outside that mode
            // every filtered loader stays a candidate.
            if (AdConfigManager2.getInstance().isCacheOnly()) {
                Set<TimedLoader> tempLoaders = new HashSet<>();
                for (TimedLoader timedLoader : loaders) {
                    if (isReadyLoader(timedLoader.loader)) {
                        continue;
                    }
                    tempLoaders.add(timedLoader);
                }
                filteredLoaders = tempLoaders;
            }

            // Returns true on the first candidate whose request's ad unit id equals unitId, and
            // loaders without a request are passed over. For example, candidates with units u1 and
            // u2 and unitId u2 match on the second.
            for (TimedLoader timedLoader : filteredLoaders) {
                AdConfig4 adConfig = timedLoader.loader.getRequest();
                if (adConfig == null) continue;
                if (adConfig.getAdUnitId().equals(unitId)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423698598L) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }
        }
        
        // Reached when the slot key is absent or no candidate matched.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * 按广告位取出加载器
     * 
     * @param slotId 广告位ID
     * @param bizId 业务ID
     * @param extraId 扩展ID
     * @param preferredLoader 偏好加载器
     * @return 广告加载器
     */
    @Override
    public AdLoader loadAd(String slotId, @Nullable String bizId, @Nullable String extraId, 
                           @Nullable AdLoader preferredLoader, boolean force, boolean recycling) {
        long startTime = System.currentTimeMillis();
        // This is the same request shape as getLoaders except that recycling sets the cache flag,
        // and takeLoader yields a single loader instead of an array.
        AdConfig8.AdConfigBuilder builder = AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + slotId)
                .withPreload(true)
                .withTitle(bizId)
                .withDescription(extraId)
                .withLoader(preferredLoader)
                .withCloseable(force)
                .withCacheEnabled(recycling);
        AdLoader loader = takeLoader(builder.build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    /**
     * 将源注册表中该ID的加载器加入本注册表
     * 
     * @param creativeId 创意ID
     * @param sourceRegistry 源注册表
     */
    @Override
    public void addChild(String creativeId, AdLoaderRegistry sourceRegistry) {
        long startTime = System.currentTimeMillis();
        // The source registry is queried with the bare creative id, while the copied entries are
        // stored here under the prefixed one.
        addEntries(StringDecoder.decode("") + creativeId, sourceRegistry.getLoaders(creativeId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 按创意ID取出单个加载器
     * 
     * @param creativeId 创意ID
     * @param bizId 业务ID
     * @param extraId 扩展ID
     * @return 广告加载器
     */
    @Override
    public AdLoader getLoader(String creativeId, @Nullable String bizId, @Nullable String extraId) {
        long startTime = System.currentTimeMillis();
        // Unlike loadAd and obtainLoader, this request sets withPreload(false) and leaves loader,
        // closeable and cache settings at the builder defaults.
        AdLoader l = takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + creativeId).withPreload(false).withTitle(bizId).withDescription(extraId).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return l;
    }

    /**
     * 获取加载器
     * 
     * @param slotId 槽位ID
     * @param bizId 业务ID
     * @param extraId 扩展ID
     * @return 广告加载器
     */
    @Override
    public AdLoader obtainLoader(String slotId, @Nullable String bizId, @Nullable String extraId, boolean recycling) {
        long startTime = System.currentTimeMillis();
        // A preload request that uses recycling as the cache flag but sets no preferred loader or
        // force flag.
        AdLoader l = takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + slotId).withPreload(true).withTitle(bizId).withDescription(extraId).withCacheEnabled(recycling).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return l;
    }

    /**
     * 检查指定创意ID下是否有与业务ID和扩展ID匹配的加载器
     * 
     * @param creativeId 创意ID
     * @param bizId 业务ID
     * @param extraId 扩展ID
     * @return 是否匹配
     */
    @Override
    public boolean canLoad(String creativeId, @Nullable String bizId, @Nullable String extraId) {
        long startTime = System.currentTimeMillis();
        // Rather than building a request as getLoader does, this passes bizId and extraId straight
        // to hasMatch for a yes or no answer.
        boolean match = hasMatch(StringDecoder.decode("") + creativeId, bizId, extraId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return match;
    }

    /**
     * 按编码查找加载器
     * 
     * @param slotCode 槽位编码
     * @param adId 广告ID
     * @param loaderId 加载器ID
     * @return 广告加载器
     */
    @Override
    public AdLoader createLoader(String slotCode, String adId, int loaderId) {
        long startTime = System.currentTimeMillis();
        // Delegates to the inherited findLoader; only the slot code gets the prefix, while adId
        // and loaderId pass through unchanged.
        AdLoader loader = findLoader(StringDecoder.decode("") + slotCode, adId, loaderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698598L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }
}
