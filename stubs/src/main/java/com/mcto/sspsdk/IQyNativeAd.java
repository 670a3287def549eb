package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQyNativeAd: only the members the app calls. */
public interface IQyNativeAd {
    public interface IQyNativeAdInteractionListener {
    }
}
