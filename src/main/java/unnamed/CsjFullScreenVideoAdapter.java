/*
 * Adapts a TTAdSdk full-screen video ad to the bidding loader it extends. A call to onBidFailed
 * starts the load. On success, the loaded ad and a newly built interaction listener are stored in
 * the two fields, media extra info and a download listener are attached, and the shared
 * AdCallback3 is told the ad loaded. On error, the adapter releases itself and reports the code
 * and message. showAd later plays the stored ad in the given activity, so it must follow a
 * successful load and does nothing after release. The static accessors at the end give the
 * anonymous listeners access to inherited state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class CsjFullScreenVideoAdapter extends BiddingAdLoader2 {

    /**
     * Holds the ad delivered by the load callback; it stays null until a load succeeds and is set
     * back to null by release, which turns showAd into a no-op.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on each successful load and kept so that showAd can attach this same listener
     * again before playing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public CsjFullScreenVideoAdapter(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem cfg, AdCallback3 callback, AdContainer container, String adCodeId) {
        super(context, adProvider, cfg, callback, container, adCodeId);
    }

    @Override
    public String getBidToken() {
        // Asks the SDK's ad manager for a bidding token for the slot from getAdSlot; the flag and
        // the number are passed to the SDK unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
    }

    // Requests the full-screen video ad and wires its load and interaction callbacks.
    @Override
    public void onBidFailed() {
        // Loading goes through the TTAdNative from getTTAdNative with the same slot used for the
        // bidding token, and results arrive only through the listener below.
        getTTAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the code id, request id, source type, SDK error code and message together
                // in one line.
                Logger3.error(getErrorTag(CsjFullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getErrorInfo(CsjFullScreenVideoAdapter.this) + StringDecoder.decode("") + getErrorSource(CsjFullScreenVideoAdapter.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // Releasing before reporting means any stored ad is already cleared when the error
                // handler runs, so a later showAd cannot play leftover content.
                cleanUp(CsjFullScreenVideoAdapter.this);
                // The failure reason passed on is the numeric SDK code followed by the SDK
                // message.
                notifyError(CsjFullScreenVideoAdapter.this, code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger3.info(getLoadTag(CsjFullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getLoadShowInfo(CsjFullScreenVideoAdapter.this) + StringDecoder.decode("") + getLoadInfo(CsjFullScreenVideoAdapter.this));
                // The ad must be stored first, because every following step reads it back through
                // getFullScreenVideoAd.
                setFullScreenVideoAd(CsjFullScreenVideoAdapter.this, ad);
                // Media extra info from the loaded ad is handed to setExtraParams.
                setExtraParams(getFullScreenVideoAd(CsjFullScreenVideoAdapter.this).getMediaExtraInfo());
                getFullScreenVideoAd(CsjFullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(CsjFullScreenVideoAdapter.this));
                // The listener is created once here and stored; each of its methods forwards to
                // the one shared AdCallback3.
                setInteractionListener(CsjFullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {
                        Logger3.info(getAdCodeId(CsjFullScreenVideoAdapter.this), StringDecoder.decode(""));
                        // Both getters return the same callback field, so this null check does
                        // guard the click report.
                        if (getBarClickCallback(CsjFullScreenVideoAdapter.this) != null) {
                            getClickCallback(CsjFullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger3.info(getShowTag(CsjFullScreenVideoAdapter.this), StringDecoder.decode("") + getShowInfo(CsjFullScreenVideoAdapter.this) + StringDecoder.decode("") + getShowExtra(CsjFullScreenVideoAdapter.this));
                        if (getShowCallback(CsjFullScreenVideoAdapter.this) != null) {
                            getPlayCallback(CsjFullScreenVideoAdapter.this).onAdStarted();
                        }
                        // Passes the container's text form to logDuration, or a literal blank
                        // value when no container is set.
                        TimedSingleton.getInstance(getAppContext(CsjFullScreenVideoAdapter.this)).logDuration((getAdData(CsjFullScreenVideoAdapter.this) != null ? getAdContainerHolder(CsjFullScreenVideoAdapter.this).toString() : ""));
                    }

                    @Override
                    public void onAdClose() {
                        Logger3.info(getCloseTag(CsjFullScreenVideoAdapter.this), StringDecoder.decode(""));
                        // A close reports onAdShown first and then onAdClosed, both to the same
                        // callback.
                        if (getAdCallback(CsjFullScreenVideoAdapter.this) != null) {
                            getCloseCallback(CsjFullScreenVideoAdapter.this).onAdShown();
                            getClosedCallback(CsjFullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.info(getCompleteTag(CsjFullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getVideoCompleteCallback(CsjFullScreenVideoAdapter.this) != null) {
                            getVideoCallback(CsjFullScreenVideoAdapter.this).onVideoCompleted();
                        }
                        // Completion also asks TimedSingleton, obtained with the application from
                        // SdkFacade, to log elapsed time, whether or not a callback is set.
                        TimedSingleton.getInstance(getApplication(CsjFullScreenVideoAdapter.this)).logElapsedTime();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger3.info(getSkipLogId(CsjFullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getSkipCallback(CsjFullScreenVideoAdapter.this) != null) {
                            getSkippedCallback(CsjFullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                });
                // Attaches the stored listener to the ad right away; showAd attaches it again
                // before playing.
                getFullScreenVideoAd(CsjFullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(CsjFullScreenVideoAdapter.this));
                // The load is reported only after the ad, listeners and extra params are all in
                // place.
                if (getLoadCallback(CsjFullScreenVideoAdapter.this) != null) {
                    getLoadedCallback(CsjFullScreenVideoAdapter.this).onAdLoaded();
                }
            }

            // This variant, which carries the ad, does nothing; the no-argument variant below only
            // logs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger3.info(getCachedTag(CsjFullScreenVideoAdapter.this), toString() + StringDecoder.decode(""));
            }
        });
    }

    public JSONObject buildAdJson() throws Throwable {
        // Converts whatever ad is currently stored, which is null before a load succeeds or after
        // release.
        return convertToJson(fullScreenVideoAd);
    }

    @Override
    public void release() {
        super.release();
        // Runs after the inherited release, so the ad reference is dropped last.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity, the call returns silently and no error is reported.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Plays with the GAME_GIFT_BONUS scene constant and a null scene description.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // The raw response is the JSON from buildAdJson, and any Throwable from it propagates to
        // the caller.
        return buildAdJson();
    }

    public boolean isExpired() {
        // Always answers false, so a stored ad is never treated as stale here.
        return false;
    }

    /**
     * These static accessors let the anonymous listeners read inherited state. Many return the
     * same field under different names: codeId for every log tag, and callback for every callback
     * getter.
     */
    public static String getAdCodeId(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static AdCallback3 getClickCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getBarClickCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static String getShowTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static String getShowInfo(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        // Request id from adInfoReporter, placed in the show log.
        return CsjFullScreenVideoAdapter.adInfoReporter.getRequestId();
    }

    public static AdCallback3 getShowCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getPlayCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    /**
     * Ignores its argument and returns the application from SdkFacade, as getApplication also
     * does.
     */
    public static Application getAppContext(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return SdkFacade.getApplication();
    }

    public static AdContainer getAdData(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.adContainer;
    }

    public static AdContainer getAdContainerHolder(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.adContainer;
    }

    public static String getCloseTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static AdCallback3 getAdCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getCloseCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getClosedCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static String getCompleteTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static AdCallback3 getVideoCompleteCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static String getSkipLogId(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static String getLoadTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static String getLoadShowInfo(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.adInfoReporter.getRequestId();
    }

    public static String getLoadInfo(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        // Source type string placed in the load log.
        return CsjFullScreenVideoAdapter.getSourceType();
    }

    public static String getErrorTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.codeId;
    }

    public static String getErrorInfo(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.adInfoReporter.getRequestId();
    }

    public static String getErrorSource(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.getSourceType();
    }

    public static void cleanUp(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        // Delegates to release, which clears the stored ad.
        CsjFullScreenVideoAdapter.release();
    }

    public static void notifyError(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter, String reason) {
        // Hands the reason to the inherited handleError.
        CsjFullScreenVideoAdapter.handleError(reason);
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter, TTFullScreenVideoAd ad) {
        // Assigns the ad and returns it; besides release, this is the only place that writes the
        // field.
        return (CsjFullScreenVideoAdapter.fullScreenVideoAd = ad);
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        // Assigns the listener and returns it, so the load callback can store it before attaching
        // it.
        return (CsjFullScreenVideoAdapter.interactionListener = listener);
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.interactionListener;
    }

    public static Application getApplication(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return SdkFacade.getApplication();
    }

    public static String getShowExtra(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.getSourceType();
    }

    public static AdCallback3 getSkipCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getVideoCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getSkippedCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        // Called only after setFullScreenVideoAd inside the load callback, so it is non-null
        // there.
        return CsjFullScreenVideoAdapter.fullScreenVideoAd;
    }

    public static AdCallback3 getLoadCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static AdCallback3 getLoadedCallback(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        return CsjFullScreenVideoAdapter.callback;
    }

    public static String getCachedTag(CsjFullScreenVideoAdapter CsjFullScreenVideoAdapter) {
        // Tag for the cache log, again the code id.
        return CsjFullScreenVideoAdapter.codeId;
    }
}
