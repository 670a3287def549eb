/*
 * Wraps one interaction-type ad from the shared ad service so it can run as a bidding ad source.
 * An ad instance arrives through a load callback, either from startLoad with the ad loader or from
 * fillMaterial with the material loader, and is stored in adObject. show, buildExtraJson and
 * createLoaderProvider all read adObject, so they do nothing useful until a load callback has
 * stored an instance. During show, a Tickable listener logs each playback event and forwards it to
 * the inherited callback. The anonymous listeners reach the superclass fields callback, logTag,
 * sourceId and positionId only through the many static accessors below.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

/**
 * Adds an interaction-ad lifecycle on top of BiddingAdSource; its only state of its own is
 * adObject, which stays null until a load callback stores an instance.
 */
public class InteractionAd extends BiddingAdSource {

    /**
     * Holds the loaded ad instance for interaction ads
     */
    private GtCallback adObject;

    /**
     * Passes all six arguments unchanged to the superclass and sets nothing itself, so adObject
     * starts null and the inherited callback, positionId, sourceId and logTag hold whatever the
     * superclass stores.
     */
    public InteractionAd(Context context, AdProvider loader, PositionConfigBean.PositionConfigItem sourceId, AdCallback3 listener, AdContainer container, String positionId) {
        super(context, loader, sourceId, listener, container, positionId);
    }

