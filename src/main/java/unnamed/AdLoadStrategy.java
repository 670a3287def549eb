package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载策略接口，执行带回调的广告加载。
 */
public interface AdLoadStrategy {
    /**
     * 广告加载回调接口。
     */
    public interface LoadCallback {
        void onResult(String result);
    }

    /**
     * 获取加载策略优先级。
     */
    int getPriority();

    /**
     * 发起广告加载。
     *
     * @param loader 广告加载器实例。
     * @param cb     加载回调。
     */
    void loadAd(AdLoader loader, LoadCallback cb);

    /**
     * 注册回调。
     *
     * @param cb 待注册的回调。
     */
    void registerCallback(LoadCallback cb);
}
