/*
 * Adapts the IQY SSP SDK reward video to the BaseRewardAd loader contract. load() builds a slot
 * from codeId and muteMode and asks the SDK client to load it, with this object as the load
 * listener. The SDK then calls back onRewardVideoAdLoad or onError. The loaded ad is kept in
 * rewardVideoAd, which show() needs and destroy() releases. show() attaches an interaction
 * listener that relays each playback event to the shared listener on the main thread, then starts
 * playback on the given activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 奇异激励视频广告实现
 */
public final class QiyiRewardVideoAd extends BaseRewardAd implements IQYNative.RewardVideoAdListener {

    /**
     * Set only by a non-null load callback and cleared by destroy; show() returns at once while it
     * is null.
     */
    private IQyRewardVideoAd rewardVideoAd;

    /**
     * 构造方法
     */
    public QiyiRewardVideoAd(Context context, AdProvider params,
                             PositionConfigBean.PositionConfigItem item,
                             AdCallback3 listener, AdContainer callback, String adId) {
        super(context, params, item, listener, callback, adId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void load() {
        // Mute follows muteMode: any value other than 2 builds a muted slot, so muteMode 0 mutes
        // and muteMode 2 plays with sound.
        QyAdSlot slot = QyAdSlot.newQyAwardAdSlot()
                .codeId(codeId)
                .rewardVideoAdOrientation(1)
                .isMute(muteMode != 2)
                .build();
        // With no SDK client the request is skipped, and neither onRewardVideoAdLoad nor onError
        // fires, so the listener hears nothing for this load.
        if (QySdk.getAdClient() != null) {
            QySdk.getAdClient().createAdNative(context).loadRewardVideoAd(slot, this);
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public void destroy() {
        // Releasing the SDK ad and nulling the field makes any later show() return early; this
        // happens before the base class is torn down.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
        super.destroy();
    }

    // ==================== IQYNative.RewardVideoAdListener 回调 ====================

    @Override
    public void onError(int code, String msg) {
        // Load failures end here, including the null-ad case below, and are passed to the base
        // class through notifyError.
        Logger3.debug(adId, StringDecoder.decode("") + code);
        notifyError(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(IQyRewardVideoAd ad) {
        if (ad == null) {
            // A null ad is treated as a load error with code -500 and is not stored.
            onError(-500, StringDecoder.decode(""));
            return;
        }

        Logger3.debug(adId, StringDecoder.decode(""));
        rewardVideoAd = ad;

        // Ad extras are parsed from the SDK ad only when the base class says loading should be
        // notified, but onAdLoaded below fires either way.
        if (shouldNotifyLoaded()) {
            setAdExtra(parseAdExtra(rewardVideoAd.getAdExtra()));
        }

        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    // ==================== 展示广告 ====================

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd == null) {
            return;
        }

        // The interaction listener is attached before the activity check, so it is set even when
        // the show is then refused.
        rewardVideoAd.setRewardVideoAdInteractionListener(
                new IQyRewardVideoAd.IAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        // Every SDK playback callback is relayed through HandlerUtils, so listener
                        // methods run on the main thread.
                        HandlerUtils.runOnMainThreadOrPost(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onAdStarted();
                                }
                            }
                        }, false);
                    }

                    // Ignored; no listener event is raised for it.
                    @Override
                    public void onAdNextShow() {
                    }

                    @Override
                    public void onAdClick() {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(() -> onClickCallback(), false);
                    }

                    /**
                     * 点击回调处理
                     */
                    private void onClickCallback() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(() -> onCloseCallback(), false);
                    }

                    /**
                     * 关闭回调处理
                     */
                    private void onCloseCallback() {
                        // Closing reports onAdShown first and then onAdClosed, in that order.
                        if (listener != null) {
                            listener.onAdShown();
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onRewardVerify(HashMap<String, Object> extras) {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(() -> onVerifyCallback(), false);
                    }

                    /**
                     * 奖励校验回调处理
                     */
                    private void onVerifyCallback() {
                        // Reward verification is relayed as onAdOpened, and the extras map from
                        // the SDK is not read.
                        if (listener != null) {
                            listener.onAdOpened();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(() -> onCompleteCallback(), false);
                    }

                    /**
                     * 完成回调处理
                     */
                    private void onCompleteCallback() {
                        if (listener != null) {
                            listener.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoError(int code, String msg) {
                        Logger3.debug(adId, StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        onErrorCallback(code, msg);
                                    }
                                }, false);
                    }

                    /**
                     * 错误回调处理
                     */
                    private void onErrorCallback(int code, String msg) {
                        // Listeners implementing AdListener3 get a structured AdError2 carrying
                        // the SDK code, while any other listener only sees onAdDismissed.
                        if (listener instanceof AdListener3) {
                            ((AdListener3) listener).onError(
                                    new AdError2(code, buildErrorMessage(code, msg)));
                        } else if (listener != null) {
                            listener.onAdDismissed();
                        }
                    }
                });

        if (activity == null) {
            // A null activity is reported with code -1, split the same way as playback errors, and
            // the loaded ad is kept.
            if (listener instanceof AdListener3) {
                ((AdListener3) listener).onError(
                        new AdError2(-1, StringDecoder.decode("")));
            } else if (listener != null) {
                listener.onAdDismissed();
            }
            return;
        }

        rewardVideoAd.showRewardVideoAd(activity);
    }
}
