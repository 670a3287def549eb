package com.qq.e.ads.cfg;

/** Stand-in for the GDT (Tencent Ads) SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean on) {
        multiProcess = on;
    }
}
