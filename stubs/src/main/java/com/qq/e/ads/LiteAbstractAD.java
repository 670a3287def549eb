package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

/** Stand-in for the GDT (Tencent Ads) SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public abstract class LiteAbstractAD {
    /** Price of the loaded ad, -1 before a fill. */
    protected int ecpm = -1;
    /** The bid result the app reported: 1 won, 0 lost, -1 not reported. */
    protected int bidResult = -1;

    /** Asks the stand-in ad server; true when it filled the request (the price is then set). */
    protected boolean fill() {
        if (!StandInAds.fills(StandInAds.GDT)) return false;
        ecpm = StandInAds.price(StandInAds.GDT);
        return true;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm < 0 ? "" : String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", Integer.toHexString(System.identityHashCode(this)));
        return info;
    }

    public void sendWinNotification(int price) {
        bidResult = 1;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        bidResult = 0;
    }
}
