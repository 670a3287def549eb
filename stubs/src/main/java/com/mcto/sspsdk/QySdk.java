package com.mcto.sspsdk;

import android.content.Context;

import standin.ads.StandInAds;

/** Stand-in for the iQiyi ad SDK (sspsdk) class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class QySdk {
    private static QyClient client;

    public interface InitCallBack {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, QySdkConfig config, InitCallBack callBack) {
        StandInAds.post(() -> {
            if (config == null || config.appId == null || config.appId.isEmpty()) {
                callBack.fail(-1, "no app id");
                return;
            }
            client = new QyClient();
            StandInAds.markStarted(StandInAds.IQIYI);
            callBack.success();
        });
    }

    /** The ad client, null until the SDK has started. */
    public static QyClient getAdClient() {
        return client;
    }
}
