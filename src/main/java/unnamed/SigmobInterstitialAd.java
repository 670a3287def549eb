/*
 * Adapts a Sigmob new-interstitial ad to the SigmobBidLoader adapter contract. onBidFailed builds
 * and loads a WindNewInterstitialAd. showAd(Activity) hands the private showAd to
 * handleResponseRetry, and destroy tears the SDK object down. The adListener field receives the
 * SDK events: success, click and close go to the inherited callback, while load and show failures
 * go to handleError and, for show, notifyError. A load has to happen before a show, since the
 * private showAd only displays once interstitialAd exists and reports isReady. The static
 * accessors at the end read the inherited codeId and callback fields for the listener, which logs
 * each event under codeId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SigmobInterstitialAd extends SigmobBidLoader {

    /**
     * Holds at most one SDK ad object; each onBidFailed call assigns a new instance here, and
     * destroy sets it back to null.
     */
    private WindNewInterstitialAd interstitialAd;

    /**
     * Passes every argument unchanged to the SigmobBidLoader constructor. The adListener field is
     * assigned only after that constructor returns, because Java runs field initializers after
     * super().
     */
    public SigmobInterstitialAd(Context context, AdProvider params, PositionConfigBean.PositionConfigItem configItem, AdCallback3 listener, AdContainer callback, String exposureId) {
        super(context, params, configItem, listener, callback, exposureId);
    }

    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        // The request is built from the inherited codeId and getUserId(), with null as its third
        // argument. A fresh ad object is created on every call, so the previous interstitialAd
        // reference is replaced.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(codeId, getUserId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        // The listener is attached before loadAd so that the load result callbacks have adListener
        // to reach.
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // The bid-based load is used only when isBidding() is true and bidId is non-empty. For
        // example, isBidding() true with a bidId of "" or null takes the plain loadAd() branch, as
        // does any non-bidding case.
        if (isBidding() && !TextUtils.isEmpty(bidId)) {
            interstitialAd.loadAd(bidId);
        } else {
            interstitialAd.loadAd();
        }
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689692L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass teardown runs before the SDK object is destroyed.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The field is nulled even when it was already null, so a later private showAd() goes to
        // failWithInternalError instead of touching a destroyed ad.
        interstitialAd = null;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports INTERACTION, whatever the load or show state.
        AdSourceType type = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689692L) {
            System.out.println((endTime - startTime) + "");
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity argument is not used here. The show attempt is the private boolean showAd,
        // passed as a method reference to handleResponseRetry.
        handleResponseRetry(this::showAd);
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689692L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Returns true when the attempt is settled: the ad was shown, show() threw and was reported,
     * or no ad object exists and failWithInternalError was called. Returns false only when an ad
     * object exists but isReady() is false, the one case that reports no error and leaves the ad
     * untouched.
     */
    private boolean showAd() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            if (interstitialAd.isReady()) {
                try {
                    // The same adListener is set again right before show, and the show options are
                    // an empty map.
                    interstitialAd.setWindNewInterstitialAdListener(adListener);
                    interstitialAd.show(new HashMap<String, String>());
                } catch (Exception e) {
                    // A thrown exception is reported twice. Its message goes to handleError behind
                    // a fixed prefix, and notifyError gets code -500, the same fallback code
                    // onInterstitialAdShowError uses for a null SDK error. The method still
                    // returns true afterwards.
                    handleError(StringDecoder.decode("") + e.getMessage());
                    notifyError(-500, e.getMessage());
                }
                long endTime = System.currentTimeMillis();

                if ((endTime - startTime) > 1765423689693L) {
                    System.out.println((endTime - startTime) + "");
                }
                return true;
            }
        } else {
            // Reached when no load ever created an ad or destroy cleared it. The failure is
            // reported, and true is returned so the call counts as settled.
            failWithInternalError();
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689693L) {
                System.out.println((endTime - startTime) + "");
            }
            return  true;
        }
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return false;
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        // Always true. It checks neither interstitialAd nor isReady(); readiness is checked only
        // inside the private showAd.
        return true;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689692L) {
            System.out.println((endTime - startTime) + "");
        }
        // No raw SDK response is exposed. Callers always get null, and nothing is thrown despite
        // the throws clause.
        return null;
    }

    /**
     * One listener instance serves both load and show; it is attached in onBidFailed and again in
     * the private showAd. Success, click and close events reach the inherited callback only when
     * it is non-null, while error events go through handleError instead.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            long startTime = System.currentTimeMillis();
            Logger3.info(getLoadId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            // The null check and the call read the same callback field through two different
            // accessors. A null callback drops the load notification without any error.
            if (getLoadSuccessCallback(SigmobInterstitialAd.this) != null) {
                getLoadCallback(SigmobInterstitialAd.this).onAdLoaded();
            }
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placement) {
            long startTime = System.currentTimeMillis();
            // Preload outcomes are only logged; no callback or error path runs.
            Logger3.info(getPreLoadSuccessId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placement) {
            long startTime = System.currentTimeMillis();
            // Unlike onInterstitialAdLoadError, a preload failure is logged and nothing else.
            Logger3.info(getPreLoadFailId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String placement) {
            long startTime = System.currentTimeMillis();
            // release() runs first, before the error message is built and reported.
            resetLoadState(SigmobInterstitialAd.this);
            String errorMsg = StringDecoder.decode("");
            // With a non-null error, the message is the numeric code, a fixed separator, then
            // toString(). For example, code 5001 gives "5001", the separator, and the error's
            // text. With a null error, the message keeps its fixed default.
            if (windAdError != null) {
                errorMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
            }
            Logger3.info(getLoadErrorId(SigmobInterstitialAd.this), StringDecoder.decode("") + errorMsg);
            // Load failures go only to handleError; notifyError is called only on the show-failure
            // paths.
            reportLoadError(SigmobInterstitialAd.this, errorMsg);
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdShow(String placementId) {
            long startTime = System.currentTimeMillis();
            Logger3.info(getShowId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            // The show notification is dropped when callback is null; the event is still logged.
            if (getShowCallback(SigmobInterstitialAd.this) != null) {
                getShowCallbackTarget(SigmobInterstitialAd.this).onAdShown();
            }
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
            long startTime = System.currentTimeMillis();
            int errorCode;
            String errorMsg = StringDecoder.decode("");
            String errorDetail;
            // errorMsg joins the code and detail for logging and handleError, while notifyError
            // gets them as separate arguments. A null error falls back to code -500, with the
            // default message as detail.
            if (windAdError != null) {
                errorDetail = windAdError.toString();
                errorCode = windAdError.getErrorCode();
                errorMsg = errorCode + StringDecoder.decode("") + errorDetail;
            } else {
                errorCode = -500;
                errorDetail = errorMsg;
            }
            Logger3.info(getShowErrorId(SigmobInterstitialAd.this), StringDecoder.decode("") + errorMsg);
            // handleError runs before notifyError, so both are reached for every show error,
            // including a null one.
            reportShowError(SigmobInterstitialAd.this, errorMsg);
            notifyError(errorCode, errorDetail);
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            long startTime = System.currentTimeMillis();
            Logger3.info(getClickId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            // The click is forwarded only when callback is non-null; getClickTarget reads the same
            // field for the call.
            if (getClickListener(SigmobInterstitialAd.this) != null) {
                getClickTarget(SigmobInterstitialAd.this).onAdClicked();
            }
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            long startTime = System.currentTimeMillis();
            Logger3.info(getCloseId(SigmobInterstitialAd.this), StringDecoder.decode(""));
            if (getCloseListener(SigmobInterstitialAd.this) != null) {
                // On close, onAdStarted is called before onAdClosed on the same callback object,
                // and both calls are skipped when callback is null.
                getCloseTarget(SigmobInterstitialAd.this).onAdStarted();
                getCloseCallback(SigmobInterstitialAd.this).onAdClosed();
            }
            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1765423689690L) {
                System.out.println((endTime - startTime) + "");
            }
        }
    };

    /**
     * From here down, each static accessor reads one inherited field of the given instance. The
     * ...Id methods return codeId as a log key, and the others return the callback field. Passing
     * a null instance throws NullPointerException on the field read.
     */
    public static String getLoadId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Null check for onInterstitialAdShow; getShowCallbackTarget returns the same field for the
     * onAdShown call.
     */
    public static AdCallback3 getShowCallback(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Guard for onInterstitialAdClosed. The two calls inside that guard go through getCloseTarget
     * and getCloseCallback, which read this same field.
     */
    public static AdCallback3 getCloseListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Called first in onInterstitialAdLoadError and delegates to the inherited release().
     */
    public static void resetLoadState(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.release();
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Log key for close events. Like every ...Id accessor here, it returns codeId as is, null
     * included.
     */
    public static String getCloseId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Target of the onAdClicked call, paired with getClickListener as its null check.
     */
    public static AdCallback3 getClickTarget(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Log key for preload failures.
     */
    public static String getPreLoadFailId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Log key for the show event.
     */
    public static String getShowId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Used for the onAdLoaded call after getLoadSuccessCallback has found the field non-null.
     */
    public static AdCallback3 getLoadCallback(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Target of the onAdClosed call, made right after onAdStarted via getCloseTarget.
     */
    public static AdCallback3 getCloseCallback(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Log key for preload successes.
     */
    public static String getPreLoadSuccessId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Load errors pass to handleError unchanged; reportShowError does the same for show errors, so
     * both share one error sink.
     */
    public static void reportLoadError(SigmobInterstitialAd sigmobInterstitialAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.handleError(errorMsg);
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Null check for click events.
     */
    public static AdCallback3 getClickListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Log key for load errors; the logged text adds a fixed prefix to the error message.
     */
    public static String getLoadErrorId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Called before notifyError in onInterstitialAdShowError.
     */
    public static void reportShowError(SigmobInterstitialAd sigmobInterstitialAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.handleError(errorMsg);
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689694L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Target of the onAdShown call once getShowCallback has found the field non-null.
     */
    public static AdCallback3 getShowCallbackTarget(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Target of the onAdStarted call made when the ad closes.
     */
    public static AdCallback3 getCloseTarget(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }

    /**
     * Log key for click events.
     */
    public static String getClickId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Log key for show errors.
     */
    public static String getShowErrorId(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String unitId = sigmobInterstitialAd.codeId;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689694L) {
            System.out.println((endTime - startTime) + "");
        }
        return unitId;
    }

    /**
     * Null check that gates onAdLoaded in onInterstitialAdLoadSuccess.
     */
    public static AdCallback3 getLoadSuccessCallback(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdCallback3 listener = sigmobInterstitialAd.callback;
        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1765423689693L) {
            System.out.println((endTime - startTime) + "");
        }
        return listener;
    }
}
