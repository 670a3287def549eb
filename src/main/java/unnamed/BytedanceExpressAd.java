/*
 * Loads one template ad through the TTAdNative SDK, renders it, and places the rendered view into
 * the ad container when showAd runs. onBidFailed requests an ad using the slot from buildAdSlot,
 * keeps the first result, attaches listeners and calls render. The interaction listener stores the
 * rendered view and size, and it reports onAdLoaded only after rendering succeeds. Load errors,
 * empty results and render failures each end in handleFailure. showAd reuses the stored listener,
 * adds a dislike callback and attaches the view, so it shows nothing until a render has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 头条联盟模板广告实现类
 */
public class BytedanceExpressAd extends BiddingAdLoader2 {

    /**
     * The single ad from the last load. It is set in the load callback and cleared by destroy, and
     * showAd wires up listeners only while it is non-null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created during load and reattached in showAd, so the show step reuses the same click, show
     * and render handlers.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * The rendered view from onRenderSuccess. It stays null if rendering fails, and then showAd
     * adds nothing.
     */
    private View expressView;
    /**
     * The rendered width and height as ints. showAd uses them as an exact layout size only when
     * both are above zero.
     */
    private int expressWidth;
    private int expressHeight;

    public BytedanceExpressAd(
            Context context,
            AdProvider adProvider,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdCallback3 callback,
            AdContainer container,
            String codeId
    ) {
        super(context, adProvider, positionConfig, callback, container, codeId);
    }

