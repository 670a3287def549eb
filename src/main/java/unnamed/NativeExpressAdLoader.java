/*
 * Loads one template native ad through the ad SDK, reports its price for bidding, and later places
 * it in the host container. onBidFailed builds the SDK listener and requests a single ad.
 * onADLoaded stores the first returned view in nativeAdView, which the win and loss notifications,
 * buildBidJson and showAd all read. Until a load succeeds, nativeAdView is null, so the
 * notifications and showAd do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 广点通 模板广告
 */
public class NativeExpressAdLoader extends BiddingRewardVideoAd {

    /**
     * Set only in onADLoaded, to the first ad returned; it stays null until a load succeeds.
     */
    private NativeExpressADView nativeAdView;

    public NativeExpressAdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem item, AdCallback3 callback, AdContainer container, String codeId) {
        super(context, provider, item, callback, container, codeId);
    }

    /**
     * Builds the bid payload from the loaded view, so it is only meaningful after onADLoaded has
     * run.
     */
    public JSONObject buildBidJson() throws Throwable {
        return parseBidResponse(nativeAdView);
    }

    @Override
    public Object getRawResponse() throws Throwable {
        return buildBidJson();
    }

    @Override
    public void onBidFallback() {
        // No win notice is sent when no ad has loaded; otherwise the SDK is told it won at the
        // inherited upperCpm.
        if (nativeAdView != null) {
            nativeAdView.sendWinNotification(upperCpm);
        }
    }

    @Override
    public void onBidResult(String resultCpm, int state) {
        if (nativeAdView != null) {
            Logger3.debug(tag, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + codeId
                    + StringDecoder.decode("") + resultCpm + StringDecoder.decode("") + state);
            // Passes state and resultCpm straight to the SDK as a loss notice, with a fixed 1
            // between them.
            nativeAdView.sendLossNotification(state, 1, resultCpm);
        }
    }

    @Override
    public void onBidFailed() {
        // The load runs asynchronously, and its outcome arrives through this listener, in either
        // onADLoaded or onNoAD.
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADExposure(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdStarted();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Logger3.info(tag, StringDecoder.decode(""));
                // A null or empty result list is handled as a failure rather than a load.
                if (list == null || list.isEmpty()) {
                    handleFailure();
                } else {
                    // Only the first view is kept, matching the single ad requested by loadAD(1).
                    nativeAdView = list.get(0);
                    final AdData adData = nativeAdView.getBoundData();
                    if (adData != null) {
                        // The price is reported before adLoaded is set and onAdLoaded fires, so
                        // the bid value exists when the listener is notified.
                        onPriceReceived(adData.getECPM(), adData.getECPMLevel());
                    }
                    applyConfigMap(nativeAdView.getExtraInfo());
                    adLoaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                Logger3.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError error) {
                Logger3.info(tag, StringDecoder.decode(""));
                // The report is sent and the loader released before the error is passed on; the
                // message joins the SDK error code and text.
                sendReport("", 0, 3);
                release();
                handleError(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            }
        };
        // Prefers the current activity and falls back to the stored context when there is none.
        Context context = getActivity();
        if (context == null) {
            context = this.context;
        }
        // The default width of 320 dp is kept when there is no container or its inner width is not
        // positive, as before layout; e.g. 1080 px minus 30 px of padding on each side gives 1020
        // px, which is 340 dp at density 3.
        int adWidth = 320;
        if (adContainer != null && adContainer.getViewGroup() != null) {
            final ViewGroup group = adContainer.getViewGroup();
            final int containerWidth = group.getWidth() - group.getPaddingLeft() - group.getPaddingRight();
            if (containerWidth > 0) {
                adWidth = SizeUtils.px2dp(containerWidth);
            }
        }
        NativeExpressAD mAdView;
        // An empty or null bidId uses the plain constructor; otherwise the bid token is passed to
        // the SDK.
        if (TextUtils.isEmpty(bidId)) {
            mAdView = new NativeExpressAD(context, new ADSize(adWidth, ADSize.AUTO_HEIGHT), codeId, listener);
        } else {
            mAdView = new NativeExpressAD(context, new ADSize(adWidth, ADSize.AUTO_HEIGHT), codeId, listener, bidId);
        }
        mAdView.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        mAdView.loadAD(1);
    }

    @Override
    public boolean canShowAd() {
        // Reports true whatever the load state, because showAd does its own checks.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns quietly if no ad has loaded, if the view already has a parent (adding it again
        // would throw), or if there is no container.
        if (nativeAdView == null || nativeAdView.getParent() != null || adContainer == null) {
            return;
        }
        final ViewGroup group = adContainer.getViewGroup();
        if (group == null) {
            return;
        }
        nativeAdView.render();
        final FrameLayout.LayoutParams pl = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The wrapper fills the container's width and the ad wraps its content inside it, so a
        // narrower ad sits centred.
        final FrameLayout cpFl = new FrameLayout(activity);
        pl.gravity = Gravity.CENTER;
        group.addView(cpFl, pl);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        cpFl.addView(nativeAdView, lp);
        // The tracker gets the wrapper, the ad view and destroyNativeView as its callback, and so
        // decides when the view is destroyed.
        ViewExposureTracker.track(cpFl, nativeAdView, this::destroyNativeView);
    }

    private void destroyNativeView() {
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

}
