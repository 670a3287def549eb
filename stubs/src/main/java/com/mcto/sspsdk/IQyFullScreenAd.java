package com.mcto.sspsdk;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class IQyFullScreenAd extends QyAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onError(int code, String message);
    }

    IQyFullScreenAd(Context context, int price) {
        super(context, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) return;
        StandInAds.showFullScreen(activity, listener::onAdShow, listener::onAdClick, listener::onVideoComplete, listener::onAdClose);
    }
}
