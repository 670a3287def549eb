package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import standin.ads.StandInAds;

/** Stand-in for the Pangle (CSJ) SDK's ad loader (the SDK is not served): each request asks {@link StandInAds}. */
class TTAdNativeImpl implements TTAdNative {
    private final Context context;

    TTAdNativeImpl(Context context) {
        this.context = context;
    }

    private interface Failed {
        void failed(int code, String message);
    }

    private interface Filled<T> {
        void filled(List<T> ads);
    }

    private static <T> void request(AdSlot slot, IntFunction<T> make, Filled<T> filled, Failed failed) {
        StandInAds.post(() -> {
            if (!StandInAds.fills(StandInAds.CSJ)) {
                failed.failed(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                return;
            }
            List<T> ads = new ArrayList<>();
            int count = slot == null ? 1 : Math.max(slot.getAdCount(), 1);
            for (int i = 0; i < count; i++) ads.add(make.apply(StandInAds.price(StandInAds.CSJ)));
            filled.filled(ads);
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        request(slot, price -> new CSJSplashAd(context, price), ads -> {
            listener.onSplashLoadSuccess(ads.get(0));
            listener.onSplashRenderSuccess(ads.get(0));
        }, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)));
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        request(null, TTRewardVideoAd::new, ads -> {
            listener.onRewardVideoAdLoad(ads.get(0));
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ads.get(0));
        }, listener::onError);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        request(null, TTFullScreenVideoAd::new, ads -> {
            listener.onFullScreenVideoAdLoad(ads.get(0));
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ads.get(0));
        }, listener::onError);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        request(slot, price -> new TTNativeExpressAd(context, price), listener::onNativeExpressAdLoad, listener::onError);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        request(slot, price -> new TTDrawFeedAd(context, price), listener::onDrawFeedAdLoad, listener::onError);
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        request(slot, price -> new TTNativeAd(context, price), listener::onNativeAdLoad, listener::onError);
    }
}
