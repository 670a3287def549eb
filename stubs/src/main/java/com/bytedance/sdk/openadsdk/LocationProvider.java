package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
