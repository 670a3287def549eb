/*
 * Loads one native feed ad through BaiduNativeManager and exposes it to the bidding loader it
 * extends. loadAd sizes a 16:9 request from the screen width and hands an anonymous listener to
 * the manager. On a non-empty result the first response is stored in nativeResponse, its price is
 * passed to updatePrice, and it is wrapped as a BaiduNativeAd in adDisplay before adListener hears
 * onAdLoaded. Failure callbacks record a reason and call handleFailure. The static accessors are
 * how the listener reads and writes the loader's inherited fields, and showAd needs a prior
 * successful load to have an ad to show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class NativeFeedAd extends BiddingAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; it then holds the first response, which
     * getAdInstance returns and getRawResponse reads by reflection.
     */
    private NativeResponse nativeResponse;

    public NativeFeedAd(Context context, AdProvider request, PositionConfigBean.PositionConfigItem configItem, AdCallback3 loadCallback, AdContainer showCallback, String filterKey) {
        super(context, request, configItem, loadCallback, showCallback, filterKey);
        // Reads the inherited positionId after the superclass constructor has run, so the manager
        // targets this loader's placement.
        nativeManager = new BaiduNativeManager(context, this.positionId, true);
    }

    /**
     * These static helpers let the anonymous listener in loadAd reach inherited members;
     * setLoadError, setNoAdError and setNativeFailError all just pass the message to
     * saveFailReason.
     */
    public static void setLoadError(NativeFeedAd ad, String error) {
        final long qin = System.currentTimeMillis();
        ad.saveFailReason(error);
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
    }

    public static NativeResponse getNativeResponse(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final NativeResponse rt = ad.nativeResponse;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static void setNoAdError(NativeFeedAd ad, String error) {
        final long qin = System.currentTimeMillis();
        ad.saveFailReason(error);
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
    }

    /**
     * getAdLoadCallback, getAdShowCallback and getAdEventListener all return the same adListener
     * field, so they are interchangeable.
     */
    public static AdCallback3 getAdLoadCallback(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final AdCallback3 rt = ad.adListener;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    /**
     * This and every tag getter below return the same logTag; the different names only label which
     * callback is logging.
     */
    public static String getAdSourceKey(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static AdCallback3 getAdShowCallback(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final AdCallback3 rt = ad.adListener;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static AdCallback3 getAdEventListener(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final AdCallback3 rt = ad.adListener;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    /**
     * notifyLoadFail, notifyNoAd and notifyFailure each call handleFailure, so every failure path
     * ends the same way once a reason has been saved.
     */
    public static void notifyLoadFail(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        ad.handleFailure();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
    }

    public static void notifyNoAd(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        ad.handleFailure();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
    }

    public static String getAdTag(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static String getVideoTag(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static String getLoadTag(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static Context getContext(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final Context rt = ad.context;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static String getLandingTag(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    public static void setNativeFailError(NativeFeedAd ad, String error) {
        final long qin = System.currentTimeMillis();
        ad.saveFailReason(error);
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
    }

    public static String getFailTag(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        final String rt = ad.logTag;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707156L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    /**
     * Returns its argument so the assignment can be used inline; setNativeResponse below follows
     * the same pattern.
     */
    public static NativeAdData<?> setCurrentAd(NativeFeedAd ad, NativeAdData<?> view) {
        final long qin = System.currentTimeMillis();
        ad.adDisplay = view;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return view;
    }

    public static void notifyFailure(NativeFeedAd ad) {
        final long qin = System.currentTimeMillis();
        ad.handleFailure();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
    }

    public static NativeResponse setNativeResponse(NativeFeedAd ad, NativeResponse response) {
        final long qin = System.currentTimeMillis();
        ad.nativeResponse = response;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return response;
    }

    @Override
    public void loadAd() {
        final long qin = System.currentTimeMillis();
        // The request takes the full app screen width, and the height is derived from it so the ad
        // area keeps a 16:9 shape.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int expressWidth = screenWidth;
        // 16:9 ad area
        int expressHeight = (int) (screenWidth / 1.7777778F);
        // buildRequestParameters comes from the superclass; width and height are layered onto it
        // before build().
        RequestParameters build = buildRequestParameters().setWidth(expressWidth).setHeight(expressHeight).build();
        // The app key is read from the global config on every load and set on the manager before
        // the request is issued.
        nativeManager.setAppSid(AppContext2.getConfig().getAppKey());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                final long qin = System.currentTimeMillis();
                Logger3.debug(NativeFeedAd.getLandingTag(NativeFeedAd.this), StringDecoder.decode(""));
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }

            @Override
            public void onNativeFail(int reasonCode, String message, NativeResponse response) {
                final long qin = System.currentTimeMillis();
                final String error = reasonCode + StringDecoder.decode("") + message;
                Logger3.error(NativeFeedAd.getFailTag(NativeFeedAd.this), StringDecoder.decode("") + error);
                setNativeFailError(NativeFeedAd.this, error);
                notifyLoadFail(NativeFeedAd.this);
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                final long qin = System.currentTimeMillis();
                Logger3.debug(NativeFeedAd.getLoadTag(NativeFeedAd.this), StringDecoder.decode(""));
                // Only the first response is used; any further entries in the list are ignored.
                if (list != null && list.size() != 0) {
                    setNativeResponse(NativeFeedAd.this, list.get(0));
                    // The response's price and ECPM level reach the bidding state before the ad is
                    // announced as loaded.
                    NativeFeedAd.this.updatePrice(NativeFeedAd.getNativeResponse(NativeFeedAd.this).getPECPM(), NativeFeedAd.getNativeResponse(NativeFeedAd.this).getECPMLevel());
                    // The display wrapper is built with the loader's context here; showAd later
                    // swaps in the Activity that shows it.
                    setCurrentAd(NativeFeedAd.this, new BaiduNativeAd(NativeFeedAd.getContext(NativeFeedAd.this), NativeFeedAd.getNativeResponse(NativeFeedAd.this), NativeFeedAd.getAdEventListener(NativeFeedAd.this)));
                    ((XAdNativeResponse) NativeFeedAd.getNativeResponse(NativeFeedAd.this)).preloadVideoMaterial();
                    // Both getters return adListener, so this null check guards the onAdLoaded
                    // call; with no listener the load still completes, just without notice.
                    if (NativeFeedAd.getAdLoadCallback(NativeFeedAd.this) != null) {
                        NativeFeedAd.getAdShowCallback(NativeFeedAd.this).onAdLoaded();
                    }
                    final long qout = System.currentTimeMillis();
                    if (qout - qin > 1765423707154L) {
                        System.out.println((qout - qin) + "");
                    }
                    return;
                }
                // A null or empty list counts as a failed load: a reason is saved and
                // handleFailure runs, while nativeResponse keeps whatever value it had before.
                String error = StringDecoder.decode("");
                setLoadError(NativeFeedAd.this, error);
                notifyFailure(NativeFeedAd.this);
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                final long qin = System.currentTimeMillis();
                final String error = errorCode + StringDecoder.decode("") + message;
                Logger3.error(NativeFeedAd.getAdSourceKey(NativeFeedAd.this), StringDecoder.decode("") + error);
                setNoAdError(NativeFeedAd.this, error);
                notifyNoAd(NativeFeedAd.this);
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                final long qin = System.currentTimeMillis();
                Logger3.debug(NativeFeedAd.getVideoTag(NativeFeedAd.this), StringDecoder.decode(""));
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                final long qin = System.currentTimeMillis();
                Logger3.debug(NativeFeedAd.getAdTag(NativeFeedAd.this), StringDecoder.decode(""));
                final long qout = System.currentTimeMillis();
                if (qout - qin > 1765423707154L) {
                    System.out.println((qout - qin) + "");
                }
            }
        });
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        final long qin = System.currentTimeMillis();
        final boolean rt = super.isBiddingEnabled();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long qin = System.currentTimeMillis();
        final AdSourceType rt = AdSourceType.FEED;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    @Override
    public void showAd(final Activity activity) {
        final long qin = System.currentTimeMillis();
        // A missing container, or one whose getContainer() is null, aborts the show: the error is
        // logged and saved and handleFailure runs before returning.
        if (this.adContainer == null || this.adContainer.getContainer() == null) {
            String error = StringDecoder.decode("");
            Logger3.error(this.logTag, error);
            saveFailReason(error);
            handleFailure();
            final long qout = System.currentTimeMillis();
            if (qout - qin > 1765423707155L) {
                System.out.println((qout - qin) + "");
            }
            return;
        }
        // When no ad has loaded, adDisplay is null and the listener wiring is skipped, but
        // performShow still runs.
        if (adDisplay != null) {
            // The wrapper was created with the loader's context, so the Activity passed to showAd
            // replaces it here before showing.
            if (adDisplay instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDisplay).setContext(activity);
            }
            // The ad's listener becomes a CompositeAdListener around adListener with a null second
            // listener; its onAdShown only forwards to the parent.
            adDisplay.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShown() {
                    final long qin = System.currentTimeMillis();
                    super.onAdShown();
                    final long qout = System.currentTimeMillis();
                    if (qout - qin > 1765423707155L) {
                        System.out.println((qout - qin) + "");
                    }
                }
            });
        }
        // Called only after the listener has been replaced, so the wrapper is in place before the
        // show starts.
        performShow(activity);
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
    }

    /**
     * Always true; no state is checked.
     */
    public boolean isReusable() {
        final long qin = System.currentTimeMillis();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return true;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        final long qin = System.currentTimeMillis();
        // Reads a field of nativeResponse by reflection, with the field name taken from
        // StringDecoder; any reflection failure propagates through the declared Throwable.
        Object rt = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(""))
                .get();
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }

    @Override
    public Object getAdInstance() {
        final long qin = System.currentTimeMillis();
        // Returns the stored response itself, which is null before a successful load.
        Object rt = nativeResponse;
        final long qout = System.currentTimeMillis();
        if (qout - qin > 1765423707155L) {
            System.out.println((qout - qin) + "");
        }
        return rt;
    }
}
