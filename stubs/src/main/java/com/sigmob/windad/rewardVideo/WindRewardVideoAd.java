package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.ads.StandInAds;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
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
                listener.onRewardAdPreLoadSuccess(id);
                listener.onRewardAdLoadSuccess(id);
            } else {
                listener.onRewardAdLoadError(new WindAdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE), id);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the ad (the SDK opens its own screen: the stand-in has none to cover, so it only reports). */
    public void show(Map<String, String> options) {
        String id = request.placementId;
        if (!ready) {
            if (listener != null) listener.onRewardAdPlayError(new WindAdError(600100, "no ad to show"), id);
            return;
        }
        ready = false;
        StandInAds.showFullScreen(null, () -> listener.onRewardAdPlayStart(id), () -> listener.onRewardAdClicked(id), () -> {
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true), id);
        }, () -> listener.onRewardAdClosed(id));
    }

    public void destroy() {
        ready = false;
    }
}
