package com.qq.e.comm.pi;

/** Stand-in for the GDT (Tencent Ads) SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
