package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in base of the Pangle (CSJ) SDK's ads (the SDK is not served): the price an ad carries (in its media
 * extra info, key "price") and the app's download listener (the stand-in's ads download nothing).
 */
public abstract class TTAdBase {
    final int price;
    TTAppDownloadListener downloadListener;

    TTAdBase(int price) {
        this.price = price;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", price);
        info.put("request_id", Integer.toHexString(System.identityHashCode(this)));
        return info;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /** Interaction type: 4 is an app download, 3 a landing page (the stand-in's ads). */
    public int getInteractionType() {
        return 3;
    }
}
