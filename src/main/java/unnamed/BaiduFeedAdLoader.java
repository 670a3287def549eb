/*
 * Loads one Baidu native feed ad through BaiduNativeManager and hands it to the bidding flow
 * inherited from BiddingAdLoader. loadAd sets the app sid and starts an asynchronous feed request,
 * and the anonymous FeedAdListener handles each outcome. On failure or no fill it saves a reason
 * and calls handleFailure. On success it keeps the first NativeResponse, reports its price, wraps
 * it in a BaiduNativeAd stored in adDisplay and calls onAdLoaded. In this class only onNativeLoad
 * sets adDisplay, so showAd can only rebind the ad to the showing Activity after a successful
 * load, and the static helpers give the listener access to the loader's inherited members.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader extends BiddingAdLoader {

    /**
     * Created once in the constructor and reused by every loadAd call, so repeated loads share one
     * manager bound to the construction-time context and codeId.
     */
    private BaiduNativeManager nativeManager;
    /**
     * First response of the latest successful load. It is null until onNativeLoad gets a non-empty
     * list, and the failure and no-fill callbacks leave it alone, so a later failed load keeps the
     * earlier response.
     */
    private NativeResponse feedResponse;

    public BaiduFeedAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 adCallback3, AdContainer adContainer, String slotKey) {
        super(context, adProvider, configItem, adCallback3, adContainer, slotKey);
        // codeId is an inherited field read here once; the manager keeps the value it had at
        // construction.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Parameters come from the inherited builder and are built fresh for each load.
        RequestParameters build = buildRequestParameters().build();
        // The app sid is taken from the global SdkFacade config and set on every load, before
        // loadFeedAd is called.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppId());
        // The request is asynchronous: loadAd returns at once and the result arrives later through
        // one of the listener methods below.
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(getAdUnitId(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707141L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeFail(int i, String str, NativeResponse nativeResponse) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The reason joins the numeric code, a decoded separator and the SDK message, so
                // code 3 with message m gives "3", the separator, then "m".
                String str2 = i + StringDecoder.decode("") + str;
                Logger3.error(getSlotKey(BaiduFeedAdLoader.this), StringDecoder.decode("") + str2);
                // The reason is saved first, then handleFailure runs; feedResponse and adDisplay
                // keep whatever they held before.
                handleNativeFail(BaiduFeedAdLoader.this, str2);
                notifyLoadFailed(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707140L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(getSlotId(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                // A null list and an empty list are both treated as no fill: a reason is saved,
                // handleFailure runs, and the method returns before feedResponse is touched.
                if (list == null || list.size() == 0) {
                    handleEmptyResult(BaiduFeedAdLoader.this, StringDecoder.decode(""));
                    notifyNoFillFinished(BaiduFeedAdLoader.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1765423707140L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are dropped.
                setFeedResponse(BaiduFeedAdLoader.this, list.get(0));
                // The price is reported from the response's PECPM and ECPM level before the
                // display wrapper is built.
                BaiduFeedAdLoader.this.updatePrice(getFeedResponse(BaiduFeedAdLoader.this).getPECPM(), getFeedResponse(BaiduFeedAdLoader.this).getECPMLevel());
                // A style type of 37 takes the video branch, which builds the same wrapper and
                // then casts to XAdNativeResponse to preload video material; that cast throws
                // ClassCastException if the SDK returns another NativeResponse type.
                if (getFeedResponse(BaiduFeedAdLoader.this).getStyleType() == 37) {
                    Logger3.info(BaiduFeedAdLoader.getSlotTag(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                    setVideoDelegate(BaiduFeedAdLoader.this, new BaiduNativeAd(BaiduFeedAdLoader.getContext(BaiduFeedAdLoader.this), getFeedResponse(BaiduFeedAdLoader.this), getAdOwner(BaiduFeedAdLoader.this)));
                    ((XAdNativeResponse) getFeedResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();
                } else {
                    Logger3.info(BaiduFeedAdLoader.getAdSlotName(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                    // getAdOwner and getAdConfig read the same adListener field, so both branches
                    // build an identical BaiduNativeAd and differ only in the video preload.
                    setFeedDelegate(BaiduFeedAdLoader.this, new BaiduNativeAd(BaiduFeedAdLoader.getContext(BaiduFeedAdLoader.this), getFeedResponse(BaiduFeedAdLoader.this), getAdConfig(BaiduFeedAdLoader.this)));
                }
                // getAdListener and getAdCallback both read adListener, so onAdLoaded is skipped
                // when no listener is set; the ad is still stored and priced in that case.
                if (getAdListener(BaiduFeedAdLoader.this) != null) {
                    getAdCallback(BaiduFeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707140L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int i, String str, NativeResponse nativeResponse) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Handled the same way as onNativeFail: the reason is code, separator and message,
                // then saveFailReason and handleFailure run.
                String str2 = i + StringDecoder.decode("") + str;
                Logger3.error(getAdPlacementId(BaiduFeedAdLoader.this), StringDecoder.decode("") + str2);
                handleNoAd(BaiduFeedAdLoader.this, str2);
                notifyNoAdFinished(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707140L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(getAdTagId(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707141L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(getVideoSlotId(BaiduFeedAdLoader.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1765423707140L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = feedResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    @Override
    public boolean isBiddingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBiddingEnabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return isBiddingEnabled;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdData nativeAdData = adDisplay;
        if (nativeAdData != null) {
            // The wrapper was built with the loader's construction context, so it is switched to
            // the Activity that shows it.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // The inherited adListener is wrapped in a CompositeAdListener with a null second
            // listener; the onAdStarted override only forwards to super.
            adDisplay.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdStarted() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdStarted();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423707141L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        performShow(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect(feedResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return obj;
    }

    /**
     * The static helpers from here down let the anonymous listener reach the loader's inherited
     * fields and methods; each one reads, writes or calls a single member.
     */
    public static Context getContext(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAdLoader.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    /**
     * notifyLoadFailed, notifyNoFillFinished and notifyNoAdFinished all just call handleFailure,
     * so the three failure paths end the same way.
     */
    public static void notifyLoadFailed(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.handleFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    public static NativeResponse getFeedResponse(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAdLoader.feedResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    /**
     * Returns its argument, so the caller can use the stored value directly; adDisplay is not
     * touched.
     */
    public static NativeResponse setFeedResponse(BaiduFeedAdLoader baiduFeedAdLoader, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.feedResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    /**
     * getAdCallback, getAdOwner, getAdListener and getAdConfig all return the same adListener
     * field.
     */
    public static AdCallback3 getAdCallback(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * One of eight helpers here that all return the same slotId; the callbacks use them as log
     * tags.
     */
    public static String getAdPlacementId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * handleEmptyResult, handleNativeFail and handleNoAd all pass their reason straight to
     * saveFailReason.
     */
    public static void handleEmptyResult(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.saveFailReason(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdCallback3 getAdOwner(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static void handleNativeFail(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.saveFailReason(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdCallback3 getAdListener(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static String getAdUnitId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static void notifyNoFillFinished(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.handleFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    public static void notifyNoAdFinished(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.handleFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getSlotId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getVideoSlotId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * setFeedDelegate and setVideoDelegate both assign adDisplay and return the value given, so
     * each successful load replaces the earlier wrapper.
     */
    public static NativeAdData setFeedDelegate(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.adDisplay = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    public static String getSlotTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static AdCallback3 getAdConfig(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    /**
     * Identical to setFeedDelegate; the name only marks which onNativeLoad branch calls it.
     */
    public static NativeAdData setVideoDelegate(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.adDisplay = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    public static String getSlotKey(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getAdSlotName(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getAdTagId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduFeedAdLoader.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static void handleNoAd(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdLoader.saveFailReason(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423707142L) {
            System.out.println(elapsed + "");
        }
    }
}
