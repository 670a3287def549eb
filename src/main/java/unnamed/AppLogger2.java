package unnamed;

import android.util.Log;

/**
 * Writes the app's info messages to the Android log.
 */
public final class AppLogger2 {

    private AppLogger2() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
