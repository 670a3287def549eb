package com.mcto.sspsdk;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public abstract class QyCustomMade {
    public boolean isCanUsePhoneIMEI() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevAndroidId() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
