package com.mcto.sspsdk;

import android.content.Context;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi SDK's ad loader (the SDK is not served): each request asks {@link StandInAds}. */
class QyAdNative implements IQYNative {
    private final Context context;

    QyAdNative(Context context) {
        this.context = context;
    }

    private interface Filled {
        void filled(int price);
    }

    private interface Failed {
        void failed(int code, String msg);
    }

    private static void request(Filled filled, Failed failed) {
        StandInAds.post(() -> {
            if (StandInAds.fills(StandInAds.IQIYI)) filled.filled(StandInAds.price(StandInAds.IQIYI));
            else failed.failed(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
        });
    }

    @Override
    public void loadSplashAd(QyAdSlot slot, SplashAdListener listener) {
        request(price -> listener.onSplashAdLoad(new IQySplash(context, price)), listener::onError);
    }

    @Override
    public void loadBannerAd(QyAdSlot slot, BannerAdListener listener) {
        request(price -> listener.onBannerAdLoad(new IQyBanner(context, price)), listener::onError);
    }

    @Override
    public void loadRewardVideoAd(QyAdSlot slot, RewardVideoAdListener listener) {
        request(price -> listener.onRewardVideoAdLoad(new IQyRewardVideoAd(context, price)), listener::onError);
    }

    @Override
    public void loadFullScreenAd(QyAdSlot slot, FullScreenAdListener listener) {
        request(price -> listener.onFullScreenAdLoad(new IQyFullScreenAd(context, price)), listener::onError);
    }

    @Override
    public void loadRollAd(QyAdSlot slot, RollAdListener listener) {
        request(price -> listener.onRollAdLoad(new IQyRoll(context, price)), listener::onError);
    }
}
