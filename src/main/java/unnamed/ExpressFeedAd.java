/*
 * Loads and shows a TTAdSdk template feed ad inside the bidding loader flow. buildAdSlot sizes the
 * request from the host container and attaches any bid markup. getBidToken uses that slot for a
 * bidding token, and onBidFailed loads the ad with it. After load, the ad renders and the rendered
 * view and size are saved. showAd later reattaches listeners, installs a dislike callback that
 * removes the view and reports close, and adds the view to the container. Load and render failures
 * go through saveFailReason and handleFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 模版信息流
 */
public class ExpressFeedAd extends BiddingAdLoader2 {
    /**
     * Set from the first ad of a successful load and cleared by destroy; every later use checks it
     * for null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Rounded from the render callback; both stay 0 until render succeeds, and showAd applies them
     * only when both are positive.
     */
    private int expressWidth;
    private int expressHeight;
    /**
     * The rendered view, added to the container by showAd only while it has no parent.
     */
    private View expressView;
    /**
     * Kept in a field so showAd can attach the same listener again before display.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressFeedAd(Context context, AdProvider adLoadParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 listener, AdContainer adCallback, String s) {
        super(context, adLoadParams, positionConfigItem, listener, adCallback, s);
    }

    private AdSlot buildAdSlot() {
        // Fallback width when there is no container or its inner width is not yet positive, for
        // example before layout.
        int expectedWidth = 100;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup container = adContainer.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                // Capped at 100: a converted width of 80 is used as is, while 360 becomes 100.
                expectedWidth = Math.min(FloatConverter.toIntTruncated(DensityConverter.pxToDp(containerWidth)), 100);
            }
        }
        // Requests a single ad with deep links allowed, at the computed accepted width.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(expectedWidth, 0.0F);

        // Bid markup is added only when present, so the same builder serves plain and bid-backed
        // loads.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);

        return builder.build();
    }

    @Override
    public String getBidToken() {
        // Uses the same slot as the real load, so the token reflects the same width and bid
        // settings.
        AdSlot slot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 5);
    }

    @Override
    public void onBidFailed() {
        AdSlot slot = buildAdSlot();
        // Load success alone does not report onAdLoaded; that happens only after the ad renders
        // successfully.
        getTTAdNative().loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                saveFailReason(i + StringDecoder.decode("") + s);
                Logger3.error(logTag, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                handleFailure();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is treated like onError and goes through handleFailure.
                if (list == null || list.isEmpty()) {
                    handleFailure();
                    return;
                }
                Logger3.info(logTag, StringDecoder.decode(""));

                // Only the first ad is used, matching setAdCount(1).
                expressAd = list.get(0);
                setExtraParams(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener(ExpressFeedAd.this));

                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdStarted();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Logger3.error(logTag, StringDecoder.decode("") + s);
                        saveFailReason(i + StringDecoder.decode("") + s);
                        handleFailure();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Saves the rendered view and rounded size for showAd before telling the
                        // listener the ad is loaded.
                        expressView = view;
                        expressWidth = FloatConverter.toIntRounded(v);
                        expressHeight = FloatConverter.toIntRounded(v1);
                        Logger3.info(logTag, StringDecoder.decode("") + v + StringDecoder.decode("") + v1);

                        if (adListener != null) adListener.onAdLoaded();
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // The outcome arrives through onRenderSuccess or onRenderFail on the listener set
                // just above.
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            // Nulling the field makes showAd, the dislike callback and getMediaExtraInfo2 treat
            // the ad as gone.
            expressAd = null;
        }
    }

    /**
     * 通过反射读取广告对象内部的附加信息
     *
     * @return 附加信息，广告为空时返回 null
     * @throws Throwable 反射失败时抛出
     */
    public JSONObject getMediaExtraInfo2() throws Throwable {
        if (expressAd == null) {
            return null;
        }
        // Reads two nested fields and then calls a method on the innermost object, each named by a
        // decoded string; any missing member makes ReflectUtils throw.
        final ReflectUtils reflectUtils = ReflectUtils.reflect(expressAd);
        Object wrapped = reflectUtils.field(StringDecoder.decode("")).get();
        Object nested = ReflectUtils.reflect(wrapped)
                .field(StringDecoder.decode("")).get();
        return (JSONObject) ReflectUtils.reflect(nested)
                .method(StringDecoder.decode("")).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // The dislike callback needs an Activity, so nothing is shown without one.
        if (activity == null) {
            Logger3.error(logTag, ExpressFeedAd.class.getSimpleName() + StringDecoder.decode(""));
            return;
        }
        if (expressAd != null) {
            // Listeners are set again right before display so callbacks reach this loader.
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    // The ad may have been destroyed before the user picks a dislike reason, hence
                    // the null check.
                    if (expressAd != null) {
                        ViewUtils2.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The parent check stops a repeated showAd from adding the view twice, which
        // ViewGroup.addView rejects with an exception.
        if (expressView != null && expressView.getParent() == null) {
            if (adContainer != null && adContainer.getContainer() != null) {
                ViewGroup container = adContainer.getContainer();
                if (expressWidth > 0 && expressHeight > 0) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(expressWidth, expressHeight);
                    container.addView(expressView, params);
                } else {
                    // Without a positive rendered size, the container's default layout params are
                    // used.
                    container.addView(expressView);
                }
            }
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Returns null when no ad is loaded and passes reflection failures on to the caller.
        return getMediaExtraInfo2();
    }
}
