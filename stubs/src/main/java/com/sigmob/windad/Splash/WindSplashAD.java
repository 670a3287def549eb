package com.sigmob.windad.Splash;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import standin.ads.StandInAds;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        StandInAds.post(() -> {
            if (StandInAds.fills(StandInAds.SIGMOB)) {
                ready = true;
                listener.onSplashAdLoadSuccess(request.placementId);
            } else {
                listener.onSplashAdLoadFail(new WindAdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE), request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            listener.onSplashAdShowError(new WindAdError(600100, "no ad to show"), request.placementId);
            return;
        }
        ready = false;
        View view = StandInAds.placeholder(container.getContext(), () -> listener.onSplashAdClick(request.placementId));
        container.addView(view);
        StandInAds.post(() -> listener.onSplashAdShow(request.placementId));
        StandInAds.postDelayed(() -> {
            container.removeView(view);
            listener.onSplashAdClose(request.placementId);
        }, StandInAds.SPLASH_MILLIS);
    }

    public void destroy() {
        ready = false;
    }
}
