package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in base of the Kuaishou SDK's ads (the SDK is not served): the price and extra info each ad carries. */
public abstract class KsAd {
    final int ecpm;

    KsAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("llsid", Integer.toHexString(System.identityHashCode(this)));
        return info;
    }
}
