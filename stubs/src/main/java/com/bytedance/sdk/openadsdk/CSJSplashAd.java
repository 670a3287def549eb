package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.StandInAds;

/** Stand-in for the Pangle (CSJ) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class CSJSplashAd extends TTAdBase {
    /** Close type when the splash time ran out. */
    public static final int CLOSE_TIME_OVER = 2;
    private final Context context;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, int price) {
        super(price);
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** Puts the splash in the container; it closes after the splash time. */
    public void showSplashView(ViewGroup container) {
        View view = StandInAds.placeholder(container.getContext(), () -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        container.addView(view);
        StandInAds.onFirstAttach(view, () -> {
            if (listener != null) listener.onSplashAdShow(this);
            StandInAds.postDelayed(() -> {
                container.removeView(view);
                if (listener != null) listener.onSplashAdClose(this, CLOSE_TIME_OVER);
            }, StandInAds.SPLASH_MILLIS);
        });
    }
}
