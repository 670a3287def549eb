/*
 * Wraps a splash ad from the com.qq.e SDK as a bidding-capable ad. onBidFailed builds a listener
 * and fetches the ad without showing it, and showAd later displays it in the container. The
 * listener forwards SDK events to the shared callback, passes price and extra info along on load,
 * and picks one of two failure paths depending on whether a load already happened. Win and loss
 * notices go to the same SDK object, so they do nothing until onBidFailed has created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdWrapper2 extends BiddingRewardVideoAd {
    /**
     * Created in onBidFailed; stays null until then, which the bid notification methods check
     * before using it.
     */
    private SplashAD splashAd;
    /**
     * Set when the SDK reports a load; decides which failure path onNoAD takes.
     */
    private boolean loaded;
    /**
     * Never reset, so onVideoCompleted is raised at most once per wrapper even though the SDK
     * ticks repeatedly.
     */
    private boolean tickHandled;

    public SplashAdWrapper2(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem item, AdCallback3 listener, AdContainer container, String str) {
        super(context, provider, item, listener, container, str);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onBidFailed() {
        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger3.info(SplashAdWrapper2.this.posId, StringDecoder.decode(""));
                if (SplashAdWrapper2.this.callback != null) {
                    SplashAdWrapper2.this.callback.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int code;
                String str;
                // A null error falls back to code 500 and an empty message, so the later string
                // building never dereferences null.
                if (adError != null) {
                    code = adError.getErrorCode();
                    str = adError.getErrorMsg();
                } else {
                    code = 500;
                    str = "";
                }
                String posId = SplashAdWrapper2.this.posId;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(code);
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(str);
                Logger3.error(posId, stringBuilder.toString());
                SplashAdWrapper2 splashAdWrapper = SplashAdWrapper2.this;
                splashAdWrapper.adFailed = false;
                // After a load the failure is treated as a display error through notifyFail and
                // handleError; before a load it is reported, its reason saved, and handleFailure
                // takes over.
                if (SplashAdWrapper2.this.loaded) {
                    SplashAdWrapper2.this.notifyFail(code, str);
                    SplashAdWrapper2.this.handleError(code + StringDecoder.decode("") + str);
                    return;
                }
                SplashAdWrapper2.this.sendReport("", 0, 3);
                SplashAdWrapper2.this.saveFailReason(String.valueOf(code) + StringDecoder.decode("") + str);
                SplashAdWrapper2.this.handleFailure();
            }

            @Override
            public void onADPresent() {
                Logger3.info(SplashAdWrapper2.this.posId, StringDecoder.decode(""));
                if (SplashAdWrapper2.this.callback != null) {
                    SplashAdWrapper2.this.callback.onAdStarted();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.info(SplashAdWrapper2.this.posId, StringDecoder.decode(""));
                if (SplashAdWrapper2.this.callback != null) {
                    SplashAdWrapper2.this.callback.onAdClicked();
                }
            }

            @Override
            public void onADTick(long j) {
                // Report completion once, when under a second of the countdown remains
                if (j <= 900 && SplashAdWrapper2.this.callback != null && !SplashAdWrapper2.this.tickHandled) {
                    Logger3.info(SplashAdWrapper2.this.posId, StringDecoder.decode("") + j);
                    SplashAdWrapper2.this.callback.onVideoCompleted();
                    SplashAdWrapper2.this.tickHandled = true;
                }
            }

            @Override
            public void onADExposure() {
                Logger3.info(SplashAdWrapper2.this.posId, StringDecoder.decode(""));
            }

            @Override
            public void onADLoaded(long j) {
                // Price and ECPM level are read from the loaded SDK object and passed on before
                // the callback is told of the load.
                SplashAdWrapper2.this.onPriceReceived(SplashAdWrapper2.this.splashAd.getECPM(), SplashAdWrapper2.this.splashAd.getECPMLevel());
                SplashAdWrapper2.this.loaded = true;
                SplashAdWrapper2.this.applyConfigMap(SplashAdWrapper2.this.splashAd.getExtraInfo());
                if (SplashAdWrapper2.this.callback != null) {
                    SplashAdWrapper2.this.callback.onAdLoaded();
                }
            }
        };
        // Without a bid id the ad is requested normally; with one, the bid id is passed so the SDK
        // serves that bidding result. Both branches use the same 5000 argument.
        if (TextUtils.isEmpty(this.bidId)) {
            this.splashAd = new SplashAD(this.context, getPlacementId(), splashListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, getPlacementId(), splashListener, 5000, this.bidId);
        }
        // Loads without displaying; showSplashAd later renders the fetched ad into the container.
        this.splashAd.fetchAdOnly();
    }

    @Override
    public void onBidFallback() {
        LiteAbstractAD splashAD = this.splashAd;
        if (splashAD != null) {
            // Reports a win at upperCpm; skipped when no SDK ad was ever created.
            splashAD.sendWinNotification(this.upperCpm);
        }
    }

    @Override
    public void onBidResult(String str, int i) {
        if (this.splashAd != null) {
            Logger3.debug(this.posId, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + this.adInfoReporter.getRequestId() + StringDecoder.decode("") + str + StringDecoder.decode("") + i);
            // Forwards the price i and the string str to the SDK's loss notice, with a fixed 1 as
            // the second argument.
            this.splashAd.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public void showAd(Activity activity) {
        showSplashAd(activity);
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        return buildResultJson();
    }

    public JSONObject buildResultJson() throws Throwable {
        return parseBidResponse(this.splashAd);
    }

    private void showSplashAd(Activity activity) {
        AdContainer adContainer = this.adContainer;
        boolean z = false;
        boolean z2 = adContainer != null && adContainer.getContainer() != null;
        boolean z3 = activity != null && !activity.isFinishing();
        // Shows only when the container view exists and is attached to a window and the activity
        // is not finishing; for example, a finishing activity leaves z false.
        if (z2 && this.adContainer.getContainer().isAttachedToWindow() && z3) {
            z = true;
        }
        Logger3.info(this.posId, StringDecoder.decode("") + z);
        if (z) {
            this.splashAd.showAd(this.adContainer.getContainer());
            return;
        }
        // The refusal to show is reported with code -500 and then passed to handleError, the same
        // pair of calls onNoAD makes after a load.
        Logger3.error(null, StringDecoder.decode(""));
        notifyFail(-500, StringDecoder.decode(""));
        handleError(StringDecoder.decode(""));
    }
}
