/*
 * Loads one draw ad through KsAdSDK once bidding fails, and later places its view into the ad
 * container. onBidFailed passes requestDrawAd to runIfSdkReady, and the asynchronous load callback
 * then does one of two things. On success it keeps the first ad, attaches an interaction listener
 * that logs events and forwards clicks and shows to the callback, and reports the load. On error
 * or an empty result it releases the loader and reports the failure through handleError. The
 * anonymous callbacks read and write the instance's fields only through the static accessors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsDrawAdLoader extends KsBidRewardAd {
    /**
     * Null until a load returns a usable ad, and showAd does nothing while it is null.
     */
    @Nullable
    private KsDrawAd drawAd;
    /**
     * Kept so that showAd can attach the same listener again before adding the view.
     */
    @Nullable
    private KsDrawAd.AdInteractionListener interactionListener;
    public KsDrawAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adLoaderListener, AdContainer adContainer, String type) {
        super(context, adProvider, positionConfigItem, adLoaderListener, adContainer, type);
    }

    // Static accessors used by the SDK callbacks
    public static KsDrawAd setDrawAd(KsDrawAdLoader loader, KsDrawAd ad) {
        loader.drawAd = ad;
        return ad;
    }

    /**
     * Every *Key accessor returns the same adCode, so all log lines from this loader carry one
     * tag.
     */
    public static String getVideoPauseKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static String getVideoResumeKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static String getAdClickKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static String getVideoEndKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    /**
     * All the listener accessors, including the "check" ones, return the same callback field, so
     * each check-then-call pair reads that field twice.
     */
    public static AdCallback3 getShowListener(KsDrawAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback3 getLoadListener(KsDrawAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback3 getShowCheckListener(KsDrawAdLoader loader) {
        return loader.callback;
    }

    /**
     * handleNoAd and handleLoadError both just call release(); the matching report methods both
     * pass the message on to handleError.
     */
    public static void handleNoAd(KsDrawAdLoader loader) {
        loader.release();
    }

    public static String getAdErrorKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static String getAdShowKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static void handleLoadError(KsDrawAdLoader loader) {
        loader.release();
    }

    public static void reportNoAdError(KsDrawAdLoader loader, String message) {
        loader.handleError(message);
    }

    public static KsDrawAd getDrawAd(KsDrawAdLoader loader) {
        return loader.drawAd;
    }

    public static AdCallback3 getLoadNotifier(KsDrawAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback3 getClickListener(KsDrawAdLoader loader) {
        return loader.callback;
    }

    public static String getAdLoadKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static String getVideoStartKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static void reportLoadFailure(KsDrawAdLoader loader, String message) {
        loader.handleError(message);
    }

    public static KsDrawAd.AdInteractionListener getInteractionListener(KsDrawAdLoader loader) {
        return loader.interactionListener;
    }

    public static String getVideoErrorKey(KsDrawAdLoader loader) {
        return loader.adCode;
    }

    public static KsDrawAd.AdInteractionListener setInteractionListener(KsDrawAdLoader loader, KsDrawAd.AdInteractionListener listener) {
        loader.interactionListener = listener;
        return listener;
    }

    public static AdCallback3 getClickCheckListener(KsDrawAdLoader loader) {
        return loader.callback;
    }

    private void requestDrawAd() {
        // The result arrives later on one of the two listener methods, so this method returns
        // before any ad is set.
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The order is fixed: log, then release, then report. The reported message is the
                // numeric code joined with the SDK text.
                Logger3.error(getAdErrorKey(KsDrawAdLoader.this), StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                handleLoadError(KsDrawAdLoader.this);
                reportLoadFailure(KsDrawAdLoader.this, code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAds) {
                Logger3.error(getAdLoadKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                // A null list, an empty list and a null first element all take the no-ad branch.
                // Only the first ad is used, and any further ads in the list are ignored.
                if (ksDrawAds != null && ksDrawAds.size() > 0 && ksDrawAds.get(0) != null) {
                    setDrawAd(KsDrawAdLoader.this, ksDrawAds.get(0));
                    applyExtraInfo(getDrawAd(KsDrawAdLoader.this).getMediaExtraInfo());
                    // Click and show are forwarded to the callback only when it is non-null, while
                    // the video-play events are only logged.
                    setInteractionListener(KsDrawAdLoader.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger3.info(getAdClickKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                            if (getClickCheckListener(KsDrawAdLoader.this) != null)
                                getClickListener(KsDrawAdLoader.this).onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            Logger3.info(getAdShowKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                            if (getShowCheckListener(KsDrawAdLoader.this)!= null)
                                getShowListener(KsDrawAdLoader.this).onAdStarted();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Logger3.info(getVideoStartKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Logger3.info(getVideoEndKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayError() {
                            Logger3.info(getVideoErrorKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            Logger3.info(getVideoPauseKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            Logger3.info(getVideoResumeKey(KsDrawAdLoader.this), StringDecoder.decode(""));
                        }
                    });
                    // The listener is attached to the ad before onAdLoaded is sent to the
                    // callback.
                    getDrawAd(KsDrawAdLoader.this).setAdInteractionListener(getInteractionListener(KsDrawAdLoader.this));
                    if (getLoadListener(KsDrawAdLoader.this) != null)
                        getLoadNotifier(KsDrawAdLoader.this).onAdLoaded();
                } else {
                    handleNoAd(KsDrawAdLoader.this);
                    reportNoAdError(KsDrawAdLoader.this, StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void onBidFailed() {
        // Loading starts only from a failed bid, and it goes through runIfSdkReady rather than
        // calling requestDrawAd directly.
        runIfSdkReady(this::requestDrawAd);
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Every condition must hold: an ad is loaded, the activity and container exist, and the
        // ad's view has no parent yet. If any fails the call does nothing and reports nothing, so
        // a view that is already attached is never added twice.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent()==null&&adContainer != null && adContainer.getContainer() != null) {
            Logger3.debug(adCode, StringDecoder.decode("") + upperCpm);
            drawAd.setAdInteractionListener(interactionListener);
            adContainer.getContainer().addView(drawAd.getDrawView(activity));
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads a field of the ad object by reflection, with the field name taken from
        // StringDecoder, and treats the value as an AdTemplate.
        AdTemplate adTemplate = ReflectUtils.reflect(drawAd).field(StringDecoder.decode("")).get();

        AdInfo adInfo = null;
        // Returns the first AdInfo, or null when the template is null or its list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

}
