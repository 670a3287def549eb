package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Shuzilm device-id SDK (not served): only the members the app calls. Its ids come from its
 * server; the stand-in answers each query with this install's own id (a random id kept in its preferences),
 * on the caller's thread.
 */
public class Main {
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static Context appContext;

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    private static String installId(Context context) {
        Context c = context != null ? context : appContext;
        if (c == null) return null;
        SharedPreferences prefs = c.getSharedPreferences("shuzilm_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(installId(context));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(installId(context));
    }

    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        listener.handler(installId(context));
    }

    /** The device's label; the stand-in knows none, so it answers null. */
    public static void getDeviceLabel(int flag, Listener listener) {
        listener.handler(null);
    }
}
