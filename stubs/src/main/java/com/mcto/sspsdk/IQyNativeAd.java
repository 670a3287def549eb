package com.mcto.sspsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface IQyNativeAd {
    interface IQyNativeAdInteractionListener {
        void onAdButtonClick(View view, IQyNativeAd ad);

        void onAdClicked(View view, IQyNativeAd ad);

        void onAdClose(IQyNativeAd ad);

        void onAdShow(IQyNativeAd ad);
    }

    /** An image of the ad. */
    interface Image {
        String getHttpUrl();
    }

    /** Compliance info of an app-download ad. */
    interface AppComplianceInfo {
        String getAppName();
    }

    int getTemplateType();

    Image getCoverImage();

    Image getIcon();

    AppComplianceInfo getAppComplianceInfo();

    String getName();

    String getTitle();

    String getButtonText();

    View getAdView();

    void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> creativeBtnViews, List<View> clickViews, View closeView, IQyNativeAdInteractionListener listener);
}
