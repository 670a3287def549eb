package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告位Loader
 */
public class PositionAdLoader extends AdLoader implements AdBinder {

    private final boolean isExpressType;

    private final boolean isDirectType;

    private AdInstance2 showableAd;//用于存在页面展示的广告

    private CacheEntryInfo loadListener;

    public PositionAdLoader(Context context, AdProvider fetcher, PositionConfigBean.PositionConfigItem configItem, AdCallback3 listener, AdContainer adView, String mPosId) {
        super(context, fetcher, configItem, listener, adView, mPosId);
        int type = configItem.getAdPositionType();
        // 按广告位类型决定展示后的处理方式
        isExpressType = type == 8
                || type == 9
                || type == 10;
        isDirectType = type == 8
                || type == 9;
    }

    private final BidCallback adEventListener = new BidCallback() {

        @Override
        public void onFailure(int code, String msg) {
            long l1 = System.currentTimeMillis();
            long l = System.currentTimeMillis() - l1;
            if (l > 1765423698719L) {
                System.out.println(l + "ms)");
            }
        }

        @Override
        public void onPrice(double price) {
            long l1 = System.currentTimeMillis();
            updateEcpm(PositionAdLoader.this, price);
            long l = System.currentTimeMillis() - l1;
            if (l > 1765423698719L) {
                System.out.println(l + "ms)");
            }
        }

    };

    public static void updateEcpm(PositionAdLoader loader, Double price) {
        long l1 = System.currentTimeMillis();
        loader.setEcpm(price);
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onResult(AdInstance2 cacheAd, CacheEntryInfo listener) {
        long l1 = System.currentTimeMillis();
        this.showableAd = cacheAd;
        this.loadListener = listener;
        cacheAd.setBidCallback(adEventListener);
        cacheAd.setAdConfig(getAdConfig());
        cacheAd.setAdExtra(adInfoReporter);
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 释放广告资源
     */
    @Override
    public void release() {
        long l1 = System.currentTimeMillis();
        super.release();

        showableAd.destroy();
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void loadAd() {
        long l1 = System.currentTimeMillis();
        showableAd.load(adProvider);
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public AdLoader createLoader(Context context, AdConfig4 dataManager, AdContainer adView, String mPosId, AdListener3 listener) {
        long l1 = System.currentTimeMillis();
        AdLoader loader = super.createLoader(context, dataManager, adView, mPosId, listener);
        if (loadListener != null) {
            loadListener.setContainer(adView == null ? null : adView.getContainer());
            loadListener.setConfig((AdListener3) adListener);
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
        return loader;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l1 = System.currentTimeMillis();
        AdSourceType type = AdSourceType.ERROR;
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
        return type;
    }

    /**
     * 显示广告
     */
    @Override
    public void showAd(Activity activity) {
        long l1 = System.currentTimeMillis();
        AdInstance ad = currentAd = showableAd.showAd(activity);
        if (isExpressType && ad != null) {
            if (isDirectType) {
                showDirectAd(activity);
            } else {
                showRenderedAd(activity);
            }
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1765423698720L) {
            System.out.println(l + "ms)");
        }
    }

}