    /**
     * Starts the load. Results arrive asynchronously through the listener, so success is reported
     * later from onRenderSuccess, not by this method.
     */
    @Override
    public void onBidFailed() {
        AdSlot adSlot = buildAdSlot();
        getTTAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Saves the numeric code joined with the SDK message as the failure reason, which
                // puts it in place before notifyLoadError calls handleFailure.
                setLoadErrorMessage(BytedanceExpressAd.this, code + StringDecoder.decode("") + message);
                Logger3.error(getAdCodeIdForError(BytedanceExpressAd.this),
                        StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                notifyLoadError(BytedanceExpressAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure and saves no reason. Otherwise only the
                // first ad is used, which matches the ad count of one set in the slot.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed(BytedanceExpressAd.this);
                    return;
                }
                Logger3.info(getAdCodeId(BytedanceExpressAd.this), StringDecoder.decode(""));
                // The listener is stored on this object before it is set on the ad and render is
                // called, so render callbacks already reach it and showAd can reattach it later.
                setExpressAd(BytedanceExpressAd.this, list.get(0));
                // Passes the ad's media extra info to the inherited setExtraParams.
                setExtraParams(getExpressAd(BytedanceExpressAd.this).getMediaExtraInfo());
                // 设置下载监听器
                getExpressAd(BytedanceExpressAd.this).setDownloadListener(new AdDownloadListener(BytedanceExpressAd.this));
                // 设置 AD 与用户之间的交互情况监听器
                setInteractionListener(BytedanceExpressAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        // Every getAdConfigFor accessor returns the same callback field, so this
                        // check and the call use one object; the check only guards against a null
                        // callback.
                        if (getAdConfigForDislike(BytedanceExpressAd.this) != null) {
                            getAdConfigForClick(BytedanceExpressAd.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (getAdConfigForRender(BytedanceExpressAd.this) != null) {
                            getAdConfigForShow(BytedanceExpressAd.this).onAdStarted();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure logs the message, saves the code and message as the
                        // reason, and ends in handleFailure, the same end point as a load error.
                        Logger3.error(getAdCodeIdForRender(BytedanceExpressAd.this), StringDecoder.decode("") + msg);
                        setRenderErrorMessage(BytedanceExpressAd.this, code + StringDecoder.decode("") + msg);
                        callRenderFailed(BytedanceExpressAd.this);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // 渲染成功
                        setExpressView(BytedanceExpressAd.this, view);
                        // The SDK reports the rendered size as floats. They are converted with
                        // FloatConverter.toIntRounded for the layout params that showAd builds.
                        setExpressWidth(BytedanceExpressAd.this, FloatConverter.toIntRounded(width));
                        setExpressHeight(BytedanceExpressAd.this, FloatConverter.toIntRounded(height));
                        Logger3.info(getAdCodeIdForRenderSuccess(BytedanceExpressAd.this), StringDecoder.decode(""));
                        // onAdLoaded fires here rather than in onNativeExpressAdLoad, so callers
                        // are told the ad is ready only once a view exists to show.
                        if (getAdConfigForLoad(BytedanceExpressAd.this) != null) {
                            getAdConfigForLoaded(BytedanceExpressAd.this).onAdLoaded();
                        }
                    }
                });
                // 设置 AD 与用户之间的交互情况监听器
                getExpressAd(BytedanceExpressAd.this).setExpressInteractionListener(getInteractionListener(BytedanceExpressAd.this));
                // 调用 render 开始渲染广告
                getExpressAd(BytedanceExpressAd.this).render();
            }
        });
    }

    /**
     * Builds a slot the same way the load path does and asks the SDK ad manager for a bidding
     * token from it. The slot carries bidAdm only when one is already set.
     */
    @Override
    public String getBidToken() {
        AdSlot adSlot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }

    /**
     * Runs the base cleanup first, then destroys the SDK ad and clears the field, so later showAd
     * calls skip listener setup.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Returns the JSON from buildJsonInfo. That method passes the current ad, which may be null
     * before a load or after destroy, to the inherited convertToJson.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        return buildJsonInfo();
    }

    public JSONObject buildJsonInfo() throws Throwable {
        return convertToJson(expressAd);
    }

    @Override
    public void showAd(Activity activity) {
        // A null activity is logged and ignored, because both the dislike callback and the wrapper
        // FrameLayout need it.
        if (activity == null) {
            Logger3.error(codeId, StringDecoder.decode(""));
            return;
        }
        // 设置广告交互机制
        if (expressAd != null) {
            // 设置下载监听器
            expressAd.setDownloadListener(new AdDownloadListener(BytedanceExpressAd.this));
            // 设置 AD 与用户之间的交互情况监听器
            expressAd.setExpressInteractionListener(interactionListener);
            // 设置 Dislike 弹窗回调
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onShow() { }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    // Choosing a dislike reason detaches the ad's view from its parent, then
                    // reports onAdClosed if a callback exists.
                    if (getExpressAd(BytedanceExpressAd.this) != null) {
                        View expressAdView = getExpressAd(BytedanceExpressAd.this).getExpressAdView();
                        ViewUtils2.removeFromParent(expressAdView);
                    }
                    if (getAdConfigForDislikeCallback(BytedanceExpressAd.this) != null) {
                        getAdConfigForClose(BytedanceExpressAd.this).onAdClosed();
                    }
                }

                @Override
                public void onCancel() { }
            });
        }
        // 显示广告
        if (expressView != null && expressView.getParent() == null) {
            // The view is attached only if rendering produced one that has no parent yet, so a
            // second showAd after display adds nothing. A container without a ViewGroup also shows
            // nothing.
            if (adContainer != null && adContainer.getViewGroup() != null) {
                // 首先将模板添加到容器内
                ViewGroup viewGroup = adContainer.getViewGroup();
                // Wraps the ad in a new FrameLayout that spans the container's width, takes its
                // content's height and is centred.
                FrameLayout.LayoutParams rootLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                rootLp.gravity = Gravity.CENTER;
                viewGroup.addView(frameLayout, rootLp);
                // 之后将可用的View呈现出来
                FrameLayout.LayoutParams adInnerLp;
                // With a positive rendered size, the ad gets exactly that width and height,
                // centred. If either value is zero or less, it is added with default params.
                if (expressWidth > 0 && expressHeight > 0) {
                    adInnerLp = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    adInnerLp.gravity = Gravity.CENTER;
                    frameLayout.addView(expressView, adInnerLp);
                } else {
                    frameLayout.addView(expressView);
                }
            }
        }
    }

    /**
     * 构建广告请求对象
     *
     * @return 广告请求对象
     */
    private AdSlot buildAdSlot() {
        // Falls back to 320 when there is no container or its width is not yet known, for example
        // before layout, when getWidth returns 0.
        int expressViewWidth = 320;
        if (adContainer != null && adContainer.getViewGroup() != null) {
            ViewGroup viewGroup = adContainer.getViewGroup();
            // The usable width is the width minus left and right padding, in pixels. For a 1080 px
            // container with 30 px padding on each side this gives 1020 px, which pxToDp converts
            // before rounding to the requested width.
            int viewGroupWidth = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            if (viewGroupWidth > 0) {
                expressViewWidth = FloatConverter.toIntRounded(DensityConverter.pxToDp(viewGroupWidth));
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 模板广告期望的宽高，高度为 0
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                // 期望的图片尺寸
                .setImageAcceptedSize(640, 320);
        // A non-empty bidAdm attaches the bid response to the slot; an empty or null one leaves a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    /**
     * The static accessors below give the anonymous listeners access to this object's fields and
     * inherited members; they add no logic of their own.
     */
    public static AdCallback3 getAdConfigForClick(BytedanceExpressAd activityAd) {
        return activityAd.callback;
    }

    public static String getAdCodeId(BytedanceExpressAd netAdActivity) {
        return netAdActivity.codeId;
    }

    public static TTNativeExpressAd getExpressAd(BytedanceExpressAd adActivity) {
        return adActivity.expressAd;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(BytedanceExpressAd adActivity) {
        return adActivity.interactionListener;
    }

    public static AdCallback3 getAdConfigForShow(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    public static String getAdCodeIdForRender(BytedanceExpressAd adActivity) {
        return adActivity.codeId;
    }

    public static String getAdCodeIdForError(BytedanceExpressAd adActivity) {
        return adActivity.codeId;
    }

    public static AdCallback3 getAdConfigForRender(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    public static AdCallback3 getAdConfigForLoad(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    public static AdCallback3 getAdConfigForDislike(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    /**
     * callRenderFailed, notifyLoadFailed and notifyLoadError all call handleFailure, and both
     * message setters call saveFailReason.
     */
    public static void callRenderFailed(BytedanceExpressAd adActivity) {
        adActivity.handleFailure();
    }

    public static void setLoadErrorMessage(BytedanceExpressAd adActivity, String s) {
        adActivity.saveFailReason(s);
    }

    /**
     * The setters return the value they store, but no caller here uses it.
     */
    public static TTNativeExpressAd setExpressAd(BytedanceExpressAd adActivity, TTNativeExpressAd ttNativeExpressAd) {
        return adActivity.expressAd = ttNativeExpressAd;
    }

    public static void notifyLoadFailed(BytedanceExpressAd adActivity) {
        adActivity.handleFailure();
    }

    public static void notifyLoadError(BytedanceExpressAd adActivity) {
        adActivity.handleFailure();
    }

    public static String getAdCodeIdForRenderSuccess(BytedanceExpressAd adActivity) {
        return adActivity.codeId;
    }

    public static void setRenderErrorMessage(BytedanceExpressAd adActivity, String s) {
        adActivity.saveFailReason(s);
    }

    public static View setExpressView(BytedanceExpressAd adActivity, View view) {
        return adActivity.expressView = view;
    }

    public static int setExpressWidth(BytedanceExpressAd adActivity, int width) {
        return adActivity.expressWidth = width;
    }

    public static AdCallback3 getAdConfigForDislikeCallback(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    public static AdCallback3 getAdConfigForClose(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(BytedanceExpressAd adActivity, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        return adActivity.interactionListener = listener;
    }

    public static int setExpressHeight(BytedanceExpressAd adActivity, int height) {
        return adActivity.expressHeight = height;
    }

    public static AdCallback3 getAdConfigForLoaded(BytedanceExpressAd adActivity) {
        return adActivity.callback;
    }
}
