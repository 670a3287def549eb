package com.sigmob.windad;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindAds {
    private static final WindAds SHARED = new WindAds();

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "0-standin";
    }

    /** Token for server-side bidding. */
    public String getSDKToken() {
        return "sigmob-token-" + Integer.toHexString(System.identityHashCode(this));
    }
}
