/*
 * Wraps the SDK's UnifiedInterstitialAD full-screen ad as a reward-video bidding ad. onBidFailed
 * is where loading starts: it needs an Activity, builds a listener, creates the ad (passing bidId
 * when one is set), applies the mute option and starts the load. The listener forwards SDK events
 * to the shared callback: the load (with price and extra info), exposure, click, video completion
 * and close. A no-ad error releases the instance and reports the error. Once loaded, showAd
 * displays the ad, onBidResult and onBidFallback send loss or win notices, and destroy releases
 * both the parent and the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class GdtRewardVideoAd extends BiddingRewardVideoAd {

    /**
     * Null until onBidFailed creates it. showAd, the bid notices, applyVideoOption and destroy
     * skip their work while it is null.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtRewardVideoAd(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 adCallback, AdContainer adContainer, String str) {
        super(context, adProvider, positionConfig, adCallback, adContainer, str);
    }

    public JSONObject buildAdJson() throws Throwable {
        return parseBidResponse(interstitialAd);
    }

    @Override
    public void onBidFailed() {
        // Without an Activity the ad cannot be created, so the attempt ends as an error and
        // releases resources. The toast with posId appears only in debug mode.
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            Logger3.info(TAG, error);
            release();
            handleError(error);
            if (SdkFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("") + posId + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // 初始化广告监听器
        final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger3.info(null, StringDecoder.decode(""));
                // The price is read from the loaded ad and handed to the parent before adLoaded is
                // set and before the callback hears of the load.
                onPriceReceived(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyConfigMap(interstitialAd.getExtraInfo());
                adLoaded = true;

                if (callback != null) {
                    callback.onAdLoaded();
                }
                // The media listener is attached only after the ad is received, so video events
                // before that point are not observed. Of these events, only completion reaches the
                // callback.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long video_duration) {
                        Logger3.info(null, StringDecoder.decode("") + video_duration);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.info(null, StringDecoder.decode(""));

                        // 回调播放完成事件
                        if (callback != null) {
                            callback.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger3.info(null, StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger3.info(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                Logger3.info(null, StringDecoder.decode(""));
            }

            @Override
            public void onADOpened() {
                Logger3.info(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                // Exposure, not opening, is what gets reported as the ad starting.
                Logger3.info(null, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdStarted();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.info(null, StringDecoder.decode(""));

                // 回调点击事件
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Logger3.info(null, StringDecoder.decode(""));

                // 回调关闭事件
                if (callback != null) {
                    // Closing reports both shown and closed, in that order, so the shown event
                    // comes from the close rather than from exposure.
                    callback.onAdShown();
                    // 回调关闭广告
                    callback.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // 上报
                sendReport("", 0, 3);

                Logger3.info(null, StringDecoder.decode("") + adError.getErrorMsg());
                release();
                handleError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };

        Activity activity = getActivity();
        // An empty or null bidId selects the constructor without a bid token. Otherwise bidId is
        // passed as the last argument.
        if (TextUtils.isEmpty(bidId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener, null, bidId);
        }


        // 应用视频静音配置
        applyVideoOption();
        // 加载广告
        interstitialAd.loadFullScreenAD();
    }

    private void applyVideoOption() {
        if (interstitialAd == null) {
            return;
        }

        // 0 表示不设置；1 表示静音；其余取值表示不静音
        if (muteMode != 0) {
            // For example, muteMode 2 gives muteState false, so both autoplay and the detail page
            // play with sound.
            boolean muteState = muteMode == 1;
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muteState).setDetailPageMuted(muteState).build();
            interstitialAd.setVideoOption(option);
        }
    }

    public boolean isVideoAd() {
        return true;
    }

    @Override
    public com.talratra.guang.adcore.global.AdSourceType getAdSourceType() {
        return com.talratra.guang.adcore.global.AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if called before onBidFailed has created the ad.
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public void onBidResult(String winSource, int winBid) {
        if (interstitialAd != null) {
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("") + winSource + StringDecoder.decode("") + winBid);
            // Reports a loss with the winning bid, a fixed value of 1 and the winning source.
            interstitialAd.sendLossNotification(winBid, 1, winSource);
        }
    }

    @Override
    public void onBidFallback() {
        if (interstitialAd != null) {
            // Reports a win at upperCpm, an inherited price field.
            interstitialAd.sendWinNotification(upperCpm);
        }
    }

    @Override
    public void destroy() {
        // The parent is destroyed first, then the SDK ad if one was created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Delegates to buildAdJson, so the raw response is built from the current SDK ad.
        return buildAdJson();
    }

}
