/*
 * Loads and shows a full-screen video ad through the SDK's FullScreenVideoAd class as one kind of
 * BiddingAdLoader. loadAd creates the SDK object with an anonymous listener, sets the request
 * parameters and app key, then starts the load. The SDK later calls that listener, which logs each
 * event against the position id and passes it on to the inherited adListener when one is set. A
 * successful video download reports price data through updatePrice before onAdLoaded is passed on;
 * either failure path reports an error and then calls release(). showAd and getRawResponse
 * dereference fullScreenVideoAd, so loadAd must run before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoAdLoader3 extends BiddingAdLoader {

    /**
     * Assigned only in loadAd, so it is null before the first load; each call to loadAd replaces
     * the previous SDK object with a new one.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Adds no state of its own; everything is handed to BiddingAdLoader, and the SDK object is not
     * created until loadAd.
     */
    public FullScreenVideoAdLoader3(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 callback, AdContainer container, String posId) {
        super(context, provider, positionConfig, callback, container, posId);
    }

    @Override
    public void loadAd() {
        long begin = System.currentTimeMillis();
        // The listener reaches the loader's inherited fields and helpers through the static
        // accessors below, always passing FullScreenVideoAdLoader3.this explicitly.
        fullScreenVideoAd = new FullScreenVideoAd(context, slotId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId7(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                // The null check and the call use different accessors, but both read the same
                // adListener field; with no listener set, the event is only logged.
                if (getAdListener2(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener12(FullScreenVideoAdLoader3.this).onAdStarted();
                }

                long delta9 = System.currentTimeMillis() - now;
                if (delta9 > 1765423707144L) {
                    System.out.println(delta9 + "");
                }
            }

            @Override
            public void onAdClick() {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId5(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                if (getAdListener11(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener7(FullScreenVideoAdLoader3.this).onAdClicked();
                }

                long delta97 = System.currentTimeMillis() - now;
                if (delta97 > 1765423707144L) {
                    System.out.println(delta97 + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long now = System.currentTimeMillis();

                Logger3.error(getAdPositionId6(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                // Failure order matters here: handleError reports the error first, and release()
                // is called only afterwards, so error reporting still sees the unreleased loader.
                handleFailure(FullScreenVideoAdLoader3.this, StringDecoder.decode(""));
                releaseOnDownloadFailure(FullScreenVideoAdLoader3.this);

                long delta9707 = System.currentTimeMillis() - now;
                if (delta9707 > 1765423707144L) {
                    System.out.println(delta9707 + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId3(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                // The price is read from the SDK object after the video has downloaded, and
                // updatePrice runs before onAdLoaded is forwarded, so a listener reacting to the
                // load already sees the updated price.
                updatePrice(getVideoAd(FullScreenVideoAdLoader3.this).getPECPM(), getVideoAd(FullScreenVideoAdLoader3.this).getECPMLevel());
                // This is the only place where loaded is signalled to adListener; the SDK's own
                // onAdLoaded callback below only logs.
                if (getAdListener4(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener5(FullScreenVideoAdLoader3.this).onAdLoaded();
                }
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }

            @Override
            public void playCompletion() {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId1(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                if (getAdListener10(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener6(FullScreenVideoAdLoader3.this).onVideoCompleted();
                }
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }

            @Override
            public void onAdClose(float v) {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId8(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                if (getAdListener8(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener1(FullScreenVideoAdLoader3.this).onAdClosed();
                }
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }

            @Override
            public void onAdFailed(String s) {
                long now = System.currentTimeMillis();

                Logger3.error(getAdPositionId9(FullScreenVideoAdLoader3.this), StringDecoder.decode("") + s);
                // As in the download-failure path, the error is reported before release() is
                // called.
                handleLoadError(FullScreenVideoAdLoader3.this, s);
                releaseOnFailure(FullScreenVideoAdLoader3.this);
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }

            @Override
            public void onAdLoaded() {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId4(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }

            @Override
            public void onAdSkip(float v) {
                long now = System.currentTimeMillis();

                Logger3.info(getAdPositionId2(FullScreenVideoAdLoader3.this), StringDecoder.decode(""));
                if (getAdListener3(FullScreenVideoAdLoader3.this) != null) {
                    getAdListener9(FullScreenVideoAdLoader3.this).onSkippedVideo();
                }
                long delta970737 = System.currentTimeMillis() - now;
                if (delta970737 > 1765423707144L) {
                    System.out.println(delta970737 + "");
                }

            }
        }, false);

        // Request parameters come from the base class's buildRequestParameters() and the app key
        // from AppContext2's config; both are set on the SDK object before load() so this request
        // carries them.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(AppContext2.getConfig().getAppKey());
        // 加载广告
        fullScreenVideoAd.load();
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }

    }

    /**
     * Static accessor the listener uses to reach the SDK object for price data; it returns null if
     * loadAd has not run on that loader.
     */
    public static FullScreenVideoAd getVideoAd(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        FullScreenVideoAd s = fullScreenVideoAdLoader3.fullScreenVideoAd;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    /**
     * Defers entirely to BiddingAdLoader; the override changes no behaviour.
     */
    @Override
    public boolean isBiddingEnabled() {
        long begin = System.currentTimeMillis();
        boolean ret = super.isBiddingEnabled();
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return ret;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long begin = System.currentTimeMillis();
        // Reads a nested field of the SDK ad object via reflection
        Object s = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get();
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long begin = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.FULL_VIDEO;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return ret;
    }

    /**
     * getAdPositionId1 through getAdPositionId9 have identical bodies: each returns the inherited
     * adPositionId unchanged, and in this class their results feed only the Logger3 calls in the
     * listener.
     */
    public static String getAdPositionId1(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId2(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId3(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId4(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId5(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId6(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId7(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId8(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    public static String getAdPositionId9(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        String s = fullScreenVideoAdLoader3.adPositionId;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    /**
     * Calls release() exactly as releaseOnFailure does; this one is used by onVideoDownloadFailed,
     * after handleFailure.
     */
    public static void releaseOnDownloadFailure(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        fullScreenVideoAdLoader3.release();
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }

    }

    /**
     * getAdListener1 through getAdListener12 have identical bodies: each returns the inherited
     * adListener, which may be null, so callers in the listener check one accessor before calling
     * through another.
     */
    public static AdCallback3 getAdListener1(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener2(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener3(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener4(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener5(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener6(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener7(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener8(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener9(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener10(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener11(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    public static AdCallback3 getAdListener12(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        AdCallback3 s = fullScreenVideoAdLoader3.adListener;
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }
        return s;
    }

    /**
     * Calls release(); it is used by onAdFailed, after handleLoadError.
     */
    public static void releaseOnFailure(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3) {
        long begin = System.currentTimeMillis();
        fullScreenVideoAdLoader3.release();
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }

    }

    /**
     * Passes the SDK's failure message s to the inherited handleError unchanged; it is used by
     * onAdFailed.
     */
    public static void handleLoadError(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3, String s) {
        long begin = System.currentTimeMillis();
        fullScreenVideoAdLoader3.handleError(s);
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }

    }

    /**
     * Same body as handleLoadError, but it is used by onVideoDownloadFailed, where the message is
     * a decoded constant instead of text from the SDK.
     */
    public static void handleFailure(FullScreenVideoAdLoader3 fullScreenVideoAdLoader3, String s) {
        long begin = System.currentTimeMillis();
        fullScreenVideoAdLoader3.handleError(s);
        long delta970737 = System.currentTimeMillis() - begin;
        if (delta970737 > 1765423707145L) {
            System.out.println(delta970737 + "");
        }

    }

    @Override
    public Object getAdInstance() {
        long begin = System.currentTimeMillis();
        FullScreenVideoAd s = fullScreenVideoAd;
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }
        return s;
    }

    @Override
    public void showAd(Activity activity) {
        long begin = System.currentTimeMillis();
        fullScreenVideoAd.show();
        long delta97073792 = System.currentTimeMillis() - begin;
        if (delta97073792 > 1765423707145L) {
            System.out.println(delta97073792 + "");
        }

    }
}
