package com.sigmob.windad.natives;

import android.content.Context;

import java.util.Map;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindNativeAdRequest {
    final Context context;
    final String placementId;

    public WindNativeAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.context = context;
        this.placementId = placementId;
    }
}
