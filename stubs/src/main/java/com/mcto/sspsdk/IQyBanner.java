package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class IQyBanner extends QyAd {
    private IAdInteractionListener listener;

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdStart();

        void onAdStop();

        void onAdComplete();

        void onAdPlayError();

        void onRenderSuccess();
    }

    IQyBanner(Context context, int price) {
        super(context, price);
    }

    public void setBannerInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
        StandInAds.post(() -> {
            if (this.listener != null) this.listener.onRenderSuccess();
        });
    }

    /** "image" (the stand-in's banners have no video). */
    public String getRenderType() {
        return "image";
    }

    public View getBannerView() {
        return adView(() -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            if (listener != null) listener.onAdShow();
        });
    }
}
