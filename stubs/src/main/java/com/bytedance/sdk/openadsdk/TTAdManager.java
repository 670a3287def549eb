package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle (CSJ) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNativeImpl(context);
    }

    /** Token for server-side bidding of the slot. */
    public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
        return "csj-token-" + (slot == null ? "" : slot.getCodeId()) + "-" + adType;
    }

    public String getPluginVersion() {
        return "7.0.0.0";
    }
}
