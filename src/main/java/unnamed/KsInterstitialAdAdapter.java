/*
 * Wraps a KsAdSDK interstitial ad for the ad core. When a bid fails, requestAd loads an
 * interstitial through runIfSdkReady, keeps the first ad returned and builds a listener that
 * forwards click, show, dismiss and skip events to the shared callback. showAd needs a prior
 * successful load, because it does nothing while no ad is held; it reattaches that listener and
 * applies the inherited mute setting. Load errors and empty results call release and then
 * handleError. getRawResponse reads the ad's internal template by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class KsInterstitialAdAdapter extends KsBidRewardAd {

    /**
     * 插全屏广告对象，用于展示
     */
    private KsInterstitialAd ksInterstitialAd;

    /**
     * 广告行为监听
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    /**
     * Prefix added to every log line written by the load and interaction listeners; showAd's own
     * log line does not use it.
     */
    public String logTag = StringDecoder.decode("");

    public KsInterstitialAdAdapter(Context activity, AdProvider provider,
                                   PositionConfigBean.PositionConfigItem configItem, AdCallback3 callback,
                                   AdContainer container, String adPositionId) {
        super(activity, provider, configItem, callback, container, adPositionId);
    }

    @Override
    public void onBidFailed() {
        // A failed bid falls back to a normal load, which runs only through runIfSdkReady.
        runIfSdkReady(this::requestAd);
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports this adapter as an INTERACTION ad source.
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Before a load succeeds, or without an activity, this returns silently and fires no
        // callback.
        if (ksInterstitialAd == null || activity == null) {
            return;
        }
        Logger3.debug(tag, StringDecoder.decode("") + upperCpm);
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        // The listener is attached again at show time, although it is also attached once the load
        // completes.
        ksInterstitialAd.setAdInteractionListener(interactionListener);
        // A muteMode of 0 leaves the SDK's sound default alone. A value of 1 turns sound off, and
        // any other value, such as 2, turns it on.
        if (muteMode != 0) {
            config.setVideoSoundEnable(muteMode != 1);
        }
        ksInterstitialAd.showInterstitialAd(activity, config);
    }

    /**
     * 获取广告信息
     */
    @Override
    public Object getRawResponse() throws Throwable {
        // Reflection reads an internal field of the loaded ad as an AdTemplate, and any failure
        // propagates as Throwable.
        AdTemplate template = ReflectUtils.reflect(ksInterstitialAd).field(StringDecoder.decode("")).get();
        // Gives the first ad info entry, or null when there is no template or its list is empty.
        return (template != null && template.adInfoList.size() > 0) ? template.adInfoList.get(0) : null;
    }

    private void requestAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger3.error(tag, logTag + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // Releases first, so that handleError reports from a cleared state.
                release();
                handleError(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Logger3.info(tag, logTag + StringDecoder.decode("") + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                Logger3.info(tag, logTag + StringDecoder.decode("") + list);
                // A null or empty result is treated as a load failure, the same way onError is.
                if (list == null || list.size() == 0) {
                    release();
                    handleError(StringDecoder.decode(""));
                    return;
                }
                // Only the first ad is kept, and any others in the list are ignored.
                ksInterstitialAd = list.get(0);
                applyExtraInfo(ksInterstitialAd.getMediaExtraInfo());

                // Kept in a field so that showAd can reattach it before showing.
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdShown();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logs here, because the callback hears about closing from
                        // onPageDismiss.
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        // Video playback errors are logged only and never reach the callback.
                        Logger3.info(tag, logTag + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                    }

                    @Override
                    public void onSkippedAd() {
                        Logger3.info(tag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }
                };

                ksInterstitialAd.setAdInteractionListener(interactionListener);

                // onAdLoaded fires only after the ad and its listener are stored, so showAd can
                // run straight from this callback.
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }

}
