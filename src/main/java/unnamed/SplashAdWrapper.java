/*
 * Serves one splash ad placement through the TTAdSdk bidding and splash-loading API. getBidToken
 * and onBidFailed both build their request with buildAdSlot, so container size and bid markup feed
 * the token and the load alike. onBidFailed loads the splash ad; failures release resources and
 * report an error, while a successful render stores the ad in splashAd, notifies the callback and
 * wires click, show and close events to it. splashAd is the shared state: it stays null until a
 * render succeeds, so showAd, getBidObject and the JSON builders have nothing to work with before
 * that.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class SplashAdWrapper extends BiddingAdLoader2{
    /**
     * Read once from the position config; true selects the slot built here, false the inherited
     * getAdSlot result.
     */
    private final boolean useIcon;

    public SplashAdWrapper(Context context,
                           AdProvider loadParams,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdCallback3 listener,
                           AdContainer callback,
                           String tag) {
        super(context, loadParams, positionConfigItem, listener, callback, tag);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    private AdSlot buildAdSlot() {
        AdSlot slot;

        if (useIcon) {
            // 1080x1920 stays as the requested size when there is no container to measure.
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);

            // 获取容器的宽高
            if (adContainer != null) {
                ViewGroup container = adContainer.getContainer();
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    // A container that has not been laid out yet reports 0 for its size, so the
                    // app screen size is used instead.
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height);
                    } else {
                        builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    }
                }
            }

            // Bid markup is attached only when present, so a load without it builds a plain slot.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }

            applyPrimeRit(builder);
            slot = builder.build();
        } else {
            slot = getAdSlot();
        }

        return slot;
    }

    public void handleAdClose(CSJSplashAd csjSplashAd, int closeType) {
        Logger3.info(tag, StringDecoder.decode("") + closeType);
        // Types 2 and 4 report video completion before closing; 1, 3 and any other value only
        // report closing, so every path ends in onAdClosed when a callback is set.
        switch (closeType) {
            case 1:
                Logger3.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClosed();
                }
                break;
            case 2:
            case 4:
                Logger3.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onVideoCompleted();
                    callback.onAdClosed();
                }
                break;
            case 3:
                Logger3.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClosed();
                }
                break;
            default:
                if (callback != null) {
                    callback.onAdClosed();
                }
                break;
        }
    }

    @Override
    public String getBidToken() {
        // The slot is rebuilt on each call, so the container size at that moment goes into the
        // token request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
    }

    public CSJSplashAd splashAd;

    public JSONObject buildBiddingJson() throws Throwable {
        // splashAd is null until a render succeeds, so what gets converted depends on when this is
        // called.
        return convertToJson(splashAd);
    }

    @Override
    public void onBidFailed() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative ttAdNative = getTTAdNative();
        // The final 5000 is passed to the SDK as the load timeout.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Release runs before the error is reported, on both load failure and render
                // failure.
                SplashAdWrapper.this.release();
                SplashAdWrapper.this.handleError(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
                Logger3.info(tag, StringDecoder.decode(""));
            }

            // Loading alone is ignored; the ad is kept only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                SplashAdWrapper.this.release();
                SplashAdWrapper.this.handleError(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
                Logger3.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                Logger3.info(tag, StringDecoder.decode(""));
                // Stored before onAdLoaded so a callback that reacts to the load finds the ad
                // ready for showAd and getBidObject.
                SplashAdWrapper.this.splashAd = splashAd;
                setExtraParams(splashAd.getMediaExtraInfo());

                if (callback != null) {
                    callback.onAdLoaded();
                }

                // interaction type 4: download ad
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new AdDownloadListener(SplashAdWrapper.this));
                }

                // Close events go through handleAdClose; clicks and shows map directly to the
                // callback.
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    // 广告关闭回调
                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                        handleAdClose(splashAd, closeType);
                    }
                    // 广告点击回调
                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }
                    // 广告展示回调
                    @Override
                    public void onSplashAdShow(CSJSplashAd splashAd) {
                        Logger3.info(tag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdStarted();
                        }
                    }
                });
            }
        }, 5000);
    }

    @Override
    public Object getBidObject() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Any missing piece makes this a silent no-op, with no error reported to the callback.
        if (splashAd != null && adContainer != null && adContainer.getContainer() != null) {
            splashAd.showSplashView(adContainer.getContainer());
            if (useIcon) {
                Logger3.warn(tag, StringDecoder.decode(""));
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Returns the same JSON as buildBiddingJson, built from the stored splashAd.
        return buildBiddingJson();
    }

}
