package unnamed;

import android.content.Context;

import java.util.Map;

/** The Alipay security SDK's preference store (served in alipaysdk-android), as its local copy names it. */
public final class SharedPrefsUtil {
    private SharedPrefsUtil() {
    }

    public static void putStrings(Context context, String name, Map<String, String> values) {
        com.alipay.sdk.m.g0.e.a(context, name, values);
    }

    public static String getString(Context context, String name, String key, String defValue) {
        return com.alipay.sdk.m.g0.e.b(context, name, key, defValue);
    }
}