    /**
     * Returns the inherited callback unchanged, and the return is null when no listener was set.
     * The start time, the elapsed time and the print only when elapsed passes a fixed threshold
     * surround the read without touching the value that is returned. Every accessor and forwarder
     * in this class uses the same wrapper, and each one reads or calls exactly one member.
     */
    public static AdCallback3 getAdListener(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Returns the inherited positionId. The getSourceTag accessors supply the last value in each
     * log line built by the listeners.
     */
    public static String getSourceTag(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    /**
     * Returns the same callback field as getAdListener. onShowError uses it as the value it casts
     * to AdListener3.
     */
    public static AdCallback3 getAdListener2(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Returns the same callback field; onShowError uses it for the onAdDismissed fallback when the
     * listener is not an AdListener3.
     */
    public static AdCallback3 getAdListener3(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Returns the callback field; onAdClicked uses it only for its null check before it forwards
     * the click.
     */
    public static AdCallback3 getAdListener4(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Returns the inherited logTag. The getAdName accessors supply the first argument, the log
     * tag, of every Logger3 call in this class.
     */
    public static String getAdName(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    /**
     * Returns the inherited sourceId field, not positionId. The getPositionName accessors supply
     * the first value in each log message.
     */
    public static String getPositionName(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName2(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag2(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName2(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    /**
     * Forwards the message to the inherited notifyError. The onVideoError listener calls this with
     * the error code and message joined into one string.
     */
    public static void reportError(InteractionAd interactionAd, String str) {
        long jStartTime = System.currentTimeMillis();
        interactionAd.notifyError(str);
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    /**
     * Forwards to the inherited storeErrorMessage. Its only caller is the startLoad failure path,
     * which records the joined code and message.
     */
    public static void setErrorMessage(InteractionAd interactionAd, String str) {
        long jStartTime = System.currentTimeMillis();
        interactionAd.storeErrorMessage(str);
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    /**
     * Calls the inherited releaseAdObject. Its only caller is the startLoad failure path, which
     * runs it before the error message is stored.
     */
    public static void releaseAd(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        interactionAd.releaseAdObject();
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    /**
     * Returns the callback field; onVideoComplete uses it for the null check before it reports
     * completion.
     */
    public static AdCallback3 getAdListener5(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getSourceTag3(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName3(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName3(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName4(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName4(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag4(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener6(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getPositionName5(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener7(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getAdName5(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName6(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener8(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getPositionName6(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag5(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName7(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName7(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag6(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    /**
     * Returns the callback field. The startLoad success handler uses it to decide whether to raise
     * onAdLoaded.
     */
    public static AdCallback3 getAdListener9(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static AdCallback3 getAdListener10(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getPositionName8(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName8(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName11(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag7(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    /**
     * Writes adObject and returns the same instance it was given. The two handleLoaded methods are
     * the only callers, so this is the only place adObject changes after construction. A later
     * load replaces any earlier instance.
     */
    public static GtCallback setAdObject(InteractionAd interactionAd, GtCallback ttInteractionAd) {
        long jStartTime = System.currentTimeMillis();
        interactionAd.adObject = ttInteractionAd;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return ttInteractionAd;
    }

    public static String getAdName9(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag8(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag9(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener11(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static AdCallback3 getAdListener12(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static AdCallback3 getAdListener13(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Like reportError, this only forwards to notifyError, even though the onShowError listener is
     * its caller; the two differ only in where they are called from.
     */
    public static void reportVideoError(InteractionAd interactionAd, String str) {
        long jStartTime = System.currentTimeMillis();
        interactionAd.notifyError(str);
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    public static AdCallback3 getAdListener14(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getSourceTag10(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName10(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getPositionName9(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getAdName11(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.logTag;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener15(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static AdCallback3 getAdListener16(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    public static String getPositionName10(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.sourceId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static String getSourceTag11(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        String str = interactionAd.positionId;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return str;
    }

    public static AdCallback3 getAdListener17(InteractionAd interactionAd) {
        long jStartTime = System.currentTimeMillis();
        AdCallback3 adListener3 = interactionAd.callback;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adListener3;
    }

    /**
     * Loads the interaction ad through the ad service. On success the loaded ad is stored
     * and the callback's onAdLoaded is invoked if a callback is set; on failure the ad
     * object is released and the error is recorded.
     */
    @Override
    public void startLoad() {
        long jStartTime = System.currentTimeMillis();
        // Passes the inherited adLoader, the material params from getMaterialParams, and an
        // anonymous callback to the shared service. Nothing later in startLoad reads adObject, so
        // the method does not depend on the callback having run before it returns.
        AdFactory.getAdService().loadAdWithCallback(this.adLoader, getMaterialParams(), new AdLoadCallback2() {
            @Override
            public void onSuccess(AdInstance adInstance) {
                long jStartTime = System.currentTimeMillis();
                // Casts the delivered instance to GtCallback, so an instance of any other type
                // throws ClassCastException here before anything is stored.
                handleLoaded((GtCallback) adInstance);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701336L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            /**
             * Called when the ad loading fails.
             *
             * @param code  Error code
             * @param error Error message
             */
            @Override
            public void onFail(int code, String error) {
                long jStartTime = System.currentTimeMillis();
                // Builds the error log from sourceId, positionId, the numeric code and the error
                // text, joined by StringDecoder.decode separators, and uses logTag as the tag.
                Logger3.error(InteractionAd.getAdName11(InteractionAd.this), StringDecoder.decode("")
                        + InteractionAd.getPositionName(InteractionAd.this) + StringDecoder.decode("")
                        + InteractionAd.getSourceTag8(InteractionAd.this) + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + error);
                // Releases the ad object before the error message is recorded, so the stored
                // message belongs to a source that no longer holds the failed load.
                InteractionAd.releaseAd(InteractionAd.this);
                // Joins code and text into one message. For example, code 5 with error "no fill"
                // gives a string that starts with "5", then the decoded separator, then "no fill".
                InteractionAd.setErrorMessage(InteractionAd.this, code + StringDecoder.decode("") + error);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701336L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            /**
             * Stores the loaded ad and notifies the callback if one is set.
             *
             * @param adInstance The loaded ad instance
             */
            public void handleLoaded(GtCallback adInstance) {
                // Handles a successful load from startLoad: it logs sourceId and positionId,
                // stores the instance, then notifies the listener.
                long jStartTime = System.currentTimeMillis();
                Logger3.info(InteractionAd.getAdName7(InteractionAd.this), StringDecoder.decode("")
                        + InteractionAd.getPositionName8(InteractionAd.this) + StringDecoder.decode("")
                        + InteractionAd.getSourceTag3(InteractionAd.this));
                // The instance is stored before onAdLoaded fires, so a listener that calls show or
                // buildExtraJson from inside onAdLoaded already finds adObject set.
                InteractionAd.setAdObject(InteractionAd.this, adInstance);
                // When no callback is set, the ad is still stored and simply waits for show; only
                // the notification is skipped.
                if (InteractionAd.getAdListener9(InteractionAd.this) != null) {
                    InteractionAd.getAdListener17(InteractionAd.this).onAdLoaded();
                }
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701336L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            @Override
            public void onCached(AdInstance adInstance) {
                long jStartTime = System.currentTimeMillis();
                // A cached instance is only cast and logged here and is never stored. adObject is
                // therefore set only through onSuccess, not through this path.
                logReady((GtCallback) adInstance);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701336L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            /**
             * Logs that the ad is cached.
             *
             * @param adInstance The cached ad instance
             */
            public void logReady(GtCallback adInstance) {
                long jStartTime = System.currentTimeMillis();
                // Logs the cache event with the same tag, sourceId and positionId layout as the
                // success log. Nothing else happens on this path.
                Logger3.info(InteractionAd.getAdName9(InteractionAd.this), StringDecoder.decode("")
                        + InteractionAd.getPositionName7(InteractionAd.this) + StringDecoder.decode("")
                        + InteractionAd.getSourceTag4(InteractionAd.this));
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701336L) {
                    System.out.println(jElapsedTime + "");
                }
            }
        });
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    /**
     * @return the extra info of the loaded ad, or null if no ad is loaded.
     */
    @Override
    public JSONObject buildExtraJson() {
        long jStartTime = System.currentTimeMillis();
        // Asks the stored ad for its extra info. It returns null, without calling anything, when
        // no load has stored an instance yet.
        JSONObject extraInfo = this.adObject != null ? this.adObject.getExtraInfo() : null;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return extraInfo;
    }

    /**
     * @return the loaded ad object, or null if the ad has not been loaded yet
     */
    @Override
    public AdInstance<?> createLoaderProvider() {
        long jStartTime = System.currentTimeMillis();
        // Returns adObject typed as AdInstance<?>. This compiles only because GtCallback is
        // assignable to AdInstance, which is the same relation the load callbacks rely on when
        // they cast back down.
        GtCallback ttInteractionAdMock = this.adObject;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return ttInteractionAdMock;
    }

    /**
     * Loads the ad material through the ad service; on success the ad object is set.
     *
     * @param jSONObject the JSON object containing ad data
     * @param materialParams the ad material parameters
     * @return the result reported by the ad service
     */
    @Override
    public boolean fillMaterial(JSONObject jSONObject, MaterialParams materialParams) {
        long jStartTime = System.currentTimeMillis();
        // Uses the inherited materialLoader rather than adLoader. It hands over the caller's JSON
        // and params unchanged, along with a callback that only stores the instance.
        boolean zLoadMaterial = AdFactory.getAdService().loadMaterial(this.materialLoader, jSONObject, materialParams, new AdLoadCallback2() {
            @Override
            public void onSuccess(AdInstance adInstance) {
                long jStartTime = System.currentTimeMillis();
                // Goes through the same GtCallback cast as startLoad, so a mismatched instance
                // type throws here.
                handleLoaded((GtCallback) adInstance);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701337L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            @Override
            public void onFail(int i, String str) {
                // A material failure is not logged here, does not release the ad object and
                // records no error; only the timing wrapper runs.
                long jStartTime = System.currentTimeMillis();
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701337L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            /**
             * Stores the loaded ad instance.
             *
             * @param adInstance the loaded ad instance
             */
            public void handleLoaded(GtCallback adInstance) {
                long jStartTime = System.currentTimeMillis();
                // Stores the instance but does not raise onAdLoaded and does not log, unlike the
                // startLoad handler. A caller of fillMaterial learns about success only through
                // the returned boolean and later reads of adObject.
                InteractionAd.setAdObject(InteractionAd.this, adInstance);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701337L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            @Override
            public void onCached(AdInstance adInstance) {
                long jStartTime = System.currentTimeMillis();
                logReady((GtCallback) adInstance);
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701337L) {
                    System.out.println(jElapsedTime + "");
                }
            }

            public void logReady(GtCallback adInstance) {
                long jStartTime = System.currentTimeMillis();
                long jElapsedTime = System.currentTimeMillis() - jStartTime;
                if (jElapsedTime > 1765423701337L) {
                    System.out.println(jElapsedTime + "");
                }
            }
        });
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        // Returns the boolean from loadMaterial as given by the service, whatever this file's
        // callbacks have done.
        return zLoadMaterial;
    }

    /**
     * @return AdSourceType.INTERACTION
     */
    @Override
    public AdSourceType getAdSourceType() {
        long jStartTime = System.currentTimeMillis();
        // Always reports INTERACTION, whatever the state of adObject.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        return adSourceType;
    }

    /**
     * Shows the interaction ad if it is loaded and the activity is not null, forwarding
     * its lifecycle events to the callback.
     *
     * @param activity the activity in which the ad should be shown
     */
    @Override
    public void show(Activity activity) {
        long jStartTime = System.currentTimeMillis();
        // Both conditions must hold. With no loaded ad or a null activity, show returns silently:
        // no listener is attached, no error is reported and the callback hears nothing.
        if (this.adObject != null && activity != null) {
            // The listener is attached before show is called, so events raised during display
            // reach it. Each show call installs a fresh listener on the same instance.
            this.adObject.setTickable(new Tickable() {
                @Override
                public void onSkip() {
                    // Logs the skip, then maps it to onSkippedVideo on the callback when a
                    // callback is set.
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName10(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName10(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag11(InteractionAd.this));
                    if (InteractionAd.getAdListener14(InteractionAd.this) != null) {
                        // The null check and this call read the same callback field through
                        // different accessors.
                        InteractionAd.getAdListener(InteractionAd.this).onSkippedVideo();
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                @Override
                public void onAdClicked() {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName2(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName2(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag6(InteractionAd.this));
                    // Forwards a click as onAdClicked only when a callback is set; the log line is
                    // written either way.
                    if (InteractionAd.getAdListener4(InteractionAd.this) != null) {
                        InteractionAd.getAdListener7(InteractionAd.this).onAdClicked();
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                @Override
                public void onAdClosed() {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName5(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag2(InteractionAd.this));
                    // On close, a non-null callback first receives onAdShown and then onAdClosed,
                    // in that order, both from this one event.
                    if (InteractionAd.getAdListener10(InteractionAd.this) != null) {
                        InteractionAd.getAdListener16(InteractionAd.this).onAdShown();
                        InteractionAd.getAdListener6(InteractionAd.this).onAdClosed();
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName5(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName3(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag9(InteractionAd.this));
                    if (InteractionAd.getAdListener5(InteractionAd.this) != null) {
                        // Maps video completion to onVideoCompleted when a callback is set.
                        InteractionAd.getAdListener12(InteractionAd.this).onVideoCompleted();
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                /**
                 * Called when an error occurs during video playback.
                 *
                 * @param errorCode the error code
                 * @param errorMsg  the error message
                 */
                @Override
                public void onVideoError(int errorCode, String errorMsg) {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName4(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName9(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag5(InteractionAd.this));
                    // A video error goes only to notifyError, with the code and message joined as
                    // on the load path. Unlike onShowError, it calls no method on the callback
                    // directly.
                    InteractionAd.reportError(InteractionAd.this, errorCode + StringDecoder.decode("") + errorMsg);
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                @Override
                public void onVideoStart() {
                    long jStartTime = System.currentTimeMillis();
                    // A video start is logged only. onPlayStarted is the event that raises
                    // onAdStarted.
                    Logger3.info(InteractionAd.getAdName6(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName6(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag10(InteractionAd.this));
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                @Override
                public void onPlayStarted() {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName3(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName4(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag7(InteractionAd.this));
                    // When a callback is set, play start raises onAdStarted.
                    if (InteractionAd.getAdListener8(InteractionAd.this) != null) {
                        InteractionAd.getAdListener13(InteractionAd.this).onAdStarted();
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }

                /**
                 * Called when an error occurs while showing the ad.
                 *
                 * @param errorCode the error code
                 * @param errorMsg  the error message
                 */
                @Override
                public void onShowError(int errorCode, String errorMsg) {
                    long jStartTime = System.currentTimeMillis();
                    Logger3.info(InteractionAd.getAdName8(InteractionAd.this), StringDecoder.decode("")
                            + InteractionAd.getPositionName11(InteractionAd.this) + StringDecoder.decode("")
                            + InteractionAd.getSourceTag(InteractionAd.this));
                    // notifyError runs first, regardless of whether any callback is set; the
                    // listener dispatch follows.
                    InteractionAd.reportVideoError(InteractionAd.this, errorCode + StringDecoder.decode("") + errorMsg);
                    if (InteractionAd.getAdListener15(InteractionAd.this) != null) {
                        // The callback type decides the signal. An AdListener3 receives onError
                        // wrapping the original code and message in an AdError2, and any other
                        // listener receives onAdDismissed.
                        if (InteractionAd.getAdListener11(InteractionAd.this) instanceof AdListener3) {
                            ((AdListener3) InteractionAd.getAdListener2(InteractionAd.this)).onError(new AdError2(errorCode, errorMsg));
                        } else {
                            // In this fallback branch, a callback that is not an AdListener3 gets
                            // onAdDismissed with no error details.
                            InteractionAd.getAdListener3(InteractionAd.this).onAdDismissed();
                        }
                    }
                    long jElapsedTime = System.currentTimeMillis() - jStartTime;
                    if (jElapsedTime > 1765423701336L) {
                        System.out.println(jElapsedTime + "");
                    }
                }
            });
            // Display starts on the given activity only after the listener is attached above.
            this.adObject.show(activity);
        }
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
    }

    /**
     * @return always true
     */
    @Override
    public boolean isReady() {
        long jStartTime = System.currentTimeMillis();
        long jElapsedTime = System.currentTimeMillis() - jStartTime;
        if (jElapsedTime > 1765423701338L) {
            System.out.println(jElapsedTime + "");
        }
        // Returns true whether or not an ad is loaded. show performs its own null check on
        // adObject before displaying anything.
        return true;
    }
}
