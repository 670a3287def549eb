package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class BaseAdUnit {
    private final Ad ad;

    public BaseAdUnit(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }
}
