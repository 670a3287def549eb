/*
 * Wraps the KsAdSDK full-screen video ad as an adapter that the framework loads, shows and
 * queries. A failed bid starts the load; the SDK listener keeps the first returned ad, hands its
 * extra info and eCPM to the base class and calls onAdLoaded, while load errors release the
 * adapter and go to handleError. showAd acts only after such a load, installing a listener that
 * forwards clicks, playback start, end, skip and dismiss to the same callback before showing the
 * ad. Static helpers take the adapter as an argument and read or write its fields for the
 * anonymous listeners.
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
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手激励广告
 */
public class KsFullScreenVideoAdapter extends KsBidRewardAd {

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Set only through setFullScreenVideoAd from the load listener, and null until a load returns
     * a non-null first ad; showAd and getRawResponse read it.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Forwards all six arguments to KsBidRewardAd unchanged and sets no state of its own.
     */
    public KsFullScreenVideoAdapter(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adCallback, AdContainer adContainer, String str) {
        super(context, adProvider, positionConfigItem, adCallback, adContainer, str);
    }

    @Override
    public void onBidFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A failed bid is what triggers loading here; the request goes to runIfSdkReady as a
        // lambda instead of starting directly, and its outcome arrives later in the load listener.
        runIfSdkReady(() -> requestFullScreenVideoAd());
        long currentTimeMillis2 = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed the fixed threshold; the same
        // pattern closes most methods in this class.
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    @Override
    public boolean isLoadSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        // Always true for this adapter.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source type reported to the framework is always REWARD_VIDEO, whatever the position
        // config holds.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // All three conditions must hold: an ad was loaded, the SDK still reports it usable
        // through isAdEnable, and an activity was supplied; otherwise the call does nothing and no
        // callback fires.
        if (this.fullScreenVideoAd != null && this.fullScreenVideoAd.isAdEnable() && activity != null) {
            // The listener is installed on each show, just before control passes to the SDK, so
            // every playback event of this show reaches this adapter's callback.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger3.info(KsFullScreenVideoAdapter.getClickKey(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                    // getClickCallback and getClickListener both return the same callback field,
                    // so this null check guards the call below; the other handlers pair their
                    // getters the same way.
                    if (KsFullScreenVideoAdapter.getClickCallback(KsFullScreenVideoAdapter.this) != null) {
                        KsFullScreenVideoAdapter.getClickListener(KsFullScreenVideoAdapter.this).onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger3.info(KsFullScreenVideoAdapter.getAdKey(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                    if (KsFullScreenVideoAdapter.getAdCallback(KsFullScreenVideoAdapter.this) != null) {
                        // Dismissal fires onAdShown and then onAdClosed, in that order, both on
                        // the same callback.
                        KsFullScreenVideoAdapter.getDismissCallback(KsFullScreenVideoAdapter.this).onAdShown();
                        KsFullScreenVideoAdapter.getCloseCallback(KsFullScreenVideoAdapter.this).onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger3.info(KsFullScreenVideoAdapter.getSkipKey(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                    if (KsFullScreenVideoAdapter.getSkipListener(KsFullScreenVideoAdapter.this) != null) {
                        // A skip is forwarded as onSkippedVideo only when a callback is set.
                        KsFullScreenVideoAdapter.getSkipCallback(KsFullScreenVideoAdapter.this).onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger3.info(KsFullScreenVideoAdapter.getPlayEndKey(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                    if (KsFullScreenVideoAdapter.getPlayEndListener(KsFullScreenVideoAdapter.this) != null) {
                        // The end of playback is reported as onVideoCompleted.
                        KsFullScreenVideoAdapter.getPlayEndCallback(KsFullScreenVideoAdapter.this).onVideoCompleted();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Playback errors are only logged with both SDK codes; nothing reaches the
                    // callback.
                    Logger3.info(KsFullScreenVideoAdapter.getErrorKey(KsFullScreenVideoAdapter.this), StringDecoder.decode("") + i + StringDecoder.decode("") + i2);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // getSlotId returns logTag, like the other String getters, so this logs under
                    // the adapter's tag.
                    Logger3.info(KsFullScreenVideoAdapter.getSlotId(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                    if (KsFullScreenVideoAdapter.getPlayStartCallback(KsFullScreenVideoAdapter.this) != null) {
                        // The start of playback is reported as onAdStarted.
                        KsFullScreenVideoAdapter.getPlayStartListener(KsFullScreenVideoAdapter.this).onAdStarted();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j = currentTimeMillis2 - currentTimeMillis;
                    if (j > 1765423696893L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                }
            });
            // showLandscape(false) keeps the ad in portrait.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 keeps the SDK default; 1 plays muted, anything else with sound
            if (this.muteMode != 0) {
                boolean z = true;
                if (this.muteMode != 1) {
                    z = false;
                }
                // Sound is the inverse of the mute flag: muteMode 1 gives
                // setVideoSoundEnable(false), and muteMode 2 gives setVideoSoundEnable(true).
                build.setVideoSoundEnable(!z);
            }
            // Logs upperCpm under the adapter's tag before handing off to the SDK.
            Logger3.debug(this.logTag, StringDecoder.decode("") + this.upperCpm);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, build);
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        long j = currentTimeMillis3 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // ReflectUtils reads a field of the SDK ad object whose name comes from StringDecoder;
        // nothing here catches an exception, so any failure passes to the caller through the
        // declared throws Throwable.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder.decode("")).get();
        // Only the first AdInfo is returned; a null template or an empty list yields null.
        AdInfo adInfo = (adTemplate == null || adTemplate.adInfoList.size() <= 0) ? null : adTemplate.adInfoList.get(0);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adInfo;
    }

    // Looks up a declared field on the class or any of its superclasses
    private Field findField(Class<?> clazz, String name) throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The starting class is kept because clazz moves up the hierarchy, and the error message
        // must name the class where the search began.
        Class<?> searchedClass = clazz;
        while (clazz != null) {
            Field declaredField;
            try {
                // getDeclaredField sees fields of any visibility but only those declared on this
                // exact class, hence the walk upward; the field is returned without setAccessible.
                declaredField = clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // On a miss the search moves to the superclass; getSuperclass returns null past
                // Object, which ends the loop.
                clazz = clazz.getSuperclass();
                continue;
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1765423696894L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            // The first match wins, so a subclass field hides a superclass field of the same name.
            return declaredField;
        }
        // Reached only when no class in the chain declares the name; the message combines the name
        // with the starting class name.
        NoSuchFieldException e = new NoSuchFieldException(StringDecoder.decode("") + name + StringDecoder.decode("") + searchedClass.getName());
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        throw e;
    }

    /**
     * In the shown code this is called only from onBidFailed through runIfSdkReady.
     */
    private void requestFullScreenVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requests through the SDK load manager with a scene built by createSceneBuilder; the call
        // returns at once and the outcome arrives in one of the listener methods below.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(KsFullScreenVideoAdapter.getLoadKey(KsFullScreenVideoAdapter.this), StringDecoder.decode("") + i + StringDecoder.decode("") + str);
                // On failure the adapter is released first, then the code and message are joined
                // into one string for handleError.
                KsFullScreenVideoAdapter.clearAdSafely(KsFullScreenVideoAdapter.this);
                KsFullScreenVideoAdapter.reportLoadFailure(KsFullScreenVideoAdapter.this, i + StringDecoder.decode("") + str);
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1765423696893L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(KsFullScreenVideoAdapter.getLoadListenerKey(KsFullScreenVideoAdapter.this), StringDecoder.decode(""));
                // A null list, an empty list or a null first element all count as no fill: the
                // adapter is released and an error is reported.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsFullScreenVideoAdapter.clearAdTimed(KsFullScreenVideoAdapter.this);
                    KsFullScreenVideoAdapter.reportError(KsFullScreenVideoAdapter.this, StringDecoder.decode(""));
                } else {
                    // Only the first ad is kept; any further ads in the list are ignored.
                    KsFullScreenVideoAdapter.setFullScreenVideoAd(KsFullScreenVideoAdapter.this, list.get(0));
                    KsFullScreenVideoAdapter.this.applyExtraInfo(KsFullScreenVideoAdapter.getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getMediaExtraInfo());
                    // eCPM reaches the base class only when positive, divided by 100.0, so 1250
                    // becomes 12.5; zero or a negative value is not reported.
                    if (KsFullScreenVideoAdapter.getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getECPM() > 0) {
                        KsFullScreenVideoAdapter.reportEcpm(KsFullScreenVideoAdapter.this, ((double) KsFullScreenVideoAdapter.getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getECPM()) / 100.0d);
                    }
                    // onAdLoaded comes last, so the callback finds the stored ad, extra info and
                    // eCPM already in place.
                    if (getLoadedCallback(KsFullScreenVideoAdapter.this) != null) {
                        getLoadedListener(KsFullScreenVideoAdapter.this).onAdLoaded();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1765423696893L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // The result list is ignored here; the ad is taken only from
                // onFullScreenVideoAdLoad.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1765423696893L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Same body as clearAdTimed, since both only call release(); this one serves onError, the
     * other the no-fill path.
     */
    public static void clearAdSafely(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.release();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Takes a boxed Double, so the double computed in the load listener is autoboxed before
     * setEcpm receives it.
     */
    public static void reportEcpm(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public static void clearAdTimed(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.release();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * reportLoadFailure and reportError both only call handleError; the first serves onError, the
     * second the no-fill case.
     */
    public static void reportLoadFailure(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.handleError(str);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public static void reportError(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.handleError(str);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Returns the ad it stored, so a caller can assign it and use it in one expression.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenVideoAdapter.fullScreenVideoAd = ksFullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return ksFullScreenVideoAd;
    }

    /**
     * Every String getter in this class returns logTag, whatever its name says.
     */
    public static String getAdKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    /**
     * Every AdCallback3 getter in this class returns the same callback field.
     */
    public static AdCallback3 getAdCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getDismissCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static String getErrorKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    public static AdCallback3 getSkipCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static String getLoadKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    public static String getPlayEndKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    public static AdCallback3 getSkipListener(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    /**
     * The load listener calls this right after setFullScreenVideoAd, so it returns the ad just
     * stored.
     */
    public static KsFullScreenVideoAd getFullScreenVideoAd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenVideoAdapter.fullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return ksFullScreenVideoAd;
    }

    public static AdCallback3 getClickCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static String getClickKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    public static String getSkipKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    public static AdCallback3 getCloseCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getClickListener(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    /**
     * Paired with getLoadedListener in onFullScreenVideoAdLoad: one is checked for null, the other
     * is called.
     */
    public static AdCallback3 getLoadedCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getPlayEndCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getPlayStartListener(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getPlayEndListener(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static AdCallback3 getLoadedListener(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    public static String getSlotId(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }

    /**
     * Paired with getPlayStartListener in onVideoPlayStart: one is checked for null, the other is
     * called.
     */
    public static AdCallback3 getPlayStartCallback(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback = ksFullScreenVideoAdapter.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adCallback;
    }

    /**
     * Used only to tag the log line written when a load returns.
     */
    public static String getLoadListenerKey(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1765423696894L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return str;
    }
}
