/*
 * Static logging facade that sends every level through the private log method. That method checks
 * the global enabled switch, formats the message, optionally appends a throwable's stack trace,
 * and writes to android.util.Log under ImageLoader.TAG. Debug output also needs debugEnabled to be
 * set. Both switches are volatile statics, so a change made on one thread is seen by later calls
 * on other threads.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A lightweight convenience wrapper around Android's logging framework.
 */
public final class AppLog {

    private static final String MESSAGE_FORMAT = "%1$s\n%2$s";
    private static volatile boolean enabled = true;
    /**
     * Defaults to false, so debug calls are dropped until setDebugEnabled(true) is called. The
     * enabled switch is still checked afterwards inside log.
     */
    private static volatile boolean debugEnabled;

    private AppLog() {
    }

    public static void debug(final String messageToLog, final Object... arguments) {
        if (debugEnabled) {
            log(android.util.Log.DEBUG, null, messageToLog, arguments);
        }
    }

    /**
     * Enables or disables the logging of messages and errors that occur.
     */
    @SuppressWarnings("unused")
    public static void setEnabled(final boolean enabled) {
        AppLog.enabled = enabled;
    }

    @SuppressWarnings("unused")
    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    public static void setDebugEnabled(final boolean enabled) {
        debugEnabled = enabled;
    }

    public static void error(final String messageToLog, final Object... arguments) {
        log(android.util.Log.ERROR, null, messageToLog, arguments);
    }

    /**
     * Disables the logging of all messages and errors that occur.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    public static void info(final String messageToLog, final Object... arguments) {
        log(android.util.Log.INFO, null, messageToLog, arguments);
    }

    @SuppressWarnings("unused")
    public static void errorThrowable(final Throwable stacktraceToLog) {
        log(android.util.Log.ERROR, stacktraceToLog, null);
    }

    @SuppressWarnings("unused")
    public static void errorWithThrowable(final Throwable stacktraceToLog, final String messageToLog, final Object... arguments) {
        log(android.util.Log.ERROR, stacktraceToLog, messageToLog, arguments);
    }

    private static void log(final int logType, final Throwable stacktraceToLog, final String messageToLog, final Object... arguments) {
        if (!enabled) {
            return;
        }

        final String content;

        // String.format runs only when arguments are given, so a bare message such as "50% done"
        // is logged literally. With arguments, every % in the message must form a valid format
        // specifier.
        if (arguments.length > 0) {
            content = String.format(messageToLog, arguments);
        } else {
            content = messageToLog;
        }

        String message = content;
        // For errorThrowable(e), where e has the message "boom", content is null, so the message
        // becomes "boom" followed by a newline and the stack trace. If e has no message, the first
        // line is "null".
        if (stacktraceToLog != null) {
            if (content == null) {
                message = stacktraceToLog.getMessage();
            }
            message = String.format(MESSAGE_FORMAT, message, android.util.Log.getStackTraceString(stacktraceToLog));
        }

        android.util.Log.println(logType, ImageLoader.TAG, message);
    }

    @SuppressWarnings("unused")
    public static void warn(final String messageToLog, final Object... arguments) {
        log(android.util.Log.WARN, null, messageToLog, arguments);
    }
}
