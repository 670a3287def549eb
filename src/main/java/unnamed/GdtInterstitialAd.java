/*
 * Loads, shows and reports bids for a full-screen interstitial through the com.qq.e
 * UnifiedInterstitialAD SDK, inside the BiddingRewardVideoAd framework. onBidFailed is the entry
 * point: it needs an Activity, builds the SDK object with or without a bid id, mutes its video,
 * and starts loadFullScreenAD. The SDK then drives the anonymous listener, which records price and
 * extra info, sets adLoaded and forwards load, exposure, click, close and video-complete events to
 * the inherited callback field through the static accessors. showAd, onBidFallback, onBidResult
 * and destroy act on the same interstitialAD field and do nothing while it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Holds one SDK interstitial per instance; posId, bidId, callback, adLoaded, upperCpm, tag and
 * context are not declared here and are read from the superclass.
 */
public class GdtInterstitialAd extends BiddingRewardVideoAd {

    /**
     * Stays null until onBidFailed gets past its Activity check. Every method here that calls into
     * it checks for null first, except getAdJson and the listener callbacks.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Passes every argument to the superclass unchanged; nothing SDK-related is created until
     * onBidFailed runs.
     */
    public GdtInterstitialAd(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionItem, AdCallback3 callback3, AdContainer adContainer, String providerPosId) {
        super(context, adProvider, positionItem, callback3, adContainer, providerPosId);
    }

    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        // Without an Activity the SDK object cannot be built, so the load is abandoned. State is
        // released before handleError reports the message, and in debug mode a toast also shows
        // the position id with that message.
        if (getActivity() == null) {
            String msg = StringDecoder.decode("");
            Logger3.info(tag, msg);
            release();
            handleError(msg);
            if (SdkFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("") + posId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765423704251L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        // The listener's methods read the interstitialAD field when they run, not when the
        // listener is created, so they see whichever object is assigned further down.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                // The price goes to the superclass before adLoaded is set or anyone is notified,
                // so the bid value is already known when the loaded callback fires.
                onPriceReceived(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                // Extra info from the SDK is applied to the configuration at the same point, also
                // ahead of the loaded notification.
                applyConfigMap(interstitialAD.getExtraInfo());
                // Set before the callback runs, so code reacting to onAdLoaded sees the ad as
                // loaded.
                adLoaded = true;

                // getLoadCheckListener and getLoadedListener both return the same callback field,
                // so this null check guards the call that follows; with no callback supplied, the
                // load simply goes unreported.
                if (getLoadCheckListener(GdtInterstitialAd.this) != null) {
                    getLoadedListener(GdtInterstitialAd.this).onAdLoaded();
                }
                // A new media listener is attached on each successful receive. Of its methods only
                // onVideoComplete reaches the callback; the rest just log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long startTime = System.currentTimeMillis();
                        // The reported video duration is appended to the log line as a number.
                        Logger3.info(null, StringDecoder.decode("") + duration);
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        // Same pattern as the load path: check and call go through two accessors
                        // that return one callback field.
                        if (getVideoCompleteCheckListener(GdtInterstitialAd.this) != null) {
                            getVideoCompleteListener(GdtInterstitialAd.this).onVideoCompleted();
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // The error text and code are added only when adError is non-null;
                        // otherwise just the decoded prefix is logged.
                        Logger3.info(null, StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(""));
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765423704250L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                });

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            // Video caching, opening, leaving the app and the render results are only logged or
            // ignored in this listener; none of them touches the callback or adLoaded.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // 如果加载广告失败，adError 会返回错误码和错误信息。
                sendReport("", 0, 3);
                // A fixed report is sent first, then the SDK's error message is logged, before any
                // state is released.
                Logger3.info(null, StringDecoder.decode("") + adError.getErrorMsg());
                // Release comes before handleError, the same order as the no-Activity path, so
                // error handling runs against already reset state.
                release();
                // The message passed on is built from the numeric error code followed by the SDK's
                // error message.
                handleError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                // The exposure is forwarded as onAdShown only when a callback was supplied.
                if (getExposureCheckListener(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onAdShown();
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                // The check uses getClickedListener and the call uses getClickListener; both
                // return the same field, so the check does protect the call.
                if (getClickedListener(GdtInterstitialAd.this) != null) {
                    getClickListener(GdtInterstitialAd.this).onAdClicked();
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(""));
                // Under one null check the callback first receives onAdShown and then onAdClosed,
                // in that order.
                if (getCloseCheckListener(GdtInterstitialAd.this) != null) {
                    getClosedListener(GdtInterstitialAd.this).onAdShown();
                    getCloseListener(GdtInterstitialAd.this).onAdClosed();
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765423704250L) {
                    System.out.println(elapsedTime + "");
                }
            }
        };

        // The Activity is read again here; the earlier check has already returned if it was null.
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike, so either takes the plain constructor. A
        // non-empty bidId uses the five-argument form, passing null and the bid id.
        if (TextUtils.isEmpty(bidId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener, null, bidId);
        }
        // 设置视频播放相关的参数
        configureVideoOption();
        // 加载全屏视频广告
        interstitialAD.loadFullScreenAD();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Sets muted autoplay and a muted detail page on the SDK object. It is a no-op while
     * interstitialAD is null, so it only has effect after construction, as in onBidFailed and
     * onBidFallback.
     */
    private void configureVideoOption() {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true).build();
            interstitialAD.setVideoOption(option);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void onBidFallback() {
        long startTime = System.currentTimeMillis();
        // With no SDK object nothing is sent. Otherwise the video options are applied again and a
        // win is reported at upperCpm.
        if (interstitialAD != null) {
            configureVideoOption();
            interstitialAD.sendWinNotification(upperCpm);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Always reports bidding support, with no condition on position or state.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return true;
    }

    @Override
    public void onBidResult(String winnerPrice, int lossReason) {
        long startTime = System.currentTimeMillis();
        // The loss is logged and sent only if the SDK object exists.
        if (interstitialAD != null) {
            Logger3.debug(tag, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("") + winnerPrice + StringDecoder.decode("") + lossReason);
            // The loss notification carries lossReason, a fixed 1, and the winning price string
            // exactly as received.
            interstitialAD.sendLossNotification(lossReason, 1, winnerPrice);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass is torn down before the SDK object is destroyed.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Always reports load support, whatever the state.
     */
    @Override
    public boolean isLoadSupported() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return true;
    }

    /**
     * Shows on the Activity passed here, which may differ from the one used to load. Before a load
     * has created the SDK object the call does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Hands interstitialAD to parseBidResponse without a null check; whatever that throws
     * propagates through the Throwable clause.
     */
    public JSONObject getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = parseBidResponse(interstitialAD);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return json;
    }

    /**
     * Delegates to getAdJson, so the raw response is the same parsed JSON object.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = getAdJson();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return json;
    }

    /**
     * This accessor and every get...Listener accessor below return the same callback field of the
     * given instance and differ only in name. A null instance throws NullPointerException on the
     * field read.
     */
    public static AdCallback3 getCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used for the onAdShown call in the close path; returns the same callback field as the
     * accessor above.
     */
    public static AdCallback3 getClosedListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used as the null check on the close path before both close notifications.
     */
    public static AdCallback3 getCloseCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used for the onVideoCompleted call in the media listener.
     */
    public static AdCallback3 getVideoCompleteListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used as the null check before the video-complete call.
     */
    public static AdCallback3 getVideoCompleteCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used as the null check before the exposure call.
     */
    public static AdCallback3 getExposureCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used for the onAdShown call in the exposure path.
     */
    public static AdCallback3 getExposureListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used for the onAdClicked call.
     */
    public static AdCallback3 getClickListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used as the null check before the click call.
     */
    public static AdCallback3 getClickedListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used for the onAdLoaded call after a successful receive.
     */
    public static AdCallback3 getLoadedListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Used as the null check before the loaded call.
     */
    public static AdCallback3 getLoadCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 callback = gdtInterstitialAd.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return callback;
    }

    /**
     * Writes adLoaded on the given instance and returns the same value it was given, so a call can
     * sit inside an expression; for example, passing false yields false and leaves the ad marked
     * not loaded.
     */
    public static boolean setLoadedFlag(GdtInterstitialAd gdtInterstitialAd, boolean loaded) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.adLoaded = loaded;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return loaded;
    }

    /**
     * Returns the instance's SDK object as is, which is null before a load has created it.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = gdtInterstitialAd.interstitialAD;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
        return ad;
    }

    /**
     * Calls release on the given instance, the same step both failure paths take before reporting
     * an error.
     */
    public static void resetAdState(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.release();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Forwards the message unchanged to the instance's handleError; unlike the failure paths here,
     * it does not release state first.
     */
    public static void notifyError(GdtInterstitialAd gdtInterstitialAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.handleError(errorMsg);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765423704251L) {
            System.out.println(elapsedTime + "");
        }
    }
}
