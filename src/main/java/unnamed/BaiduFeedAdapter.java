/*
 * Loads one Baidu native feed ad and wraps it for display within the bidding loader flow. The
 * constructor creates a BaiduNativeManager for the inherited ad code id. loadAd sizes the request
 * to the host container and sets the app sid, then requests asynchronously. On success the
 * callback keeps the first response, reports its price, wraps it in a BaiduNativeAd and signals
 * adListener; on any failure it records a reason and calls handleFailure. nativeResponse and
 * adDisplay are filled only by that callback, so getAdInstance, showAd and getRawResponse depend
 * on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告适配器，继承 BiddingAdLoader。
 * <p>
 * 百度原生信息流使用 BaiduNativeManager + RequestParameters 构建请求，
 * 通过 FeedAdListener 异步回调加载结果。价格通过 getPECPM + getECPMLevel 获取。
 */
public class BaiduFeedAdapter extends BiddingAdLoader {

    /**
     * Null until onNativeLoad stores the first response, so getAdInstance and getRawResponse see
     * null before a successful load.
     */
    private NativeResponse nativeResponse;
    private BaiduNativeManager nativeManager;

    public BaiduFeedAdapter(
            Context context,
            AdProvider loadParams,
            PositionConfigBean.PositionConfigItem configItem,
            AdCallback3 listener,
            AdContainer callback,
            String adsId
    ) {
        super(context, loadParams, configItem, listener, callback, adsId);
        // codeId is inherited and already set by the super constructor, so one manager is built
        // here and reused by every loadAd call.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public Object getAdInstance() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters();
        int width = 0;
        if (adContainer != null) {
            ViewGroup container = adContainer.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        // Width stays 0 when there is no container or it has not been laid out yet, and then no
        // width is set; a container 720 px wide gives setWidth(720).
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid is read from global config on every load, before the request is sent.
        nativeManager.setAppSid(AppContext2.getConfig().getAppKey());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage, NativeResponse response) {
                // Error code and message are joined into one string, stored as the fail reason,
                // and then handleFailure is called; onNoAd follows the same path.
                String msg = errorCode + StringDecoder.decode("") + errorMessage;
                Logger3.error(logTag, StringDecoder.decode("") + msg);
                saveFailReason(msg);
                handleFailure();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                Logger3.info(logTag, StringDecoder.decode(""));
                // A null or empty list is handled as a failure rather than a load.
                if (responses == null || responses.size() == 0) {
                    saveFailReason(StringDecoder.decode(""));
                    handleFailure();
                    return;
                }
                // Only the first response is used; any further responses are ignored.
                nativeResponse = responses.get(0);
                // The price is recorded before adDisplay is built and before onAdLoaded fires, so
                // listeners already see the price.
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());

                // Both branches build the same BaiduNativeAd; only style type 37 also casts to
                // XAdNativeResponse to preload its video material.
                if (nativeResponse.getStyleType() == 37) {
                    Logger3.info(logTag, StringDecoder.decode(""));
                    adDisplay = new BaiduNativeAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    Logger3.info(logTag, StringDecoder.decode(""));
                    adDisplay = new BaiduNativeAd(context, nativeResponse, adListener);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage, NativeResponse response) {
                String msg = errorCode + StringDecoder.decode("") + errorMessage;
                Logger3.error(logTag, StringDecoder.decode("") + msg);
                saveFailReason(msg);
                handleFailure();
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(logTag, StringDecoder.decode(""));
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
        // With no loaded ad, the listener and context steps are skipped, but performShow is still
        // called.
        if (adDisplay != null) {
            // Replaces the load-time context with the showing activity.
            if (adDisplay instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDisplay).setContext(activity);
            }
            // Wraps adListener in a CompositeAdListener whose onAdStarted only defers to super.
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
        // Reads a named field of the response by reflection; this throws if the field is absent or
        // nativeResponse is still null.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }
}
