// Stand-in for the Xiaomi push SDK (not served): there is no Xiaomi push service on this machine, so
// a registration is logged and ends there, with no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId + ": no Xiaomi push service");
    }
}
