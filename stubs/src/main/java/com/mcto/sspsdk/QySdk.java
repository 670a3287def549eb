package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.QySdk: only the members the app calls. */
public class QySdk {
    public interface InitCallBack {
    }
}
