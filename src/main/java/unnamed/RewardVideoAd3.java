/*
 * Wraps a rewarded-video ad for the bidding ad-source layer. load() asks the ad service to
 * initialise an ad from the material parameters, and fillMaterial() loads one from a supplied
 * material JSON; both store the resulting AdResult2 in the shared adResult field. buildExtraJson()
 * and createLoaderProvider() read that field later. show() attaches a ResultListener to it and
 * displays it, and the listener maps playback events onto the AdCallback3 callback. show() does
 * nothing until one of the two load paths has set adResult, and rewardGranted lets the reward
 * notification fire at most once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.meteor.ad.MaterialParams;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 激励视频（Reward-Video）广告源：通过广告服务加载，并将播放过程中的各类事件转发给回调
 */
public class RewardVideoAd3 extends BiddingAdSource {

    /**
     * Holds the ad from the most recent successful load or material fill, since each success
     * overwrites it. It stays null until one succeeds, and a later failure does not clear it.
     */
    private AdResult2 adResult;

    /**
     * 控制是否发送激励，防止多次发放
     */
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    /**
     * All arguments go to BiddingAdSource. The only state this class adds is adResult, which
     * starts null, and rewardGranted, which starts false.
     */
    public RewardVideoAd3(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionAdUnit, AdCallback3 adCallback, AdContainer adContainer, String posId) {
        super(context, adProvider, positionAdUnit, adCallback, adContainer, posId);
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();
        // load() sets nothing itself; adResult is filled only when the service invokes onSuccess
        // on this ResultSource, so callers should wait for onAdLoaded before calling show().
        AdFactory.getAdService().initAdService(context, getMaterialParams(), new ResultSource() {
            @Override
            public void onSuccess(AdInstance mAd) {
                long start = System.currentTimeMillis();
                // The cast throws ClassCastException if the service passes an AdInstance that is
                // not an AdResult2.
                handleSuccess((AdResult2) mAd);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701345L ){
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onExpose(AdInstance mAd) {
                long start = System.currentTimeMillis();
                handleExpose((AdResult2) mAd);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701345L ){
                    System.out.println(elapsed+"");
                }
            }

            // Exposure on the load path is only logged; no callback method is invoked for it.
            public void handleExpose(AdResult2 mAd) {
                long start = System.currentTimeMillis();
                //曝光成功回调
                Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701345L ){
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                long start = System.currentTimeMillis();
                // The log line carries the ad source, unit and position ids plus the failure code
                // and message.
                Logger3.error(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId+StringDecoder.decode("")+code+StringDecoder.decode("")+msg);
                // The base-class failure handling runs first, and then the error text built from
                // code and message is recorded. adResult keeps whatever it held before.
                handleLoadFailure();
                setLoadError(code + StringDecoder.decode("") + msg);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701345L ){
                    System.out.println(elapsed+"");
                }
            }

            // The ad is stored before onAdLoaded is called, so a listener that reacts by calling
            // show() already finds adResult set.
            public void handleSuccess(AdResult2 mAd) {
                long start = System.currentTimeMillis();
                Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                adResult = mAd;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701345L ){
                    System.out.println(elapsed+"");
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701346L ){
            System.out.println(elapsed+"");
        }
    }

    @Override
    public JSONObject buildExtraJson() {
        long start = System.currentTimeMillis();
        // Returns null when no ad has loaded yet, so callers must cope with a missing extra-info
        // object.
        JSONObject object =  adResult != null ? adResult.getExtraInfo() : null;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701346L ){
            System.out.println(elapsed+"");
        }
        return object;
    }

