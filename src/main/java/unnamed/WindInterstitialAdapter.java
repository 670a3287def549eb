/*
 * Loads and shows a Sigmob interstitial ad for the SigmobBidLoader base class. onBidFailed builds
 * a request from codeId and getUserId(), then creates the ad with a listener. That listener passes
 * load, show, click and close events to callback and load or show errors to handleError. Loading
 * starts by bidId when the ad is a bidding ad with a non-empty bidId, and without an id otherwise.
 * showAd later checks that the ad exists and is ready before showing it with the same listener.
 * destroy frees the ad and drops the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 插屏广告
 */
public class WindInterstitialAdapter extends SigmobBidLoader {

    /**
     * Created only in onBidFailed and null before that, a state that showAd reports as an internal
     * error.
     */
    private WindNewInterstitialAd windAd;
    /**
     * Kept in a field so showAd can attach the same listener again just before showing.
     */
    private WindNewInterstitialAdListener adListener;

    public WindInterstitialAdapter(Context context,
                                   AdProvider adResBean,
                                   PositionConfigBean.PositionConfigItem positionConfigBean,
                                   AdCallback3 listener,
                                   AdContainer adContainer,
                                   String adId) {
        super(context, adResBean, positionConfigBean, listener, adContainer, adId);
    }

    @Override
    public void onBidFailed() {
        WindNewInterstitialAdRequest windNewInterstitialAdRequest = new WindNewInterstitialAdRequest(codeId, getUserId(), null);
        adListener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
                // Load success is the only event here that tells callback the ad has loaded; the
                // preload callbacks below only log.
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                // A load error releases the loader first, then reports a message built from the
                // error code and the error text, or a fixed message when error is null.
                release();
                String errorMsg = oO8u30070u30070zycz.O8〇oO8〇88zycz("");
                if (error != null) {
                    errorMsg = error.getErrorCode() + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + error.toString();
                }
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz("") + errorMsg);
                handleError(errorMsg);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError error, String placementId) {
                // Show errors are reported the same way as load errors but do not call release().
                String errorMsg = oO8u30070u30070zycz.O8〇oO8〇88zycz("");
                if (error != null) {
                    errorMsg = error.getErrorCode() + oO8u30070u30070zycz.O8〇oO8〇88zycz("") + error.toString();
                }
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz("") + errorMsg);
                handleError(errorMsg);
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));

                if (callback != null) {
                    callback.onAdShown();
                }
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                Logger3.info(WindInterstitialAdapter.this.logTag, oO8u30070u30070zycz.O8〇oO8〇88zycz(""));
                // On close, callback gets onAdStarted first and then onAdClosed, both only when
                // callback is non-null.
                if (callback != null) {
                    callback.onAdStarted();
                    callback.onAdClosed();
                }
            }
        };
        windAd = new WindNewInterstitialAd(windNewInterstitialAdRequest);
        windAd.setWindNewInterstitialAdListener(adListener);
        // Only a bidding ad with a non-empty bidId loads by id; a bidding ad whose bidId is null
        // or empty, and any non-bidding ad, loads without an id.
        if (isBiddingAd()) {
            // 有id用id，获取不到id用无id
            if (!TextUtils.isEmpty(bidId)) {
                windAd.loadAd(bidId);
            } else {
                windAd.loadAd();
            }
        } else {
            windAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Guarded because destroy can run before onBidFailed has created the ad.
        if (windAd != null) {
            windAd.destroy();
        }
        adListener = null;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used; the private showAd is handed to handleResponseRetry,
        // which gets its boolean result.
        handleResponseRetry(this::showAd);
    }

    /**
     * Returns false only when the ad exists but is not ready. It returns true after reporting a
     * missing ad, after showing, or after a show exception.
     */
    private boolean showAd() {
        if (windAd == null) {
            failWithInternalError();
            return true;
        }

        if (!windAd.isReady()) {
            return false;
        }

        try {
            windAd.setWindNewInterstitialAdListener(adListener);
            windAd.show(new HashMap<String, String>());
        } catch (Exception e) {
            String errorMsg = oO8u30070u30070zycz.O8〇oO8〇88zycz("") + e.getMessage();
            handleError(errorMsg);
            notifyError(-500, e.getMessage());
        }

        return true;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // No raw response is exposed, so this always returns null.
        return null;
    }

    @Override
    public boolean canShowAd() {
        // Always true; the actual readiness check happens inside the private showAd.
        return true;
    }


}
