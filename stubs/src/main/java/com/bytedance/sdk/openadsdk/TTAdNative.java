package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.TTAdNative: only the members the app calls. */
public interface TTAdNative {
    public interface CSJSplashAdListener {
    }
    public interface DrawFeedAdListener {
    }
    public interface FullScreenVideoAdListener {
    }
    public interface NativeAdListener {
    }
    public interface NativeExpressAdListener {
    }
    public interface RewardVideoAdListener {
    }
}
