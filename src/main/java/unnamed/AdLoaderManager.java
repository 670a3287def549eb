/*
 * Adapts the AdLoaderCache2 calls onto the inherited LoaderCache: most methods turn the caller's
 * code id into a cache key by putting the decoded prefix in front, call the matching LoaderCache
 * method, and return its result unchanged. Methods that are built on other public methods here
 * pass the raw code id, because the inner method adds the prefix itself. These are removeLoader,
 * which goes through fetchLoader, and registerLoader, which goes through addLoader. The
 * loader-retrieval calls describe their request with an AdConfig8 builder rather than passing
 * separate flags, and they differ only in the flags they set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存。
 * <p>
 * 实现 {@link AdLoaderCache2} 接口，代码位ID加上统一前缀后交给 {@link LoaderCache} 处理。
 * 每个方法都会计时，耗时超过阈值时打印耗时。
 */
public final class AdLoaderManager extends LoaderCache implements AdLoaderCache2 {

    /**
     * 构造函数，初始化日志标签。
     */
    public AdLoaderManager() {
        super();
        // The superclass constructor has already set the inherited tag, so the decoded suffix can
        // be appended to it here.
        this.tag = this.tag + StringDecoder.decode("");
    }

    /**
     * 返回指定代码位ID的加载器数量。
     *
     * @param codeId    广告代码位ID。
     * @param isPreload 透传给缓存的标志。
     * @return 该代码位下的加载器数量。
     */
    @Override
    public int countLoaders(String codeId, boolean isPreload) {
        long start = System.currentTimeMillis();
        // The key is the decoded prefix followed by codeId, the same form addLoader stores under,
        // so counts refer to what was registered through this class.
        int count = countLoaders2(StringDecoder.decode("") + codeId, isPreload);
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed time comes from System.currentTimeMillis, so a wall-clock change during the call
        // can skew it; it is printed only when it exceeds the fixed threshold, and the same
        // pattern recurs in every method below.
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return count;
    }

