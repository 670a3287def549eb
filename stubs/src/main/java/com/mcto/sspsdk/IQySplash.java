package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class IQySplash extends QyAd {
    private IAdInteractionListener listener;

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();
    }

    IQySplash(Context context, int price) {
        super(context, price);
    }

    public void setSplashInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The splash view: shown when on screen, over (time over) after the splash time. */
    public View getSplashView() {
        return adView(() -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            if (listener != null) listener.onAdShow();
            StandInAds.postDelayed(() -> {
                if (listener != null && !destroyed) listener.onAdTimeOver();
            }, StandInAds.SPLASH_MILLIS);
        });
    }
}
