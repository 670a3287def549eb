/*
 * Loads one native feed ad through the SDK's native manager and reports the outcome to the shared
 * loader base. A successful load keeps the first response, records its price, wraps it in a
 * display object and notifies the listener; an empty result and both error callbacks save a reason
 * and call the failure handler. showAd rebinds any loaded display object to the showing activity
 * and a fresh listener before the base show step.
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

public class FeedAdLoader extends BiddingAdLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public FeedAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem item, AdCallback3 adCallback, AdContainer adContainer, String slotId) {
        super(context, adProvider, item, adCallback, adContainer, slotId);
        // Created once per loader with the code id inherited from the base; every later load
        // reuses it.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        // The app id is taken from global config and set again before each request.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppKey());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {

            // 加载成功回调
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                Logger3.info(slotId, StringDecoder.decode(""));
                // A null or empty list is treated as a failure, the same way as the SDK error
                // callbacks.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    saveFailReason(StringDecoder.decode(""));
                    handleFailure();
                    return;
                }
                // Only the first response is used and any others are dropped; its price and level
                // feed the bidding state before the listener hears of the load.
                nativeResponse = nativeResponses.get(0);
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                adDisplay = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // 加载失败回调
            @Override
            public void onNoAd(int error, String reason, NativeResponse nativeResponse) {
                // The saved reason joins the numeric error code and the SDK text, built the same
                // way as in onNativeFail.
                String message = error + StringDecoder.decode("") + reason;
                Logger3.error(slotId, StringDecoder.decode("") + message);
                saveFailReason(message);
                handleFailure();
            }

            @Override
            public void onNativeFail(int errorCode, String reason, NativeResponse nativeResponse) {
                String message = errorCode + StringDecoder.decode("") + reason;
                Logger3.error(slotId, StringDecoder.decode("") + message);
                saveFailReason(message);
                handleFailure();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is reported to the listener as the ad closing.
                Logger3.info(slotId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() {
        return nativeResponse;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads a field of the response by reflection; any failure propagates through the declared
        // Throwable.
        return ReflectUtils.reflect(nativeResponse).
                field(StringDecoder.decode("")).get();
    }

    @Override
    public void showAd(Activity activity) {
        if (adDisplay != null) {
            // The display object was built with the loader's context, so it is pointed at the
            // showing activity here.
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
        performShow(activity);
    }
}
