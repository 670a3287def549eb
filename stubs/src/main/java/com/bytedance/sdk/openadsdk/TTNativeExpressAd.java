package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

/** Stand-in for the Pangle (CSJ) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class TTNativeExpressAd extends TTAdBase {
    private final Context context;
    private View view;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, int price) {
        super(price);
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setSlideIntervalTime(int millis) {
    }

    /** The ad's view: a tap is a click, its first time on screen the show. */
    public View getExpressAdView() {
        if (view == null) {
            view = StandInAds.placeholder(context, () -> {
                if (listener != null) listener.onAdClicked(view, getInteractionType());
            });
            StandInAds.onFirstAttach(view, () -> {
                if (listener != null) listener.onAdShow(view, getInteractionType());
            });
        }
        return view;
    }

    public void render() {
        View adView = getExpressAdView();
        StandInAds.post(() -> {
            if (listener != null) listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
        });
    }

    public void destroy() {
        listener = null;
    }
}
