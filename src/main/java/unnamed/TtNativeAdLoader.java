/*
 * Loads one native ad through the TTAdSdk native API as part of a bidding flow. The same slot
 * description is used both to obtain a bidding token and, in onBidFailed, to request the ad
 * directly. The load callback keeps the first ad, records its media extra info, wraps it in a
 * CsjNativeAdWrapper as the display object and notifies the listener. Errors and empty results
 * instead call handleFailure and save a failure reason. The static accessors at the end let the
 * anonymous listener reach instance state, and destroy releases the stored ad before the
 * superclass cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TtNativeAdLoader extends BiddingAdLoader2 {
    /**
     * Set only by the load callback; it stays null until an ad arrives, and both destroy and the
     * reflective getter read it.
     */
    private TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context,
                            AdProvider adLoadParams,
                            PositionConfigBean.PositionConfigItem configItem,
                            AdCallback3 listener2,
                            AdContainer adCallback,
                            String requestId) {
        super(context, adLoadParams, configItem, listener2, adCallback, requestId);
    }

    /**
     * Built fresh on each call, so codeId and bidAdm are read at call time; the slot asks for 600
     * by 257 images and a single ad, and a non-empty bid response is attached with withBid.
     */
    private AdSlot buildAdSlot() {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        applyPrimeRit(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public String getBidToken() {
        // The token comes from a freshly built slot, so it reflects the slot settings at the
        // moment of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
    }

    @Override
    public void onBidFailed() {
        // Requests the ad with the same slot settings; the outcome arrives asynchronously on the
        // listener below.
        getTTAdNative().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failure handling runs before the reason is saved; the reason joins the numeric
                // code, a decoded string and the SDK message.
                handleLoadError(TtNativeAdLoader.this);
                reportLoadError(TtNativeAdLoader.this, code + StringDecoder.decode("") + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> adList) {
                // A null or empty list takes the same failure path as onError, differing only in
                // the saved reason.
                if (adList == null || adList.isEmpty()) {
                    handleEmptyLoad(TtNativeAdLoader.this);
                    reportEmptyLoadError(TtNativeAdLoader.this, StringDecoder.decode(""));
                    return;
                }
                // Only the first ad is kept, matching the count of one requested in the slot.
                setNativeAd(TtNativeAdLoader.this, adList.get(0));
                setExtraParams(getNativeAd(TtNativeAdLoader.this).getMediaExtraInfo());
                // The wrapper becomes adDisplay, which bindActivity later hands the Activity; it
                // is set before onAdLoaded fires so listeners see a ready display object.
                setAdWrapper(TtNativeAdLoader.this, new CsjNativeAdWrapper(getNativeAd(TtNativeAdLoader.this), getAdListenerRef(TtNativeAdLoader.this), TtNativeAdLoader.this));
                Logger3.info(getSlotId(TtNativeAdLoader.this), StringDecoder.decode(""));
                // The listener may be absent, in which case the ad is stored silently.
                if (getAdListenerHolder(TtNativeAdLoader.this) != null) {
                    getAdListener(TtNativeAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Null when no ad has loaded or the load failed, so only a loaded ad is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void bindActivity(Activity context) {
        // Relies on adDisplay having been assigned, which this class does in the load callback.
        adDisplay.setContext(context);
    }

    @Override
    public Object getRawResponse() throws Throwable {
        return getMediaExtraInfo3();
    }

    /**
     * Any reflection failure, such as a missing field or method, propagates to the caller, and a
     * return value that is not a JSONObject fails the cast with ClassCastException.
     */
    public JSONObject getMediaExtraInfo3() throws Throwable {
        // walks two fields of the loaded ad by reflection and calls a method on the result
        ReflectUtils adReflectUtils = ReflectUtils.reflect(nativeAd);

        Object firstObj = adReflectUtils.field(StringDecoder.decode("")).get();
        ReflectUtils firstRefUtils = ReflectUtils.reflect(firstObj);

        Object secondObj = firstRefUtils.field(StringDecoder.decode("")).get();
        ReflectUtils secondRef = ReflectUtils.reflect(secondObj);
        return (JSONObject) secondRef.method(StringDecoder.decode("")).get();
    }

    // Static accessors used by the load listener.

    public static AdCallback3 getAdListener(TtNativeAdLoader instance) {
        // This, getAdListenerRef and getAdListenerHolder all return the same adListener field.
        return instance.adListener;
    }

    public static void handleEmptyLoad(TtNativeAdLoader instance) {
        instance.handleFailure();
    }

    public static void reportEmptyLoadError(TtNativeAdLoader instance, String message) {
        instance.saveFailReason(message);
    }

    public static void reportLoadError(TtNativeAdLoader instance, String message) {
        instance.saveFailReason(message);
    }

    public static TTNativeAd setNativeAd(TtNativeAdLoader instance, TTNativeAd nativeAd) {
        // Returns its argument so the call can be used inline.
        instance.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void handleLoadError(TtNativeAdLoader instance) {
        instance.handleFailure();
    }

    public static AdCallback3 getAdListenerRef(TtNativeAdLoader instance) {
        return instance.adListener;
    }

    public static AdCallback3 getAdListenerHolder(TtNativeAdLoader instance) {
        return instance.adListener;
    }

    public static TTNativeAd getNativeAd(TtNativeAdLoader instance) {
        return instance.nativeAd;
    }

    public static String getSlotId(TtNativeAdLoader instance) {
        return instance.slotId;
    }

    public static NativeAdData<?> setAdWrapper(TtNativeAdLoader instance, NativeAdData<?> adWrapper) {
        instance.adDisplay = adWrapper;
        return adWrapper;
    }
}
