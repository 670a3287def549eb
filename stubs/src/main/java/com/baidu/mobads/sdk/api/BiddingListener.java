package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> extInfo);
}
