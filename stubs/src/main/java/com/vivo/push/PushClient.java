// Stand-in for the vivo push SDK (not served): there is no vivo push service on this machine, so
// the client reports itself unsupported, has no registration id, and a switch-on answers failure.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public final class PushClient {
    /** The result code of a push switch that could not be done. */
    public static final int NO_SERVICE = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() throws VivoPushException {
        throw new VivoPushException("no vivo push service");
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NO_SERVICE);
    }

    public String getRegId() {
        return null;
    }
}
