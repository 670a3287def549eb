/*
 * Loads one reward video ad through the KsAdSDK load manager and plays it, passing the ad's load,
 * play, click, close and reward events on to the inherited callback. Loading starts in
 * onBidFailed, which hands requestRewardVideo to runIfSdkReady. A successful load stores the first
 * ad in rewardVideoAd and fires onAdLoaded, while an SDK error or an empty result calls release
 * and handleError instead. showAd does nothing until rewardVideoAd holds an enabled ad; it then
 * installs an interaction listener, registers cacheKey with AdActivityLifecycleManager and starts
 * playback, and that listener removes the rule again when the video starts or fails. The public
 * static accessors at the end read or write this loader's fields, and the anonymous listeners
 * reach the loader only through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快手激励视频广告加载器。
 *
 * <p>该类负责加载并展示快手激励视频广告，并把广告事件转发给上层回调。</p>
 *
 * @see KsBidRewardAd
 * @see KsRewardVideoAd
 */
public class KsRewardVideoLoader extends KsBidRewardAd {

    /**
     * 展示广告时在 {@link AdActivityLifecycleManager} 中登记规则所用的键。
     */
    private String cacheKey;

    /**
     * 与 {@link #cacheKey} 一同登记的规则值列表。
     */
    private ArrayList<String> cacheKeys;

