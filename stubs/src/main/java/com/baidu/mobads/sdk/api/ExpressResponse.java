package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class ExpressResponse extends BaiduAd {
    private final Context context;
    private View view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;
    private ExpressCloseListener closeListener;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String message, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    ExpressResponse(Context context, int ecpm) {
        this.context = context;
        this.ecpm = ecpm;
    }

    public boolean isAdAvailable() {
        return ecpm >= 0;
    }

    public int getStyleType() {
        return 0;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
        closeListener = listener;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /** The ad's view: a tap is a click, its first time on screen the exposure. */
    public View getExpressAdView() {
        if (view == null) {
            view = StandInAds.placeholder(context, () -> {
                if (interactionListener != null) interactionListener.onAdClick();
            });
            StandInAds.onFirstAttach(view, () -> {
                if (interactionListener != null) interactionListener.onAdExposed();
            });
        }
        return view;
    }

    public void render() {
        View adView = getExpressAdView();
        StandInAds.post(() -> {
            if (interactionListener != null) interactionListener.onAdRenderSuccess(adView, adView.getWidth(), adView.getHeight());
        });
    }
}
