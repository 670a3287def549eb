/*
 * Loads and shows a full-screen video ad through the ad SDK. A failed bid triggers `requestAd`
 * once the SDK is ready. On load, the first returned ad is kept and `callback.onAdLoaded` is
 * fired; on error or empty data, `release` runs before `handleError`. `showAd` attaches a listener
 * that forwards playback events to `callback`, then shows the ad in portrait. `getRawResponse`
 * uses reflection to read the ad's template and return its first ad info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告加载器
 */
public class FullScreenVideoAdLoader extends KsBidRewardAd {

    // 快手全屏视频广告
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdLoader(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 adLoadListener, AdContainer adWrapper, String sceneKey) {
        super(context, adProvider, positionConfig, adLoadListener, adWrapper, sceneKey);
    }

    /**
     * The request is handed to `runIfSdkReady`, so it is deferred until the SDK can accept it
     * rather than run at once.
     */
    @Override
    public void onBidFailed() {
        // 请求广告
        runIfSdkReady(this::requestAd);
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    /**
     * This returns true even before an ad has loaded; `showAd` does its own null and enablement
     * check.
     */
    @Override
    public boolean canShowAd() {
        return true;
    }

    /**
     * 请求广告
     */
    private void requestAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder()
                        .build(),
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // `release` runs before `handleError`, so resources are freed before the
                        // failure is reported upward.
                        Logger3.error(slotId, StringDecoder.decode("")
                                + code + StringDecoder.decode("") + msg);
                        // 广告加载失败
                        release();
                        handleError(code + StringDecoder.decode("") + msg);
                    }

                    // Only the load callback below stores the ad; this result callback is ignored.
                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                        // 广告请求结果
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                        Logger3.error(slotId, StringDecoder.decode(""));
                        // A null list, an empty list, or a null first element all count as a
                        // failed load. Only element 0 is ever used, so with three ads the other
                        // two are dropped.
                        if (list == null || list.size() <= 0 || list.get(0) == null) {
                            // 广告数据为空
                            release();
                            handleError(StringDecoder.decode(""));
                            return;
                        }

                        // 广告加载成功
                        fullScreenAd = list.get(0);
                        // 应用广告信息
                        applyExtraInfo(fullScreenAd.getMediaExtraInfo());
                        // `callback` may be null, so every notification is guarded.
                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }
                });
    }

    @Override
    public void showAd(Activity activity) {
        // If the ad is missing, not enabled, or `activity` is null, nothing is shown and no
        // callback fires.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // `showLandscape(false)` makes the ad play in portrait orientation.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)// 竖屏显示
                    .build();
            // 日志
            Logger3.debug(slotId, StringDecoder.decode("") + upperCpm);
            // 设置全屏视频广告交互监听
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger3.info(slotId, StringDecoder.decode(""));
                    // 广告点击
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger3.info(slotId, StringDecoder.decode(""));
                    // 关闭全屏广告页面
                    if (callback != null) {
                        // Shown and closed are both reported at dismissal, in that order, so
                        // listeners get `onAdShown` even if the video never started.
                        callback.onAdShown();
                        callback.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger3.info(slotId, StringDecoder.decode(""));
                    // 跳过视频
                    if (callback != null) {
                        callback.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger3.info(slotId, StringDecoder.decode(""));
                    // 播放完毕
                    if (callback != null) {
                        callback.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    // Playback errors are only logged; no callback is fired for them.
                    Logger3.info(slotId, StringDecoder.decode("")
                            + what
                            + StringDecoder.decode("")
                            + extra); // 这里是错误码相关信息
                }

                @Override
                public void onVideoPlayStart() {
                    Logger3.info(slotId, StringDecoder.decode(""));
                    // 开始播放
                    if (callback != null) {
                        callback.onAdStarted();
                    }
                }
            });
            // The interaction listener is set before showing, so the first start and click events
            // are caught.
            fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads a non-public field of the SDK ad object by name and casts it to `AdTemplate`; this
        // throws if the field is absent or of another type.
        AdTemplate template = (AdTemplate) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode("")).get();
        // Returns the first ad info. A null template or an empty list gives null.
        return (template != null && template.adInfoList.size() > 0) ? template.adInfoList.get(0) : null;
    }

    private Field findDeclaredField(Class<?> clazz, String name) throws Throwable {
        // 沿继承链向上查找声明的字段
        Class<?> type = clazz;
        // Walks up the superclass chain until a class declares the field. `type` keeps the
        // starting class because `clazz` is reassigned on each step.
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        // Reached only when no class in the chain declares the field; the exception names the
        // field and the class the search began from.
        throw new NoSuchFieldException(StringDecoder.decode("") + name + StringDecoder.decode("") + (type != null ? type.getName() : null));
    }
}
