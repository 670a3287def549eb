/*
 * Loads and shows a Sigmob splash ad for one ad position and forwards the ad's events to the
 * shared callback. onBidFailed builds a WindSplashAdRequest and a WindSplashAD whose anonymous
 * listener turns click, load, show, close and load-fail events into log lines and calls on
 * callback. The listener reaches the adapter's callback and posId fields through the static
 * accessors, each of which only reads a field or forwards one call. showAd later passes tryShow to
 * handleResponseRetry, and tryShow needs the splashAd that onBidFailed created. release destroys
 * that ad and clears the field, so a show after release or after a load failure goes to
 * failWithInternalError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Each method measures its own run time and prints it only when it exceeds a fixed threshold.
 */
public class SigmobSplashAdapter extends SigmobBidLoader {
    /**
     * Set by onBidFailed and set to null again by release; tryShow treats null as an internal
     * error, not as an ad that is merely not ready.
     */
    private WindSplashAD splashAd;

    /**
     * All arguments go unchanged to the superclass; callback, posId, codeId, timeout and bidId are
     * not declared here, so they are inherited.
     */
    public SigmobSplashAdapter(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adCallback3, AdContainer adContainer, String posId) {
        super(context, adProvider, positionConfigItem, adCallback3, adContainer, posId);
    }

