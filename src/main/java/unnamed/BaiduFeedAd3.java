/*
 * Loads a single Baidu express feed ad through BaiduNativeManager, keeps the first response the
 * SDK returns, passes its price to the bidding base class, and renders it. Load success reaches
 * the AdCallback3 listener only when rendering succeeds; every load or render failure records a
 * reason and then calls handleFailure. The response is stored in expressResponse by the load
 * callback and read later by showAd, getAdInstance and getRawResponse, so showAd only works after
 * a successful load. The adClosed flag is shared by the dislike and close listeners so that the
 * close event reaches the listener only once. The static helpers let the anonymous listeners read
 * and write the instance's fields and call its base-class methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Adapts the Baidu express (template-rendered) feed ad to the BiddingAdLoader contract. The base
 * class supplies the request parameters, the price and failure bookkeeping, logTag, adListener and
 * adContainer.
 */
public class BaiduFeedAd3 extends BiddingAdLoader {
    /**
     * Style type reported by ExpressResponse.getStyleType() that showAd lays out at a reduced
     * width. Every other style fills the container's width.
     */
    private static final int STYLE_TYPE_FEED = 41;

    /**
     * One manager per loader, bound to this loader's position id when the loader is built. Every
     * loadAd call goes through it.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list. It then holds only the first ad of that
     * list; each later successful load replaces it.
     */
    private ExpressResponse expressResponse;
    /**
     * Becomes true after the first close event is delivered, from either a dislike-item click or
     * the SDK close callback. It is never reset here, so a later load on the same instance
     * delivers no further close events.
     */
    private boolean adClosed = false;

    /**
     * The context and position id are passed to the base class. The native manager is then built
     * from the inherited positionId.
     */
    public BaiduFeedAd3(
            Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdCallback3 adListener, AdContainer adContainer, String reqId
    ) {
        super(context, adProvider, positionConfigItem, adListener, adContainer, reqId);

        // Reads positionId after super has run, so the manager gets whatever value the base
        // constructor left there.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Adds no rule of its own: the bidding flag is exactly what the base class reports.
     */
    @Override
    public boolean isBiddingEnabled() {
        long methodStart = System.currentTimeMillis();
        boolean result = super.isBiddingEnabled();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Always reports the FEED source type, whatever style the loaded response turns out to have.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long methodStart = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Attaches the rendered ad view to the container; it must be called after loadAd has stored a
     * response. With no response, or one the SDK reports as no longer available, nothing is shown
     * and a load failure with code -100 is reported instead.
     */
    @Override
    public void showAd(Activity activity) {
        long methodStart = System.currentTimeMillis();
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressResponseView = expressResponse.getExpressAdView();
            // Both the container view and the SDK's view must be non-null, otherwise the second
            // failure branch runs. Other styles use MATCH_PARENT (-1) width and WRAP_CONTENT (-2)
            // height. For style 41 on a 1080-pixel-wide screen, integer math gives a width of 1080
            // * 3 / 4 = 810 pixels, with wrapped height.
            if (adContainer.getContainerView() != null && expressResponseView != null) {
                // style 41 is shown at three quarters of the screen width
                ViewGroup.LayoutParams layoutParams
                        = expressResponse.getStyleType() == STYLE_TYPE_FEED ? new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, -2) : new ViewGroup.LayoutParams(-1, -2);
                // Hands the showing activity to the response before its view joins the container,
                // so interactions with the shown view use this activity.
                expressResponse.bindInteractionActivity(activity);
                adContainer.getContainerView().addView(expressResponseView, layoutParams);
            } else {
                // The container or the ad view is missing, so this is reported through the same
                // -100 failure path as a missing response.
                notifyLoadFailed(-100, StringDecoder.decode(""));
            }
        } else {
            notifyLoadFailed(-100, StringDecoder.decode(""));
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Reads one field of the stored response by reflection, with the field name produced by
     * StringDecoder. Lookup errors are not caught here; they propagate to the caller through the
     * declared Throwable.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long methodStart = System.currentTimeMillis();
        ReflectUtils rawResponseObject = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(""));
        Object responseObj = rawResponseObject.get();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return responseObj;
    }

