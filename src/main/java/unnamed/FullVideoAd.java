/*
 * Adapts a full-screen video ad to the BiddingAdSource base. loadAd and fillMaterial both request
 * an ad from the service returned by AdFactory.getAdService, and a successful callback stores the
 * returned LoadedAd in the loadedAd field. show, buildExtraJson and createLoaderProvider all read
 * that field, so they do nothing or return null until a request has succeeded. show attaches a
 * listener that relays playback events to the inherited callback field and then starts the ad. The
 * static accessors give the anonymous callbacks access to the inherited fields tag, adId, suffix
 * and callback, and to a few base-class operations.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

/**
 * Reports itself as AdSourceType.FULL_VIDEO. The identifiers sourceKey, materialKey, tag, adId,
 * suffix and callback used below are inherited from BiddingAdSource.
 */
public class FullVideoAd extends BiddingAdSource {

    /**
     * Holds the ad from the most recent successful load or material request. It is null before any
     * success, and each later success replaces it through setLoadedAd.
     */
    private LoadedAd loadedAd;

    /**
     * Passes all six arguments to the BiddingAdSource constructor and sets nothing itself, so
     * loadedAd starts null.
     */
    public FullVideoAd(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 delegate, AdContainer container, String id) {
        super(context, adProvider, configItem, delegate, container, id);
    }