    /**
     * 快手 SDK 的激励视频广告实例。
     *
     * <p>包含已加载的广告数据，并提供与广告相关的方法。</p>
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * 使用提供的上下文、配置和回调初始化新的 {@code KsRewardVideoLoader}。
     *
     * <p>该构造函数设置必要的字段，并生成用于登记规则的键。</p>
     *
     * @param context        安卓 {@link Context} 用于 SDK 交互。
     * @param provider       负责加载广告的 {@link AdProvider}。
     * @param configItem     一个包含广告配置细节的 {@link PositionConfigBean.PositionConfigItem}。
     * @param adListener     一个可选的 {@link AdCallback3}，用于处理事件如加载、错误和奖励。
     * @param adContainer    广告容器 {@link AdContainer}。
     * @param positionId     广告位 ID。
     */
    public KsRewardVideoLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 adListener, AdContainer adContainer, String positionId) {
        // Java requires the super call first. The fields callback, positionId, adInfoReporter,
        // muteMode and upperCpm are inherited, and this class only reads them, never assigns them.
        super(context, provider, configItem, adListener, adContainer, positionId);
        // 为该广告生成唯一键，基于位置类型和此对象的哈希码。
        cacheKey = StringDecoder.decode("") + configItem.getAdPositionType() + hashCode();
        // cacheKeys holds a single entry and is not modified anywhere else in this class; showAd
        // passes it together with cacheKey to putRule.
        cacheKeys = new ArrayList<>();
        cacheKeys.add(StringDecoder.decode(""));
    }

    /**
     * 在 SDK 就绪后调用 {@link #requestRewardVideo()} 方法来触发广告加载。
     */
    @Override
    public void onBidFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Loading starts only from here in this class. requestRewardVideo is passed to
        // runIfSdkReady as a method reference rather than called directly, so when and whether it
        // runs depends on runIfSdkReady.
        runIfSdkReady(this::requestRewardVideo);
        // Measures the time spent in this method and prints it only if it exceeds the fixed
        // threshold; the same pattern closes every method here and changes no field or returned
        // value.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    /**
     * 向监听器通知错误；监听器不是 {@link AdListener3} 时改为回调 {@code onAdDismissed()}。
     *
     * @param code    错误代码。
     * @param message 错误描述。
     */
    public void notifyError(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a null callback the error is dropped. An AdListener3 receives the code and message
        // wrapped in an AdError2; any other callback only gets onAdDismissed, so it learns the ad
        // ended but not why.
        if (null != callback) {
            if (callback instanceof AdListener3) {
                ((AdListener3) callback).onError(new AdError2(code, message));
            } else {
                callback.onAdDismissed();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    /**
     * 检查激励视频广告是否可用。
     *
     * @return 始终为 {@code true}。
     */
    @Override
    public boolean isLoadSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        // Returns true without checking any state, so callers cannot use it to tell whether a load
        // will succeed.
        return true;
    }

    /**
     * 在指定的 {@code Activity} 上显示激励视频广告。
     *
     * <p>此方法设置交互监听，登记规则后播放视频。</p>
     *
     * @param activity 展示视频的安卓 {@code Activity}。
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns silently when nothing has loaded yet, when the SDK reports the ad as not
        // enabled, or when activity is null. In these cases no rule is registered, no listener is
        // set and the callback hears nothing, so a caller must not wait for events after a
        // rejected show.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable() || activity == null) {
            return;
        }

        // The listener is set on each show call, replacing any earlier one on the same ad object;
        // its methods reach this loader's fields only through the static accessors below.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdH(KsRewardVideoLoader.this), StringDecoder.decode(""));
                // Before the click is forwarded, adInfoReporter's enabled flag is overwritten with
                // the lifecycle manager's current click-detected value, so the reporter holds that
                // value as it stood at click time.
                if (getAdListenerM(KsRewardVideoLoader.this) != null) {
                    getAdConfigE(KsRewardVideoLoader.this).setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
                    getAdListenerC(KsRewardVideoLoader.this).onAdClicked(); // 点击回调
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onPageDismiss() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdG(KsRewardVideoLoader.this), StringDecoder.decode(""));
                AdCallback3 adListener2 = getAdListenerH(KsRewardVideoLoader.this);
                // Both onAdShown and onAdClosed are sent here, in that order, when the ad page is
                // dismissed. Nothing else in this listener sends onAdShown, so a callback sees the
                // show and the close together. The enabled flag is refreshed from the
                // click-detected value first, as in onAdClicked.
                if (adListener2 != null) {
                    getAdConfigD(KsRewardVideoLoader.this).setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
                    getAdListenerK(KsRewardVideoLoader.this).onAdShown(); // 显示回调
                    getAdListenerD(KsRewardVideoLoader.this).onAdClosed(); // 关闭回调
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoPlayStart() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdI(KsRewardVideoLoader.this),StringDecoder.decode(""));
                // Removes the rule that showAd registered just before calling showRewardVideoAd,
                // so the rule lives only from the show call until playback begins. Whether removal
                // found the rule is stored through setFlagged.
                boolean b = AdActivityLifecycleManager.getInstance().removeRule(getCacheKeyValue(KsRewardVideoLoader.this));
                getAdConfigA(KsRewardVideoLoader.this).setFlagged(b);
                // markSeen is called with a decoded string and adInfoReporter's title2. Its result
                // is stored through setSeen before the callback hears onAdStarted.
                boolean b1 = AdActivityLifecycleManager.getInstance().markSeen(StringDecoder.decode(""), getAdConfigB(KsRewardVideoLoader.this).getTitle2());
                getAdConfigC(KsRewardVideoLoader.this).setSeen(b1);
                AdCallback3 adListener3 = getAdListenerN(KsRewardVideoLoader.this);
                // adListener3 and adListener4 both read the same callback field, so the null check
                // covers the call that follows.
                if (adListener3 != null) {
                    AdCallback3 adListener4 = getAdListenerA(KsRewardVideoLoader.this);
                    adListener4.onAdStarted(); // 开始播放回调
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoPlayEnd() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdL(KsRewardVideoLoader.this),StringDecoder.decode(""));
                // Forwarded only as onVideoCompleted; reward delivery is signalled separately
                // through onRewardVerify and onExtraRewardVerify.
                if (getAdListenerO(KsRewardVideoLoader.this) != null) {
                    AdCallback3 adConfig2 = getAdCallbackA(KsRewardVideoLoader.this);
                    adConfig2.onVideoCompleted(); // 播放完成回调
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            /**
             * 播放失败时回调。
             *
             * @param i1 错误码
             * @param i2 错误参数
             */
            @Override
            public void onVideoPlayError(int i1, int i2) {
                long currentTimeMillis = System.currentTimeMillis();
                // Removing the rule here too means a failure before playback starts still clears
                // the entry showAd registered. Unlike onVideoPlayStart, the result of removeRule
                // is ignored.
                AdActivityLifecycleManager.getInstance().removeRule(getCacheKeyValue(KsRewardVideoLoader.this));
                Logger3.info(getPositionIdK(KsRewardVideoLoader.this), StringDecoder.decode("") + i1 + StringDecoder.decode("") + i2);
                // The error goes two ways. handleError receives i1 and i2 joined by a decoded
                // separator, then notifyError passes i1 as the code and i2 after a decoded prefix
                // as the message, so an AdListener3 gets onError while other callbacks get
                // onAdDismissed. For example i1 = 3 and i2 = 7 yield code 3 and a message ending
                // in 7.
                reportPlayError(KsRewardVideoLoader.this, i1 + StringDecoder.decode("") + i2); // 播放错误上报
                KsRewardVideoLoader.this.notifyError(i1, StringDecoder.decode("") + i2); // 播放错误回调
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdE(KsRewardVideoLoader.this), StringDecoder.decode(""));
                AdCallback3 adListener3 = getAdListenerF(KsRewardVideoLoader.this);
                if (adListener3 != null) {
                    getAdListenerG(KsRewardVideoLoader.this).onSkippedVideo(); // 跳过视频播放
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis;
                if (l1 > 1765423696891L) {
                    System.out.println(l1 + "");
                }
            }

            @Override
            public void onRewardVerify() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdJ(KsRewardVideoLoader.this), StringDecoder.decode(""));
                AdCallback3 adListener2 = getAdListenerQ(KsRewardVideoLoader.this);
                if (adListener2 != null) {
                    // The SDK's reward verification reaches the callback as onAdOpened, not as a
                    // reward event.
                    getAdListenerP(KsRewardVideoLoader.this).onAdOpened();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onExtraRewardVerify(@KsExtraRewardType int i1) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPositionIdB(KsRewardVideoLoader.this), StringDecoder.decode("") + i1);
                // Only extra-reward type 1 reaches the callback, and then only if it is an
                // AdListener3, which receives a newly constructed AdConfig7. Every other type is
                // logged as a warning and dropped. The three accessor calls all read the same
                // callback field.
                if (i1 == 1) {
                    AdCallback3 adListener2 = getAdListenerB(KsRewardVideoLoader.this);
                    if (null != adListener2) {
                        AdCallback3 adListener3 = getAdListenerL(KsRewardVideoLoader.this);
                        if (adListener3 instanceof AdListener3) {
                            ((AdListener3) getAdListenerE(KsRewardVideoLoader.this)).onRewardInfo(new AdConfig7());
                        }
                    }
                }else{
                    Logger3.warn(getPositionIdC(KsRewardVideoLoader.this),StringDecoder.decode("") + i1 + StringDecoder.decode(""));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onRewardStepVerify(int i1, int i2) {
                // Step verifications are received but neither logged nor forwarded.
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds a log line from two map entries; a missing key contributes the text null
                // through string concatenation rather than failing. map itself must not be null,
                // since get is called on it directly. Nothing is forwarded to the callback.
                String console = StringDecoder.decode("") + map.get(StringDecoder.decode("")) + StringDecoder.decode("") + map.get(StringDecoder.decode(""))+ StringDecoder.decode("");
                Logger3.info(getPositionIdA(KsRewardVideoLoader.this),StringDecoder.decode("") + console);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765423696891L) {
                    System.out.println(l + "");
                }
            }
        });

        // Logs upperCpm under this position before the play config is built.
        Logger3.debug(positionId,StringDecoder.decode("") + upperCpm);

        // showLandscape(false) requests portrait playback.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        // 0: 保持默认      1: 静音       其他: 开启声音
        if (muteMode != 0) {
            // For example muteMode 1 gives setVideoSoundEnable(false) and muteMode 2 gives true.
            // With 0 the call is skipped and the SDK's own sound setting stays.
            playConfig.setVideoSoundEnable(muteMode != 1);
        }
        // The rule is put immediately before showRewardVideoAd so it is in place while the SDK's
        // ad screen opens. It is taken out again in onVideoPlayStart or onVideoPlayError; if
        // neither runs, it stays registered under cacheKey.
        AdActivityLifecycleManager.getInstance().putRule(cacheKey, cacheKeys);
        rewardVideoAd.showRewardVideoAd(activity, playConfig);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    /**
     * 检索 SDK 返回的主广告信息。
     *
     * <p>此方法使用反射从广告对象 {@code rewardVideoAd} 中读取其内部字段。</p>
     * <p><b>注意：</b>这是一种依赖于 SDK 内部实现的方式，版本更新可能会破坏该功能。</p>
     *
     * @return 包含广告数据的 {@code Object} 实例。
     * @throws Throwable 反射失败时抛出。
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of rewardVideoAd by a decoded name through ReflectUtils and casts it to
        // AdInfo. Any reflection failure, or a cast to the wrong type, propagates to the caller as
        // a Throwable. Before a load completes there is no ad object to read from, because
        // rewardVideoAd is still null.
        AdInfo adInfo = (com.kwad.sdk.core.response.model.AdInfo) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return adInfo;
    }

    /**
     * 检查广告是否准备好显示。
     *
     * @return 始终为 {@code true}。
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        // Returns true regardless of rewardVideoAd; the only readiness check is the guard at the
        // top of showAd.
        return true;
    }

    /**
     * 请求加载激励视频广告，使用快手 SDK 的加载管理器。
     *
     * <p>处理加载成功与失败的回调。</p>
     *
     * @see KsLoadManager.RewardVideoAdListener
     */
    private void requestRewardVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request scene comes from the inherited createSceneBuilder(). Results arrive through
        // the anonymous listener, not as a return value, so this method gives the caller no
        // status.
        KsAdSDK.getLoadManager()
                .loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int error, String message) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A load error is logged with its code and message, then release() runs
                        // and handleError receives the joined text. The callback is not told
                        // directly here, so any notification depends on those two inherited
                        // methods.
                        Logger3.error(getPositionIdF(KsRewardVideoLoader.this), StringDecoder.decode("") + error + StringDecoder.decode("") + message);
                        notifyLoadEnd(KsRewardVideoLoader.this);
                        reportLoadError(KsRewardVideoLoader.this, error + StringDecoder.decode("") + message);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765423696891L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                        // This callback does nothing; the ad is taken from onRewardVideoAdLoad
                        // instead.
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765423696891L) {
                            System.out.println(l + "");
                        }
                    }

                    /**
                     * 在广告加载完成后触发。
                     *
                     * <p>列表为空时按无广告处理，否则保存广告并调用相应的回调。</p>
                     *
                     * @param list 已加载的激励视频广告 {@link KsRewardVideoAd} 列表。
                     */
                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Logged at error level even on this path, before the list is inspected.
                        Logger3.error(getPositionIdD(KsRewardVideoLoader.this), StringDecoder.decode(""));
                        // A null list, an empty list or a null first element are all treated as no
                        // fill: release() and handleError run, onAdLoaded is not sent, and
                        // rewardVideoAd keeps whatever it held before.
                        if (list == null || list.size() <= 0 || list.get(0) == null) {
                            notifyNoAd(KsRewardVideoLoader.this);
                            reportNoRewardAd(KsRewardVideoLoader.this, StringDecoder.decode(""));
                            return;
                        }
                        // Only the first ad is kept and any further ads in the list are ignored.
                        // Storing it here is what lets showAd pass its guard.
                        rewardVideoAd = list.get(0);
                        // applyExtraInfo runs before onAdLoaded, so whatever it records is in
                        // place by the time the callback is told.
                        applyExtraInfo(rewardVideoAd.getMediaExtraInfo());
                        // getAdListenerI and getAdListenerJ read the same field, so the check
                        // guards the call.
                        if (getAdListenerI(KsRewardVideoLoader.this) != null) {
                            getAdListenerJ(KsRewardVideoLoader.this).onAdLoaded();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765423696891L) {
                            System.out.println(l + "");
                        }
                    }
                });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    // 以下静态方法供匿名监听器访问本对象的字段与方法。

    public static AdCallback3 getAdListenerA(KsRewardVideoLoader loader) {
        // Every getAdListener letter variant and getAdCallbackA return the same inherited callback
        // field as it stands at call time; they differ only in name.
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    /**
     * The getPositionId variants A through L all return the inherited positionId, which the
     * listeners pass to Logger3 as the first argument.
     */
    public static String getPositionIdA(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getPositionIdB(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getPositionIdC(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * notifyLoadEnd and notifyNoAd both just call release(). The load listener uses the first for
     * SDK errors and the second for an empty result.
     */
    public static void notifyLoadEnd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    /**
     * reportPlayError, reportLoadError and reportNoRewardAd each pass their text unchanged to
     * handleError.
     */
    public static void reportPlayError(KsRewardVideoLoader loader, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.handleError(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    public static AdCallback3 getAdListenerB(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static String getPositionIdD(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerC(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerD(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static void notifyNoAd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    public static AdCallback3 getAdListenerE(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerF(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerG(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerH(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static String getPositionIdE(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerI(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    /**
     * Used by the load listener's onError, after release() has already run for the same failure.
     */
    public static void reportLoadError(KsRewardVideoLoader loader, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.handleError(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    public static String getPositionIdF(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Gives the listeners the key that showAd registered, so removeRule targets the same entry
     * putRule created.
     */
    public static String getCacheKeyValue(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.cacheKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerJ(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    /**
     * getAdConfigA through getAdConfigE return the inherited adInfoReporter, which the listeners
     * update with the enabled, flagged and seen values.
     */
    public static CachedResponse getAdConfigA(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        CachedResponse config = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return config;
    }

    public static String getPositionIdG(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerK(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static String getPositionIdH(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdCallbackA(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerL(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static AdCallback3 getAdListenerM(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    /**
     * Returns the ad stored by the last successful load, or null before any load has succeeded.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ad = loader.rewardVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return ad;
    }

    public static CachedResponse getAdConfigB(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        CachedResponse config = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return config;
    }

    public static AdCallback3 getAdListenerN(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static String getPositionIdI(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerO(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static CachedResponse getAdConfigC(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        CachedResponse config = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return config;
    }

    public static AdCallback3 getAdListenerP(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    public static CachedResponse getAdConfigE(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        CachedResponse config = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return config;
    }

    public static String getPositionIdJ(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Used only on the empty-result path in onRewardVideoAdLoad, with a decoded reason text, after
     * notifyNoAd has called release().
     */
    public static void reportNoRewardAd(KsRewardVideoLoader loader, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.handleError(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
    }

    public static CachedResponse getAdConfigD(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        CachedResponse config = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return config;
    }

    public static String getPositionIdK(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdCallback3 getAdListenerQ(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return callback;
    }

    /**
     * Stores ad as this loader's rewardVideoAd and returns the same reference, so the call can be
     * used inside an expression. Replacing the ad this way changes which ad the next showAd checks
     * and plays.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoLoader loader, KsRewardVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.rewardVideoAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return ad;
    }

    /**
     * The last positionId reader. Like the others, it returns the inherited field directly.
     */
    public static String getPositionIdL(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765423696892L) {
            System.out.println(l + "");
        }
        return s;
    }
}
