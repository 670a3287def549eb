package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

/**
 * Stand-in for the Pangle (CSJ) SDK's self-rendered native ad (the SDK is not served): only the members the
 * app calls. Its text is the placeholder's ("AD"), with no images; the app's views get its clicks.
 */
public class TTNativeAd extends TTAdBase {
    final Context context;
    private View adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, int price) {
        super(price);
        this.context = context;
    }

    public String getTitle() {
        return "AD";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "AD";
    }

    public String getSource() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /** The ad's media view: the placeholder. */
    public View getAdView() {
        if (adView == null) adView = StandInAds.placeholder(context, null);
        return adView;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (creativeViews != null) {
            for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        if (container != null) StandInAds.onFirstAttach(container, () -> listener.onAdShow(this));
    }

    public void destroy() {
    }
}
