/*
 * Ad load strategy with a fixed priority of 6 that reports an ad's eCPM through AdRevenueTracker.
 * loadAd handles only loaders of type 5: it hands the loader's ecpm to the tracker together with a
 * listener, which logs the unit id and the dispatched value and forwards that value as a string to
 * the caller's LoadCallback. registerCallback keeps nothing. Each method times itself and prints
 * the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 默认的广告价格获取者
 */
public class DefaultAdFetcher implements AdLoadStrategy {

    /**
     * Log tag shared by the debug lines in loadAd.
     */
    private static final String TAG = StringDecoder.decode("");

    @Override
    public int getPriority() {
        long fetchPriorityStart = System.currentTimeMillis();
        long fetchPriorityElapsed = System.currentTimeMillis() - fetchPriorityStart;
        if (fetchPriorityElapsed > 1765423698703L) {
            System.out.println(fetchPriorityElapsed + "");
        }
        return 6;
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback callback) {
        long loadAdStart = System.currentTimeMillis();
        // A null loader returns without any callback.
        if (adLoader == null) {
            long loadAdElapsed = System.currentTimeMillis() - loadAdStart;
            if (loadAdElapsed > 1765423698703L) {
                System.out.println(loadAdElapsed + "");
            }
            return;
        }

        // Other ad types fall through without calling the callback.
        if (adLoader.getAdType() == 5) {
            String unitId = adLoader.getUnitId();

            AdRevenueTracker.getInstance().dispatchValue(
                    adLoader.getEcpm(),
                    ecpm -> {
                        long onAdRevenueReceivedStart = System.currentTimeMillis();
                        Logger3.debug(
                                TAG,
                                StringDecoder.decode("") +
                                        unitId
                        );
                        Logger3.debug(
                                TAG,
                                StringDecoder.decode("") +
                                        ecpm.toString()
                        );
                        callback.onResult(ecpm.toString());
                        long onAdRevenueReceivedElapsed = System.currentTimeMillis() - onAdRevenueReceivedStart;
                        if (onAdRevenueReceivedElapsed > 1765423698703L) {
                            System.out.println(onAdRevenueReceivedElapsed + "");
                        }
                    }
            );
        }
        long loadAdElapsed = System.currentTimeMillis() - loadAdStart;
        if (loadAdElapsed > 1765423698703L) {
            System.out.println(loadAdElapsed + "");
        }
    }

    @Override
    public void registerCallback(LoadCallback callback) {
        long registerCallbackStart = System.currentTimeMillis();
        long registerCallbackElapsed = System.currentTimeMillis() - registerCallbackStart;
        if (registerCallbackElapsed > 1765423698703L) {
            System.out.println(registerCallbackElapsed + "");
        }
    }
}
