package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

import standin.ads.StandInAds;

/**
 * Stand-in base of the Baidu Mobads SDK's ads (the SDK is not served): the price an ad carries and the
 * bidding result the app reports back.
 */
public abstract class BaiduAd {
    /** The price, -1 before a fill. */
    int ecpm = -1;
    /** 1 won, 0 lost, -1 not reported. */
    int bidResult = -1;

    /** Asks the stand-in ad server; true when it filled the request. */
    boolean fill() {
        if (!StandInAds.fills(StandInAds.BAIDU)) return false;
        ecpm = StandInAds.price(StandInAds.BAIDU);
        return true;
    }

    /** The price as the SDK hands it for bidding (the stand-in does not encrypt it). */
    public String getPECPM() {
        return ecpm < 0 ? "" : String.valueOf(ecpm);
    }

    public String getECPMLevel() {
        return ecpm < 0 ? "" : String.valueOf(ecpm);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        bidResult = 1;
        if (listener != null) listener.onBiddingResult(true, "", new java.util.HashMap<>());
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        bidResult = 0;
        if (listener != null) listener.onBiddingResult(true, "", new java.util.HashMap<>());
    }
}
