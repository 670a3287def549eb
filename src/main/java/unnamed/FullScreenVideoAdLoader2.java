/*
 * Loads and shows a full-screen video ad through the TT ad SDK. A load request is built from an
 * AdSlot and sent in onBidFailed; on success the callback stores the ad, attaches a download
 * listener and an interaction listener, then reports onAdLoaded. The ad and that listener are
 * shared fields, so showAd, getAdJson and getRawResponse only see an ad after a successful load.
 * Playback events are forwarded to adListener, and show and completion also feed TimedSingleton's
 * timing log.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdLoader2 extends BiddingAdLoader2 {

    /**
     * Stays null until a load succeeds; showAd does nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Kept as a field so showAd can attach the same listener again right before display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdLoader2(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adListener, AdContainer adCallback, String simpleName) {
        super(context, adProvider, positionConfigItem, adListener, adCallback, simpleName);
    }

    /**
     * Shared by the load request and getBidToken, so the bidding token and the load use identical
     * slot settings.
     */
    private AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // The bid response is attached only when present; without it the slot is a plain code-id
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // The builder passes through applyPrimeRit before build, so its changes are part of every
        // slot.
        applyPrimeRit(builder);
        AdSlot adSlot = builder.build();

        return adSlot;
    }

    @Override
    public void onBidFailed() {
        // The load result arrives asynchronously in one of the callbacks below.
        AdSlot adSlot = buildAdSlot();
        getTTAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger3.error(
                        tag,
                        toString() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId + StringDecoder.decode("") + code + StringDecoder.decode("") + message
                );
                // Resources are released before the error text, made from code and message, goes
                // to handleError.
                release();
                String errorMsg = code + StringDecoder.decode("") + message;
                handleError(errorMsg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Logger3.info(tag, toString() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                fullScreenVideoAd = ttFullScreenVideoAd;
                // The ad's media extra info is handed to setExtraParams as soon as the ad is
                // stored.
                setExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdLoader2.this));

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger3.info(tag, StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                        if (adListener != null) {
                            adListener.onAdStarted();
                        }

                        // Duration is logged under the container's string, or under an empty key
                        // when there is no container.
                        TimedSingleton.getInstance(SdkFacade.getApplication()).logDuration(adContainer != null ? adContainer.toString() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (adListener != null) {
                            // Closing reports both shown and closed, in that order, so "shown" is
                            // signalled only when the ad closes.
                            adListener.onAdShown();
                            adListener.onAdClosed();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoCompleted();
                        }

                        // Elapsed time is recorded when playback finishes; skipping calls
                        // onSkippedVideo instead and does not record it.
                        TimedSingleton.getInstance(SdkFacade.getApplication()).logElapsedTime();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // onAdLoaded fires only after both listeners are attached, so a show started
                    // from this callback finds them in place.
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger3.info(tag, toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // A call before a successful load, or with no activity, is silently ignored.
        if (fullScreenVideoAd != null && activity != null) {
            // Listeners are set again before every show, with a fresh download listener bound to
            // this loader.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            //展示广告，并传入广告展示的场景
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    public JSONObject getAdJson() throws Throwable {
        // The stored ad is serialized through convertToJson; getRawResponse returns this same
        // object.
        return convertToJson(fullScreenVideoAd);
    }

    @Override
    public Object getRawResponse() throws Throwable {
        return getAdJson();
    }

    @Override
    public boolean canShowAd() {
        // The result does not depend on load state; readiness is checked only inside showAd.
        return true;
    }

    @Override
    public String getBidToken() {
        // 8: full screen video ad type
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

}