    @Override
    public Object getAdInstance() {
        long methodStart = System.currentTimeMillis();
        // The SDK response object itself, or null if no load has succeeded yet.
        ExpressResponse result = expressResponse;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Starts an asynchronous load and returns at once. Every outcome arrives later through the
     * listener below: onNoAd, onNativeFail, or onNativeLoad with a null or empty list ends in
     * failure, and a non-empty list leads to rendering.
     */
    @Override
    public void loadAd() {
        long methodStart = System.currentTimeMillis();
        // The request is built fresh for each load from the base class's builder.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id from the SDK configuration is set on the manager before each request, so a
        // changed configuration applies to the next load.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppKey());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            // Only logs when the landing page closes; no listener event is raised.
            @Override
            public void onLpClosed() {
                long methodStart = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getLpClosedTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765423707152L) {
                    System.out.println(methodDuration + "");
                }
            }

            // The SDK found no fill. The code and message are joined into one string with a
            // decoded string between them, logged, saved as the fail reason, and then
            // handleFailure runs. The response argument is ignored.
            @Override
            public void onNoAd(int errorCode, String message, ExpressResponse expressResponse) {
                long methodStart = System.currentTimeMillis();
                String errorMessage = errorCode + StringDecoder.decode("") + message;
                Logger3.error(BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this), StringDecoder.decode("") + errorMessage);
                BaiduFeedAd3.notifyNoAdFail(BaiduFeedAd3.this, errorMessage);
                BaiduFeedAd3.handleNoAd(BaiduFeedAd3.this);
                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765423707152L) {
                    System.out.println(methodDuration + "");
                }
            }

            // Handled exactly like onNoAd: log, save the same kind of combined reason, then
            // handleFailure.
            @Override
            public void onNativeFail(int errorCode, String message, ExpressResponse expressResponse) {
                long methodStart = System.currentTimeMillis();
                String errorMessage = errorCode + StringDecoder.decode("") + message;
                Logger3.error(BaiduFeedAd3.getNativeFailTag(BaiduFeedAd3.this), StringDecoder.decode("") + errorMessage);
                BaiduFeedAd3.notifyNativeFail(BaiduFeedAd3.this, errorMessage);
                BaiduFeedAd3.handleNativeFailure(BaiduFeedAd3.this);
                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765423707152L) {
                    System.out.println(methodDuration + "");
                }
            }

            // Only the first response is used; any further entries in the list are ignored. The
            // listener is not told of success here, only after render() succeeds.
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long methodStart = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getLoadSuccessTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                // A null or empty list counts as a failure and goes through the same
                // save-reason-then-handleFailure sequence as the other error paths.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd3.notifyLoadFail(BaiduFeedAd3.this, StringDecoder.decode(""));
                    BaiduFeedAd3.handleLoadFailure(BaiduFeedAd3.this);
                    long methodDuration = System.currentTimeMillis() - methodStart;
                    if (methodDuration > 1765423707152L) {
                        System.out.println(methodDuration + "");
                    }
                } else {
                    ExpressResponse expressResponse = list.get(0);
                    // Stored before the price update and the listener setup, because each of those
                    // reads the response back through getExpressResponse.
                    BaiduFeedAd3.setExpressResponse(BaiduFeedAd3.this, expressResponse);
                    // Passes the response's getPECPM() and getECPMLevel() values to the base
                    // class's updatePrice for bidding.
                    BaiduFeedAd3.this.updatePrice(BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).getPECPM(), BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).getECPMLevel());
                    // All three listeners are attached before render() is called below, so the
                    // render result callbacks always find them in place.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                        // getExposureCheckListener and getExposureListener both return the same
                        // adListener field, so the null check guards the call that follows.
                        @Override
                        public void onAdExposed() {
                            long methodStart = System.currentTimeMillis();
                            Logger3.error(BaiduFeedAd3.getAdExposedTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            if (BaiduFeedAd3.getExposureCheckListener(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getExposureListener(BaiduFeedAd3.this).onAdStarted();
                            }
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707150L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        // Relays the click to onAdClicked, guarded in the same way as the exposure
                        // path: both accessors return adListener.
                        @Override
                        public void onAdClick() {
                            long methodStart = System.currentTimeMillis();
                            Logger3.error(BaiduFeedAd3.getAdClickTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            if (BaiduFeedAd3.getClickCheckListener(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getClickListener(BaiduFeedAd3.this).onAdClicked();
                            }
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707150L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        // A render failure after a successful load is still treated as a load
                        // failure: the reason is saved and handleFailure runs, so the price set
                        // earlier stays recorded while the ad is never reported as loaded.
                        @Override
                        public void onAdRenderFail(View expressAdView, String errorMessage, int errorCode) {
                            long methodStart = System.currentTimeMillis();
                            String renderFailMessage = errorCode + StringDecoder.decode("") + errorMessage;
                            Logger3.error(BaiduFeedAd3.getAdRenderFailTag(BaiduFeedAd3.this), StringDecoder.decode("") + renderFailMessage);
                            BaiduFeedAd3.notifyRenderFail(BaiduFeedAd3.this, renderFailMessage);
                            BaiduFeedAd3.handleRenderFailure(BaiduFeedAd3.this);
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707150L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        // This is the only place load success reaches the listener. The rendered
                        // width and height are logged only and do not affect the layout chosen in
                        // showAd.
                        @Override
                        public void onAdRenderSuccess(View expressAdView, float renderWidth, float renderHeight) {
                            long methodStart = System.currentTimeMillis();
                            Logger3.error(BaiduFeedAd3.getAdRenderSuccessTag(BaiduFeedAd3.this), StringDecoder.decode("") + renderWidth + StringDecoder.decode("") + renderHeight);
                            if (BaiduFeedAd3.getRenderListener(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getLoadedListener(BaiduFeedAd3.this).onAdLoaded();
                            }
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707150L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        // Only logged; no listener call.
                        @Override
                        public void onAdUnionClick() {
                            long methodStart = System.currentTimeMillis();
                            Logger3.error(BaiduFeedAd3.getAdUnionClickTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707150L) {
                                System.out.println(methodDuration + "");
                            }
                        }
                    });
                    // A dislike-item click is treated as a close request.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {

                        @Override
                        public void onDislikeItemClick(String message) {
                            long methodStart = System.currentTimeMillis();
                            Logger3.info(BaiduFeedAd3.getDislikeItemClickTag(BaiduFeedAd3.this), StringDecoder.decode("") + message);
                            // The event is delivered only if adListener is non-null and no close
                            // has been sent yet. A second dislike, or a later SDK close, is then
                            // dropped.
                            if (BaiduFeedAd3.getDislikeListener(BaiduFeedAd3.this) != null && !BaiduFeedAd3.isAdClosed(BaiduFeedAd3.this)) {
                                BaiduFeedAd3.getCloseListener(BaiduFeedAd3.this).onAdClosed();
                                // Set after onAdClosed returns, so if onAdClosed throws, the flag
                                // stays false and a later dislike or close can try again.
                                BaiduFeedAd3.setAdClosed(BaiduFeedAd3.this, true);
                            }
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707151L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        // The dislike window opening and closing are only logged; choosing an item
                        // is the path that closes the ad.
                        @Override
                        public void onDislikeWindowShow() {
                            long methodStart = System.currentTimeMillis();
                            Logger3.info(BaiduFeedAd3.getDislikeWindowShowTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707151L) {
                                System.out.println(methodDuration + "");
                            }
                        }

                        @Override
                        public void onDislikeWindowClose() {
                            long methodStart = System.currentTimeMillis();
                            Logger3.info(BaiduFeedAd3.getDislikeWindowCloseTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707151L) {
                                System.out.println(methodDuration + "");
                            }
                        }
                    });
                    // The SDK's own close shares the adClosed guard with the dislike path, so
                    // whichever happens first sends the single onAdClosed.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setAdCloseListener(new ExpressResponse.ExpressCloseListener() {

                        @Override
                        public void onAdClose(ExpressResponse expressResponse) {
                            long methodStart = System.currentTimeMillis();
                            Logger3.info(BaiduFeedAd3.getAdCloseTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            if (BaiduFeedAd3.getCloseCheckListener(BaiduFeedAd3.this) != null && !BaiduFeedAd3.isAdClosed(BaiduFeedAd3.this)) {
                                BaiduFeedAd3.getCloseAdListener(BaiduFeedAd3.this).onAdClosed();
                                BaiduFeedAd3.setAdClosed(BaiduFeedAd3.this, true);
                            }
                            long methodDuration = System.currentTimeMillis() - methodStart;
                            if (methodDuration > 1765423707151L) {
                                System.out.println(methodDuration + "");
                            }
                        }
                    });
                    // Starts rendering. Its result comes back through onAdRenderSuccess or
                    // onAdRenderFail above, and only then does the load finish.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).render();
                    long methodDuration = System.currentTimeMillis() - methodStart;
                    if (methodDuration > 1765423707152L) {
                        System.out.println(methodDuration + "");
                    }
                }
            }

            // Video download results are logged only and do not affect load success or failure.
            @Override
            public void onVideoDownloadSuccess() {
                long methodStart = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getVideoDownloadSuccessTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765423707152L) {
                    System.out.println(methodDuration + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long methodStart = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getVideoDownloadFailedTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765423707152L) {
                    System.out.println(methodDuration + "");
                }
            }
        });
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * The static helpers from here on give the anonymous listeners access to this loader's fields
     * and base-class methods; each one does a single read, write or call on the given instance.
     * This one and the other notify-helpers only save the reason through saveFailReason and do not
     * end the load.
     */
    public static void notifyLoadFail(BaiduFeedAd3 ad, String errorMessage) {
        long methodStart = System.currentTimeMillis();
        ad.saveFailReason(errorMessage);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Each handle-helper calls handleFailure. The callers always run the matching notify-helper
     * first, so the reason is saved before the failure is handled.
     */
    public static void handleLoadFailure(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        ad.handleFailure();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    public static void notifyNativeFail(BaiduFeedAd3 ad, String errorMessage) {
        long methodStart = System.currentTimeMillis();
        ad.saveFailReason(errorMessage);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    public static void handleNativeFailure(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        ad.handleFailure();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Same as the other notify-helpers; the message it receives has already been combined with the
     * error code by onNoAd.
     */
    public static void notifyNoAdFail(BaiduFeedAd3 ad, String message) {
        long methodStart = System.currentTimeMillis();
        ad.saveFailReason(message);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    public static void handleNoAd(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        ad.handleFailure();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Receives the combined render error string built in onAdRenderFail.
     */
    public static void notifyRenderFail(BaiduFeedAd3 ad, String errorMessage) {
        long methodStart = System.currentTimeMillis();
        ad.saveFailReason(errorMessage);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    public static void handleRenderFailure(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        ad.handleFailure();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
    }

    /**
     * Returns whatever response is currently stored, which is null before the first successful
     * load.
     */
    public static ExpressResponse getExpressResponse(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        ExpressResponse result = ad.expressResponse;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Returns the value just assigned, so a caller could chain on it; onNativeLoad ignores the
     * return value.
     */
    public static ExpressResponse setExpressResponse(BaiduFeedAd3 ad, ExpressResponse response) {
        long methodStart = System.currentTimeMillis();
        ad.expressResponse = response;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return response;
    }

    /**
     * Read by both close paths before they deliver onAdClosed.
     */
    public static boolean isAdClosed(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        boolean result = ad.adClosed;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Returns the value just set. Only the two close paths call it, always passing true.
     */
    public static boolean setAdClosed(BaiduFeedAd3 ad, boolean closed) {
        long methodStart = System.currentTimeMillis();
        ad.adClosed = closed;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return closed;
    }

    /**
     * Every tag getter from here to getVideoDownloadFailedTag returns the same inherited logTag,
     * so all of this loader's log lines share one tag whichever callback wrote them.
     */
    public static String getLpClosedTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getNoAdTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getNativeFailTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getLoadSuccessTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdExposedTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdClickTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdRenderFailTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdRenderSuccessTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdUnionClickTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getDislikeItemClickTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getDislikeWindowShowTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getDislikeWindowCloseTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getAdCloseTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getVideoDownloadSuccessTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static String getVideoDownloadFailedTag(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        String result = ad.logTag;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Every listener getter from here to the end returns the same inherited adListener. That is
     * why a null check through one getter covers the call made through another.
     */
    public static AdCallback3 getExposureCheckListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getExposureListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getClickCheckListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getClickListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Used as the null check before onAdLoaded in the render-success callback.
     */
    public static AdCallback3 getRenderListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getLoadedListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Checked together with adClosed before a dislike click is turned into onAdClosed.
     */
    public static AdCallback3 getDislikeListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getCloseListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    /**
     * Checked together with adClosed before the SDK close callback delivers onAdClosed.
     */
    public static AdCallback3 getCloseCheckListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }

    public static AdCallback3 getCloseAdListener(BaiduFeedAd3 ad) {
        long methodStart = System.currentTimeMillis();
        AdCallback3 result = ad.adListener;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1765423707153L) {
            System.out.println(methodDuration + "");
        }
        return result;
    }
}
