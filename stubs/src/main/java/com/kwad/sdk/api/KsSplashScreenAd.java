package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the Kuaishou ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class KsSplashScreenAd extends KsAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(int ecpm) {
        super(ecpm);
    }

    /** The splash view: its start is reported when it is on screen, its end after the splash time. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = StandInAds.placeholder(context, listener::onAdClicked);
        StandInAds.onFirstAttach(view, () -> {
            listener.onAdShowStart();
            StandInAds.postDelayed(listener::onAdShowEnd, StandInAds.SPLASH_MILLIS);
        });
        return view;
    }
}
