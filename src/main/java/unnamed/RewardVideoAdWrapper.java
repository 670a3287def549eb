/*
 * Adapts the Baidu SDK's RewardVideoAd to the BiddingAdLoader contract. loadAd builds the SDK ad
 * with a listener that logs each event and forwards it to the shared callback. The ad counts as
 * ready only when the video download succeeds, after its price has been recorded. Both load
 * failure and download failure save a reason and then call handleFailure. showAd, getAdInstance
 * and getRawResponse rely on loadAd having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {

    /**
     * Replaced on every loadAd call and null until the first one, so showAd before loading throws
     * a NullPointerException.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdProvider adPositionProvider, PositionConfigBean.PositionConfigItem codeId, AdCallback3 adListener, AdContainer adContainer, String slotId) {
        super(context, adPositionProvider, codeId, adListener, adContainer, slotId);
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, slotId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                Logger3.info(slotId, StringDecoder.decode(""));
                // A null callback is allowed, in which case each event is only logged.
                if (callback != null) {
                    callback.onAdStarted();
                }
            }

            @Override
            public void onAdClick() {
                Logger3.info(slotId, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger3.info(slotId, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Logger3.error(slotId, StringDecoder.decode("") + reason);
                // The reason is stored before handleFailure runs, so the failure handling can read
                // it.
                saveFailReason(reason);
                handleFailure();
            }

            @Override
            public void onAdLoaded() {
                Logger3.info(slotId, StringDecoder.decode(""));
            }

            @Override
            public void playCompletion() {
                Logger3.info(slotId, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onVideoCompleted();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(slotId, StringDecoder.decode(""));
                saveFailReason(StringDecoder.decode(""));
                handleFailure();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(slotId, StringDecoder.decode(""));
                // The price is read only once the video is cached, and before onAdLoaded, so the
                // callback already sees this ad's bid values.
                updatePrice(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onRewardVerify(boolean arg0) {
            }

            @Override
            public void onAdSkip(float arg0) {
                Logger3.info(slotId, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

        }, false);
        // All request settings must be applied before load() sends the request.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppKey());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    /**
     * Adds no behaviour beyond the inherited bidding flag.
     */
    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public Object getAdInstance() {
        return rewardVideoAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is unused because the SDK call takes none.
        rewardVideoAd.show();
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads a nested private field of the SDK ad object via reflection
        Object adProd = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
        // This second reflective hop reads a field of the object fetched above, and it throws if
        // either field is absent.
        Object response = ReflectUtils.reflect(adProd).field(StringDecoder.decode("")).get();
        return response;
    }
}