    /**
     * Returns callback for the listener in onBidFailed; onSplashAdShow null-checks through
     * getShowGuard, which reads the same field, then calls onAdStarted on the value returned here.
     */
    public static AdCallback3 getShowDelegate(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Returns posId as the first argument to Logger3.info in onSplashAdLoadFail; the other
     * getPosIdOn methods do the same for their own events.
     */
    public static String getPosIdOnFail(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        String str = sigmobSplashAdapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Runs release, which destroys and clears splashAd; onSplashAdLoadFail calls this before
     * reportErrorMessage, so the failed ad is gone before handleError sees the message.
     */
    public static void invokeFailHook(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        sigmobSplashAdapter.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards the text built in onSplashAdLoadFail to handleError; with a null WindAdError that
     * text is the StringDecoder fallback rather than an error code.
     */
    public static void reportErrorMessage(SigmobSplashAdapter sigmobSplashAdapter, String str) {
        long startTime = System.currentTimeMillis();
        sigmobSplashAdapter.handleError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getPosIdOnClick(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        String str = sigmobSplashAdapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdOnShow(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        String str = sigmobSplashAdapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Null-check partner of getShowDelegate; both read callback, so onSplashAdShow reads the field
     * twice, once to test it and once to call it.
     */
    public static AdCallback3 getShowGuard(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Call half of the click pair: onSplashAdClick tests getClickCallback and then calls
     * onAdClicked on what this returns; both read callback.
     */
    public static AdCallback3 getClickListener(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Returns true once the ad was shown, false when the ad exists but isReady says no, and true
     * again after failWithInternalError when there is no ad; the value goes back to
     * handleResponseRetry through the lambda in showAd.
     */
    private boolean tryShow() {
        long startTime = System.currentTimeMillis();
        WindSplashAD windSplashAD = this.splashAd;
        if (windSplashAD != null) {
            if (windSplashAD.isReady()) {
                // Shows into the container from AdConstants.getSplashContainer, not into the
                // Activity passed to showAd.
                this.splashAd.show(AdConstants.getSplashContainer());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689681L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423689681L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Reached when onBidFailed never ran or release has cleared splashAd, for example after a
        // load failure.
        failWithInternalError();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Test half of the close pair: onSplashAdClose calls onAdShown through getCloseDelegate and
     * onAdClosed through getCloseListener only when this returns non-null.
     */
    public static AdCallback3 getCloseGuard(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static AdCallback3 getCloseListener(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689682L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static AdCallback3 getClickCallback(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static AdCallback3 getCloseDelegate(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Supplies the callback on which onSplashAdLoadSuccess calls onAdLoaded, after getLoadGuard
     * has returned non-null.
     */
    public static AdCallback3 getLoadListener(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static String getPosIdOnClose(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        String str = sigmobSplashAdapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdOnLoad(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        String str = sigmobSplashAdapter.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static AdCallback3 getLoadGuard(SigmobSplashAdapter sigmobSplashAdapter) {
        long startTime = System.currentTimeMillis();
        AdCallback3 adCallback3 = sigmobSplashAdapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689681L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Despite the name, this is where the splash ad is requested: it creates a fresh request and
     * WindSplashAD, stores it in splashAd and starts the load.
     */
    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        // The request carries codeId and getUserId(); the third argument is null.
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(this.codeId, getUserId(), null);
        windSplashAdRequest.setDisableAutoHideAd(false);
        // timeout is divided by 1000 in long arithmetic before the int cast, so a timeout of 5000
        // gives a fetch delay of 5 and 1500 gives 1, the remainder dropped.
        windSplashAdRequest.setFetchDelay((int) (this.timeout / 1000));
        // The listener works through SigmobSplashAdapter.this, so each event reaches the adapter
        // that created this ad; the String argument of every event is ignored.
        this.splashAd = new WindSplashAD(windSplashAdRequest, new WindSplashADListener() {
            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdClick(String str) {
                long callStart = System.currentTimeMillis();
                // Logs under posId with message text from StringDecoder, then reports the click
                // only when callback is non-null.
                Logger3.info(SigmobSplashAdapter.getPosIdOnClick(SigmobSplashAdapter.this), StringDecoder.decode(""));
                if (SigmobSplashAdapter.getClickCallback(SigmobSplashAdapter.this) != null) {
                    SigmobSplashAdapter.getClickListener(SigmobSplashAdapter.this).onAdClicked();
                }
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdClose(String str) {
                long callStart = System.currentTimeMillis();
                Logger3.info(SigmobSplashAdapter.getPosIdOnClose(SigmobSplashAdapter.this), StringDecoder.decode(""));
                if (SigmobSplashAdapter.getCloseGuard(SigmobSplashAdapter.this) != null) {
                    // One null check covers both calls, and onAdShown is reported before
                    // onAdClosed.
                    SigmobSplashAdapter.getCloseDelegate(SigmobSplashAdapter.this).onAdShown();
                    SigmobSplashAdapter.getCloseListener(SigmobSplashAdapter.this).onAdClosed();
                }
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdLoadFail(WindAdError windAdError, String str) {
                long callStart = System.currentTimeMillis();
                // Starts from a StringDecoder fallback and is replaced by error code, separator
                // and toString text when the SDK supplies an error.
                String decode = StringDecoder.decode("");
                if (windAdError != null) {
                    decode = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                Logger3.info(SigmobSplashAdapter.getPosIdOnFail(SigmobSplashAdapter.this), StringDecoder.decode("") + decode);
                // Release comes first: the ad is destroyed and splashAd cleared before handleError
                // runs, so a later showAd reaches failWithInternalError.
                SigmobSplashAdapter.invokeFailHook(SigmobSplashAdapter.this);
                SigmobSplashAdapter.reportErrorMessage(SigmobSplashAdapter.this, decode);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdLoadSuccess(String str) {
                long callStart = System.currentTimeMillis();
                Logger3.info(SigmobSplashAdapter.getPosIdOnLoad(SigmobSplashAdapter.this), StringDecoder.decode(""));
                // Only reports onAdLoaded; nothing is displayed here, display waits for showAd.
                if (SigmobSplashAdapter.getLoadGuard(SigmobSplashAdapter.this) != null) {
                    SigmobSplashAdapter.getLoadListener(SigmobSplashAdapter.this).onAdLoaded();
                }
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdShow(String str) {
                long callStart = System.currentTimeMillis();
                Logger3.info(SigmobSplashAdapter.getPosIdOnShow(SigmobSplashAdapter.this), StringDecoder.decode(""));
                if (SigmobSplashAdapter.getShowGuard(SigmobSplashAdapter.this) != null) {
                    SigmobSplashAdapter.getShowDelegate(SigmobSplashAdapter.this).onAdStarted();
                }
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            // Show errors and skips are received but only timed; they reach neither the log nor
            // callback.
            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdShowError(WindAdError windAdError, String str) {
                long callStart = System.currentTimeMillis();
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }

            @Override // com.sigmob.windad.Splash.WindSplashADListener
            public void onSplashAdSkip(String str) {
                long callStart = System.currentTimeMillis();
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1765423689679L) {
                    System.out.println(callElapsed + "");
                }
            }
        });
        // The bid id is passed only when isBiddingAd() is true and bidId is neither null nor
        // empty, which TextUtils.isEmpty checks together; otherwise the plain load runs.
        if (isBiddingAd() && !TextUtils.isEmpty(this.bidId)) {
            this.splashAd.loadAd(this.bidId);
        } else {
            this.splashAd.loadAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689680L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * super.release runs first, then the SDK ad is destroyed; clearing the field afterwards makes
     * a repeated release skip destroy.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        WindSplashAD windSplashAD = this.splashAd;
        if (windSplashAD != null) {
            windSplashAD.destroy();
        }
        this.splashAd = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689680L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The same SPLASH constant for every instance.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689680L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    /**
     * activity is not used; tryShow is handed to handleResponseRetry as a lambda, so when and how
     * often it runs depends on that superclass method.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        handleResponseRetry(() -> tryShow());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689680L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns null; no SDK response object is exposed.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689680L) {
            System.out.println(elapsed + "");
        }
        return null;
    }
}
