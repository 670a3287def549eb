package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQyRewardVideoAd: only the members the app calls. */
public interface IQyRewardVideoAd {
    public interface IAdInteractionListener {
    }
}
