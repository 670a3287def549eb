package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Holds the application context for code that has none at hand. */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /** Whether the app is a debuggable build (the ad SDK's requests then accept any certificate). */
    public static boolean isEnabled() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
