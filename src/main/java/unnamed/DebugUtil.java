/*
 * Warns, with the caller's stack trace, when an operation runs on the main thread and
 * LogFacade.isLoggable() is true.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

public final class DebugUtil {
    public static void warnIfOnMainThread(String operation) {
        if (LogFacade.isLoggable() && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(
                    "DebugUtil", "Operation: " + operation + " in main thread!", new Throwable());
        }
    }
}
