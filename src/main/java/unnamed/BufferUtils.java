/*
 * Static helpers that call clear, limit, flip and position through a plain java.nio.Buffer
 * reference, so each call binds to Buffer's own method signature and not to a subclass's override.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.nio.Buffer;

@GwtIncompatible
public final class BufferUtils {

    private BufferUtils() {}

    public static void clearBuffer(Buffer in) {
        in.clear();
    }

    public static void setLimit(Buffer in, int value) {
        in.limit(value);
    }

    public static void flipBuffer(Buffer in) {
        in.flip();
    }

    public static void setPosition(Buffer in, int value) {
        in.position(value);
    }
}
