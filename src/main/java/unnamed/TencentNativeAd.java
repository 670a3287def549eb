/*
 * Adapts one native ad from the native ad SDK to the BiddingRewardVideoAd base. The request is
 * made in onBidFailed, and its listener stores the first ad returned in nativeAd. It also reports
 * the price, builds the controller and marks the ad as loaded. Later calls use that stored ad to
 * fill a NativeAdStyle29 view, build bid JSON, send win or loss notifications, and forward resume
 * and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class TencentNativeAd extends BiddingRewardVideoAd {

    /**
     * Null until a load succeeds. Most methods skip their work while it is null.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * 创建一个 TencentNativeAd 类实例。
     *
     * @param context  上下文
     * @param ad       统一广告源对象
     * @param posIdCfg 广告位配置
     * @param adLoader 广告拉取器
     */
    public TencentNativeAd(Context context, AdProvider.AdSource ad, PositionConfigBean.PositionConfigItem posIdCfg, AdCallback3 adLoader, AdContainer loadCallback, String logTag) {
        super(context, ad, posIdCfg, adLoader, loadCallback, logTag);
    }

    /**
     * 应用 App Miit 信息。
     *
     * @param viewStyle 视图样式
     */
    public void applyAppMiitInfo(NativeAdStyle29 viewStyle) {
        // Both the ad and its AppMiitInfo may be missing. In that case the view keeps its own
        // values.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            viewStyle.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            viewStyle.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            viewStyle.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            viewStyle.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public void onBidFailed() {
        NativeADUnifiedListener nativeAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // Only the first ad is used, which matches the request for one ad. A null or empty
                // list is treated as a load failure.
                if (adList != null && !adList.isEmpty()) {
                    nativeAd = adList.get(0);
                    // The price is reported before the controller is built and adLoaded is set.
                    // The listener is told only after all of that is done.
                    onPriceReceived(nativeAd.getECPM(), nativeAd.getECPMLevel());
                    applyConfigMap(nativeAd.getExtraInfo());
                    controller = new NativeUnifiedAdItem(nativeAd, unitId, getAdSource().getSourceType(), posId, adListener);
                    adLoaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    failLoad();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // A missing ad is reported with code 3. It is also logged with the SDK error code
                // and message, then fails the load and reports failure with the same code and
                // message.
                sendReport("", 0, 3);
                Logger3.error(logTag, StringDecoder.decode("") + adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                failLoad();
                reportFailure(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }
        };
        // TextUtils.isEmpty treats both null and "" as having no bid id. In that case the ad is
        // requested without a bid token.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(bidId)
                ? new NativeUnifiedAD(context, posId, nativeAdListener)
                : new NativeUnifiedAD(context, posId, nativeAdListener, bidId);
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public AdView wrapLoadListener(AdView view) {
        // Only NativeAdStyle29 views receive the AppMiitInfo fields. Every view is still passed on
        // to the base class.
        if (view instanceof NativeAdStyle29) {
            applyAppMiitInfo((NativeAdStyle29) view);
        }
        return super.wrapLoadListener(view);
    }

    @Override
    public void attachToActivity(Activity safeActivity) {
        // With no loaded ad there is no controller to give a listener, but onAttached is called
        // either way.
        if (controller != null) {
            controller.setListener(new AdListenerAdapter(adListener, null) {
                @Override
                public void onAdStarted() {
                    super.onAdStarted();
                }
            });
        }
        onAttached();
    }

    @Override
    public Object getBidInfo() throws Throwable {
        return buildBidJson();
    }

    public JSONObject buildBidJson() throws Throwable {
        // The stored ad is turned into JSON with toJson, and getBidInfo returns it as the bid
        // info.
        JSONObject jsonObject = toJson(nativeAd);
        return jsonObject;
    }

    @Override
    public void onBidResult(String winECPM, int level) {
        if (nativeAd != null) {
            Logger3.debug(logTag, StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("") + winECPM + StringDecoder.decode("") + level);
            // Passes the reported level, the constant 1 and the winning ECPM to the stored ad.
            nativeAd.sendLossNotification(level, 1, winECPM);
        }
    }

    @Override
    public void onBidFallback() {
        if (nativeAd != null) {
            // Sends upperCpm from the base class as the price in the win notification.
            nativeAd.sendWinNotification(upperCpm);
        }
    }

    @Override
    public void onResume() {
        // The base class resumes first, and then the stored ad.
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, and then the stored ad is destroyed.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

}
