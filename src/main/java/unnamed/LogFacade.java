/*
 * Routes logging calls through one shared LogDelegate and keeps a gate that says whether logging
 * is on. The gate has two parts: a control flag read from a system property when the class loads
 * and again on every setEnabled call, and an enabled flag set by the caller. isLoggable reports
 * true only when both are set. The logging methods pass straight to the delegate and return its
 * int result without checking that gate.
 */
package unnamed;

import android.content.Context;

public final class LogFacade {
    public static final LogDelegate impl = new DefaultLogDelegate();
    private static boolean controlFlag = false;
    private static boolean enabled = false;

    static {
        loadControlFlag();
    }

    private static void loadControlFlag() {
        // Any value other than exactly "yes", including the "no" default, leaves the control flag
        // false.
        controlFlag = PermissionChecker.getProperty("persist.sys.log.ctrl", "no").equals("yes");
    }

    public static void attach(final Context context, final String tracker) {
        impl.attach(context, tracker);
    }

    public static void init(final Context context, final String tracker) {
        impl.init(context, tracker);
    }

    public static void setTag(final Context context, final String tracker) {
        impl.setTag(context, tracker);
    }

    public static void setEnabled(final boolean enabled) {
        // Reading the property again here lets a change made after class load take effect whenever
        // logging is switched on or off.
        loadControlFlag();
        LogFacade.enabled = enabled;
    }

    public static boolean isLoggable() {
        return controlFlag && enabled;
    }

    public static int verbose(final String tag, final String msg) {
        return impl.verbose(tag, msg);
    }

    public static int debug(final String tag, final String msg) {
        return impl.debug(tag, msg);
    }

    public static int info(final String tag, final String msg) {
        return impl.info(tag, msg);
    }

    public static int warnWithThrowable(final String tag, final String msg, final Throwable throwable) {
        return impl.warnWithThrowable(tag, msg, throwable);
    }

    public static int error(final String tag, final String msg) {
        return impl.error(tag, msg);
    }

    public static int errorWithThrowable(final String tag, final Throwable throwable) {
        return impl.errorWithThrowable(tag, throwable);
    }

    public static int wtf(final String tag, final String msg) {
        return impl.wtf(tag, msg);
    }

    public static int fatalWithThrowable(final String TAG, final String message, final Throwable tr) {
        return impl.fatalWithThrowable(TAG, message, tr);
    }

    public static String stackTraceOf(final Throwable throwable) {
        return impl.stackTraceOf(throwable);
    }
}
