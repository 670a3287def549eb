/*
 * Loads and shows a splash ad through the KsAdSDK load manager once a bid has failed. onBidFailed
 * starts the load; the load callback stores the returned ad in splashAd, applies its extra info
 * and reports onAdLoaded, or else releases and reports an error. showAd later builds the stored
 * ad's view, adds it to the container, and forwards click, start and close events to adListener.
 * getRawResponse reads the same stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class KuaishouSplashAd extends KsBidRewardAd {

    /**
     * Set only by a successful load callback; showAd does nothing while it is still null.
     */
    private KsSplashScreenAd splashAd;

    public KuaishouSplashAd(
        Context context,
        AdProvider provider,
        PositionConfigBean.PositionConfigItem positionConfigItem,
        AdCallback3 callback,
        AdContainer container,
        String positionId
    ) {
        super(context, provider, positionConfigItem, callback, container, positionId);
    }

    @Override
    public void onBidFailed() {
        // The load runs through runIfSdkReady rather than directly, so whether and when it starts
        // depends on that check.
        runIfSdkReady(this::requestSplashAd);
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // All three must be present: a missing ad, container or container view makes the call a
        // silent no-op.
        if (splashAd != null && adContainer != null && adContainer.getContainerView() != null) {
            Logger3.debug(positionId, StringDecoder.decode("") + upperCpm);
            showSplashAd(activity, adContainer.getContainerView());
        }
    }

    /**
     * 主动调用快手联盟加载闪屏广告
     */
    private void requestSplashAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Request parameters come wholly from createSceneBuilder; nothing is added here.
        KsScene scene = createSceneBuilder().build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger3.error(positionId, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // release runs before handleError, the same order used for a null load result
                // below.
                release();
                handleError(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                Logger3.info(positionId, StringDecoder.decode("") + ksSplashScreenAd);
                // A null ad is treated as a load error rather than a success, so onAdLoaded never
                // fires without a stored ad.
                if (ksSplashScreenAd == null) {
                    release();
                    handleError(StringDecoder.decode(""));
                    return;
                }
                KuaishouSplashAd.this.splashAd = ksSplashScreenAd;
                // Extra media info is applied before onAdLoaded, so it is in place when the
                // listener is told the ad is ready.
                applyExtraInfo(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * 显示闪屏
     */
    private void showSplashAd(Activity activity, ViewGroup parent) {
        // The SDK builds the splash view bound to this activity and listener; the download-tip
        // callbacks do nothing and a show error is only logged.
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onAdClicked() {
                Logger3.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                Logger3.info(positionId, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
            }

            @Override
            public void onAdShowStart() {
                Logger3.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdStarted();
                }
            }

            @Override
            public void onAdShowEnd() {
                Logger3.info(positionId, StringDecoder.decode(""));
                // Both the natural end and a skip report onAdClosed, so the listener cannot tell
                // them apart.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedAd() {
                Logger3.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        // A null view is dropped silently, with no error reported to adListener.
        if (splashView != null) {
            parent.addView(splashView);
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads the first AdInfo of the ad's template through reflection
        final ReflectUtils  reflect       = ReflectUtils.reflect(this.splashAd);
        final ReflectUtils  templateField = reflect.field(StringDecoder.decode(""));
        final AdTemplate    template      = templateField.get();
        AdInfo              adInfo = null;
        // A null template or an empty ad list both lead to returning null; only the first AdInfo
        // is ever returned.
        if (null != template) {
            if (template.adInfoList.size() > 0) {
                adInfo = template.adInfoList.get(0);
            }
        }
        return adInfo;
    }
}
