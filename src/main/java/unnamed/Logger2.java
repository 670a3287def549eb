package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug logging: long messages are written in pieces the Android log keeps whole; a method call is
 * logged with its class, name and arguments.
 */
public final class Logger2 {

    private static final int PIECE = 3000;

    private Logger2() {
    }

    public static void debugLong(String tag, String message) {
        String text = String.valueOf(message);
        for (int start = 0; start < text.length() || start == 0; start += PIECE) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + PIECE)));
        }
    }

    public static void invoke(Class<?> owner, String method, Object... params) {
        Log.d(owner.getSimpleName(), method + Arrays.toString(params));
    }
}
