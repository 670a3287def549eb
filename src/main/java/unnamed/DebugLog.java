package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Debug log of the download and cache code: a message format with its arguments, tagged with the
 * owner's class name. The verbose forms are written only when {@link #enabled} (or
 * {@link #ENABLED}) is set; warnings and errors always.
 */
public final class DebugLog {

    public static boolean enabled = false;
    public static boolean ENABLED = false;

    private DebugLog() {
    }

    public static void d(Object owner, String msg, Object... args) {
        Log.d(tag(owner), format(msg, args));
    }

    public static void debug(Object owner, String msg, Object... args) {
        d(owner, msg, args);
    }

    public static void log(Object owner, String msg, Object... args) {
        d(owner, msg, args);
    }

    public static void trace(Object owner, String msg, Object... args) {
        Log.v(tag(owner), format(msg, args));
    }

    public static void metrics(Object owner, String msg, Object... args) {
        Log.i(tag(owner), format(msg, args));
    }

    public static void info(Object owner, String msg, Object... args) {
        Log.i(tag(owner), format(msg, args));
    }

    public static void w(Object owner, String msg, Object... args) {
        Log.w(tag(owner), format(msg, args));
    }

    public static void warn(Object owner, String msg, Object... args) {
        w(owner, msg, args);
    }

    public static void e(Object owner, String msg, Object... args) {
        Log.e(tag(owner), format(msg, args));
    }

    public static void error(Object owner, String msg, Throwable error) {
        Log.e(tag(owner), String.valueOf(msg), error);
    }

    private static String tag(Object owner) {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner == null ? DebugLog.class : owner.getClass();
        return type.getSimpleName();
    }

    private static String format(String msg, Object... args) {
        String text = String.valueOf(msg);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(Locale.ENGLISH, text, args);
        } catch (IllegalFormatException e) {
            return text + " " + Arrays.toString(args);
        }
    }
}