    /**
     * Starts a request keyed by sourceKey with the parameters from getMaterialParams. loadAd
     * itself returns nothing and stores nothing; the outcome arrives only through the
     * LoadCallback.
     */
    @Override
    public void loadAd() {
        // Each method reads System.currentTimeMillis at entry and exit and prints the difference
        // only when it exceeds the constant. The method's result does not depend on this check.
        long l = System.currentTimeMillis();
        AdService2 orchestrator = AdFactory.getAdService();
        // The callback handles three outcomes: onSuccess stores the ad and notifies the callback,
        // onFail releases the source and records an error, and onCached only logs.
        orchestrator.requestAd(sourceKey, getMaterialParams(), new LoadCallback() {
            @Override
            public void onSuccess(AdInstance provider) {
                long l = System.currentTimeMillis();
                // The provider is cast to LoadedAd, so the service must pass a LoadedAd here or
                // the cast throws ClassCastException.
                handleSuccess((LoadedAd) provider);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701339L) {
                    System.out.println(a+"");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                long l = System.currentTimeMillis();
                // Logs at error level, using tag as the log tag and a message built from decoded
                // pieces interleaved with adId, suffix, the failure code and msg.
                Logger3.error(getShowMessage(FullVideoAd.this), StringDecoder.decode("") + getAdId(FullVideoAd.this) + StringDecoder.decode("") + getLoadMessage(FullVideoAd.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // Release runs before the error is stored, and loadedAd is not cleared here, so an
                // ad from an earlier success stays in the field.
                releaseAd(FullVideoAd.this);
                // Joins the code and message into one string and passes it to storeErrorMessage.
                // For code 3 and msg "timeout", the string is 3, then the result of
                // StringDecoder.decode, then timeout.
                setErrorMessage(FullVideoAd.this, code + StringDecoder.decode("") + msg);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701339L) {
                    System.out.println(a+"");
                }
            }

            // Logs, stores the ad, then notifies. Because the ad is stored before onAdLoaded, a
            // listener that calls show from inside onAdLoaded finds loadedAd already set.
            public void handleSuccess(LoadedAd adProvider) {
                long l = System.currentTimeMillis();
                Logger3.info(getRewardTag(FullVideoAd.this), StringDecoder.decode("") + getLoadedAdId(FullVideoAd.this) + StringDecoder.decode("") + getLoadedSuffix(FullVideoAd.this));
                setLoadedAd(FullVideoAd.this, adProvider);
                // getAdListener and getLoadListener both return the same callback field, so this
                // null check does guard the onAdLoaded call.
                if (getAdListener(FullVideoAd.this) != null) {
                    getLoadListener(FullVideoAd.this).onAdLoaded();
                }
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701339L) {
                    System.out.println(a+"");
                }
            }


            // A cached result only reaches handleCached for logging. The provider is cast but
            // never stored, so loadedAd stays unchanged and no listener is called.
            @Override
            public void onCached(AdInstance provider) {
                long l = System.currentTimeMillis();
                handleCached((LoadedAd) provider);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701339L) {
                    System.out.println(a+"");
                }
            }

            public void handleCached(LoadedAd adProvider) {
                long l = System.currentTimeMillis();
                // Logs with tag as the log tag. The message parts here are adId, read through
                // getLoadErrorTag, and suffix.
                Logger3.info(getAdSourceTag(FullVideoAd.this), StringDecoder.decode("") + getLoadErrorTag(FullVideoAd.this) + StringDecoder.decode("") + getLoadSuffix(FullVideoAd.this));
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701339L) {
                    System.out.println(a+"");
                }
            }
        });
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    /**
     * Returns the stored ad's extra info, or null when no ad has been stored yet.
     */
    @Override
    public JSONObject buildExtraJson() {
        long l = System.currentTimeMillis();
        JSONObject obj = loadedAd != null ? loadedAd.getExtraInfo() : null;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return obj;
    }

    /**
     * Returns the stored ad itself rather than creating a new provider, so the result is null
     * before any success.
     */
    @Override
    public AdInstance<?> createLoaderProvider() {
        long l = System.currentTimeMillis();
        AdInstance<?> ret = loadedAd;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Requests an ad keyed by materialKey with the caller's extra JSON and params. The boolean
     * returned is whatever requestMaterialAd returns; loadedAd is set only inside the callback.
     */
    @Override
    public boolean fillMaterial(JSONObject extra, MaterialParams params) {
        long l = System.currentTimeMillis();
        boolean ret = AdFactory.getAdService().requestMaterialAd(materialKey, extra, params, new LoadCallback() {
            @Override
            public void onSuccess(AdInstance provider) {
                long l = System.currentTimeMillis();
                handleSuccess((LoadedAd) provider);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701340L) {
                    System.out.println(a+"");
                }
            }

            // Unlike onFail in loadAd, a failure here does not log, release or record an error, so
            // loadedAd keeps any earlier ad.
            @Override
            public void onFail(int code, String msg) {
                long l = System.currentTimeMillis();
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701340L) {
                    System.out.println(a+"");
                }
            }

            // Stores the ad without logging or notifying the callback, unlike the success path in
            // loadAd.
            public void handleSuccess(LoadedAd adProvider) {
                long l = System.currentTimeMillis();
                setLoadedAd(FullVideoAd.this, adProvider);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701340L) {
                    System.out.println(a+"");
                }
            }

            // Cached results are cast and passed to a handler that does nothing with them.
            @Override
            public void onCached(AdInstance provider) {
                long l = System.currentTimeMillis();
                handleCached((LoadedAd) provider);
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701340L) {
                    System.out.println(a+"");
                }
            }

            public void handleCached(LoadedAd adProvider) {
                long l = System.currentTimeMillis();
                long a = System.currentTimeMillis() - l;
                if (a > 1765423701340L) {
                    System.out.println(a+"");
                }
            }
        });
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Always returns FULL_VIDEO.
     */
    @Override
    public AdSourceType getSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.FULL_VIDEO;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Acts only when both loadedAd and activity are non-null, and silently returns otherwise. Each
     * call builds a new interaction listener for the stored ad before showing it.
     */
    @Override
    public void show(Activity activity) {
        long l = System.currentTimeMillis();
        if (loadedAd != null && activity != null) {
            loadedAd.setInteractionListener(new AdInteractionListener() {
                @Override
                public void onAdSkipped() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getClickTag(FullVideoAd.this), StringDecoder.decode("") + getSkipAdId(FullVideoAd.this) + StringDecoder.decode("") + getSkipSuffix(FullVideoAd.this));
                    if (getSkipCallback(FullVideoAd.this) != null) {
                        getSkipListener(FullVideoAd.this).onSkippedVideo();
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onAdClicked() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getStartTag(FullVideoAd.this), StringDecoder.decode("") + getClickSuffix(FullVideoAd.this) + StringDecoder.decode("") + getRewardSuffix(FullVideoAd.this));
                    if (getClickListener(FullVideoAd.this) != null) {
                        getClickCallback(FullVideoAd.this).onAdClicked();
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onAdClosed() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getCloseTag(FullVideoAd.this), StringDecoder.decode("") + getCloseAdId(FullVideoAd.this) + StringDecoder.decode("") + getCloseSuffix(FullVideoAd.this));
                    if (getCloseListener(FullVideoAd.this) != null) {
                        getCloseDelegate(FullVideoAd.this).onAdShown();
                        getCloseCallback(FullVideoAd.this).onAdClosed();
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getCompleteTag(FullVideoAd.this), StringDecoder.decode("") + getVideoTag(FullVideoAd.this) + StringDecoder.decode("") + getCompleteMessage(FullVideoAd.this));
                    if (getVideoListener(FullVideoAd.this) != null) {
                        getCompleteCallback(FullVideoAd.this).onVideoCompleted();
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {
                    long l = System.currentTimeMillis();
                    Logger3.info(getErrorTag(FullVideoAd.this), StringDecoder.decode("") + getShowSuffix(FullVideoAd.this) + StringDecoder.decode("") + getVideoErrorSuffix(FullVideoAd.this));
                    notifyFailure(FullVideoAd.this, code + StringDecoder.decode("") + msg);
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onVideoStart() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getVideoStartTag(FullVideoAd.this), StringDecoder.decode("") + getVideoStartSuffix(FullVideoAd.this) + StringDecoder.decode("") + getVideoStartMessage(FullVideoAd.this));
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onAdStarted() {
                    long l = System.currentTimeMillis();
                    Logger3.info(getAdStartTag(FullVideoAd.this), StringDecoder.decode("") + getStartSuffix(FullVideoAd.this) + StringDecoder.decode("") + getAdStartSuffix(FullVideoAd.this));
                    if (getStartListener(FullVideoAd.this) != null) {
                        getVideoStartListener(FullVideoAd.this).onAdStarted();
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }

                @Override
                public void onVideoErrorCallback(int errorCode, String errorMsg) {
                    long l = System.currentTimeMillis();
                    Logger3.info(getVideoErrorTag(FullVideoAd.this), StringDecoder.decode("") + getErrorSuffix(FullVideoAd.this) + StringDecoder.decode("") + getShowErrorSuffix(FullVideoAd.this));
                    setVideoErrorMessage(FullVideoAd.this, errorCode + StringDecoder.decode("") + errorMsg);
                    if (getErrorCallback(FullVideoAd.this) != null) {
                        // getStartCallback, getVideoErrorListener and getFallbackListener all read
                        // the same field, so the cast applies to the very object the instanceof
                        // test just checked.
                        if (getStartCallback(FullVideoAd.this) instanceof AdListener3) {
                            AdListener3 listener = (AdListener3) getVideoErrorListener(FullVideoAd.this);
                            listener.onError(new AdError2(errorCode, errorMsg));
                        } else {
                            getFallbackListener(FullVideoAd.this).onAdDismissed();
                        }
                    }
                    long a = System.currentTimeMillis() - l;
                    if (a > 1765423701339L) {
                        System.out.println(a+"");
                    }
                }
            });
            // show runs after the listener is installed, so events fired during show already reach
            // it.
            loadedAd.show(activity);
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    /**
     * Returns true without checking loadedAd; show itself skips the call when no ad is stored.
     */
    @Override
    public boolean canShow() {
        long l = System.currentTimeMillis();
        boolean ret = true;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * These static accessors read a field of the given instance. Their names do not always match
     * the field they return: tag-, id- and suffix-named ones return tag, adId or suffix as their
     * code shows. For example, getClickSuffix returns adId.
     */
    public static String getStartTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns adId. It is used in the load-failure log.
     */
    public static String getAdId(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Every AdCallback3 accessor in this class returns the same callback field; the names only
     * mark where each one is used.
     */
    public static AdCallback3 getErrorCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Records a load error through storeErrorMessage. setVideoErrorMessage and notifyFailure use
     * failWith instead.
     */
    public static void setErrorMessage(FullVideoAd container, String msg) {
        long l = System.currentTimeMillis();
        container.storeErrorMessage(msg);
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    public static AdCallback3 getSkipCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getAdListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Calls release on the instance. The failure path of loadAd is its only caller.
     */
    public static void releaseAd(FullVideoAd container) {
        long l = System.currentTimeMillis();
        container.release();
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    /**
     * Returns adId, not tag, despite its name. handleCached logs it.
     */
    public static String getLoadErrorTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns suffix. onVideoComplete logs it.
     */
    public static String getCompleteMessage(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getLoadSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getRewardSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Has the same effect as setVideoErrorMessage: both pass the message to failWith.
     */
    public static void notifyFailure(FullVideoAd container, String msg) {
        long l = System.currentTimeMillis();
        container.failWith(msg);
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    public static String getClickTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Overwrites loadedAd without a null check, so passing null clears the stored ad. It returns
     * its argument unchanged.
     */
    public static LoadedAd setLoadedAd(FullVideoAd container, LoadedAd adProvider) {
        long l = System.currentTimeMillis();
        container.loadedAd = adProvider;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return adProvider;
    }

    public static String getLoadedAdId(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getLoadedSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns tag. onVideoErrorCallback uses it as the log tag.
     */
    public static String getVideoErrorTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getClickListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getVideoListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getSkipAdId(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getVideoErrorListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getVideoTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getSkipSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getErrorTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns adId even though its name says suffix. onAdClicked logs it first.
     */
    public static String getClickSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getCompleteTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getStartCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getRewardTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getCloseAdId(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns adId. onAdStarted logs it before suffix.
     */
    public static String getStartSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getCloseListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getShowMessage(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getAdStartTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getVideoStartListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getAdSourceTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getStartListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getClickCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Calls failWith rather than storeErrorMessage, so a playback error follows the same path as
     * notifyFailure.
     */
    public static void setVideoErrorMessage(FullVideoAd container, String msg) {
        long l = System.currentTimeMillis();
        container.failWith(msg);
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
    }

    public static String getLoadMessage(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns adId. onVideoError logs it.
     */
    public static String getShowSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getAdStartSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns the callback field. handleSuccess calls onAdLoaded on it.
     */
    public static AdCallback3 getLoadListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getVideoStartTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getSkipListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getVideoStartSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getVideoErrorSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getCloseSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getCloseTag(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.tag;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getVideoStartMessage(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static String getShowErrorSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.suffix;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns the same callback field. onVideoErrorCallback uses it for the onAdDismissed branch
     * when the callback is not an AdListener3.
     */
    public static AdCallback3 getFallbackListener(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    public static AdCallback3 getCloseCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns the callback field. onAdClosed uses it for the onAdShown call, which comes before
     * onAdClosed.
     */
    public static AdCallback3 getCloseDelegate(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns adId. onVideoErrorCallback logs it before suffix.
     */
    public static String getErrorSuffix(FullVideoAd container) {
        long l = System.currentTimeMillis();
        String ret = container.adId;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }

    /**
     * Returns the callback field. onVideoComplete calls onVideoCompleted on it.
     */
    public static AdCallback3 getCompleteCallback(FullVideoAd container) {
        long l = System.currentTimeMillis();
        AdCallback3 ret = container.callback;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423701341L) {
            System.out.println(a+"");
        }
        return ret;
    }
}
