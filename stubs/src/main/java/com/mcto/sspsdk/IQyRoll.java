package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.IQyRoll: only the members the app calls. */
public interface IQyRoll {
    public interface IRollAdInteractionListener {
    }
}
