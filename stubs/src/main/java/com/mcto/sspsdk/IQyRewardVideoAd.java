package com.mcto.sspsdk;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class IQyRewardVideoAd extends QyAd {
    private IAdInteractionListener listener;

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdNextShow();

        void onAdClick();

        void onAdClose();

        void onRewardVerify(HashMap<String, Object> extras);

        void onVideoComplete();

        void onVideoError(int code, String msg);
    }

    IQyRewardVideoAd(Context context, int price) {
        super(context, price);
    }

    public void setRewardVideoAdInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener == null) return;
        StandInAds.showFullScreen(activity, listener::onAdShow, listener::onAdClick, () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new HashMap<>());
        }, listener::onAdClose);
    }
}
