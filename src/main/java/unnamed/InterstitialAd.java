/*
 * Wraps the com.qq.e unified interstitial SDK object for the bidding ad framework. onBidFailed
 * builds the SDK ad from the activity, codeId and optional bidId, applies mute settings and starts
 * loading. An anonymous listener forwards receive, exposure, click and close events to adListener,
 * and on a load failure it releases the ad and reports the error. The interstitialAd field stays
 * null until that load starts, and showAd, bid notifications and video options do nothing before
 * then, so loading must come first; getRawResponse hands the SDK object to parseBidResponse.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 插屏广告
 * Each method measures its own run time and prints it only above a threshold
 * that is never reached in practice.
 */
public class InterstitialAd extends BiddingRewardVideoAd {

    /**
     * Null until onBidFailed runs with an activity, and replaced by a new SDK object on every such
     * call.
     */
    private UnifiedInterstitialAD interstitialAd;


    public InterstitialAd(Context context, AdProvider adLoadParams, PositionConfigBean.PositionConfigItem configItem,
                          AdCallback3 adListener, AdContainer adCallback, String logTag) {
        super(context, adLoadParams, configItem, adListener, adCallback, logTag);
    }

    /**
     * The anonymous listener in onBidFailed reads logTag and adListener and calls release and
     * handleError through these static helpers, passing InterstitialAd.this.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        UnifiedInterstitialAD r = ad.interstitialAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static String getExposureLogTag(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        String r = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * getExposureListener and getExposureTarget both return adListener, so a null test on one
     * guards a call on the other; the click, close and loaded pairs below work the same way.
     */
    public static AdCallback3 getExposureListener(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static AdCallback3 getExposureTarget(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static String getClickLogTag(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        String r = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * onNoAD calls this before notifyError, so the ad is released before the error is raised.
     */
    public static void releaseAd(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        ad.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdCallback3 getClickListener(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static String getNoAdLogTag(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        String r = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static AdCallback3 getCloseListener(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static String getReceiveLogTag(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        String r = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static AdCallback3 getClickListenerRef(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Hands the message to handleError; onNoAD passes the SDK error code followed by the SDK error
     * message.
     */
    public static void notifyError(InterstitialAd ad, String message) {
        long start = System.currentTimeMillis();
        ad.handleError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdCallback3 getLoadedListener(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    public static AdCallback3 getCloseListenerRef(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Returns the value it has just stored, not the previous state.
     */
    public static boolean setAdLoaded(InterstitialAd ad, boolean loaded) {
        long start = System.currentTimeMillis();
        ad.adLoaded = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    public static AdCallback3 getLoadedListenerRef(InterstitialAd ad) {
        long start = System.currentTimeMillis();
        AdCallback3 r = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Does nothing until interstitialAd exists; onBidFailed calls it before loadAD and showAd
     * calls it again before show, so the muteMode current at each point reaches the SDK.
     */
    private void applyVideoOption() {
        long start = System.currentTimeMillis();
        // 0 keeps the SDK default, 1 mutes, any other value plays with sound
        if (interstitialAd != null && muteMode != 0) {
            // Auto-play and detail-page mute both take this one flag: muteMode 1 gives true for
            // both, muteMode 2 gives false for both.
            boolean muted = muteMode == 1;
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAd.setVideoOption(option);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isLoadSupported() {
        long start = System.currentTimeMillis();
        boolean r = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long start = System.currentTimeMillis();
        Object r = buildJsonObject();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Passes the current SDK object to the inherited parseBidResponse, which receives null if
     * onBidFailed has not built one yet.
     */
    public JSONObject buildJsonObject() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject r = parseBidResponse(interstitialAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    @Override
    public void onBidResult(String buyerId, int priceInt) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            Logger3.debug(logTag,
                    StringDecoder.decode("") + getSource().getSourceType()
                            + StringDecoder.decode("") + codeId
                            + StringDecoder.decode("")
                            + buyerId + StringDecoder.decode("") + priceInt);

            interstitialAd.sendLossNotification(priceInt, 1, buyerId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBidFallback() {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(upperCpm);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBidFailed() {
        long start = System.currentTimeMillis();
        Activity activity = getActivity();
        if (activity == null) {
            String errorMessage = StringDecoder.decode("");
            Logger3.info(logTag, errorMessage);
            release();
            handleError(errorMessage);
            if (AppContext2.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("") + posId + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Of these callbacks, onVideoCached, onADOpened, onADLeftApplication, onRenderSuccess
            // and onRenderFail do nothing but time themselves.
            UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    long start = System.currentTimeMillis();
                    Logger3.info(logTag, StringDecoder.decode(""));
                    // Passes the SDK's eCPM and eCPM level to onPriceReceived and applies the
                    // SDK's extra info map, both before the ad is marked loaded.
                    onPriceReceived(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                    applyConfigMap(interstitialAd.getExtraInfo());
                    // adLoaded is set before onAdLoaded fires, so code reacting to that callback
                    // already sees the ad as loaded.
                    adLoaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onVideoCached() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onNoAD(AdError error) {
                    long start = System.currentTimeMillis();
                    Logger3.info(logTag, StringDecoder.decode("")
                            + error.getErrorMsg());
                    // After reporting, the ad is released before notifyError, so handleError runs
                    // on a released ad.
                    sendReport("", 0, 3);
                    releaseAd(InterstitialAd.this);
                    notifyError(InterstitialAd.this, error.getErrorCode()
                            + StringDecoder.decode("") + error.getErrorMsg());
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADOpened() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADExposure() {
                    long start = System.currentTimeMillis();
                    Logger3.info(getExposureLogTag(InterstitialAd.this),
                            StringDecoder.decode(""));

                    if (getExposureListener(InterstitialAd.this) != null) {
                        getExposureTarget(InterstitialAd.this).onAdStarted();
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADClicked() {
                    long start = System.currentTimeMillis();
                    Logger3.info(getClickLogTag(InterstitialAd.this),
                            StringDecoder.decode(""));
                    if (getClickListenerRef(InterstitialAd.this) != null) {
                        getClickListener(InterstitialAd.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADLeftApplication() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADClosed() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    if (getCloseListenerRef(InterstitialAd.this) != null) {
                        getCloseListener(InterstitialAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onRenderSuccess() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onRenderFail() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423704260L) {
                        System.out.println(elapsed + "");
                    }
                }
            };

            // TextUtils.isEmpty treats null and "" alike, so either one builds a plain ad; a
            // non-empty bidId uses the bidding constructor, with null as its fourth argument.
            if (TextUtils.isEmpty(bidId)) {
                interstitialAd = new UnifiedInterstitialAD(activity, codeId, listener);
            } else {
                interstitialAd = new UnifiedInterstitialAD(activity, codeId, listener, null, bidId);
            }
            // The SDK object has to exist before this call, because applyVideoOption skips a null
            // one, and the options have to be set before loadAD.
            applyVideoOption();
            interstitialAd.loadAD();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423704260L) {
            System.out.println(elapsed + "");
        }
    }
}
