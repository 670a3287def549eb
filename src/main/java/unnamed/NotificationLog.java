/*
 * Every public method forwards its own arguments, boxed into an Object array, to the private log
 * helper along with a decoded name string, then returns a fixed constant without computing
 * anything. The boolean checks return false, except isReady, which returns true, and the numeric
 * getters return zero. The helper passes the owning class, the name joined with two decoded static
 * parts, and the arguments to Logger2.invoke.
 */
package unnamed;

import android.app.Notification;

public class NotificationLog {
    /**
     * Decoded once at class initialization and appended after the method name in every log call,
     * ahead of classSuffix.
     */
    private static final String classPrefix = StringDecoder.decode("");
    private static final String classSuffix = StringDecoder.decode("");

    public static boolean isEnabled() {
        log(StringDecoder.decode(""));
        return false;
    }

    public static boolean isEnabledFor(int level) {
        log(StringDecoder.decode(""), level);
        return false;
    }

    public static boolean checkPermission(String packageName, String permission) {
        log(StringDecoder.decode(""), packageName, permission);
        return false;
    }

    public static void setEnabled(boolean enabled) {
        log(StringDecoder.decode(""), enabled);
    }

    public static void notifyWithId(int id, Notification notification) {
        log(StringDecoder.decode(""), id, notification);
    }

    public static boolean checkPermissionFor(String packageName, String permission, boolean hasPermission) {
        log(StringDecoder.decode(""), packageName, permission, hasPermission);
        return false;
    }

    public static void reset() {
        log(StringDecoder.decode(""));
    }

    public static long getTimestamp(int index) {
        log(StringDecoder.decode(""), index);
        return 0L;
    }

    public static boolean hasFlag(int flag) {
        log(StringDecoder.decode(""), flag);
        return false;
    }

    public static boolean isReady() {
        log(StringDecoder.decode(""));
        // Unlike every other boolean method here, this one reports true.
        return true;
    }

    public static byte readByte(int index) {
        log(StringDecoder.decode(""), index);
        return 0;
    }

    public static long getLong(int index) {
        log(StringDecoder.decode(""), index);
        return 0L;
    }

    /**
     * The name comes first, then classPrefix, then classSuffix, and the varargs array is passed on
     * as received.
     */
    private static void log(String methodName, Object... params) {
        Logger2.invoke(NotificationLog.class, methodName + classPrefix + classSuffix, params);
    }

    public static boolean isSupported(int version) {
        log(StringDecoder.decode(""), version);
        return false;
    }
}
