package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQySplash: only the members the app calls. */
public interface IQySplash {
    public interface IAdInteractionListener {
    }
}
