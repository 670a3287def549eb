/*
 * Loads one Sigmob native feed ad through WindNativeUnifiedAd and passes the loader's lifecycle on
 * to the loaded ad data. onBidFailed builds the request and registers a load listener, then starts
 * the load, using the bid id when bidding and one is present. On success the listener keeps the
 * first returned WindNativeAdData, wraps it in a SigmobNativeAd stored as adDisplay, and signals
 * onAdLoaded; errors and empty results release state and report code -1. showAd, onPause, onResume
 * and destroy then act on those stored objects, so their ad-specific steps only take effect once a
 * load has set them. The anonymous listener reaches the instance's fields through the static
 * accessors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Sigmob 原生信息流广告
 */
public class NativeFeedAd2 extends SigmobBidLoader {

    /**
     * 广告对象
     */
    private WindNativeAdData adData;

    /**
     * Built by onBidFailed and kept so that destroy can release it; it stays null until a load has
     * been started.
     */
    private WindNativeUnifiedAd unifiedAd;

    /**
     * Hands every argument to SigmobBidLoader unchanged; this class adds no state here, and its
     * SDK objects are created later in onBidFailed.
     */
    public NativeFeedAd2(Context context,
            AdProvider adLoadParams,
            PositionConfigBean.PositionConfigItem configItem,
            AdCallback3 listener,
            AdContainer callback,
            String adUnitId) {
        super(context, adLoadParams, configItem, listener, callback, adUnitId);
    }

    /**
     * Starts the SDK load once the bid step has failed. The request is built from context and
     * getSlotId(), with null as its third argument, and the listener is attached before loadAd is
     * called.
     */
    @Override
    public void onBidFailed() {
        long start = System.currentTimeMillis();
        WindNativeAdRequest request = new WindNativeAdRequest(context, getSlotId(), null);
        unifiedAd = new WindNativeUnifiedAd(request);

        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            // Builds the message from the SDK error code, the text from StringDecoder.decode and
            // the error's toString; a null error gives an empty message. State is released before
            // notifyError(-1, ...), so listeners see a loader that is already cleared.
            @Override
            public void onAdError(WindAdError windAdError, String s) {
                long start = System.currentTimeMillis();
                String errorMsg;
                if (windAdError != null) {
                    errorMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                } else {
                    errorMsg = "";
                }

                // Logs under positionId the callback's second argument followed by the built
                // message.
                Logger3.info(positionId, StringDecoder.decode("") + s + StringDecoder.decode("") + errorMsg);
                NativeFeedAd2.this.release();
                NativeFeedAd2.this.notifyError(-1, errorMsg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765423689687L) {
                    System.out.println(elapsed + "");
                }
            }

            // Only the first element is kept, so a list of three ads stores index 0 and drops the
            // other two. The stored data is wrapped in a SigmobNativeAd together with adListener,
            // and that wrapper becomes adDisplay, which showAd later casts back.
            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                long start = System.currentTimeMillis();
                if (list != null && list.size() > 0) {

                    NativeFeedAd2.setAdData(NativeFeedAd2.this, list.get(0));
                    NativeFeedAd2.setAdHolder(NativeFeedAd2.this, new SigmobNativeAd(NativeFeedAd2.getAdData(NativeFeedAd2.this), NativeFeedAd2.getAdHandler(NativeFeedAd2.this)));

                    // getAdCallback and getAdListener both read adListener, so this check keeps
                    // onAdLoaded from being called on a null listener.
                    if (NativeFeedAd2.getAdCallback(NativeFeedAd2.this) != null) {
                        NativeFeedAd2.getAdListener(NativeFeedAd2.this).onAdLoaded();
                    }

                } else {
                    // A null or empty list counts as no fill: the state is released, then error
                    // code -1 is reported through notifyNoAd.
                    NativeFeedAd2.clearAdState(NativeFeedAd2.this);
                    NativeFeedAd2.notifyNoAd(NativeFeedAd2.this, StringDecoder.decode(""));
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765423689688L) {
                    System.out.println(elapsed + "");
                }
            }
        });

        // 有竞价结果时带上竞价 id 加载
        if (this.isBidding() && !TextUtils.isEmpty(bidId)) {
            // Passes the bid id so the load is tied to the bid result; this branch runs only when
            // isBidding() is true and bidId is neither null nor empty.
            unifiedAd.loadAd(bidId, 1);
        } else {
            // Without a usable bid id, the overload without an id is used, with the same second
            // argument.
            unifiedAd.loadAd(1);

        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the given view as it is; this loader adds nothing to it.
     */
    @Override
    public AdView createAdView(AdView adData) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
        return adData;
    }

    /**
     * Runs the superclass teardown first, then destroys the ad data and the unified ad. Each is
     * null-checked because either one stays null if onBidFailed never ran or no ad was returned.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();

        if (adData != null) {
            adData.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Reports this loader as the FEED source type.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Expects adDisplay to hold the SigmobNativeAd set in onAdLoad, so this must only run after a
     * successful load. Media is rendered into the activity before performShow runs.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        ((SigmobNativeAd) adDisplay).renderMedia(activity);
        performShow(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * No raw response is exposed; callers always get null.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Pauses the ad's video after the superclass pause; with no loaded ad, only the superclass
     * step runs.
     */
    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        super.onPause();
        if (adData != null) {
            adData.pauseVideo();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Resumes the ad's video after the superclass resume; with no loaded ad, only the superclass
     * step runs.
     */
    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        if (adData != null) {
            adData.resumeVideo();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689688L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Static accessor for the inherited adListener; getAdListener and getAdHandler return the same
     * field.
     */
    public static AdCallback3 getAdCallback(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        AdCallback3 listener = nativeFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Has the same effect as clearAdState, since both only call release().
     */
    public static void releaseOnError(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
    }

    public static WindNativeAdData getAdData(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        WindNativeAdData data = nativeFeedAd2.adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return data;
    }

    /**
     * Stores the data on the instance and returns the same object, so the call can be used as an
     * expression.
     */
    public static WindNativeAdData setAdData(NativeFeedAd2 nativeFeedAd2,
            WindNativeAdData nativeAdData) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.adData = nativeAdData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    public static AdCallback3 getAdListener(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        AdCallback3 listener = nativeFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Writes the inherited adDisplay field that showAd casts and renders, and returns its
     * argument.
     */
    public static NativeAdData setAdHolder(NativeFeedAd2 nativeFeedAd2,
            NativeAdData nativeAdData) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.adDisplay = nativeAdData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    /**
     * Reports a load failure with code -1, the same call that notifyNoAd makes.
     */
    public static void notifyLoadError(NativeFeedAd2 nativeFeedAd2, String s) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.notifyError(-1, s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used by onAdLoad on an empty result to release state before notifyNoAd reports it.
     */
    public static void clearAdState(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
    }

    public static void notifyNoAd(NativeFeedAd2 nativeFeedAd2, String s) {
        long start = System.currentTimeMillis();
        nativeFeedAd2.notifyError(-1, s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the inherited positionId that the error log in onAdError is tagged with.
     */
    public static String getPositionId(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        String id = nativeFeedAd2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return id;
    }

    /**
     * Supplies the second argument of the SigmobNativeAd built in onAdLoad; it is the same
     * adListener that the other two listener getters return.
     */
    public static AdCallback3 getAdHandler(NativeFeedAd2 nativeFeedAd2) {
        long start = System.currentTimeMillis();
        AdCallback3 listener = nativeFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689689L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
}
