package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载的接口
 */
public interface AdLoadCallback4 {
    /**
     * 加载完成
     * @param data 缓存
     */
    void onLoad(CachedResponse data, AdLoader type);
}
