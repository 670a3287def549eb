package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQyBanner: only the members the app calls. */
public interface IQyBanner {
    public interface IAdInteractionListener {
    }
}
