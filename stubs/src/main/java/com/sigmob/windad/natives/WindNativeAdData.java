package com.sigmob.windad.natives;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.natives.WindNativeAdData: only the members the app calls. */
public class WindNativeAdData {
    public interface NativeADMediaListener {
    }
}
