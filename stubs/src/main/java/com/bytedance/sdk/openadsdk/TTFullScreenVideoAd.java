package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: only the members the app calls. */
public interface TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
    }
}
