/*
 * Loads and renders one draw-feed ad through the TTAdSdk within the bidding loader hierarchy.
 * getBidToken supplies a bidding token for the slot, and onBidFailed falls back to a direct load
 * whose listener stores the first returned ad in drawFeedAd and wraps it in adExtraHolder. Later
 * calls (createAdView, bindActivity, getJsonData, release) all work on that stored ad. Every
 * method measures its own running time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Loads a single draw-feed ad through the TTAdSdk and renders it.
 */
public class DrawFeedAdLoader extends BiddingAdLoader2 {

    /**
     * Holds the first ad from the latest successful load; it stays null until onDrawFeedAdLoad
     * runs, and bindActivity, buildJsonObject and release read it.
     */
    private TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 adListener, AdContainer adContainer, String slotId) {
        super(context, adProvider, positionConfig, adListener, adContainer, slotId);
    }

    /**
     * Asks the SDK's ad manager for a bidding token for this loader's slot and returns it
     * unchanged.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(),
                false, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
        return token;
    }

    /**
     * Loads the ad directly through TTAdNative; results arrive in the listener below, so this
     * method can return before drawFeedAd is set.
     */
    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        getTTAdNative().loadDrawFeedAd(getAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure: handleLoadFailure runs before
                // handleError, and the method returns without touching drawFeedAd or notifying the
                // listener.
                if (list == null || list.isEmpty()) {
                    handleLoadFailure();
                    handleError(StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423693278L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                // Only the first ad is kept even when the SDK returns several; its media extra
                // info goes to setExtraParams before the wrapper is built.
                drawFeedAd = list.get(0);
                setExtraParams(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);

                // The wrapper gets the ad, the listener and this loader, and is stored in
                // adExtraHolder before onAdLoaded fires.
                adExtraHolder =
                        new CsjNativeAdWrapper(drawFeedAd, listener, DrawFeedAdLoader.this);

                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423693278L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Reports the error the same way as an empty list, but the error text joins the
                // SDK code and message around a decoded separator; a log entry under slotId
                // follows.
                handleLoadFailure();
                handleError(code + StringDecoder.decode("") + message);
                Logger3.info(slotId,
                        StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423693278L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Destroys the SDK ad before the base class releases its own state; this is skipped when
        // no ad was loaded.
        if (drawFeedAd != null) drawFeedAd.destroy();
        super.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Keeps the base view when it is already a DrawBannerAdRender or when there is no container
     * view; otherwise it builds a DrawBannerAdRender around the container's view.
     */
    @Override
    public AdView createAdView(AdView rawView) {
        long startTime = System.currentTimeMillis();
        AdView baseResult = super.createAdView(rawView);
        if (baseResult instanceof DrawBannerAdRender) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693279L) {
                System.out.println(elapsed + "");
            }
            return baseResult;
        }

        ViewGroup videoContainerView = adContainer == null ? null : adContainer.getContainerView();
        if (videoContainerView == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693279L) {
                System.out.println(elapsed + "");
            }
            return baseResult;
        }
        DrawBannerAdRender customResult = new DrawBannerAdRender(context, videoContainerView);
        if (adContainer.getGradientColors() != null) {
            customResult.setGradientColors(adContainer.getGradientColors());
        }
        // A text color of 0 is treated as unset and is not applied, just as null gradient colors
        // are skipped.
        if (adContainer.getTextColor() != 0) {
            customResult.setTextColor(adContainer.getTextColor());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
        return customResult;
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Expects drawFeedAd to be loaded whenever a non-null activity is passed, since the ad is
        // dereferenced without a check.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        // applyBinding runs whether or not an activity was given.
        applyBinding();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getJsonData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = buildJsonObject();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Converts the stored ad with convertToJson; getJsonData returns this same object.
     */
    public JSONObject buildJsonObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject baseData = convertToJson(drawFeedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693279L) {
            System.out.println(elapsed + "");
        }
        return baseData;
    }

}
