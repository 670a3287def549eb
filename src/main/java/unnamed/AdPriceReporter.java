/*
 * Ad load strategy that, for qualifying loaders, has the AdRevenueTracker singleton dispatch a
 * value derived from the loader's eCPM and hands that value's string form to the load callback;
 * other loaders get no callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 对类型为 6 或 4 的广告加载器查询报价，并通过回调返回结果
 */
public class AdPriceReporter implements AdLoadStrategy {

    private static final String logTag = StringDecoder.decode("");

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback) {
        // A null loader returns silently, so the callback is never invoked.
        if (adLoader == null)
            return;
        int sourceType = adLoader.getAdType();
        if (sourceType == 6 || sourceType == 4) {
            AdRevenueTracker.getInstance().dispatchValue(adLoader.getEcpm(), value -> {
                String adLoaderName = adLoader.getName();
                Logger3.debug(logTag, StringDecoder.decode("") + adLoaderName);
                Logger3.debug(logTag, StringDecoder.decode("") + value.toString());
                loadCallback.onResult(value.toString());
            });
        }
    }

    @Override
    public void registerCallback(LoadCallback callback) {

    }
}
