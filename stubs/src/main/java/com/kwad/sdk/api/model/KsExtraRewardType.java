package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public @interface KsExtraRewardType {
}
