package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

import standin.ads.StandInAds;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        String id = request.placementId;
        StandInAds.post(() -> {
            if (listener == null) return;
            if (StandInAds.fills(StandInAds.SIGMOB)) {
                ready = true;
                listener.onInterstitialAdPreLoadSuccess(id);
                listener.onInterstitialAdLoadSuccess(id);
            } else {
                listener.onInterstitialAdLoadError(new WindAdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE), id);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the ad (the SDK opens its own screen: the stand-in has none to cover, so it only reports). */
    public void show(HashMap<String, String> options) {
        String id = request.placementId;
        if (!ready) {
            if (listener != null) listener.onInterstitialAdShowError(new WindAdError(600100, "no ad to show"), id);
            return;
        }
        ready = false;
        StandInAds.showFullScreen(null, () -> listener.onInterstitialAdShow(id), () -> listener.onInterstitialAdClicked(id), null,
                () -> listener.onInterstitialAdClosed(id));
    }

    public void destroy() {
        ready = false;
    }
}
