package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (Tencent Ads) SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class SDKStatus {
    public static int getPluginVersion() {
        return 1;
    }
}
