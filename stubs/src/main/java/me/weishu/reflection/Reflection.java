// Stand-in for free_reflection (me.weishu:free_reflection), which is not served: lifts the
// hidden-API restriction of Android 9+ for this process, as far as the runtime allows it here.
package me.weishu.reflection;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class Reflection {

    private Reflection() {
    }

    /** @return 0 when hidden APIs are reachable (or never were restricted), -1 when lifting failed. */
    public static int unseal(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        try {
            Class<?> runtime = Class.forName("dalvik.system.VMRuntime");
            Object vm = runtime.getDeclaredMethod("getRuntime").invoke(null);
            Method exempt = runtime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            exempt.invoke(vm, (Object) new String[]{"L"});
            return 0;
        } catch (Throwable e) {
            return -1;
        }
    }
}
