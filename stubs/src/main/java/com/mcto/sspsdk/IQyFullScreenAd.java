package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQyFullScreenAd: only the members the app calls. */
public interface IQyFullScreenAd {
    public interface AdInteractionListener {
    }
}
