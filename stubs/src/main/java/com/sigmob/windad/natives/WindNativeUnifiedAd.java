package com.sigmob.windad.natives;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.natives.WindNativeUnifiedAd: only the members the app calls. */
public class WindNativeUnifiedAd {
    public interface WindNativeAdLoadListener {
    }
}
