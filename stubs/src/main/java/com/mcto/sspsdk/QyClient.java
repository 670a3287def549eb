package com.mcto.sspsdk;

import android.content.Context;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class QyClient {
    QyClient() {
    }

    public IQYNative createAdNative(Context context) {
        return new QyAdNative(context);
    }
}
