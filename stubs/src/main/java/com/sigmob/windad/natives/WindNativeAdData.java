package com.sigmob.windad.natives;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.List;

import standin.ads.StandInAds;

/**
 * Stand-in for the Sigmob (Wind) SDK's self-rendered native ad (the SDK is not served): only the members the
 * app calls. An image ad whose text is the placeholder's ("AD"); the app's views get its clicks.
 */
public class WindNativeAdData {
    /** Pattern of an ad with one image. */
    static final int PATTERN_IMAGE = 2;
    private NativeADEventListener listener;

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getCTAText() {
        return "AD";
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public void bindViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, View dislikeView, NativeADEventListener listener) {
        this.listener = listener;
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked());
        }
        if (container != null) StandInAds.onFirstAttach(container, listener::onAdExposed);
    }

    /** Puts the ad's image (a solid placeholder) in the image views. */
    public void bindImageViews(List<ImageView> imageViews, int placeholderRes) {
        for (ImageView view : imageViews) {
            view.setImageDrawable(new ColorDrawable(Color.rgb(0x3F, 0x51, 0xB5)));
            view.setMinimumHeight(120);
        }
    }

    public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener mediaListener) {
        mediaLayout.addView(StandInAds.placeholder(mediaLayout.getContext(), null));
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
        listener = null;
    }
}
