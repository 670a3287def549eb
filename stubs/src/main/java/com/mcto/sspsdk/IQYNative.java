package com.mcto.sspsdk;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface IQYNative {
    interface SplashAdListener {
        void onError(int code, String msg);

        void onSplashAdLoad(IQySplash splash);

        void onTimeout();
    }

    interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(IQyBanner banner);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(IQyRewardVideoAd ad);
    }

    interface FullScreenAdListener {
        void onError(int code, String msg);

        void onFullScreenAdLoad(IQyFullScreenAd ad);
    }

    interface RollAdListener {
        void onError(int code, String msg);

        void onRollAdLoad(IQyRoll roll);
    }

    void loadSplashAd(QyAdSlot slot, SplashAdListener listener);

    void loadBannerAd(QyAdSlot slot, BannerAdListener listener);

    void loadRewardVideoAd(QyAdSlot slot, RewardVideoAdListener listener);

    void loadFullScreenAd(QyAdSlot slot, FullScreenAdListener listener);

    void loadRollAd(QyAdSlot slot, RollAdListener listener);
}
