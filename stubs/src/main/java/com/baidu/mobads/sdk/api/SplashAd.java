package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.ads.StandInAds;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class SplashAd extends BaiduAd {
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String slotId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        StandInAds.post(() -> {
            if (fill()) {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            } else {
                listener.onAdFailed(StandInAds.NO_FILL_MESSAGE);
            }
        });
    }

    /** Shows the splash over the activity; it ends (dismissed) after the splash time. */
    public void show(Activity activity) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (!loaded || content == null) {
            listener.onAdFailed("no ad to show");
            return;
        }
        android.view.View view = StandInAds.placeholder(activity, listener::onAdClick);
        content.addView(view, new FrameLayout.LayoutParams(-1, -1));
        StandInAds.post(() -> {
            listener.onAdPresent();
            listener.onAdExposed();
        });
        StandInAds.postDelayed(() -> {
            content.removeView(view);
            listener.onAdDismissed();
        }, StandInAds.SPLASH_MILLIS);
    }

    public void destroy() {
        loaded = false;
    }
}
