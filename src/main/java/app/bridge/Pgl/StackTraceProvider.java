/*
 * Returns the stack of the throwable held by ThrowableHolder as one bracketed, comma-separated
 * string, or an empty string when none is held.
 */
package app.bridge.Pgl;

import java.util.Arrays;

/**
 * 栈追踪提供者
 */
public final class StackTraceProvider extends Base {
    @Override
    public final Object handle(long counter, String input, Object unused) throws Throwable {
        Throwable ex = ThrowableHolder.getInstance().getThrowable();
        return ex != null ? Arrays.toString(ex.getStackTrace()) : "";
    }
}
