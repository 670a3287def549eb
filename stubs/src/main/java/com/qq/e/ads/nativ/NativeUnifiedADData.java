package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.StandInAds;

/**
 * Stand-in for the GDT (Tencent Ads) SDK's self-rendered native ad data, which is not served: only the
 * members the app calls. Its text is the placeholder's ("AD"); it has no images and is no app download.
 */
public class NativeUnifiedADData {
    /** Pattern of an ad with one image (2 is video). */
    public static final int PATTERN_IMAGE = 1;
    private final int ecpm;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(int ecpm) {
        this.ecpm = ecpm;
    }

    /** The download app's compliance info; the stand-in's ads are no app downloads, so it is null. */
    public AppMiitInfo getAppMiitInfo() {
        return null;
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

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    /** Binds the ad to the app's views: a tap on one of them is a click, the container on screen an exposure. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onADClicked();
                });
            }
        }
        if (container != null) {
            StandInAds.onFirstAttach(container, () -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaView.removeAllViews();
        mediaView.addView(StandInAds.placeholder(mediaView.getContext(), null));
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void resume() {
    }

    public void destroy() {
        eventListener = null;
    }

    /** Compliance info of an app-download ad. */
    public static class AppMiitInfo {
        public String getAppName() {
            return "";
        }

        public String getAuthorName() {
            return "";
        }

        public String getVersionName() {
            return "";
        }

        public String getPermissionsUrl() {
            return "";
        }

        public String getPrivacyAgreement() {
            return "";
        }
    }
}
