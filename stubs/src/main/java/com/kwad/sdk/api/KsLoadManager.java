package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import androidx.annotation.Nullable;

import standin.ads.StandInAds;

/** Stand-in for the Kuaishou ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(@Nullable List<KsFeedAd> list);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(@Nullable List<KsDrawAd> list);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad);
    }

    private interface Fill<T> {
        void filled(List<T> ads);
    }

    /** Asks the stand-in ad server for the scene's ads: on a fill calls filled, else onError(no fill). */
    private static <T> void request(KsScene scene, IntFunction<T> make, Fill<T> filled, java.util.function.BiConsumer<Integer, String> onError) {
        StandInAds.post(() -> {
            if (!StandInAds.fills(StandInAds.KUAISHOU)) {
                onError.accept(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(make.apply(StandInAds.price(StandInAds.KUAISHOU)));
            filled.filled(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        request(scene, KsRewardVideoAd::new, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        }, listener::onError);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        request(scene, KsFullScreenVideoAd::new, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        }, listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        request(scene, KsFeedAd::new, listener::onFeedAdLoad, listener::onError);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        request(scene, KsDrawAd::new, listener::onDrawAdLoad, listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        request(scene, KsInterstitialAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        }, listener::onError);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        request(scene, KsSplashScreenAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onSplashScreenAdLoad(ads.get(0));
        }, listener::onError);
    }

    /** Token for server-side bidding of the scene's slot. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-bid-" + scene.posId;
    }
}
