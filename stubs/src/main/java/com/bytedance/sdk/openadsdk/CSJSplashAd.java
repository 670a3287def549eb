package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.CSJSplashAd: only the members the app calls. */
public interface CSJSplashAd {
    public interface SplashAdListener {
    }
}
