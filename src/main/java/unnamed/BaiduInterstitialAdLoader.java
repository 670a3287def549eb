/*
 * Loads and shows an interstitial ad through the Baidu express interstitial SDK, built on the
 * bidding loader base. loadAd creates the SDK object, registers a listener and starts the request.
 * The listener turns SDK events into calls on the shared adListener or into failure notices. The
 * price is recorded when the ad's cache succeeds, which is also when the listener hears the ad
 * loaded, and showAd only works once the SDK reports the ad ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduInterstitialAdLoader extends BiddingAdLoader {
    /**
     * Set by loadAd and replaced on each call. It stays null until then, which makes showAd report
     * a failure.
     */
    private ExpressInterstitialAd interstitialAd;
    public BaiduInterstitialAdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem posConfigItem,
			AdCallback3 adListener, AdContainer container, String adSlotId) {
		super(context, provider, posConfigItem, adListener, container, adSlotId);
	}

    @Override
    public Object getAdInstance() {
        return interstitialAd;
    }

    @Override
    public void loadAd() {
        interstitialAd = new ExpressInterstitialAd(context, slotId);
        interstitialAd.setAppSid(SdkFacade.getConfig().getAppKey());
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                Logger3.info(logTag, StringDecoder.decode(""));
                if(BaiduInterstitialAdLoader.this.adListener != null){
                	BaiduInterstitialAdLoader.this.adListener.onAdStarted();
				}
            }

            @Override
            public void onADExposureFailed() {
                // An exposure failure goes through the same load-failure path, with the fixed code
                // -100.
                BaiduInterstitialAdLoader.this.notifyLoadFailed(-100, StringDecoder.decode(""));
            }

            @Override
            public void onADLoaded() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onAdCacheFailed() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onAdCacheSuccess() {
                // updatePrice runs before the listener is told, and it runs even when no listener
                // is set.
                updatePrice(interstitialAd.getPECPM(), interstitialAd.getECPMLevel());
                if (BaiduInterstitialAdLoader.this.adListener != null) {
                    Logger3.info(logTag, StringDecoder.decode(""));
					BaiduInterstitialAdLoader.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                Logger3.info(logTag, StringDecoder.decode(""));
                if(BaiduInterstitialAdLoader.this.adListener != null){
                    BaiduInterstitialAdLoader.this.adListener.onAdClicked();
				}
            }

            @Override
            public void onAdClose() {
                Logger3.info(logTag, StringDecoder.decode(""));
                if(BaiduInterstitialAdLoader.this.adListener != null){
                    BaiduInterstitialAdLoader.this.adListener.onAdClosed();
				}
            }

            @Override
            public void onAdFailed(int errorCode, String message) {
                Logger3.info(logTag, StringDecoder.decode(""));
                notifyLoadFailed(errorCode, message);
                release();
            }

            @Override
            public void onLpClosed() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                // Handled like onAdFailed: the SDK's code and message are passed on, then release
                // follows the report.
                Logger3.info(logTag, StringDecoder.decode(""));
                notifyLoadFailed(errorCode, message);
                release();
            }
        });
        // The listener and parameters are set before load() is called, so they apply to this
        // request.
        interstitialAd.setRequestParameters(buildRequestParameters().build());
        interstitialAd.load();
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // isReady blocks showing before the cache callback or after a failure. In that case -100
        // is reported as a load failure.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(activity);
        } else {
            notifyLoadFailed(-100, StringDecoder.decode(""));
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads one field of the SDK object by reflection, then a field of that value, to reach
        // the raw response. Any reflection error is thrown to the caller.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(interstitialAd).field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get();
    }
}
