package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQYNative: only the members the app calls. */
public interface IQYNative {
    public interface BannerAdListener {
    }
    public interface FullScreenAdListener {
    }
    public interface RewardVideoAdListener {
    }
    public interface RollAdListener {
    }
    public interface SplashAdListener {
    }
}
