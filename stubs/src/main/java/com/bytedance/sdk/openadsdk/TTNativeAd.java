package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.TTNativeAd: only the members the app calls. */
public interface TTNativeAd {
    public interface AdInteractionListener {
    }
}
