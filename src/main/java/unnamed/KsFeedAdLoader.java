/*
 * Loads one feed ad from the KsAdSDK when bidding fails and later shows it inside the ad
 * container. onBidFailed builds a scene request that asks for one ad, sized to the container's
 * width when that width is known, and hands it to requestFeedAd once the SDK is ready. The load
 * listener stores the first returned ad in feedAd, builds interactionListener and reports the
 * outcome to the shared callback. showAd then attaches the ad's view to the container. The static
 * helpers only read or write this loader's fields on behalf of the anonymous listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsFeedAdLoader extends KsBidRewardAd {
    /**
     * Set in the same load callback as feedAd; showAd registers it on the ad again each time it
     * attaches the view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;
    /**
     * First ad from the last successful load; while it is null, showAd does nothing.
     */
    private KsFeedAd feedAd;

    public KsFeedAdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 callback, AdContainer container, String posId) {
        super(context, provider, positionConfigItem, callback, container, posId);

    }

    /**
     * Fallback load path run after a failed bid. It requests a single ad and, if the container
     * already has a laid-out width, asks for an ad of that width.
     */
    @Override
    public void onBidFailed() {
        long d01 = System.currentTimeMillis();

        KsScene.Builder builder = createSceneBuilder();
        builder.adNum(1); // 请求个数

        if (adContainer != null && adContainer.getContainer() != null) {
            int realWidth = adContainer.getContainer().getWidth();
            // A width of 0 means the container has not been measured yet, so no width is set on
            // the builder rather than requesting a zero-width ad.
            if (realWidth != 0) {
                builder.width(realWidth);
            }
        }

        // The request waits until the SDK is ready; the lambda captures the builder configured
        // above, so the request uses whatever that builder holds when it finally runs.
        runIfSdkReady(() -> {
            requestFeedAd(builder);
        });
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Always reports that this loader can load.
     */
    @Override
    public boolean isLoadSupported() {
        long d01 = System.currentTimeMillis();
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return true;
    }

    /**
     * Returns the loaded ad's AdInfo by reading a non-public field of feedAd through reflection,
     * with the field name produced by StringDecoder. Any reflective failure propagates to the
     * caller through the declared Throwable.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long d01 = System.currentTimeMillis();
        AdInfo adInfo = ReflectUtils.reflect(feedAd).field(StringDecoder.decode("")).get();
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adInfo;
    }

    /**
     * Sends the built scene to the SDK load manager. The result arrives later in the listener
     * below, which is where a load stores its ad and interaction listener.
     */
    private void requestFeedAd(KsScene.Builder builder) {
        long d01 = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                // On an SDK error the loader logs the code and message, then calls handleFailure
                // and handleError in that order, so one SDK error reaches the base class as two
                // reports.
                long d01 = System.currentTimeMillis();
                Logger3.error(getPosIdForLoad(KsFeedAdLoader.this), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + msg);
                KsFeedAdLoader.reportNoFillOnError(KsFeedAdLoader.this);
                KsFeedAdLoader.reportLoadError(KsFeedAdLoader.this, errorCode + StringDecoder.decode("") + msg);
                long d02 = System.currentTimeMillis();
                if (d02 - d01 > 1765423696899L) {
                    System.out.println((d02 - d01) + "");
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> listData) {
                long d01 = System.currentTimeMillis();
                Logger3.error(getPosIdForLoaded(KsFeedAdLoader.this), StringDecoder.decode(""));
                // An empty or null list, or a null first entry, counts as no fill. Only the first
                // ad is used because the request asked for exactly one.
                if (listData == null || listData.size() <= 0 || listData.get(0) == null) {
                    KsFeedAdLoader.reportNoFill(KsFeedAdLoader.this);
                    KsFeedAdLoader.reportLoadError2(KsFeedAdLoader.this, StringDecoder.decode(""));
                } else {
                    feedAd = listData.get(0);
                    // The extra info is applied before any callback fires, so it is already set
                    // when onAdLoaded is reported.
                    applyExtraInfo(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false); // 设置视频是否有声音

                    // Each method logs and then forwards to the shared callback if one is set: a
                    // click goes to onAdClicked, a show to onAdStarted and a dislike to
                    // onAdClosed. The download tips dialog events are ignored. The null check and
                    // the call go through different accessors, but both read the same callback
                    // field.
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long d01 = System.currentTimeMillis();
                            Logger3.info(getPosIdForDislikeClick(KsFeedAdLoader.this), StringDecoder.decode(""));
                            // 回调流程
                            if (KsFeedAdLoader.getAdCallbackForCheck(KsFeedAdLoader.this) != null) {
                                getAdCallbackForClick(KsFeedAdLoader.this).onAdClicked();
                            }
                            long d02 = System.currentTimeMillis();
                            if (d02 - d01 > 1765423696899L) {
                                System.out.println((d02 - d01) + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long d01 = System.currentTimeMillis();
                            Logger3.info(getPosIdForClick(KsFeedAdLoader.this), StringDecoder.decode(""));
                            // 回调流程
                            if (KsFeedAdLoader.getAdCallbackForDismiss(KsFeedAdLoader.this) != null) {
                                getAdCallbackForShow(KsFeedAdLoader.this).onAdStarted();
                            }
                            long d02 = System.currentTimeMillis();
                            if (d02 - d01 > 1765423696899L) {
                                System.out.println((d02 - d01) + "");
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long d01 = System.currentTimeMillis();
                            // feed广告点击不喜欢回调
                            // 回调流程
                            Logger3.info(getPosIdForDislike(KsFeedAdLoader.this), StringDecoder.decode(""));
                            if (KsFeedAdLoader.getAdCallbackForDislike(KsFeedAdLoader.this) != null) {
                                getAdCallbackForClose(KsFeedAdLoader.this).onAdClosed();
                            }
                            long d02 = System.currentTimeMillis();
                            if (d02 - d01 > 1765423696899L) {
                                System.out.println((d02 - d01) + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long d01 = System.currentTimeMillis();
                            long d02 = System.currentTimeMillis();
                            if (d02 - d01 > 1765423696899L) {
                                System.out.println((d02 - d01) + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long d01 = System.currentTimeMillis();
                            long d02 = System.currentTimeMillis();
                            if (d02 - d01 > 1765423696899L) {
                                System.out.println((d02 - d01) + "");
                            }
                        }
                    };
                    // The listener is registered here right after loading and again in showAd
                    // before the view is added.
                    feedAd.setAdInteractionListener(interactionListener);
                    // onAdLoaded is reported only after feedAd and its listener are set, so a
                    // caller may call showAd straight from that callback.
                    if (getAdCallbackForLoaded(KsFeedAdLoader.this) != null) {
                        getAdCallbackForLoad(KsFeedAdLoader.this).onAdLoaded();
                    }
                }
                long d02 = System.currentTimeMillis();
                if (d02 - d01 > 1765423696899L) {
                    System.out.println((d02 - d01) + "");
                }
            }
        });
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Attaches the ad view only when an ad has loaded, the activity and container exist, and the
     * view has no parent yet. The parent check matters because Android refuses to add a view that
     * already has a parent, which keeps repeated calls from failing.
     */
    @Override
    public void showAd(Activity activity) {
        long d01 = System.currentTimeMillis();
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null && adContainer != null && adContainer.getContainer() != null) {
            Logger3.debug(posId, StringDecoder.decode("") + price);
            feedAd.setAdInteractionListener(interactionListener);
            adContainer.getContainer().addView(feedAd.getFeedView(activity));
        }
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Stores the listener on the given loader and returns the same listener, so a caller can
     * assign and use it in one expression.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdLoader ksFeedAdLoader, KsFeedAd.AdInteractionListener interactionListener) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.interactionListener = interactionListener;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return interactionListener;
    }

    /**
     * Returns the loader's posId; the show listener uses it as its log tag.
     */
    public static String getPosIdForClick(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        String posId = ksFeedAdLoader.posId;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return posId;
    }

    /**
     * Returns the callback on which the show listener calls onAdStarted.
     */
    public static AdCallback3 getAdCallbackForShow(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Returns the callback on which a successful load reports onAdLoaded.
     */
    public static AdCallback3 getAdCallbackForLoad(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Reports no fill through handleFailure; the load listener uses it when no usable ad comes
     * back.
     */
    public static void reportNoFill(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.handleFailure();
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Returns the callback that the load listener null-checks before reporting onAdLoaded.
     */
    public static AdCallback3 getAdCallbackForLoaded(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Passes an error text to handleError; onError builds that text from the error code and
     * message.
     */
    public static void reportLoadError(KsFeedAdLoader ksFeedAdLoader, String es) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.handleError(es);
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Returns posId for the log line written in onError.
     */
    public static String getPosIdForLoad(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        String posId = ksFeedAdLoader.posId;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return posId;
    }

    /**
     * Returns the callback that receives onAdClosed after a dislike.
     */
    public static AdCallback3 getAdCallbackForClose(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Calls handleFailure just as reportNoFill does; onError calls it before reportLoadError.
     */
    public static void reportNoFillOnError(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.handleFailure();
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Returns the loaded ad, or null before any load has succeeded.
     */
    public static KsFeedAd getFeedAd(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        KsFeedAd ksFeedAd = ksFeedAdLoader.feedAd;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return ksFeedAd;
    }

    /**
     * Returns the current interaction listener, or null before any ad has loaded.
     */
    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener adInteractionListener = ksFeedAdLoader.interactionListener;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adInteractionListener;
    }

    /**
     * Calls handleError just as reportLoadError does; the no-fill branch of the load listener uses
     * this one.
     */
    public static void reportLoadError2(KsFeedAdLoader ksFeedAdLoader, String es) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.handleError(es);
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
    }

    /**
     * Returns the callback that the dislike listener null-checks.
     */
    public static AdCallback3 getAdCallbackForDislike(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Replaces the loaded ad and returns it. showAd then attaches this ad but registers the
     * listener built by the last load.
     */
    public static KsFeedAd setFeedAd(KsFeedAdLoader ksFeedAdLoader, KsFeedAd ad) {
        long d01 = System.currentTimeMillis();
        ksFeedAdLoader.feedAd = ad;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return ad;
    }

    /**
     * Returns the callback on which the click listener calls onAdClicked.
     */
    public static AdCallback3 getAdCallbackForClick(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Returns posId for the log line written when a load completes.
     */
    public static String getPosIdForLoaded(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        String posId = ksFeedAdLoader.posId;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return posId;
    }

    /**
     * Returns posId, which the click listener uses as its log tag.
     */
    public static String getPosIdForDislikeClick(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        String posId = ksFeedAdLoader.posId;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return posId;
    }

    /**
     * Returns the callback that the show listener null-checks before onAdStarted.
     */
    public static AdCallback3 getAdCallbackForDismiss(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Returns the callback that the click listener null-checks before onAdClicked.
     */
    public static AdCallback3 getAdCallbackForCheck(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        AdCallback3 adCallback3 = ksFeedAdLoader.callback;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return adCallback3;
    }

    /**
     * Returns posId for the log line written on a dislike.
     */
    public static String getPosIdForDislike(KsFeedAdLoader ksFeedAdLoader) {
        long d01 = System.currentTimeMillis();
        String posId = ksFeedAdLoader.posId;
        long d02 = System.currentTimeMillis();
        if (d02 - d01 > 1765423696900L) {
            System.out.println((d02 - d01) + "");
        }
        return posId;
    }
}
