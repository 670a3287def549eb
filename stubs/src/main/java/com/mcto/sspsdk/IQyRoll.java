package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class IQyRoll extends QyAd {
    private IRollAdInteractionListener listener;

    public interface IRollAdInteractionListener {
        void onAdStart(int duration);

        void onAdComplete(int duration);

        void onAllComplete();

        void onAdSkipped();

        void onAdClick(int random, String msg);

        void onAdError(int reason);
    }

    IQyRoll(Context context, int price) {
        super(context, price);
    }

    public void setRollInteractionListener(IRollAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The roll (pre-roll video) view: it starts when on screen and completes after the splash time. */
    public View getRollView() {
        int seconds = (int) (StandInAds.SPLASH_MILLIS / 1000);
        return adView(() -> {
            if (listener != null) listener.onAdClick(0, "");
        }, () -> {
            if (listener != null) listener.onAdStart(seconds);
            StandInAds.postDelayed(() -> {
                if (listener != null && !destroyed) {
                    listener.onAdComplete(seconds);
                    listener.onAllComplete();
                }
            }, StandInAds.SPLASH_MILLIS);
        });
    }
}
