package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

/**
 * Stand-in for the Baidu Mobads SDK's feed ad (which is not served): only the members the app calls. Its
 * text is the placeholder's ("AD"), with no image or video; the app's views get its clicks.
 */
public class XAdNativeResponse extends BaiduAd implements NativeResponse {
    private AdInteractionListener listener;
    private boolean impressed;

    XAdNativeResponse(int ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public String getTitle() {
        return "AD";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "AD";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public void recordImpression(View view) {
        impressed = true;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClick());
        }
        if (container != null) StandInAds.onFirstAttach(container, listener::onADExposed);
    }

    /** Caches the video of a video ad; the stand-in's ads have none. */
    public void preloadVideoMaterial() {
    }
}