    /**
     * 打印日志并调用 {@link BottomAdPoolManager} 加载配置。
     *
     * @param delay 未使用。
     */
    @Override
    public void logPoolEmpty(int delay) {
        long start = System.currentTimeMillis();
        Logger3.debug(super.tag, StringDecoder.decode(""));
        BottomAdPoolManager.getInstance().loadHighEcpmConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 根据广告代码位ID获取该代码位下的加载器。
     *
     * @param codeId    广告代码位ID。
     * @param isPreload 透传给缓存的标志。
     * @return 代码位下加载器的集合。
     */
    @Override
    public Set<TimedLoader> getLoadersByName(String codeId, boolean isPreload) {
        long start = System.currentTimeMillis();
        Set<TimedLoader> set = super.getSlot(StringDecoder.decode("") + codeId, isPreload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return set;
    }

    /**
     * 从缓存中取出指定广告代码位ID的加载器。
     *
     * @param codeId         广告代码位ID。
     * @param fallbackLoader 传给配置的加载器，可为 null。
     * @param isPreload      传给配置的标志。
     * @return 获取到的加载器。
     */
    @Override
    public AdLoader fetchLoader(String codeId, @Nullable AdLoader fallbackLoader, boolean isPreload) {
        long start = System.currentTimeMillis();
        // Preload is always true on this path, and the caller's isPreload value goes to
        // withCloseable instead. For example, fetchLoader("a", null, false) builds a config with
        // preload true, no loader and closeable false, which is exactly what removeLoader sends.
        AdLoader loader = super.takeLoader(
                AdConfig8.AdConfigBuilder
                        .create(StringDecoder.decode("") + codeId)
                        .withPreload(true)
                        .withLoader(fallbackLoader)
                        .withCloseable(isPreload)
                        .build()
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    /**
     * 根据广告代码位ID获取一个加载器。
     *
     * @param codeId 广告代码位ID。
     * @return 获取到的加载器。
     */
    @Override
    public AdLoader getLoader(String codeId) {
        long start = System.currentTimeMillis();
        // Unlike fetchLoader, this config sets preload false and leaves loader and closeable at
        // the builder's defaults, so both paths reach takeLoader with different configs.
        AdLoader loader = super.takeLoader(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + codeId)
                .withPreload(false)
                .build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    /**
     * 检查指定代码位ID是否有加载器。
     *
     * @param codeId    广告代码位ID。
     * @param isPreload 透传给缓存的标志。
     * @return 缓存的检查结果。
     */
    @Override
    public boolean isLoaded(String codeId, boolean isPreload) {
        long start = System.currentTimeMillis();
        boolean loaded = super.hasLoader(StringDecoder.decode("") + codeId, isPreload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    /**
     * 以默认参数调用 {@link #fetchLoader(String, AdLoader, boolean)}。
     *
     * @param codeId 广告代码位ID。
     * @return 取出的加载器。
     */
    @Override
    public AdLoader removeLoader(String codeId) {
        long start = System.currentTimeMillis();
        // codeId is passed without the prefix because fetchLoader prepends it; adding it here as
        // well would look up a key carrying the prefix twice.
        AdLoader loader = fetchLoader(codeId, null, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    /**
     * 清除指定代码位在缓存中的数据。
     *
     * @param codeId 广告代码位ID。
     */
    @Override
    public void clearPosition(String codeId) {
        long start = System.currentTimeMillis();
        super.clearSlot(StringDecoder.decode("") + codeId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 返回所有代码位的加载器集合。
     *
     * @return 加载器集合的列表。
     */
    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllLoaders() {
        long start = System.currentTimeMillis();
        // No filtering by code id happens here; the collection is returned exactly as getSlotSets
        // gives it.
        Collection<? extends SortedSet<TimedLoader>> collection = super.getSlotSets();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return collection;
    }

    /**
     * 注册一个加载器，等同于 {@link #addLoader(String, AdLoader)}。
     *
     * @param codeId 广告代码位ID。
     * @param loader 要注册的加载器。
     */
    @Override
    public void registerLoader(String codeId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Passes the raw codeId because addLoader both applies the prefix and marks the loader
        // cached, so the two registration paths store loaders the same way.
        addLoader(codeId, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 检查缓存是否已启用。
     *
     * @return 始终返回false。
     */
    @Override
    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        // The result is a constant false; nothing is read from the cache or its state.
        return false;
    }

    /**
     * 描述指定代码位下的加载器。
     *
     * @param codeId 代码位ID。
     * @return 对加载器的描述字符串。
     */
    @Override
    public String describeSlot(String codeId) {
        long start = System.currentTimeMillis();
        // The key is built once and used both for the map lookup and in the output text, so the
        // description shows the prefixed key rather than the caller's code id.
        String key = StringDecoder.decode("") + codeId;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        // Reads the inherited slots map directly rather than through a LoaderCache helper; a
        // missing key gives null, and the result then holds only the builder's initial text.
        ConcurrentSkipListSet<TimedLoader> slot = super.slots.get(key);
        if (slot != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(key);
            sb.append(StringDecoder.decode(""));
            // Iterating a ConcurrentSkipListSet is weakly consistent: it walks the loaders in the
            // set's sort order and does not throw if loaders are added or removed at the same
            // time, though such changes may or may not appear.
            for (TimedLoader loader : slot) {
                // Each loader id, including the last one, is followed by the same decoded text.
                sb.append(loader.loader.getLoaderId()).append(StringDecoder.decode(""));
            }
        }
        String description = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return description;
    }

    /**
     * 从当前缓存获取指定代码位的加载器。
     *
     * @param codeId 代码位ID。
     * @return 代码位下加载器的集合。
     */
    @Override
    public Set<TimedLoader> getLoaders(String codeId) {
        long start = System.currentTimeMillis();
        // Reads through getEntries under the prefixed key, a different inherited lookup from the
        // getSlot call used by getLoadersByName.
        Set<TimedLoader> set = getEntries(StringDecoder.decode("") + codeId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return set;
    }

    /**
     * 把注册表中该代码位的加载器加入当前缓存。
     *
     * @param codeId   代码位ID。
     * @param registry 广告加载器注册表。
     */
    @Override
    public void addChild(String codeId, AdLoaderRegistry registry) {
        long start = System.currentTimeMillis();
        // The registry is queried with the raw codeId while the entries are stored under the
        // prefixed key, so the registry and this cache use different key forms for the same slot.
        addEntries(StringDecoder.decode("") + codeId, registry.getLoaders(codeId));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 以带前缀的代码位ID调用 {@link #removeLoader2(String, AdLoader)}。
     *
     * @param codeId    代码位ID。
     * @param newLoader 加载器。
     */
    @Override
    public void setLoader(String codeId, AdLoader newLoader) {
        long start = System.currentTimeMillis();
        // Only the code id is prefixed; the loader is handed to removeLoader2 as given.
        removeLoader2(StringDecoder.decode("") + codeId, newLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 将加载器添加到缓存中，添加前先调用 {@code loader.markCached()}。
     *
     * @param codeId 代码位ID。
     * @param loader 要添加的加载器。
     */
    @Override
    public void addLoader(String codeId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // markCached runs before insertion, so the loader already carries its cached mark when it
        // becomes reachable through the slot. A null loader fails here with a NullPointerException
        // before anything is stored.
        loader.markCached();
        addLoader2(StringDecoder.decode("") + codeId, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取加载器数组。
     *
     * @param codeId   代码位ID。
     * @param loader   传给配置的加载器，可为 null。
     * @param executor 传给配置的标志。
     * @return 加载器数组。
     */
    @Override
    public AdLoader[] getLoaders(String codeId, @Nullable AdLoader loader, boolean executor) {
        long start = System.currentTimeMillis();
        // Builds the fullest config of the retrieval paths: preload true, explicit null title and
        // description, the caller's loader, executor as the closeable flag, and cache enabled. It
        // then asks requestLoaders for an array instead of a single loader.
        AdLoader[] loaders = requestLoaders(AdConfig8.AdConfigBuilder.create(StringDecoder.decode("") + codeId)
                .withPreload(true)
                .withTitle(null)
                .withDescription(null)
                .withLoader(loader)
                .withCloseable(executor)
                .withCacheEnabled(true)
                .build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * 创建或查找特定广告加载器实例。
     *
     * @param codeId   广告代码位ID。
     * @param loaderId 加载器ID。
     * @param loader   传给查找的整型参数。
     * @return 创建或获取的加载器实例。
     */
    @Override
    public AdLoader createLoader(String codeId, String loaderId, int loader) {
        long start = System.currentTimeMillis();
        // Only codeId receives the prefix; loaderId and the integer are passed to findLoader as
        // given.
        AdLoader result = findLoader(StringDecoder.decode("") + codeId, loaderId, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698603L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Leaves the tag as the superclass sets it from name, with no suffix appended, unlike the
     * no-argument constructor.
     */
    public AdLoaderManager(String name) {
        super(name);
    }
}
