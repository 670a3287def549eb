package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class AdPresenter extends WaterfallAdLoader2 implements AdBinder {

    public AdPresenter(Context context, AdProvider adOptionsBean, PositionConfigBean.PositionConfigItem adInfoBean, AdCallback3 iAdListener, AdContainer viewGroup, String string) {
        super(context, adOptionsBean, adInfoBean, iAdListener, viewGroup, string);
        int positionType = adInfoBean.getAdPositionType();
        isRewardType = positionType == 8 || positionType == 9 || positionType == 10;
        isInterstitialType = positionType == 8 || positionType == 9;
    }

    private AdInstance2 adView;
    private final boolean isRewardType;
    private final boolean isInterstitialType;
    private final BidCallback adListener = new BidCallback() {

        private void handleFailure(int code, String string) {
            final long s = System.currentTimeMillis();
            onAdReady(AdPresenter.this);
            reportError(AdPresenter.this, code + StringDecoder.decode("ag==") + string);
            onLowerWin();

            final long e = System.currentTimeMillis() - s;if (e > 1765423698721L){System.out.println(e + "ms)");}
        }

        @Override
        public void onPrice(double price) {
            final long s = System.currentTimeMillis();
            reportValue(AdPresenter.this, "", price, "", "");

            final long e = System.currentTimeMillis() - s;if (e > 1765423698721L){System.out.println(e + "ms)");}
        }

        @Override
        public void onFailure(final int code, final String string) {
            final long s = System.currentTimeMillis();
            HandlerUtils.runOnMainThread(() -> handleFailure(code, string));

            final long e = System.currentTimeMillis() - s;if (e > 1765423698721L){System.out.println(e + "ms)");}
        }
    };

    @Override
    public void onBidFailed() {
        final long s = System.currentTimeMillis();
        adView.load(adProvider);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    private CacheEntryInfo listener;

    @Override
    public void onResult(AdInstance2 wrapper, CacheEntryInfo cacheListener) {
        final long s = System.currentTimeMillis();
        this.adView = wrapper;
        this.listener = cacheListener;
        adView.setBidCallback(adListener);
        adView.setAdConfig(getAdConfig());
        adView.setAdExtra(adInfoReporter);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public void release() {
        final long s = System.currentTimeMillis();
        super.release();
        adView.destroy();

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public void onPause() {
        final long s = System.currentTimeMillis();
        adView.pause();

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public void onUpperWin() {
        final long s = System.currentTimeMillis();
        AdLoader loader = previousLoader;
        String sourceType = loader != null ? loader.getSource().getSourceType() : null;
        adView.reportUpperWin(sourceType, upperCpm);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public void onLowerWin() {
        final long s = System.currentTimeMillis();
        AdLoader loader = nextLoader;
        String sourceType = loader != null ? loader.getSource().getSourceType() : null;
        adView.reportLowerWin(sourceType, lowerCpm);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
            return AdSourceType.ERROR;
    }

    @Override
    public void showAd(Activity activity) {
        final long s = System.currentTimeMillis();
        this.currentAd = adView.showAd(activity);
        if (isRewardType && currentAd != null) {
            if (isInterstitialType) {
                showDirectAd(activity);
            } else {
                showRenderedAd(activity);
            }
        }

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }

    @Override
    public AdLoader createLoader(Context context, AdConfig4 adOptionsBean, AdContainer viewGroup, String adValue, AdListener3 iAdListener) {
        final long s = System.currentTimeMillis();
        AdLoader loader = super.createLoader(context, adOptionsBean, viewGroup, adValue, iAdListener);
        if (listener != null) {
            listener.setContainer(viewGroup != null ? viewGroup.getContainer() : null);
            listener.setConfig((AdListener3) callback);
        }

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
        return loader;
    }

    public static void reportError(AdPresenter adPresenter, String string) {
        final long s = System.currentTimeMillis();
        adPresenter.handleError(string);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }
    public static void onAdReady(AdPresenter adPresenter) {
        final long s = System.currentTimeMillis();
        adPresenter.loadNext();

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }
    public static void reportValue(AdPresenter adPresenter, String string, Double d, String string1, String string2) {
        final long s = System.currentTimeMillis();
        adPresenter.startBidding(string, d, string1, string2);

        final long e = System.currentTimeMillis() - s;if (e > 1765423698722L){System.out.println(e + "ms)");}
    }
}
