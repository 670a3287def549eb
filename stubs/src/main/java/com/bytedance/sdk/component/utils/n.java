package com.bytedance.sdk.component.utils;

import android.util.Log;

/** Stand-in for the Pangle (CSJ) SDK's log helper (obfuscated name n), which is not served: it logs to logcat. */
public class n {
    public static void vf(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void vf(Throwable error) {
        Log.w("tt", error);
    }

    public static void s(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    public static void m(String tag, String msg, Throwable error) {
        Log.w(tag, msg, error);
    }
}
