package com.mcto.sspsdk;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public enum QyBannerStyle {
    QYBANNER_FULL
}