    @Override
    public AdInstance<?> createLoaderProvider() {
        long start = System.currentTimeMillis();
        // Hands out the same AdResult2 held in adResult, or null before any successful load.
        AdResult2 result = adResult;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701347L ){
            System.out.println(elapsed+"");
        }
        return result;
    }


    @Override
    public boolean fillMaterial(JSONObject materialJSON, MaterialParams materialParams) {
        long start = System.currentTimeMillis();
        // Unlike load(), this path passes adSlotId and the caller's material JSON to the service
        // and returns the service's boolean directly. None of its callbacks logs or notifies the
        // callback.
        boolean bool = AdFactory.getAdService().loadMaterial(adSlotId, materialJSON, materialParams, new ResultSource() {
            @Override
            public void onSuccess(AdInstance mAd) {
                long start = System.currentTimeMillis();
                handleSuccess((AdResult2) mAd);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701346L ){
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onExpose(AdInstance mAd) {
                long start = System.currentTimeMillis();
                handleExpose((AdResult2) mAd);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701346L ){
                    System.out.println(elapsed+"");
                }
            }

            public void handleExpose(AdResult2 mAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701346L ){
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701346L ){
                    System.out.println(elapsed+"");
                }
            }

            public void handleSuccess(AdResult2 mAd) {
                long start = System.currentTimeMillis();
                // Only replaces adResult. Unlike the load() path, no log line is written and
                // onAdLoaded is not called.
                adResult = mAd;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1765423701346L ){
                    System.out.println(elapsed+"");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701347L ){
            System.out.println(elapsed+"");
        }
        return bool;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // The same constant is returned on every call, independent of any loaded ad.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701346L ){
            System.out.println(elapsed+"");
        }
        return type;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // When no ad has loaded or activity is null, show() returns without displaying anything
        // and raises no error callback.
        if (adResult != null && activity != null) {
            // A new anonymous listener is built on each show() call. It reads this instance's
            // callback, which it checks for null on every event, and the shared rewardGranted
            // flag.
            adResult.setResultListener(new ResultListener() {
                /**
                 * 激励视频奖励回调，用于奖励发放
                 */
                @Override
                public void onResult(boolean isComplete, Bundle data) {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    // The reward needs both a non-null callback and isComplete true. onAdOpened is
                    // the method used to signal it.
                    if (callback != null && isComplete) {
                        // 避免重复发放激励回调
                        if (rewardGranted.compareAndSet(false, true)) {
                            // Only the caller that flips rewardGranted from false to true gets
                            // here. The flag is never reset, so later completed results on this
                            // instance are skipped, including those from another show().
                            callback.onAdOpened();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onAdStart() {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    if (callback != null) {
                        // The start of the ad is forwarded as onAdStarted.
                        callback.onAdStarted();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onAdClosed() {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    if (callback != null) {
                        // Closing reports onAdShown and then onAdClosed, so the shown notification
                        // arrives at close time rather than when the ad starts.
                        callback.onAdShown();
                        callback.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onAdClicked() {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onShowError(int code, String msg) {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    // The error text is recorded before any callback runs, in the same
                    // code-plus-message form the load failure uses.
                    setVideoError(code + StringDecoder.decode("") + msg);
                    if (callback != null) {
                        // A callback that is an AdListener3 receives an AdError2 with the code and
                        // message. Any other callback only gets onAdDismissed and loses the
                        // details.
                        if (callback instanceof AdListener3) {
                            ((AdListener3) callback).onError(new AdError2(code, msg));
                        }
                        else {
                            callback.onAdDismissed();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onVideoStart() {
                    long start = System.currentTimeMillis();
                    // The video start is only logged and is not forwarded to the callback.
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    // Unlike onShowError, a video error is only recorded through setVideoError,
                    // and the callback is not told.
                    setVideoError(code + StringDecoder.decode("") + msg);
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    if (callback != null) {
                        // Video completion is reported separately from the reward. The reward
                        // comes only from onResult with isComplete true.
                        callback.onVideoCompleted();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

                @Override
                public void onVideoSkip() {
                    long start = System.currentTimeMillis();
                    Logger3.info(adSourceId,StringDecoder.decode("")+adUnitId+StringDecoder.decode("")+positionId);
                    if (callback != null) {
                        // A skip is forwarded as onSkippedVideo and does not touch rewardGranted.
                        callback.onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1765423701345L ){
                        System.out.println(elapsed+"");
                    }
                }

            });
            // This runs after setResultListener, so events fired once display begins reach the new
            // listener.
            adResult.show(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701346L ){
            System.out.println(elapsed+"");
        }
    }

    @Override
    public boolean canShow() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765423701346L ){
            System.out.println(elapsed+"");
        }
        // Returns true even while adResult is null; show() itself guards against that case.
        return true;
    }
}
