/*
 * Loads and shows a full-screen video ad through the TTAdSdk library, as one loader in the bidding
 * flow inherited from BiddingAdLoader2. The bid-token request and the ad load both build their
 * slot with createAdSlot, which adds bidAdm only when it is set. onBidFailed starts the load. On
 * success, the callback stores the ad and its interaction listener in fields that showAd reuses
 * later; on error, it releases and reports through handleError. Interaction events go to
 * adListener when it is present, and the show and completion events also record timing in
 * TimedSingleton.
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

/**
 * Both fields stay null until onFullScreenVideoAdLoad runs, so showAd does nothing and
 * buildRewardJson receives null before a successful load.
 */
public class RewardVideoAd2 extends BiddingAdLoader2 {

    // 激励视频广告交互界面监听器
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    // 激励视频广告对象实例
    private TTFullScreenVideoAd fullScreenVideoAd;

    public RewardVideoAd2(Context application,
                          AdProvider adProvider,
                          PositionConfigBean.PositionConfigItem item,
                          AdCallback3 sessionListener,
                          AdContainer container,
                          String logTag) {
        // All arguments go to the superclass unchanged, and no load starts here.
        super(application, adProvider, item, sessionListener, container, logTag);
    }

    /**
     * 获取竞价token
     *
     * @return 竞价token
     */
    @Override
    public String getBidToken() {
        // Uses the same slot builder as the load path, so the token reflects the current codeId
        // and, once set, bidAdm.
        AdSlot slot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 8);
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void onBidFailed() {
        // 创建广告槽
        AdSlot slot = createAdSlot();
        // 加载一个全屏视频广告
        getTTAdNative().loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onFullScreenVideoCached() {
                        // Only logs, and the overload that receives the ad is empty, so caching
                        // changes no state here.
                        Logger3.info(logTag, toString() + StringDecoder.decode(""));
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Logs the position and code ids together with the SDK error code and
                        // message.
                        Logger3.error(logTag, toString() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg);
                        // release runs before handleError, so any cleanup has finished before the
                        // failure is passed on.
                        release();
                        handleError(errorCode + StringDecoder.decode("") + errorMsg);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd resultAd) {
                        Logger3.info(logTag, toString() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                        // Keeping the ad in the field is what lets showAd and buildRewardJson use
                        // it later.
                        fullScreenVideoAd = resultAd;
                        // 设置额外的广告参数
                        setExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                        // A download listener tied to this loader is attached right away, and
                        // showAd attaches a fresh one again before display.
                        fullScreenVideoAd.setDownloadListener(new AdDownloadListener(RewardVideoAd2.this));
                        // Kept in a field rather than only set on the ad, so that showAd can
                        // reattach the same listener before each show.
                        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                Logger3.info(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                                // 调用广告开始回调
                                if (adListener != null) {
                                    adListener.onAdStarted();
                                }
                                TimedSingleton singleton = TimedSingleton.getInstance(SdkFacade.getApplication());
                                // Records a duration keyed by the container's text, or by an empty
                                // value when there is no container.
                                singleton.logDuration(adContainer != null ? adContainer.toString() : "");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Logger3.info(logTag, StringDecoder.decode(""));
                                // 调用广告点击回调
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdClose() {
                                Logger3.info(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    // On close, the listener is told the ad was shown and then
                                    // closed, in that order, and only if a listener is set.
                                    adListener.onAdShown();
                                    // 调用广告关闭回调
                                    adListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                Logger3.info(logTag, StringDecoder.decode(""));
                                // 调用视频播放完成回调
                                if (adListener != null) {
                                    adListener.onVideoCompleted();
                                }
                                TimedSingleton singleton = TimedSingleton.getInstance(SdkFacade.getApplication());
                                // On completion, records elapsed time, pairing with the
                                // logDuration call made in onAdShow.
                                singleton.logElapsedTime();
                            }

                            @Override
                            public void onSkippedVideo() {
                                Logger3.info(logTag, StringDecoder.decode(""));
                                // 调用广告跳过回调
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                            }
                        };
                        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                        // 调用广告加载完成回调
                        if (adListener != null) {
                            // Fires only after the ad and its listener are stored, so a listener
                            // that shows the ad at once finds them ready.
                            adListener.onAdLoaded();
                        }
                    }
                });
    }

    /**
     * 获取广告源类型
     *
     * @return 广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * 展示广告
     *
     * @param activity 上下文
     */
    @Override
    public void showAd(Activity activity) {
        // 显示全屏视频广告
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are reattached before each show. A missing ad or a null activity
            // makes this method return without doing anything.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /**
     * 构建激励广告数据
     *
     * @return 广告数据对象
     */
    public JSONObject buildRewardJson() throws Throwable {
        // convertToJson comes from the superclass and receives whatever ad is stored, or null
        // before a load succeeds.
        return convertToJson(fullScreenVideoAd);
    }

    /**
     * 获取广告信息
     *
     * @return 广告信息对象
     */
    @Override
    public Object getRawResponse() throws Throwable {
        // Exceptions from building the JSON are not caught here and reach the caller.
        return buildRewardJson();
    }

    /**
     * 获取广告是否可用
     *
     * @return 是否可用
     */
    @Override
    public boolean isLoadSupported() {
        // Unconditionally reports that loading is supported, whatever the ad state.
        return true;
    }

    /**
     * 创建广告槽
     * <p>
     * 根据配置创建一个全屏视频广告槽
     *
     * @return 构建好的广告槽对象
     */
    private AdSlot createAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1);

        // bidAdm is added only when it is non-empty, so without it the slot is a plain load by
        // codeId.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Runs before build so that whatever the superclass sets on the builder is included in the
        // final slot.
        applyPrimeRit(builder);

        AdSlot slot = builder.build();
        return slot;
    }
}
