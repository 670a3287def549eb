/*
 * Loads one Baidu feed ad as a bidding ad source, keeps the first returned NativeResponse, reports
 * its price, wraps it in a BaiduNativeAd for display and tells adListener it is ready. loadAd must
 * succeed before showAd has anything to show, and before getAdInstance or getRawResponse have a
 * response to return. Every failure path (empty result, SDK failure, no fill) logs, records a
 * reason with saveFailReason and then calls handleFailure.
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

public class BaiduFeedAd2 extends BiddingAdLoader {

    private final BaiduNativeManager nativeManager;

    /**
     * Set only in onNativeLoad, so it stays null until a load returns at least one response, and
     * getAdInstance returns null until then.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdCallback3 adCallback, AdContainer adContainer, String slotId) {
        super(context, adProvider, positionConfigItem, adCallback, adContainer, slotId);
        // Built after super(...) returns, so codeId, an inherited field, is read once the base
        // constructor has run.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public Object getAdInstance() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        final RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the global config and set again before each request.
        nativeManager.setAppSid(AppContext2.getConfig().getAppKey());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> feeds) {
                Logger3.info(logTag, StringDecoder.decode(""));
                // A null or empty list goes down the same failure path as onNoAd, so the caller
                // always sees either onAdLoaded or handleFailure.
                if (feeds == null || feeds.size() == 0) {
                    saveFailReason(StringDecoder.decode(""));
                    handleFailure();
                    return;
                }
                // Only the first response is used; any further ones are dropped.
                nativeResponse = feeds.get(0);
                // The bid price comes from the response's PECPM and ECPM level, so the bidding
                // base has it before onAdLoaded fires.
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                // adDisplay is created before onAdLoaded, so a listener that shows the ad right
                // away finds it ready.
                adDisplay = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                // The code is put in front of the SDK message, so the saved reason carries both.
                message = code + StringDecoder.decode("") + message;
                Logger3.error(logTag, StringDecoder.decode("") + message);
                saveFailReason(message);
                handleFailure();
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                message = code + StringDecoder.decode("") + message;
                Logger3.error(logTag, StringDecoder.decode("") + message);
                saveFailReason(message);
                handleFailure();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {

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
    public void showAd(Activity activity) {
        // If no load succeeded, adDisplay is null and the listener wrapping is skipped, but
        // performShow is still called.
        if (adDisplay != null) {
            // The display context is switched to the showing activity.
            if (adDisplay instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDisplay).setContext(activity);
            }
            // Routes display events through a CompositeAdListener around adListener; the
            // onAdStarted override only forwards to the parent.
            adDisplay.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdStarted() {
                    super.onAdStarted();
                }
            });
        }
        performShow(activity);
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads an internal field of the SDK's response object
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }
}
