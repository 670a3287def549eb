package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for the Pangle (CSJ) SDK's plugin storage helper (obfuscated name s), which is not served: the
 * plugin's files directory and its preferences.
 */
public class s_2 {
    /** The plugin's own directory under the app's files. */
    public static File vf(Context context) {
        File dir = new File(context.getFilesDir(), "tt_plugin");
        dir.mkdirs();
        return dir;
    }

    /** The plugin's preferences of the given name. */
    public static SharedPreferences s(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
