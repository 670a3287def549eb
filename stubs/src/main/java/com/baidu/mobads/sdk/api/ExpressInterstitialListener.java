package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errorCode, String message);

    void onNoAd(int errorCode, String message);

    void onLpClosed();
}
