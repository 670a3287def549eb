package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器的缓存接口
 */
public interface AdLoaderCache3 extends AdLoaderRegistry {

    /**
     * 写入缓存的加载器
     * @param cid 广告位
     * @param loader 广告加载器
     */
    void putLoader(String cid, AdLoader loader);

    /**
     * 移除对应的广告加载器
     * @param cid 广告位
     */
    void removeLoader(String cid);

    /**
     * 获取广告加载器
     * @param cid 广告位
     * @param needToRemove 是否需要移除掉
     * @return 广告加载器
     */
    AdLoader getLoader(String cid, boolean needToRemove);

    /**
     * 是否存在加载器
     * @param cid 需要查找的广告位
     * @return 如果存在为true，否则为false
     */
    boolean hasLoader(String cid);

    /**
     * 替换加载器
     * @param cid 广告位
     * @param newLoader 新的加载器
     */
    void replaceLoader(String cid, AdLoader newLoader);

    /**
     * 获取广告加载器
     * @param cid 广告位
     * @return 广告加载器
     */
    AdLoader peekLoader(String cid);

    /**
     * 获取广告加载器
     * @param key 广告位
     * @param previousLoader 原来的加载器，可为空
     * @param removeOld 是否移除老的加载器
     * @return 广告加载器
     */
    AdLoader obtainLoader(String key, @Nullable AdLoader previousLoader, boolean defaultNew, boolean removeOld);

    /**
     * 列举广告加载器
     * @param cid 广告位
     * @param loader 原来的加载器，可为空
     * @param removeOld 是否移除老的广告加载器
     * @return 广告加载器数组
     */
    AdLoader[] listLoaders(String cid, @Nullable AdLoader loader, boolean removeOld);
}
