package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.TTFeedAd: only the members the app calls. */
public interface TTFeedAd {
    public interface CustomizeVideo {
    }
}
