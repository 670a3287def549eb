package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class ExpressInterstitialAd extends BaiduAd {
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String slotId) {
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (listener == null) return;
            if (fill()) {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            } else {
                listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
            }
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        StandInAds.showFullScreen(activity, () -> {
            if (listener != null) listener.onADExposed();
        }, () -> {
            if (listener != null) listener.onAdClick();
        }, null, () -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
