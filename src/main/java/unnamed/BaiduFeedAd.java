/*
 * Loads a Baidu feed ad for one slot and reports the outcome to the bidding loader it extends. On
 * success it keeps the first ad, records its price, wraps it as the display object and calls
 * adListener.onAdLoaded. Each failure callback instead records a reason and calls handleFailure.
 * loadAd must succeed before showAd, since adDisplay and nativeResponse are only set in
 * onNativeLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BiddingAdLoader {

    /**
     * Set only in onNativeLoad; getAdInstance and getRawResponse return or read it, so both see
     * null until a load succeeds.
     */
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAd(Context context, AdProvider loadParams, PositionConfigBean.PositionConfigItem configItem, AdCallback3 adListener2, AdContainer adCallback, String positionId) {
        super(context, loadParams, configItem, adListener2, adCallback, positionId);
        // One manager per loader, bound to the inherited codeId, and reused for every loadAd call.
        nativeManager = new BaiduNativeManager(context, codeId);
    }


    @Override
    public Object getAdInstance() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from the global SDK config and is applied before each load request.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppKey());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger3.info(slotId, StringDecoder.decode(""));
                // An empty or null list counts as a failure, even though the SDK reported a load.
                if (list == null || list.size() == 0) {
                    saveFailReason(StringDecoder.decode(""));
                    handleFailure();
                    return;
                }
                // Only the first returned ad is used
                nativeResponse = list.get(0);
                // The price is recorded before adDisplay and onAdLoaded, so listeners already see
                // the updated bid.
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                adDisplay = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onLpClosed() {

            }

            /**
             * 视频下载失败
             */
            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(slotId, StringDecoder.decode(""));
            }

            /**
             * 视频下载成功
             */
            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(slotId, StringDecoder.decode(""));
            }


            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse nativeResponse) {
                // The error code and message are joined into one string, which serves both as the
                // log entry and as the saved fail reason.
                String error = String.valueOf(errorCode) + StringDecoder.decode("") + message;
                Logger3.error(slotId, StringDecoder.decode("") + error);
                saveFailReason(error);
                handleFailure();
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse nativeResponse) {
                String error = String.valueOf(errorCode) + StringDecoder.decode("") + message;
                Logger3.error(slotId, StringDecoder.decode("") + error);
                saveFailReason(error);
                handleFailure();
            }
        });
    }

    /**
     * Adds no behaviour; it keeps the parent's decision.
     */
    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    /**
     * The display object gets the showing activity as its context, and its listener is replaced by
     * a CompositeAdListener that wraps adListener. If no ad has loaded, this step is skipped.
     */
    @Override
    public void showAd(Activity activity) {
        if (adDisplay != null) {
            if (adDisplay instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDisplay).setContext(activity);
            }
            adDisplay.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdStarted() {
                    super.onAdStarted();

                }
            });
        }
        // performShow runs even when adDisplay is null, so any no-ad handling is left to the
        // parent.
        performShow(activity);
    }

    /**
     * Reads a private field of the loaded response through reflection. Any failure, including a
     * call before load, propagates as a Throwable.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }
}
